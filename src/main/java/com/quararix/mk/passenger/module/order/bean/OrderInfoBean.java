package com.quararix.mk.passenger.module.order.bean;

/**
 * Running cost of a trip in progress; the amount is kept as the server's text.
 */
public class OrderInfoBean {

    /**
     * Not parsed here, so the screen decides how a null or odd amount is shown.
     */
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
