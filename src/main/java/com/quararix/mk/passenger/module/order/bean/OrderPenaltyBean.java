/*
 * Holds penalty details as one DataBean under data, on top of BasePOJO: a title message, car group
 * name, id and image link, the penalty amount, and the city, booking date, service type and
 * airport it applies to. Every field has an object type, so each may be null, and the numeric ones
 * need a check before unboxing.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class OrderPenaltyBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String titleMsg;
        private String carGroupName;
        private String carImgUrl;
        /**
         * Kept as text, so any arithmetic on it requires parsing by the caller.
         */
        private String penaltyAmount;
        private Integer cityId;
        private Integer carGroupId;
        /**
         * A nullable Long, unlike the primitive long bookingDate in FinishedOrderDetail, so
         * getBookingDate can return null.
         */
        private Long bookingDate;
        private Integer bookingServiceTypeId;
        /**
         * A String, as in FinishedOrderDetail, while cityId and carGroupId are Integers.
         */
        private String airportId;

        public String getAirportId() {
            return airportId;
        }

        public void setAirportId(String airportId) {
            this.airportId = airportId;
        }

        public String getCarGroupName() {
            return carGroupName;
        }

        public void setCarGroupName(String carGroupName) {
            this.carGroupName = carGroupName;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public void setCarImgUrl(String carImgUrl) {
            this.carImgUrl = carImgUrl;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public Integer getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(Integer carGroupId) {
            this.carGroupId = carGroupId;
        }

        public Long getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(Long bookingDate) {
            this.bookingDate = bookingDate;
        }

        public Integer getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }

        public void setBookingServiceTypeId(Integer bookingServiceTypeId) {
            this.bookingServiceTypeId = bookingServiceTypeId;
        }

        public String getTitleMsg() {
            return titleMsg;
        }

        public void setTitleMsg(String titleMsg) {
            this.titleMsg = titleMsg;
        }
    }
}
