/*
 * Wraps a single OrderInfoBean as data on top of BasePOJO; it stays null until setData is called.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class OrderInfoPOJO extends BasePOJO {

    private OrderInfoBean data;

    public OrderInfoBean getData() {
        return data;
    }

    public void setData(OrderInfoBean data) {
        this.data = data;
    }

}
