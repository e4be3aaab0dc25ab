package com.quararix.mk.passenger.module.order.bean;

/**
 * Order number and status of an order, from which the order screen picks its fragment.
 */
public class OrderDetailBean {

    private String orderNo;
    /**
     * Reads 0 when the reply lacks it, and the screen picks a fragment from that as from any other
     * status.
     */
    private int status;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
