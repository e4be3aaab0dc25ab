package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to ordering again after a cancel. On success data names the new order; on failure code
 * tells which dialog to show (e.g. 500341 offers to order anyway).
 */
public class ResetPlaceOrderBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Read only when the reply succeeded; data is null until set.
     */
    public static class DataBean {

        /**
         * An absent id reads as 0, while an absent orderNo stays null.
         */
        private int orderId;
        private String orderNo;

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
    }
}
