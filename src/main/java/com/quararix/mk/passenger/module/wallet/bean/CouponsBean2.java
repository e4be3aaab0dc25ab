/*
 * Holds one coupon's fields directly on the class, without the outer wrapper or BasePOJO parent
 * that CouponsBean uses. It repeats the fields of CouponsBean.DataBean and adds validPeriod, a
 * locked flag and discountMaxAmount. Every accessor stores or returns the value exactly as given,
 * with no checks.
 */
package com.quararix.mk.passenger.module.wallet.bean;

public class CouponsBean2 {

    private String couponId;
    private String couponNum;
    private String fullReductionLimitAmount;
    private String couponAmount;
    private String couponTemplateDesc;
    private String couponTemplateName;
    private String issueTime;
    private String activityPeriod;

    private int couponType;
    private int status;
    private int validDays;
    private String serviceTypeNames;
    private String cityNames;
    private String carGroupNames;
    private String couponTypeName;

    private String endDate;
    private String usePeriod;
    /**
     * A separate field from usePeriod and activityPeriod; the two setters are independent, so
     * nothing here keeps them consistent.
     */
    private String validPeriod;
    private String[] useLimits;

    /**
     * Defaults to false until setLocked is called.
     */
    private boolean isLocked;

    /**
     * A String like the other amounts, so a caller must parse it before any numeric use; nothing
     * here validates it.
     */
    private String discountMaxAmount;

    public String getDiscountMaxAmount() {
        return discountMaxAmount;
    }

    public void setDiscountMaxAmount(String discountMaxAmount) {
        this.discountMaxAmount = discountMaxAmount;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    /**
     * Named isLocked/setLocked instead of getIsLocked, following the usual bean naming for a
     * boolean property called locked.
     */
    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        // The parameter name differs from the field name, so no "this." is needed to reach the
        // field.
        isLocked = locked;
    }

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
     * Returns the stored array itself, so any change to its elements is visible through this bean.
     */
    public String[] getUseLimits() {
        return useLimits;
    }

    public void setUseLimits(String[] useLimits) {
        this.useLimits = useLimits;
    }

    /**
     * An int that defaults to 0 when never set, the same as couponType and status.
     */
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
