/*
 * Carries a user's wallet summary: a coupon count, an available amount and a withdrawal-rule URL,
 * all as Strings in a nested DataBean. WalletService.userAccount delivers it to its callback.
 */
package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class UserAccountBean extends BasePOJO {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as a String, so it must be parsed before any numeric use.
         */
        private String couponNum;
        private String availAmount;
        private String withdrawRuleUrl;

        public String getWithdrawRuleUrl() {
            return withdrawRuleUrl;
        }

        public void setWithdrawRuleUrl(String withdrawRuleUrl) {
            this.withdrawRuleUrl = withdrawRuleUrl;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public String getAvailAmount() {
            return availAmount;
        }

        public void setAvailAmount(String availAmount) {
            this.availAmount = availAmount;
        }
    }
}
