package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of placing an order. On success data names the new order. On failure code says why
 * (e.g. 500332 an unpaid order exists, 500347 an order needs a cancel reason) and data names that
 * existing order.
 */
public class OrderBeean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * orderId and status are ints here, but strings in UnfinishedOrderBean. Convert them
         * before comparing values across the two replies.
         */
        private int orderId;
        private String orderNo;
        private int status;
        /**
         * Service type as a string; "7" is a taxi order.
         */
        private String bookingServiceTypeId;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }
    }
}
