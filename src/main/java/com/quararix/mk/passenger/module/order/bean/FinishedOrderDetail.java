/*
 * Holds the detail of a finished order as a single DataBean under data, on top of BasePOJO. The
 * bean mixes trip endpoints, driver and car facts, cancellation and money fields, each reached
 * only through a plain getter and setter with no checks or conversion. Values that look numeric,
 * such as coordinates, score, order count and amounts, are kept as Strings, so parsing them, and
 * any failure on null or malformed text, falls to the caller. Boxed Integer fields may be null
 * while primitive fields default to 0 or false, which decides whether a caller must null-check
 * before use.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.google.gson.annotations.SerializedName;

public class FinishedOrderDetail extends BasePOJO {

    /**
     * Null until setData is called, so a chained getData().getX() call needs a check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * Boxed, so it can be null; unboxing it to int without a check throws
         * NullPointerException, and the same holds for driverType, alarmSign, cityId and
         * systemCancelType.
         */
        private Integer bookingServiceTypeId;
        private String startServiceAddr;
        /**
         * Longitude and latitude are text; turning them into numbers is the caller's job and fails
         * on null or non-numeric values.
         */
        private String startServiceLongitude;
        private String startServiceLatitude;
        private String endServiceTime;
        private String endServiceAddr;
        private String endServiceLongitude;
        private String endServiceLatitude;
        private Integer driverType;
        private String avatarUrl;
        private String driverName;
        private String driverPhone;
        /**
         * Score and order count are text, not numbers, so the caller shows or parses them as
         * received.
         */
        private String score;
        private String orderCount;
        private String carNo;
        private String color;
        private String groupId;
        private String modelDetail;
        private Integer alarmSign;
        /**
         * A String rather than a boolean, so a caller must compare it against the values the data
         * uses, and it may be null.
         */
        private String isScored;
        /**
         * Primitive, so an unset value reads as 0 and cannot be told apart from a real status of
         * 0; cancelType and worksheetId behave the same way.
         */
        private int status;
        private int cancelType;
        /**
         * Primitive long defaulting to 0, unlike the nullable Long bookingDate in
         * OrderPenaltyBean.
         */
        private long bookingDate;
        private int worksheetId;
        /**
         * Gson reads this field from the reducedAmount key and writes it back under that key, so
         * renaming the Java field does not change the serialized name.
         */
        @SerializedName("reducedAmount")
        private String deductionAmount;
        private String debtAmount;
        /**
         * Defaults to false; its getter is isCanComplaint, following the boolean getter form.
         */
        private boolean canComplaint;
        private String totalMileageAndTimeDesc;//	string	行驶里程和时长
        /**
         * Kept as a String id, while cityId is a nullable Integer.
         */
        private String airportId;
        private Integer cityId;// 城市Id
        /**
         * Free text kept beside the numeric cancelType and the nullable systemCancelType; nothing
         * here keeps the three consistent.
         */
        private String cancelDesc;
        private Integer systemCancelType;

        public int getWorksheetId() {
            return worksheetId;
        }

        public boolean isCanComplaint() {
            return canComplaint;
        }

        public void setCanComplaint(boolean canComplaint) {
            this.canComplaint = canComplaint;
        }

        public void setWorksheetId(int worksheetId) {
            this.worksheetId = worksheetId;
        }

        public String getAirportId() {
            return airportId;
        }

        public void setAirportId(String airportId) {
            this.airportId = airportId;
        }

        public String getModelDetail() {
            return modelDetail;
        }

        public void setModelDetail(String modelDetail) {
            this.modelDetail = modelDetail;
        }

        /**
         * May return null; assign it to Integer, not int, unless it is checked first.
         */
        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Integer getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }

        public void setBookingServiceTypeId(Integer bookingServiceTypeId) {
            this.bookingServiceTypeId = bookingServiceTypeId;
        }

        /**
         * Returns 0 when no booking date was set.
         */
        public long getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(long bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getTotalMileageAndTimeDesc() {
            return totalMileageAndTimeDesc;
        }

        public void setTotalMileageAndTimeDesc(String totalMileageAndTimeDesc) {
            this.totalMileageAndTimeDesc = totalMileageAndTimeDesc;
        }

        public int getCancelType() {
            return cancelType;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
        }

        /**
         * Returns 0 both when the status is 0 and when no status was set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStartServiceAddr() {
            return startServiceAddr;
        }

        public void setStartServiceAddr(String startServiceAddr) {
            this.startServiceAddr = startServiceAddr;
        }

        public String getStartServiceLongitude() {
            return startServiceLongitude;
        }

        public void setStartServiceLongitude(String startServiceLongitude) {
            this.startServiceLongitude = startServiceLongitude;
        }

        public String getStartServiceLatitude() {
            return startServiceLatitude;
        }

        public void setStartServiceLatitude(String startServiceLatitude) {
            this.startServiceLatitude = startServiceLatitude;
        }

        public String getEndServiceTime() {
            return endServiceTime;
        }

        public void setEndServiceTime(String endServiceTime) {
            this.endServiceTime = endServiceTime;
        }

        public String getEndServiceAddr() {
            return endServiceAddr;
        }

        public void setEndServiceAddr(String endServiceAddr) {
            this.endServiceAddr = endServiceAddr;
        }

        public String getEndServiceLongitude() {
            return endServiceLongitude;
        }

        public void setEndServiceLongitude(String endServiceLongitude) {
            this.endServiceLongitude = endServiceLongitude;
        }

        public String getEndServiceLatitude() {
            return endServiceLatitude;
        }

        public void setEndServiceLatitude(String endServiceLatitude) {
            this.endServiceLatitude = endServiceLatitude;
        }

        public Integer getDriverType() {
            return driverType;
        }

        public void setDriverType(Integer driverType) {
            this.driverType = driverType;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Nullable like the other Integer getters here.
         */
        public Integer getAlarmSign() {
            return alarmSign;
        }

        public void setAlarmSign(Integer alarmSign) {
            this.alarmSign = alarmSign;
        }

        public String getIsScored() {
            return isScored;
        }

        public void setIsScored(String isScored) {
            this.isScored = isScored;
        }

        /**
         * Returns the value carried under the reducedAmount key, not a key named deductionAmount.
         */
        public String getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public Integer getSystemCancelType() {
            return systemCancelType;
        }

        public void setSystemCancelType(Integer systemCancelType) {
            this.systemCancelType = systemCancelType;
        }
    }
}
