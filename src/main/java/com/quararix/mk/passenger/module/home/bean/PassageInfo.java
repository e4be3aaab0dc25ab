package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the airport segment lookup: the terminal where the leg lands and when the passenger
 * boards there (ms); handed whole to the flight view.
 */
public class PassageInfo extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String terminalName;
        private String terminalAddress;
        /**
         * Strings. The flight screen joins them longitude first, as "centeralLoGd,centeralLaGd",
         * for the start point.
         */
        private String centeralLaGd;
        private String centeralLoGd;
        /**
         * Epoch milliseconds. The flight screen keeps both as text and as formatted names.
         */
        private long flightArrtimePlanDate;
        private long bookingDate;

        public String getTerminalName() {
            return terminalName;
        }

        public String getTerminalAddress() {
            return terminalAddress;
        }

        public String getCenteralLaGd() {
            return centeralLaGd;
        }

        public String getCenteralLoGd() {
            return centeralLoGd;
        }

        public long getFlightArrtimePlanDate() {
            return flightArrtimePlanDate;
        }

        public long getBookingDate() {
            return bookingDate;
        }
    }
}
