package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply to choosing another coupon for an order; a reply without data counts as a failure.
 */
public class ReselectOrderCouponBean extends BasePOJO {

    /**
     * Has no setter, unlike the other beans here; only the parsed reply can fill it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The recalculated order, handed back by the choose-coupon screen: the coupon now on it (empty
     * for none), what it takes off, what is left to pay and the whole reduction.
     */
    public static class DataBean {

        private String couponNo;
        private String couponAmount;
        private String debtAmount;
        private String totalReducedAmount;

        /**
         * Getters only: nothing in this class assigns the fields, so each stays null unless the
         * reply carries it.
         */
        public String getCouponNo() {
            return couponNo;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public String getTotalReducedAmount() {
            return totalReducedAmount;
        }
    }
}
