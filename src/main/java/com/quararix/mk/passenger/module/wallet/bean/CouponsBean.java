/*
 * Holds a single coupon's details as plain fields inside a nested DataBean, attached to a BasePOJO
 * subclass. The outer object only carries the data reference. All values are stored as given
 * through getters and setters, with no checks or conversion, so amounts and dates stay as the
 * strings they were set with.
 */
package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class CouponsBean extends BasePOJO{

    /**
     * Stays null until setData is called, so readers must check it before calling DataBean
     * getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer CouponsBean instance.
     */
    public static class DataBean {
        private String couponId;
        private String couponNum;
        /**
         * Kept as a String like couponAmount, so any comparison or arithmetic needs the caller to
         * parse it first; nothing here checks the format.
         */
        private String fullReductionLimitAmount;
        private String couponAmount;
        private String couponTemplateName;
        private String issueTime;
        private String activityPeriod;

        /**
         * Unlike the String fields, these int fields default to 0 rather than null when never set,
         * so 0 cannot be told apart from a missing value.
         */
        private int couponType;
        private int status;
        private int validDays;
        private String serviceTypeNames;
        private String cityNames;
        private String carGroupNames;
        private String couponTemplateDesc;
        private String couponTypeName;

        private String endDate;
        private String usePeriod;
        /**
         * Holds the array reference itself, so the same array object is shared between setter,
         * field and getter.
         */
        private String[] useLimits;

        public String getCouponTemplateDesc() {
            return couponTemplateDesc;
        }

        public void setCouponTemplateDesc(String couponTemplateDesc) {
            this.couponTemplateDesc = couponTemplateDesc;
        }

        public String getActivityPeriod() {
            return activityPeriod;
        }

        public void setActivityPeriod(String activityPeriod) {
            this.activityPeriod = activityPeriod;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public String getCityNames() {
            return cityNames;
        }

        public void setCityNames(String cityNames) {
            this.cityNames = cityNames;
        }

        public String getCarGroupNames() {
            return carGroupNames;
        }

        public void setCarGroupNames(String carGroupNames) {
            this.carGroupNames = carGroupNames;
        }

        public String getServiceTypeNames() {
            return serviceTypeNames;
        }

        public void setServiceTypeNames(String serviceTypeNames) {
            this.serviceTypeNames = serviceTypeNames;
        }

        public String getUsePeriod() {
            return usePeriod;
        }

        public void setUsePeriod(String usePeriod) {
            this.usePeriod = usePeriod;
        }

        /**
         * Returns the raw int status; this class does not map it to a meaning.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Returns the stored array, not a copy, so changing an element through the result also
         * changes this bean; it is null if never set.
         */
        public String[] getUseLimits() {
            return useLimits;
        }

        /**
         * Keeps the caller's array, so the caller's later edits to it show through getUseLimits.
         */
        public void setUseLimits(String[] useLimits) {
            this.useLimits = useLimits;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponTemplateName() {
            return couponTemplateName;
        }

        public void setCouponTemplateName(String couponTemplateName) {
            this.couponTemplateName = couponTemplateName;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public String getFullReductionLimitAmount() {
            return fullReductionLimitAmount;
        }

        public void setFullReductionLimitAmount(String fullReductionLimitAmount) {
            this.fullReductionLimitAmount = fullReductionLimitAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }
    }
}
