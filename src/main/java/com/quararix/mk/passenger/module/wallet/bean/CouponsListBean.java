package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the usable coupons, with the total count.
 */
public class CouponsListBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Only this page, so its size can be below count. For example, a page of 10 items with
         * count 25.
         */
        private List<CouponsVOListBean> couponsVOList;
        private int count;

        public List<CouponsVOListBean> getCouponsVOList() {
            return couponsVOList;
        }

        public int getCount() {
            return count;
        }

        /**
         * Same fields as CouponsInvalidListBean.DataBean without status. Here restrictedConditions
         * may be null.
         */
        public static class CouponsVOListBean {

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
             * Conditions of use; may be null, and only the first two are shown.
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

            public List<String> getRestrictedConditions() {
                return restrictedConditions;
            }
        }
    }
}
