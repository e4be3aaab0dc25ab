/*
 * Carries the reply to saving cancel reasons. Its data object names the order to show next by id,
 * number and status.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to saving the cancel reasons. With code 501508 or 501509 data names the order to show
 * next.
 */
public class CommitSuccessBean extends BasePOJO {

    /**
     * Null when the reply had none; setData replaces it without a copy.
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
         * The int fields read 0 when the reply left them out.
         */
        private int orderId;
        private String orderNo;
        private int orderStatus;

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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
