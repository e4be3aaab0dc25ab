package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the used and expired coupons.
 */
public class CouponsInvalidListBean extends BasePOJO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same fields as CouponsListBean's items plus status. Here restrictedConditions is expected
     * non-null, while there it may be null, so code shared between the two lists has to allow for
     * null.
     */
    public static class DataBean {

        private String title;
        /**
         * Type 3 is a discount coupon, any other a plain coupon.
         */
        private int couponType;
        private String expDate;
        private String amount;
        private String unit;
        /**
         * Scope 2 gets the yellow style, any other the green one.
         */
        private int scope;
        /**
         * Status 2 is used, any other expired.
         */
        private int status;
        /**
         * Conditions of use; the list row shows the first two and expects a non-null list.
         */
        private List<String> restrictedConditions;

        public String getTitle() {
            return title;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public int getScope() {
            return scope;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returned as held, not copied; a reply without the key leaves it null.
         */
        public List<String> getRestrictedConditions() {
            return restrictedConditions;
        }
    }
}
