package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Detail of an order while the trip is on; data is null until set.
 */
public class TripOrderDetailBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The driver and car serving the order, the trip's addresses and fare, and the passenger's
     * balance (for the balance row of the pay panel).
     */
    public static class DataBean {

        /**
         * Kind of driver, kept by the order screen.
         */
        private int driverType;
        /**
         * 0 while the passenger has not checked in yet, which shows the check-in dialog.
         */
        private int isHealthPunch;
        /**
         * These driver and car fields fill the shared driver rows of every status fragment; score
         * is shown as the given text.
         */
        private String driverName;
        private String driverPhone;
        private String carNo;
        /** The order's status. */
        private int status;
        private String color;
        private String score;
        /**
         * Shown through the order_count string; an absent count shows as 0.
         */
        private int orderCount;
        private String avatarUrl;
        private String modelDetail;
        /**
         * The route ends shown on the trip-ended screen with the start and end formats.
         */
        private String startAddr;
        private String endAddr;
        /**
         * Shown as given inside the yuan format, not parsed.
         */
        private String totalAmount;
        /**
         * Copied onto the balance pay way each time pay is tapped.
         */
        private double mainAccount;

        public int getDriverType() {
            return driverType;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public int getIsHealthPunch() {
            return isHealthPunch;
        }

        public void setIsHealthPunch(int isHealthPunch) {
            this.isHealthPunch = isHealthPunch;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**
         * From status on there are no setters, so these fields can only be read here.
         */
        public int getStatus() {
            return status;
        }

        public String getColor() {
            return color;
        }

        public String getScore() {
            return score;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getModelDetail() {
            return modelDetail;
        }

        public String getStartAddr() {
            return startAddr;
        }

        public String getEndAddr() {
            return endAddr;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public double getMainAccount() {
            return mainAccount;
        }
    }
}
