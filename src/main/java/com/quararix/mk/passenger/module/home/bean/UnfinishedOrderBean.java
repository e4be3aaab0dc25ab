package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.io.Serializable;

/**
 * Reminder about an order still running or unpaid; also the reply of the driver set-out and
 * arrived polls. Serializable because the home screen passes it to the taxi tab in a Bundle.
 */
public class UnfinishedOrderBean extends BasePOJO implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable as well. The Bundle serializes the whole object graph, and a
     * non-serializable member makes that throw.
     */
    public static class DataBean implements Serializable {

        /**
         * The banner is shown only when this is 1. Its getter is named isShowFlag but returns the int.
         */
        private int showFlag;
        /**
         * Banner text with HTML markup; the order screen cuts the highlighted part out of a font tag.
         */
        private String remindMsg;
        /**
         * orderId and status are strings here, unlike the int fields of the order-placing reply.
         */
        private String orderId;
        private String orderNo;
        private String status;
        private String bookingServiceTypeId;
        /**
         * Waiting time already counted; the order screen keeps counting up from it.
         */
        private long startBillWaitTime;

        public int isShowFlag() {
            return showFlag;
        }

        public String getRemindMsg() {
            return remindMsg;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }

        public long getStartBillWaitTime() {
            return startBillWaitTime;
        }
    }
}
