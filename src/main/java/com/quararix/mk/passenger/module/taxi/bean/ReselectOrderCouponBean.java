package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to choosing another coupon for an order; a reply without data counts as a failure.
 */
public class ReselectOrderCouponBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The recalculated order, handed whole to the choose-coupon screen; no source in the tree
     * reads a field of it yet.
     */
    public static class DataBean {
    }
}
