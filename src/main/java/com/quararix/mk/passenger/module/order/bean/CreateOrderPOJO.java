package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to an invoice application; data is a plain number and reads 0 when the reply has none.
 */
public class CreateOrderPOJO extends BasePOJO {

    private int data;

    public int getData() {
        return data;
    }

    /**
     * A stored 0 and a missing value look the same to callers.
     */
    public void setData(int data) {
        this.data = data;
    }
}
