package com.quararix.mk.passenger.common.func.timepick.bookingtime;

/**
 * The first bookable moment (year, month, day, hour, minute) from which the booking picker builds
 * its hour and minute lists. Made through Builder; month counts from 1.
 */
public class YMDHM_Date_Bean {

    private final int year;
    private final int month;
    private final int dd;
    private final int hh;
    private final int mm;

    /**
     * Values are copied once, so changing the Builder later does not reach a built bean.
     */
    private YMDHM_Date_Bean(Builder builder) {
        this.year = builder.year;
        this.month = builder.month;
        this.dd = builder.dd;
        this.hh = builder.hh;
        this.mm = builder.mm;
    }

    public int getHh() {
        return hh;
    }

    public int getMm() {
        return mm;
    }

    public static class Builder {

        /**
         * Unset fields stay 0; month 0 or day 0 is no real date, so all five should be set.
         */
        private int year;
        private int month;
        private int dd;
        private int hh;
        private int mm;

        public Builder year(int year) {
            this.year = year;
            return this;
        }

        public Builder month(int month) {
            this.month = month;
            return this;
        }

        public Builder dd(int dd) {
            this.dd = dd;
            return this;
        }

        /**
         * The hour is kept as given, so 24 is possible when the picker rolls past 23:55.
         */
        public Builder hh(int hh) {
            this.hh = hh;
            return this;
        }

        public Builder mm(int mm) {
            this.mm = mm;
            return this;
        }

        public YMDHM_Date_Bean build() {
            return new YMDHM_Date_Bean(this);
        }
    }
}
