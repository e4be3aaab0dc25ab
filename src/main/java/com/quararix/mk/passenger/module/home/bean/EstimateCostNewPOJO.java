package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply of the price estimate for a car order: one result per car type. The presenter treats a
 * missing data or result as a network failure.
 */
public class EstimateCostNewPOJO extends BasePOJO {

    private DataBean data;

    /**
     * Stays null unless the reply fills it in; no default object is made here.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * The estimate of one car type (groupId): its distance in km, minutes and amount in yuan.
         */
        public static class ResultBean {

            /**
             * A string id, while the fee detail reply carries the car group as an int
             * (carGroupId), so compare the two as text.
             */
            private String groupId;
            private String groupName;
            /**
             * There are no setters, so a result is only ever filled from the reply.
             */
            private double estimatedMileage;
            private int estimatedMinutes;
            private double estimatedAmount;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public double getEstimatedMileage() {
                return estimatedMileage;
            }

            public int getEstimatedMinutes() {
                return estimatedMinutes;
            }

            public double getEstimatedAmount() {
                return estimatedAmount;
            }
        }
    }
}
