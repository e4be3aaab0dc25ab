package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the taxi order status poll; data is null until set.
 */
public class OrderStatusBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Current status of the order, e.g. 10 waiting for a driver, 70/75/76 payment due, 90 done,
     * 100 cancelled.
     */
    public static class DataBean {

        /**
         * A primitive int: left unset it stays 0, which is none of the listed statuses.
         */
        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
