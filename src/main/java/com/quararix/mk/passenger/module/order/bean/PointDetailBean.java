package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Start and end points of an order; data is null until set.
 */
public class PointDetailBean extends BasePOJO {

    /**
     * The wrapper's only payload, so callers reach the points through getData() and must check it
     * for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Coordinates and the car's direction arrive as text and are parsed by the map code; strategy
     * is the route planning strategy and stays 0 when absent.
     */
    public static class DataBean {

        /**
         * Each end needs both its latitude and its longitude string. The begin pair is the start
         * point and the end pair is the destination.
         */
        private String beginLatitude;
        private String beginLongitude;
        private String endLatitude;
        private String endLongitude;
        private String direction;
        /**
         * An int, so an absent value cannot be told apart from a real 0.
         */
        private int strategy;

        public String getBeginLatitude() {
            return beginLatitude;
        }

        public void setBeginLatitude(String beginLatitude) {
            this.beginLatitude = beginLatitude;
        }

        public String getBeginLongitude() {
            return beginLongitude;
        }

        public void setBeginLongitude(String beginLongitude) {
            this.beginLongitude = beginLongitude;
        }

        public String getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(String endLatitude) {
            this.endLatitude = endLatitude;
        }

        public String getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(String endLongitude) {
            this.endLongitude = endLongitude;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public int getStrategy() {
            return strategy;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }
    }
}
