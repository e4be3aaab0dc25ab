package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to settling a taxi order; on failure code 900303 makes the pay screen refill itself.
 */
public class PayOrderSettleBean extends BasePOJO {

    /**
     * Null until setData is called.
     */
    private CheckCanBean data;

    public CheckCanBean getData() {
        return data;
    }

    public void setData(CheckCanBean data) {
        this.data = data;
    }

    /**
     * The settled order; status is text, "75" meaning the balance did not cover the fare.
     */
    public static class CheckCanBean {

        private String orderNo;
        /**
         * Held as text, unlike OrderStatusBean's int orderStatus, so the same status has to be
         * compared as a string here.
         */
        private String status;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
