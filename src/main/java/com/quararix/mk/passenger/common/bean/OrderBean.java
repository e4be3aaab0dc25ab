/*
 * Holds one ride order as a serializable bean: private fields, each with a plain getter and
 * setter, plus static constants for order status codes, rating states, booking type numbers and
 * service code strings. No method reads any field other than its own, so there is no call order to
 * follow and no state shared between setters. Fields never set keep the Java defaults of 0, 0.0,
 * false or null, and those defaults pass through toString and serialization unchanged. toString is
 * the only method that reads all fields at once, and it renders them as a single debug line.
 */
package com.quararix.mk.passenger.common.bean;

import java.io.Serializable;

/**
 * 订单实体类
 */
public class OrderBean implements Serializable {

    /**
     * Java serialization compares this number with the one stored in the stream, so changing it
     * makes instances written earlier fail to deserialize with InvalidClassException. Adding a
     * field while keeping this number leaves old streams readable, and the new field takes its
     * default value.
     */
    private static final long serialVersionUID = 5734260080985881860L;



    /**
     * Kept apart from bookingStartAddrShort; setting one never updates the other, so code that
     * shows a short start address must read the field its caller actually filled.
     */
    private String startAddrShort;//订单起始地址简址，用于显示
    private String endAddrShort;//订单目标地址简址，用于显示


    /**
     * An int category, separate from the String serviceType field; nothing here converts between
     * the two or keeps them consistent.
     */
    private int serviceCategory;//服务类型id


    /**
     * Stored as a String although the BOOKING_SERVICETYPE_ constants are ints, so a comparison
     * needs a conversion such as Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String bookingServiceTypeId;//预约订单的业务类型
    /**
     * An int defaulting to 0, so an order whose id was never set cannot be told apart from one
     * whose id really is 0.
     */
    private int orderId;//订单id
    /**
     * A raw long; this class applies no unit, time zone or conversion to it or to bookingDate and
     * couponTime.
     */
    private long orderDate;//订单时间
    private long bookingDate;//预约订单的订单执行时间
    /**
     * Meant to hold one of the ORDER_STATUS_ constants below, but the setter accepts any int, and
     * the default 0 matches none of them.
     */
    private int status;//订单状态
    private int cityId;//城市id
    private int orderType;//订单类型
    private int orderKaId;//订单所属终端帐号
    private int orderSource;/*订单来源标志*/
    private int bookingOtherDrivers;/*是否给其他人叫车*/
    private int bookingOrderOthers;/*是否可给其他人叫车*/
    private int bookingPayFlag;/*支付状态*/
    /**
     * Like the other int ids in this class, 0 is both the default and a possible value, so "not
     * set" has no separate marker.
     */
    private int estimatedId;//衔接的预估id
    private int estimatedMileage;//预估里程
    private int buyoutFlag;//是否包时
    private int driverPushType;//司机主动推送
    private int driverId;//司机id
    private int isScored;//是否评分
    private int cancelReason;//取消原因
    private int couponId;//优惠券id
    private int couponSource;//优惠券来源
    private long couponTime;//优惠券使用时间
    /**
     * Held as double, so money sums and comparisons carry binary floating-point rounding.
     */
    private double estimatedAmount;//预估金额
    /**
     * The spelling without the second t is carried into the getter, setter and toString key;
     * renaming the field changes the bean property name and the serialized field name, which
     * breaks reading older streams.
     */
    private double esimatedMinutes;//预估时长
    private double buyoutPrice;//包时费用


    /**
     * The getter is isFromPush() and the setter setFromPush, so bean tools see the property as
     * fromPush, not isFromPush; the explicit false only matches the default.
     */
    private boolean isFromPush = false;//是否是从推送中接到的订单

    private String bookingServiceTypeName;//预约类型名称
    private String orderNo;//订单编号
    private String bookingStartAddr;//订单起始地址
    private String bookingStartAddrShort;//订单起始地址简址
    private String bookingEndAddr;//订单目标地址
    private String bookingEndAddrShort;//订单目标地址简址
    private String orderKaName;//所属终端账户名称
    private String userPhone;//客户联系电话
    private String riderPhone;//乘客联系电话
    private String riderName;//乘客姓名
    private String payPhone;//付款人联系电话
    /**
     * Coordinates are kept as plain text; nothing in this class parses or validates their format.
     */
    private String bookingStartPoint;//订单起始地址坐标
    private String bookingEndPoint;//订单目标地址坐标
    private String bookingAirlineNo;//航班号
    /**
     * Like bookingDriverId, a String, while driverId is an int; the two driver fields are
     * independent and not kept in sync.
     */
    private String bookingCarGroupId;//指定车型组id
    private String bookingDriverId;//指定的司机id
    private String bookingReason;//预约原因
    private String driverPhone;//司机联系电话
    private String licensePlates;//车牌号
    private String mobileBrand;//手机品牌
    private String mobileImei;//IMEI
    private String osPlatform;//手机系统平台
    private String osVersion;//手机系统版本
    private String appVersion;//app版本
    private String appChannelNum;//渠道
    /**
     * Serialized and printed like every other field, but not tied to cancelReason; both can be set
     * separately.
     */
    private String cancelDesc;//取消描述
    private String memo;//备注


    // 前台输入的出发地
    private String startServiceAddr;
    //前台输入的目的地
    private String endServiceAddr;
    //服务类型
    private String serviceType;


//  **********************************即时叫车*********************************************

    private String currentAddr;
    /**
     * One of three fields that describe the passenger's current position; they are independent of
     * the booking start fields and none of them is copied from the other.
     */
    private String currentAddrShort;
    /**
     * Text coordinates, unparsed here, in the same way as bookingStartPoint.
     */
    private String currentPoint;


    //------------------订单状态--------------------------

    // 预订中
    public final static int ORDER_STATUS_YUDINGZHONG = 10;
    // 已受理
    public final static int ORDER_STATUS_YISHOULI = 20;
    // 待服务
    public final static int ORDER_STATUS_DAIFUWU = 30;
    // 已出发
    public final static int ORDER_STATUS_YICHUFA = 40;
    // 已到达
    public final static int ORDER_STATUS_YIDAODA = 50;
    // 服务中
    public final static int ORDER_STATUS_FUWUZHONG = 60;
    // 服务结束
    public final static int ORDER_STATUS_FUWUJIESHU = 65;

    // 待结算
    public final static int ORDER_STATUS_DAIJIESUAN = 70;

    // 待取消
    public final static int ORDER_STATUS_DAIQUXIAO = 71;


    // 已支付
    public final static int ORDER_STATUS_PAY = 75;

    /**
     * Sits numerically between the paid code 75 and the settled code 80. Nothing in this class
     * compares statuses or enforces an order, so the numeric order of these codes implies no
     * transition rule here.
     */
    public final static int ORDER_STATUS_PAY_CANCE = 76;

    //待审核
    public final static int ORDER_STATUS_DAISHENHE = 5;

    // 已结算
    public final static int ORDER_STATUS_YIJIESUAN = 80;

    // 已完成
    public final static int ORDER_STATUS_YIWANCHENG = 90;

    // 已取消
    public final static int ORDER_STATUS_YIQUXIAO = 100;


    //--------------评分状态---------------------------
    public final static int NO_EVALUATE = 0;//未评分
    /**
     * These rating codes are the intended values of the int isScored field; nothing here checks
     * them.
     */
    public final static int EVALUATED = 1;//一次评分
    public final static int EVALUATED2 = 2;//二次评分

    // 预约类型
    public final static int BOOKING_SERVICETYPE_1 = 1;
    /**
     * Int constants, while bookingServiceTypeId is a String, so matching a stored id against them
     * needs a conversion first.
     */
    public final static int BOOKING_SERVICETYPE_2 = 2;
    public final static int BOOKING_SERVICETYPE_3 = 3;
    public final static int BOOKING_SERVICETYPE_4 = 4;
    public final static int BOOKING_SERVICETYPE_5 = 5;

    // 服务代号
    public final static String CZC = "CZC";
    /**
     * Matching a service code String, for example serviceType, against these constants must use
     * equals, because == compares references and can fail for strings built at run time.
     */
    public final static String SJYC = "SJYC";
    public final static String YYYC = "YYYC";
    public final static String JJYC = "JJYC";
    public final static String JSYC = "JSYC";

    /**
     * Like every accessor below, it returns the field itself with no copy or null check, so a
     * never-set String comes back as null.
     */
    public String getStartAddrShort() {
        return startAddrShort;
    }

    public void setStartAddrShort(String startAddrShort) {
        this.startAddrShort = startAddrShort;
    }

    public String getEndAddrShort() {
        return endAddrShort;
    }

    public void setEndAddrShort(String endAddrShort) {
        this.endAddrShort = endAddrShort;
    }

    public int getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(int serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public String getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(String currentAddr) {
        this.currentAddr = currentAddr;
    }

    public String getCurrentAddrShort() {
        return currentAddrShort;
    }

    public void setCurrentAddrShort(String currentAddrShort) {
        this.currentAddrShort = currentAddrShort;
    }

    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getStartServiceAddr() {
        return startServiceAddr;
    }

    public void setStartServiceAddr(String startServiceAddr) {
        this.startServiceAddr = startServiceAddr;
    }

    public String getEndServiceAddr() {
        return endServiceAddr;
    }

    public void setEndServiceAddr(String endServiceAddr) {
        this.endServiceAddr = endServiceAddr;
    }

    /**
     * Returns the primitive flag directly; since it defaults to false, an order that never went
     * through setFromPush reports false.
     */
    public boolean isFromPush() {
        return isFromPush;
    }

    /**
     * Writes isFromPush; the parameter name drops the "is" prefix to fit the JavaBean naming that
     * the getter follows.
     */
    public void setFromPush(boolean fromPush) {
        isFromPush = fromPush;
    }

    public String getBookingServiceTypeId() {
        return bookingServiceTypeId;
    }

    public void setBookingServiceTypeId(String bookingServiceTypeId) {
        this.bookingServiceTypeId = bookingServiceTypeId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    /**
     * May return any int the setter accepted, including 0 when no status was ever assigned.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Stores the value as given; callers that expect one of the ORDER_STATUS_ codes must check it
     * themselves.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderKaId() {
        return orderKaId;
    }

    public void setOrderKaId(int orderKaId) {
        this.orderKaId = orderKaId;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getBookingOtherDrivers() {
        return bookingOtherDrivers;
    }

    public void setBookingOtherDrivers(int bookingOtherDrivers) {
        this.bookingOtherDrivers = bookingOtherDrivers;
    }

    public int getBookingOrderOthers() {
        return bookingOrderOthers;
    }

    public void setBookingOrderOthers(int bookingOrderOthers) {
        this.bookingOrderOthers = bookingOrderOthers;
    }

    public int getBookingPayFlag() {
        return bookingPayFlag;
    }

    public void setBookingPayFlag(int bookingPayFlag) {
        this.bookingPayFlag = bookingPayFlag;
    }

    public int getEstimatedId() {
        return estimatedId;
    }

    public void setEstimatedId(int estimatedId) {
        this.estimatedId = estimatedId;
    }

    public int getEstimatedMileage() {
        return estimatedMileage;
    }

    public void setEstimatedMileage(int estimatedMileage) {
        this.estimatedMileage = estimatedMileage;
    }

    public int getBuyoutFlag() {
        return buyoutFlag;
    }

    public void setBuyoutFlag(int buyoutFlag) {
        this.buyoutFlag = buyoutFlag;
    }

    public int getDriverPushType() {
        return driverPushType;
    }

    public void setDriverPushType(int driverPushType) {
        this.driverPushType = driverPushType;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getIsScored() {
        return isScored;
    }

    public void setIsScored(int isScored) {
        this.isScored = isScored;
    }

    public int getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(int cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getCouponSource() {
        return couponSource;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
    }

    /**
     * Returns the raw long exactly as stored; this class does not interpret it as any particular
     * time unit.
     */
    public long getCouponTime() {
        return couponTime;
    }

    public void setCouponTime(long couponTime) {
        this.couponTime = couponTime;
    }

    public double getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    /**
     * Callers must use this misspelled name; a correctly spelled getter does not exist in this
     * class.
     */
    public double getEsimatedMinutes() {
        return esimatedMinutes;
    }

    public void setEsimatedMinutes(double esimatedMinutes) {
        this.esimatedMinutes = esimatedMinutes;
    }

    public double getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(double buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public String getBookingServiceTypeName() {
        return bookingServiceTypeName;
    }

    public void setBookingServiceTypeName(String bookingServiceTypeName) {
        this.bookingServiceTypeName = bookingServiceTypeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBookingStartAddr() {
        return bookingStartAddr;
    }

    public void setBookingStartAddr(String bookingStartAddr) {
        this.bookingStartAddr = bookingStartAddr;
    }

    public String getBookingStartAddrShort() {
        return bookingStartAddrShort;
    }

    public void setBookingStartAddrShort(String bookingStartAddrShort) {
        this.bookingStartAddrShort = bookingStartAddrShort;
    }

    public String getBookingEndAddr() {
        return bookingEndAddr;
    }

    public void setBookingEndAddr(String bookingEndAddr) {
        this.bookingEndAddr = bookingEndAddr;
    }

    public String getBookingEndAddrShort() {
        return bookingEndAddrShort;
    }

    public void setBookingEndAddrShort(String bookingEndAddrShort) {
        this.bookingEndAddrShort = bookingEndAddrShort;
    }

    public String getOrderKaName() {
        return orderKaName;
    }

    public void setOrderKaName(String orderKaName) {
        this.orderKaName = orderKaName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getPayPhone() {
        return payPhone;
    }

    public void setPayPhone(String payPhone) {
        this.payPhone = payPhone;
    }

    public String getBookingStartPoint() {
        return bookingStartPoint;
    }

    public void setBookingStartPoint(String bookingStartPoint) {
        this.bookingStartPoint = bookingStartPoint;
    }

    public String getBookingEndPoint() {
        return bookingEndPoint;
    }

    public void setBookingEndPoint(String bookingEndPoint) {
        this.bookingEndPoint = bookingEndPoint;
    }

    public String getBookingAirlineNo() {
        return bookingAirlineNo;
    }

    public void setBookingAirlineNo(String bookingAirlineNo) {
        this.bookingAirlineNo = bookingAirlineNo;
    }

    public String getBookingCarGroupId() {
        return bookingCarGroupId;
    }

    public void setBookingCarGroupId(String bookingCarGroupId) {
        this.bookingCarGroupId = bookingCarGroupId;
    }

    public String getBookingDriverId() {
        return bookingDriverId;
    }

    public void setBookingDriverId(String bookingDriverId) {
        this.bookingDriverId = bookingDriverId;
    }

    public String getBookingReason() {
        return bookingReason;
    }

    public void setBookingReason(String bookingReason) {
        this.bookingReason = bookingReason;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getLicensePlates() {
        return licensePlates;
    }

    public void setLicensePlates(String licensePlates) {
        this.licensePlates = licensePlates;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getMobileImei() {
        return mobileImei;
    }

    public void setMobileImei(String mobileImei) {
        this.mobileImei = mobileImei;
    }

    public String getOsPlatform() {
        return osPlatform;
    }

    public void setOsPlatform(String osPlatform) {
        this.osPlatform = osPlatform;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppChannelNum() {
        return appChannelNum;
    }

    public void setAppChannelNum(String appChannelNum) {
        this.appChannelNum = appChannelNum;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Prints every instance field, in declaration order, and none of the static constants; a new
     * field appears only if it is added here by hand.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null' and looks
        // the same as the literal text null; numeric fields print their defaults, such as
        // orderId=0 or estimatedAmount=0.0, when never set.
        return "OrderBean{" +
                "startAddrShort='" + startAddrShort + '\'' +
                ", endAddrShort='" + endAddrShort + '\'' +
                ", serviceCategory=" + serviceCategory +
                ", bookingServiceTypeId='" + bookingServiceTypeId + '\'' +
                ", orderId=" + orderId +
                ", orderDate=" + orderDate +
                ", bookingDate=" + bookingDate +
                ", status=" + status +
                ", cityId=" + cityId +
                ", orderType=" + orderType +
                ", orderKaId=" + orderKaId +
                ", orderSource=" + orderSource +
                ", bookingOtherDrivers=" + bookingOtherDrivers +
                ", bookingOrderOthers=" + bookingOrderOthers +
                ", bookingPayFlag=" + bookingPayFlag +
                ", estimatedId=" + estimatedId +
                ", estimatedMileage=" + estimatedMileage +
                ", buyoutFlag=" + buyoutFlag +
                ", driverPushType=" + driverPushType +
                ", driverId=" + driverId +
                ", isScored=" + isScored +
                ", cancelReason=" + cancelReason +
                ", couponId=" + couponId +
                ", couponSource=" + couponSource +
                ", couponTime=" + couponTime +
                ", estimatedAmount=" + estimatedAmount +
                ", esimatedMinutes=" + esimatedMinutes +
                ", buyoutPrice=" + buyoutPrice +
                ", isFromPush=" + isFromPush +
                ", bookingServiceTypeName='" + bookingServiceTypeName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", bookingStartAddr='" + bookingStartAddr + '\'' +
                ", bookingStartAddrShort='" + bookingStartAddrShort + '\'' +
                ", bookingEndAddr='" + bookingEndAddr + '\'' +
                ", bookingEndAddrShort='" + bookingEndAddrShort + '\'' +
                ", orderKaName='" + orderKaName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", riderPhone='" + riderPhone + '\'' +
                ", riderName='" + riderName + '\'' +
                ", payPhone='" + payPhone + '\'' +
                ", bookingStartPoint='" + bookingStartPoint + '\'' +
                ", bookingEndPoint='" + bookingEndPoint + '\'' +
                ", bookingAirlineNo='" + bookingAirlineNo + '\'' +
                ", bookingCarGroupId='" + bookingCarGroupId + '\'' +
                ", bookingDriverId='" + bookingDriverId + '\'' +
                ", bookingReason='" + bookingReason + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", licensePlates='" + licensePlates + '\'' +
                ", mobileBrand='" + mobileBrand + '\'' +
                ", mobileImei='" + mobileImei + '\'' +
                ", osPlatform='" + osPlatform + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appChannelNum='" + appChannelNum + '\'' +
                ", cancelDesc='" + cancelDesc + '\'' +
                ", memo='" + memo + '\'' +
                ", startServiceAddr='" + startServiceAddr + '\'' +
                ", endServiceAddr='" + endServiceAddr + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", currentAddr='" + currentAddr + '\'' +
                ", currentAddrShort='" + currentAddrShort + '\'' +
                ", currentPoint='" + currentPoint + '\'' +
                '}';
    }
}
