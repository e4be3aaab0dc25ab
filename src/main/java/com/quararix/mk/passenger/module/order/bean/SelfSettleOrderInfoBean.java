/*
 * Holds the settlement reply for an order the passenger pays directly. The outer object wraps one
 * nested DataBean, and that bean is plain fields with one getter and one setter each, with no
 * checks and no derived values. Every number and amount is stored exactly as set, so callers do
 * any parsing, unit conversion or comparing themselves. Until a setter runs, int fields read 0,
 * the double reads 0.0 and text fields read null.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Settlement of a finished order that the passenger pays directly; data is null until set.
 */
public class SelfSettleOrderInfoBean extends BasePOJO {

    /**
     * The only field of the outer object; getData returns the same instance that setData stored,
     * so changes made through it show up for every holder of this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Trip, driver and car shown on the pay dialog, with the amounts still due.
     */
    public static class DataBean {

        /**
         * The numeric id, kept separately from the text orderNo below; both are set independently,
         * and nothing here keeps the two matching.
         */
        private int orderId;
        private String orderNo;
        /**
         * Order status; 75 means the balance did not cover the fare.
         */
        private int status;
        /**
         * Booking time as display text.
         */
        private String bookingDate;
        /**
         * Start and end addresses are display text, null until set.
         */
        private String startServiceAddr;
        private String endServiceAddr;
        /**
         * The driver's name and the address of the driver's picture, both kept as text exactly as
         * given.
         */
        private String driverName;
        private String avatarUrl;
        /**
         * Driver rating as text, parsed to a float for display.
         */
        private String score;
        /**
         * The number of orders the driver has served, read as 0 until set.
         */
        private int orderCount;
        /**
         * Plate, model and colour of the car, each text as given.
         */
        private String carNo;
        private String modelDetail;
        private String color;
        /**
         * 1 shows the alarm button, 0 hides it.
         */
        private int alarmSign;
        /**
         * Distance in metres.
         */
        private int totalMileage;
        /**
         * Duration in minutes.
         */
        private int totalTime;
        /**
         * The amounts below are decimal text that the screen parses.
         */
        private String totalAmount;
        /**
         * Like totalAmount, these are text, and any of them may still be null if never set.
         */
        private String discountAmount;
        private String couponNo;
        private String couponAmount;
        /**
         * debtAmount and customerDebtAmount are two separate amounts; the bean relates neither of
         * them to totalAmount or to each other.
         */
        private String debtAmount;
        private String customerDebtAmount;
        /**
         * Wallet balance, compared with customerDebtAmount for the balance channel.
         */
        private double mainAccount;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the status as set; the bean does not check it against any known status value.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getStartServiceAddr() {
            return startServiceAddr;
        }

        public void setStartServiceAddr(String startServiceAddr) {
            this.startServiceAddr = startServiceAddr;
        }

        public String getEndServiceAddr() {
            return endServiceAddr;
        }

        public void setEndServiceAddr(String endServiceAddr) {
            this.endServiceAddr = endServiceAddr;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * Returns the rating text unchanged; text such as "4.8" becomes 4.8 only when a caller
         * parses it.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getModelDetail() {
            return modelDetail;
        }

        public void setModelDetail(String modelDetail) {
            this.modelDetail = modelDetail;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Returns the flag unchanged; values other than 0 and 1 are kept too, since the bean does
         * not clamp them.
         */
        public int getAlarmSign() {
            return alarmSign;
        }

        public void setAlarmSign(int alarmSign) {
            this.alarmSign = alarmSign;
        }

        /**
         * Returns metres as stored; a display in kilometres must divide by 1000 itself, e.g. 12500
         * becomes 12.5.
         */
        public int getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(int totalMileage) {
            this.totalMileage = totalMileage;
        }

        /**
         * Returns minutes as stored; shown as hours, 90 would read 1 h 30 min.
         */
        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public String getCustomerDebtAmount() {
            return customerDebtAmount;
        }

        public void setCustomerDebtAmount(String customerDebtAmount) {
            this.customerDebtAmount = customerDebtAmount;
        }

        /**
         * Returns the double as set; unlike the text amounts it cannot be null and reads 0.0 when
         * never set.
         */
        public double getMainAccount() {
            return mainAccount;
        }

        public void setMainAccount(double mainAccount) {
            this.mainAccount = mainAccount;
        }
    }
}
