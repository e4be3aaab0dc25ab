/*
 * Carries just an order number in a public field, null until assigned.
 */
package com.quararix.mk.passenger.module.order.bean;

public class OrderNoRequestBody {
    public String orderNo;
}
