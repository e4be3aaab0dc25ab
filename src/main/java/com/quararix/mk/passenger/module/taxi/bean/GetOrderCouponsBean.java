package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * The coupons an order can use; data is null until set.
 */
public class GetOrderCouponsBean extends BasePOJO {

    /**
     * An empty list is possible as well as null; check both before listing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon as listed on the choose-coupon screen. couponType "3" is a discount coupon and
     * scope "2" picks the yellow style; amount and unit are shown as given.
     */
    public static class DataBean {

        /**
         * couponNo has no setter, unlike the display fields below.
         */
        private String couponNo;
        private String title;
        /**
         * Compared as text, so only the exact string "3" marks a discount coupon.
         */
        private String couponType;
        private String expDate;
        private String amount;
        private String unit;
        /**
         * Likewise only "2" picks the yellow style; null or any other value does not.
         */
        private String scope;
        /**
         * Usage conditions; the list shows at most the first two.
         */
        private List<String> restrictedConditions;

        public String getCouponNo() {
            return couponNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        /**
         * The list itself is returned, so changes by a caller alter this coupon.
         */
        public List<String> getRestrictedConditions() {
            return restrictedConditions;
        }

        public void setRestrictedConditions(List<String> restrictedConditions) {
            this.restrictedConditions = restrictedConditions;
        }
    }
}
