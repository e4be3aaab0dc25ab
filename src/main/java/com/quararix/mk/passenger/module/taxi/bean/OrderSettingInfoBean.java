package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Settlement info of a taxi order that is due for payment; data is null until set.
 */
public class OrderSettingInfoBean extends BasePOJO {

    /**
     * Null until setData is called; anything reading the settlement has to check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Amounts and status arrive as text. The screen also builds one itself to refill the pay
     * fragment, with the total as the debt and no coupon.
     */
    public static class DataBean {

        /**
         * Order status as text, e.g. "75"; parsed to an int by the screen.
         */
        private String status;
        private String orderNo;
        private String title;
        /**
         * The amounts stay text as sent, so any sum or comparison needs parsing, and a null or
         * non-numeric value comes back from the getter unchanged.
         */
        private String totalAmount;
        /**
         * What remains to pay after the coupon; the screen-built copy sets it equal to
         * totalAmount.
         */
        private String debtAmount;
        /**
         * Left unset (null) in the screen-built copy, which carries no coupon.
         */
        private String couponNo;
        private String couponAmount;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }
    }
}
