/*
 * Holds the path point response from TaxiCommonService.getDriverPathPoint: a begin and end
 * coordinate pair, a direction and a strategy. The coordinates are stored as Strings and parsed to
 * double on every getter call, so the setters take text while the getters return numbers.
 */
package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class DriverPathPointBean extends BasePOJO {


    /**
     * data : {"beginLatitude":"1","beginLongitude":"2","direction":"6","endLatitude":"3","endLongitude":"4","strategy":10}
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
         * beginLatitude : 1
         * beginLongitude : 2
         * direction : 6
         * endLatitude : 3
         * endLongitude : 4
         * strategy : 10
         */

        private String beginLatitude;
        private String beginLongitude;
        private String direction;
        private String endLatitude;
        private String endLongitude;
        /**
         * strategy is the only field stored as a number, and it reads 0 until it is set.
         */
        private int strategy;

        /**
         * Parses on every call with Double.valueOf and unboxes the result, so "2" becomes 2.0. A
         * null field throws NullPointerException and non-numeric text throws
         * NumberFormatException, so all four coordinates must hold numeric text before they are
         * read.
         */
        public double getBeginLongitude() {
            return Double.valueOf(beginLongitude);
        }

        public void setBeginLongitude(String beginLongitude) {
            this.beginLongitude = beginLongitude;
        }

        /**
         * Same parsing as getBeginLongitude; the end coordinate getters work the same way.
         */
        public double getBeginLatitude() {
            return Double.valueOf(beginLatitude);
        }

        public void setBeginLatitude(String beginLatitude) {
            this.beginLatitude = beginLatitude;
        }

        public int getStrategy() {
            return strategy;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        public double getEndLongitude() {
            return Double.valueOf(endLongitude);
        }

        public void setEndLongitude(String endLongitude) {
            this.endLongitude = endLongitude;
        }

        public double getEndLatitude() {
            return Double.valueOf(endLatitude);
        }

        public void setEndLatitude(String endLatitude) {
            this.endLatitude = endLatitude;
        }

        /**
         * direction is returned as raw text, unlike the float direction in OrderDetailedBean.
         */
        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }
    }
}
