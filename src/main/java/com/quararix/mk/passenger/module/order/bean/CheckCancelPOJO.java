package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the cancel pre-check and of the cancel itself. code tells the screen what to do next
 * (e.g. 501507 asks for a reason, 501508 means a fee is due); title and message fill the dialog.
 */
public class CheckCancelPOJO extends BasePOJO {

    private String title;
    /**
     * Null when the reply has no data; check it before opening the cancel-rules page.
     */
    private DataBean data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order and the values the cancel-rules page is opened with.
     */
    public static class DataBean {

        /**
         * The int ids read 0 when the reply lacks them; nothing here checks for 0, so the rules
         * page gets it as is.
         */
        private int orderId;
        /**
         * Fee shown on the confirm button, kept as the server's text.
         */
        private String totalAmount;
        private int cityId;
        private int carGroupId;
        private int bookingServiceTypeId;
        /**
         * Passed on as is; reads 0 when the reply lacks it.
         */
        private long bookingDate;
        /**
         * Text, unlike the int ids, so it reads null rather than 0 when absent.
         */
        private String airportId;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(int carGroupId) {
            this.carGroupId = carGroupId;
        }

        public int getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }

        public void setBookingServiceTypeId(int bookingServiceTypeId) {
            this.bookingServiceTypeId = bookingServiceTypeId;
        }

        public long getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(long bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getAirportId() {
            return airportId;
        }

        public void setAirportId(String airportId) {
            this.airportId = airportId;
        }
    }
}
