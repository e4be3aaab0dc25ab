/*
 * Holds the detail of one taxi order: trip addresses and coordinates, driver and car, amounts,
 * cancel information and status. TaxiCommonService returns this same type for getOrderDetail,
 * getOrderDetailInfo and getTaxiOrderDetailForCancel, so one bean serves three responses and any
 * single response may leave many fields unset. How an unset field reads depends on its type:
 * primitive fields read 0 or 0.0, while the boxed Double and Integer fields and every String read
 * null. Each accessor is a plain get and set pair with no conversion.
 */
package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

public class OrderDetailedBean extends BasePOJO {


    /**
     * null until setData is called, so read it and check it before calling any DataBean getter.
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
         * alarmSign is a primitive int and reads 0 if never set; this class gives its values no
         * meaning.
         */
        private int alarmSign;
        private String avatarUrl;
        private String bookingCarGroupId;
        /**
         * bookingDate is a long whose unit is not stated in this class.
         */
        private long bookingDate;
        private String bookingEndAddrShort;
        /**
         * The booking start and end positions are single Strings, while the service start and end
         * coordinates below are separate Double fields, so the two sets are read differently.
         */
        private String bookingEndPoString;
        private String bookingServiceType;
        private String bookingServiceTypeId;
        private String bookingStartAddrShort;
        private String bookingStartPoString;
        private String cancelDesc;
        /**
         * cancelType reads 0 when unset, so a caller cannot tell an unset value from a real 0.
         */
        private int cancelType;
        private String carNo;
        private String cityId;
        private String color;
        /**
         * couponSettleAmount, debtAmount and redPacket are Strings; parse them before any
         * arithmetic and expect null when a response leaves them out.
         */
        private String couponSettleAmount;
        private String debtAmount;
        /**
         * direction is a float here, while DriverPathPointBean keeps direction as a String.
         */
        private float direction;
        private String driverName;
        private String driverPhone;
        private String endAddrShort;
        private String endServiceAddr;
        /**
         * This is a boxed Double, so it is null when absent, and unboxing it, as in double lat =
         * getEndServiceLatitude(), then throws NullPointerException.
         */
        private Double endServiceLatitude;
        private Double endServiceLongitude;
        private String endServiceTime;
        /**
         * estimatedMileage is a String, while totalMileage below is an int.
         */
        private String estimatedMileage;
        /**
         * isMetered and isScored are Strings, not booleans, so any test on them has to compare
         * text.
         */
        private String isMetered;
        private String isScored;
        /**
         * These are primitive doubles, so an unset position reads as 0.0, 0.0, which cannot be
         * told apart from a real point at those values.
         */
        private double latitude;
        private double longitude;
        private String orderCount;
        private String orderNo;
        private String payType;
        private String redPacket;
        /**
         * score is a String here, while EvaluateListBean.DataBean keeps score as a float.
         */
        private String score;
        /**
         * serviceType is an Integer, so getServiceType can return null, and comparing it with ==
         * against an int literal unboxes it and throws NullPointerException in that case.
         */
        private Integer serviceType;
        private String startAddrShort;
        private String startServiceAddr;
        /**
         * These boxed service start coordinates can be null independently of the end pair, so
         * check each one before use.
         */
        private Double startServiceLongitude;
        private Double startServiceLatitude;
        /**
         * status is a primitive int and reads 0 when never set.
         */
        private int status;
        /**
         * totalMileage is an int here but a String in OrderCostDetailBean.
         */
        private int totalMileage;

        public int getAlarmSign() {
            return alarmSign;
        }

        public void setAlarmSign(int alarmSign) {
            this.alarmSign = alarmSign;
        }

        public String getEndServiceTime() {
            return endServiceTime;
        }

        public void setEndServiceTime(String endServiceTime) {
            this.endServiceTime = endServiceTime;
        }

        public String getCouponSettleAmount() {
            return couponSettleAmount;
        }

        public void setCouponSettleAmount(String couponSettleAmount) {
            this.couponSettleAmount = couponSettleAmount;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public Integer getServiceType() {
            return serviceType;
        }

        public void setServiceType(Integer serviceType) {
            this.serviceType = serviceType;
        }

        public String getStartServiceAddr() {
            return startServiceAddr;
        }

        public void setStartServiceAddr(String startServiceAddr) {
            this.startServiceAddr = startServiceAddr;
        }

        /**
         * Returns the stored Double as it is, so a null passes straight through to the caller.
         */
        public Double getStartServiceLongitude() {
            return startServiceLongitude;
        }

        public void setStartServiceLongitude(Double startServiceLongitude) {
            this.startServiceLongitude = startServiceLongitude;
        }

        public Double getStartServiceLatitude() {
            return startServiceLatitude;
        }

        public void setStartServiceLatitude(Double startServiceLatitude) {
            this.startServiceLatitude = startServiceLatitude;
        }

        public String getEndServiceAddr() {
            return endServiceAddr;
        }

        public void setEndServiceAddr(String endServiceAddr) {
            this.endServiceAddr = endServiceAddr;
        }

        public Double getEndServiceLongitude() {
            return endServiceLongitude;
        }

        public void setEndServiceLongitude(Double endServiceLongitude) {
            this.endServiceLongitude = endServiceLongitude;
        }

        public Double getEndServiceLatitude() {
            return endServiceLatitude;
        }

        public void setEndServiceLatitude(Double endServiceLatitude) {
            this.endServiceLatitude = endServiceLatitude;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public String getStartAddrShort() {
            return startAddrShort;
        }

        public void setStartAddrShort(String startAddrShort) {
            this.startAddrShort = startAddrShort;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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

        public String getEndAddrShort() {
            return endAddrShort;
        }

        public void setEndAddrShort(String endAddrShort) {
            this.endAddrShort = endAddrShort;
        }

        public String getBookingServiceType() {
            return bookingServiceType;
        }

        public void setBookingServiceType(String bookingServiceType) {
            this.bookingServiceType = bookingServiceType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the int as stored, with no unit conversion.
         */
        public int getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(int totalMileage) {
            this.totalMileage = totalMileage;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public float getDirection() {
            return direction;
        }

        public void setDirection(float direction) {
            this.direction = direction;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getBookingStartAddrShort() {
            return bookingStartAddrShort;
        }

        public void setBookingStartAddrShort(String bookingStartAddrShort) {
            this.bookingStartAddrShort = bookingStartAddrShort;
        }

        public String getBookingStartPoString() {
            return bookingStartPoString;
        }

        public void setBookingStartPoString(String bookingStartPoString) {
            this.bookingStartPoString = bookingStartPoString;
        }

        public String getBookingEndAddrShort() {
            return bookingEndAddrShort;
        }

        public void setBookingEndAddrShort(String bookingEndAddrShort) {
            this.bookingEndAddrShort = bookingEndAddrShort;
        }

        public String getBookingEndPoString() {
            return bookingEndPoString;
        }

        public void setBookingEndPoString(String bookingEndPoString) {
            this.bookingEndPoString = bookingEndPoString;
        }

        public String getBookingCarGroupId() {
            return bookingCarGroupId;
        }

        public void setBookingCarGroupId(String bookingCarGroupId) {
            this.bookingCarGroupId = bookingCarGroupId;
        }

        public String getEstimatedMileage() {
            return estimatedMileage;
        }

        public void setEstimatedMileage(String estimatedMileage) {
            this.estimatedMileage = estimatedMileage;
        }

        public String getIsMetered() {
            return isMetered;
        }

        public void setIsMetered(String isMetered) {
            this.isMetered = isMetered;
        }

        public String getBookingServiceTypeId() {
            return bookingServiceTypeId;
        }

        public void setBookingServiceTypeId(String bookingServiceTypeId) {
            this.bookingServiceTypeId = bookingServiceTypeId;
        }

        public int getCancelType() {
            return cancelType;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public String getIsScored() {
            return isScored;
        }

        public void setIsScored(String isScored) {
            this.isScored = isScored;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        /**
         * Returns 0 when the date was never set.
         */
        public long getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(long bookingDate) {
            this.bookingDate = bookingDate;
        }
    }

}
