package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Wraps a single OrderDetailBean; data is null until set.
 */
public class OrderDetailPOJO extends BasePOJO {

    /**
     * No default bean is built; check for null before reading.
     */
    private OrderDetailBean data;

    public OrderDetailBean getData() {
        return data;
    }

    public void setData(OrderDetailBean data) {
        this.data = data;
    }
}
