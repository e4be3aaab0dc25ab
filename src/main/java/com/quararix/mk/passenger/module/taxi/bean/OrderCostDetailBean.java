/*
 * Holds the cost breakdown returned by TaxiCommonService.orderCostDetail: total and actual
 * amounts, the parking, toll, expressway, red and coupon parts, the pay type, and time and
 * mileage. Every value is kept as a String exactly as set, with no parsing or arithmetic, so any
 * sums, comparisons or number formatting happen in the caller.
 */
package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class OrderCostDetailBean extends BasePOJO{


    /**
     * null until setData is called, so check it before reading any cost field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All amounts are text. A caller that adds, for example, parkPrice and tollPrice must
         * parse each one and handle null or empty values itself.
         */
        private String totalAmount;
        private String parkPrice;
        /**
         * showTimeAndMileage is stored beside separate totalTime and totalMileage fields, and none
         * of the three is derived from the others here.
         */
        private String showTimeAndMileage;
        private String redPrice;
        private String expresswayPrice;
        private String couponAmount;
        private String payType;
        private String actualAmount;
        private String tollPrice;
        /**
         * totalMileage is a String here but an int in OrderDetailedBean, so values cannot move
         * between the two beans without conversion.
         */
        private String totalMileage;
        private String totalTime;

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getRedPrice() {
            return redPrice;
        }

        public void setRedPrice(String redPrice) {
            this.redPrice = redPrice;
        }

        public String getExpresswayPrice() {
            return expresswayPrice;
        }

        public void setExpresswayPrice(String expresswayPrice) {
            this.expresswayPrice = expresswayPrice;
        }

        public String getParkPrice() {
            return parkPrice;
        }

        public void setParkPrice(String parkPrice) {
            this.parkPrice = parkPrice;
        }

        public String getTollPrice() {
            return tollPrice;
        }

        public void setTollPrice(String tollPrice) {
            this.tollPrice = tollPrice;
        }

        public String getShowTimeAndMileage() {
            return showTimeAndMileage;
        }

        public void setShowTimeAndMileage(String showTimeAndMileage) {
            this.showTimeAndMileage = showTimeAndMileage;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(String totalMileage) {
            this.totalMileage = totalMileage;
        }
    }
}
