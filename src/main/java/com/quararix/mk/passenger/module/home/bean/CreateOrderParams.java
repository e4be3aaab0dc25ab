/*
 * Collects every value needed to place a ride order in one mutable object: stops and their
 * coordinates, times, prices, rider details, pool group and flight data. The public String
 * constants hold text equal to the matching field names, so code building a request can use them
 * as parameter keys. Most fields start from an initializer, strings mostly as empty text and flags
 * as set numbers, and are then filled one by one through setters in no required order.
 * Serializable lets the whole object pass through Java serialization, and toString prints a chosen
 * subset for logging.
 */
package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;

/**
 * 创建订单
 */
public class CreateOrderParams implements Serializable{
    /**
     * A fixed version id that Java serialization compares when it reads an instance back. Leaving
     * it unchanged keeps old serialized copies readable after compatible field changes; changing
     * it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5255148613783770741L;
    /**
     * Each key constant holds exactly its field's name; for example SERVICE_TYPE is "serviceType"
     * for the serviceType field. Renaming a field without renaming its constant makes the two
     * disagree.
     */
    public static final String SERVICE_TYPE="serviceType";
    public static final String CALL_BY_OTHERS="callByOthers";
    public static final String CITYID="cityId";
    public static final String GROUPID="groupId";
    public static final String CAUSETYPEID="causeTypeId";


    /**
     * Start, end and current location each come as three keys: full address, short address and
     * point.
     */
    public static final String BOOKING_START_ADDR="bookingStartAddr";
    public static final String BOOKING_START_ADDRSHORT="bookingStartAddrShort";
    public static final String BOOKING_START_POINT="bookingStartPoint";
    public static final String BOOKING_END_ADDR="bookingEndAddr";
    public static final String BOOKING_END_ADDRSHORT="bookingEndAddrShort";
    public static final String BOOKING_END_POINT="bookingEndPoint";

    public static final String CURRENT_ADDR="currentAddr";
    public static final String CURRENT_ADDRSHORT="currentAddrShort";
    public static final String CURRENT_POINT="currentPoint";

    public static final String BOOKING_DATE="bookingDate";
    public static final String RIDER_NAME="riderName";
    public static final String RIDER_PHONE="riderPhone";
    public static final String PAY_FLAG="payFlag";


    /**
     * Not every field has a key: companyId, useReason, regionNumber, bookingTimeName and
     * onCarDate, among others, have no constant here.
     */
    public static final String ESTIMATED_AMOUNT="estimatedAmount";
    public static final String DISCOUNT_AMOUNT="discountAmount";
    public static final String DEBT_AMOUNT="debtAmount";
    public static final String REDPACKET="redPacket";
    public static final String ESTIMATED_MILEAGE="estimatedMileage";
    public static final String ESTIMATED_MINUTES="estimatedMinutes";
    public static final String REACHDATE="reachDate";

    public static final String ORDERTYPE="orderType";
    public static final String BOOKINGREASON="bookingReason";
    public static final String ISMETERED="isMetered";
    public static final String SAMETIMEFLAG="sameTimeFlag";
    public static final String REBATEAMOUNT="rebateAmount";
    /**
     * The value is spelled like the field bookingAirlineNo, not like the accessors
     * getBookingAirlinNo and setBookingAirlinNo.
     */
    public static final String BOOKINGAIRLINNO="bookingAirlineNo";//预约航司班次号
    public static final String AIRPORTPICKUPMINUTES="airportPickUpMinutes";//接机等待分钟
    /**
     * The key text keeps the field's own spelling, filghtDeptimePlanDate, so it still equals that
     * field name.
     */
    public static final String FILGHTDEPTIMEPLANDATE="filghtDeptimePlanDate";//航班计划起飞时间
    public static final String FLIGHTDEPTIMEBEIJINGPLANDATE="flightDeptimeBeijingPlanDate";//航班北京起飞时间
    public static final String FLIGHTCURRENTDATE="flightCurrentDate";//航班实际起飞时间
    public static final String FLIGHTDEPCODE="flightDepCode";//航班起始机场
    /**
     * The same holds for filghtArrCode: the key text and the field name match letter for letter.
     */
    public static final String FILGHTARRCODE="filghtArrCode";//航班终点机场

    /**
     * These are the start and end region number keys; the separate regionNumber field has no key
     * of its own.
     */
    public static final String BOOKINGSTARTREGIONNUMBER="bookingStartRegionNumber";
    public static final String BOOKINGENDREGIONNUMBER="bookingEndRegionNumber";


    /**
     * cityId, causeTypeId and isMetered have no initializer, so they start at 0. companyId is set
     * to 0 explicitly, which gives the same result.
     */
    private int cityId;						//	int	城市ID
    private int companyId = 0; //	int	订单企业ID
    /**
     * groupId has no initializer, so unlike most string fields here it starts as null, and
     * toString then prints groupId='null'.
     */
    private String groupId;					//	String	拼单组ID
    /**
     * Defaults to 1, so an order whose type is never set goes out with serviceType 1.
     */
    private int serviceType = 1; 				//		int	服务类型 1-专快车 3 拼车 4 点对点接送
    /**
     * Address and point strings start as empty text rather than null. Their getters return ""
     * until a setter stores something else, and that includes null.
     */
    private String bookingStartAddr = "";		//	String	预约起始地址
    private String bookingStartAddrShort = "";	//		String	预约起始地址简短描述
    private String bookingStartPoint = "";		//	String	预约起始地百度坐标
    private String bookingEndAddr = "";			//	String	预约目的地址
    private String bookingEndAddrShort = "";		//	String	预约目的地址简短描述
    private String bookingEndPoint = "";			//	String	预约目的地百度坐标
    private String useReason = "";				//	String	用车事由
    private int causeTypeId;				//	int	用车事由ID（合作模式需要选择）
    /**
     * Starts at 0L, and the setter stores any long unchecked, so 0 is what an unset date reads as.
     */
    private long bookingDate = 0L;				//	long	预约日期
    /**
     * bookingTimeName and reachDate have no initializer, so they are null until set.
     */
    private String bookingTimeName;          //预约时间 yyyy-MM-dd HH:mm
    private String reachDate;       //拼车乘车时间 yyyy-MM-dd HH:mm
    /**
     * Money amounts are doubles, so arithmetic on them rounds in binary: 0.1 + 0.2 yields
     * 0.30000000000000004, not 0.3.
     */
    private double estimatedAmount;			//	decimal	预估金额
    private double discountAmount;		//优惠券
    private double debtAmount; //欠款的钱
    /**
     * Mileage and minutes are held as text and start as null; toString prints them without quotes,
     * unlike most string fields.
     */
    private String  estimatedMileage; 		//预估距离
    private String  estimatedMinutes; 		//	预估分钟数
    private String currentPoint = "";			//	String	实时位置百度坐标
    private String currentAddr = "";				//	String	实时位置地址
    private String currentAddrShort = "";		//	String	实时位置简短描述
    private String riderName = "";				//	String	乘车人姓名
    private String riderPhone = "";				//	String	乘车人电话
    /**
     * orderType and bookingReason start as empty text, so their getters do not return null unless
     * a setter stores null.
     */
    private String bookingReason = "";	//预约原因
    private String orderType = "";	//订单类型
    private String bookingAirlineNo = "";		//	String	预约航司班次号
    /**
     * payFlag starts at 1 and callByOthers at 0, so an order built without these setters uses
     * those values.
     */
    private int payFlag=1;//	int	支付方式 生成订单传入:0- 现付,1-后付
    private int callByOthers=0;
    private String redPacket ="";// 红包
    private String bookingStartRegionNumber ="";
    private String bookingEndRegionNumber ="";
    /**
     * regionNumber starts empty and, unlike bookingStartRegionNumber and bookingEndRegionNumber,
     * is not printed by toString.
     */
    private String regionNumber ="";
    /**
     * Starts at 0, which is neither of the two values listed in its comment, until setIsMetered
     * runs.
     */
    private int isMetered;//是否计价 2非计价,1计价
    /**
     * The airport fields from here through filghtArrCode are stored as text, several with empty
     * defaults, and none of them appears in toString.
     */
    private String airportPickUpMinutes = "";//等待的分钟数量
    private String filghtDeptimePlanDate = "";//计划起飞时间
    private String flightDeptimeBeijingPlanDate;//北京计划起飞时间
    private String flightCurrentDate;//实际起飞时间
    /**
     * The field name begins with a capital letter; its accessors are getTimeArrival and
     * setTimeArrival.
     */
    private String TimeArrival;//到达时间
    private String flightDepCode = "";//起始机场
    private String filghtArrCode = "";//目标机场
    private String onCarDate;
    /**
     * rebateAmount is text, while the other amounts are doubles, and it starts as null.
     */
    private String rebateAmount;//折扣



    public String getFlightDepCode() {
        return flightDepCode;
    }

    public void setFlightDepCode(String flightDepCode) {
        this.flightDepCode = flightDepCode;
    }

    public String getFilghtArrCode() {
        return filghtArrCode;
    }

    public void setFilghtArrCode(String filghtArrCode) {
        this.filghtArrCode = filghtArrCode;
    }

    public String getAirportPickUpMinutes() {
        return airportPickUpMinutes;
    }

    public void setAirportPickUpMinutes(String airportPickUpMinutes) {
        this.airportPickUpMinutes = airportPickUpMinutes;
    }

    public String getFilghtDeptimePlanDate() {
        return filghtDeptimePlanDate;
    }

    public void setFilghtDeptimePlanDate(String filghtDeptimePlanDate) {
        this.filghtDeptimePlanDate = filghtDeptimePlanDate;
    }

    public String getFlightDeptimeBeijingPlanDate() {
        return flightDeptimeBeijingPlanDate;
    }

    public void setFlightDeptimeBeijingPlanDate(String flightDeptimeBeijingPlanDate) {
        this.flightDeptimeBeijingPlanDate = flightDeptimeBeijingPlanDate;
    }

    public String getFlightCurrentDate() {
        return flightCurrentDate;
    }

    public void setFlightCurrentDate(String flightCurrentDate) {
        this.flightCurrentDate = flightCurrentDate;
    }

    public String getTimeArrival() {
        return TimeArrival;
    }

    public void setTimeArrival(String timeArrival) {
        this.TimeArrival = timeArrival;
    }

    public String getRegionNumber() {
        return regionNumber;
    }

    public void setRegionNumber(String regionNumber) {
        this.regionNumber = regionNumber;
    }

    public String getBookingTimeName() {
        return bookingTimeName;
    }

    public void setBookingTimeName(String bookingTimeName) {
        this.bookingTimeName = bookingTimeName;
    }

    public String getOnCarDate() {
        return onCarDate;
    }

    public void setOnCarDate(String onCarDate) {
        this.onCarDate = onCarDate;
    }

    public String getReachDate() {
        return reachDate;
    }

    public void setReachDate(String reachDate) {
        this.reachDate = reachDate;
    }
    /**
     * Public fields with no accessors, read and written directly; both start as null.
     */
    public String reachDateName;     // 拼车  xxx 号出发
    public String bookingDateName;   // 拼车  xx:xx出发

    /**
     * getDiscountAmount and getDebtAmount return 0.0 until their setters run, since double fields
     * default to zero.
     */
    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(double debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * The no-argument constructor does nothing beyond the field initializers. A new instance
     * therefore starts with serviceType 1, payFlag 1, companyId 0 and empty address strings.
     */
    public CreateOrderParams() {
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public int getCallByOthers() {
        return callByOthers;
    }

    public void setCallByOthers(int callByOthers) {
        this.callByOthers = callByOthers;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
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

    public String getBookingStartPoint() {
        return bookingStartPoint;
    }

    public void setBookingStartPoint(String bookingStartPoint) {
        this.bookingStartPoint = bookingStartPoint;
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

    public String getBookingEndPoint() {
        return bookingEndPoint;
    }

    public void setBookingEndPoint(String bookingEndPoint) {
        this.bookingEndPoint = bookingEndPoint;
    }

    public String getUseReason() {
        return useReason;
    }

    public void setUseReason(String useReason) {
        this.useReason = useReason;
    }

    public int getCauseTypeId() {
        return causeTypeId;
    }

    public void setCauseTypeId(int causeTypeId) {
        this.causeTypeId = causeTypeId;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public double getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public String getEstimatedMileage() {
        return estimatedMileage;
    }

    public void setEstimatedMileage(String estimatedMileage) {
        this.estimatedMileage = estimatedMileage;
    }

    public String getEstimatedMinutes() {
        return estimatedMinutes;
    }

    public void setEstimatedMinutes(String estimatedMinutes) {
        this.estimatedMinutes = estimatedMinutes;
    }


    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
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

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    /**
     * The accessor names drop the e of the field bookingAirlineNo. A library that derives property
     * names from getters would see bookingAirlinNo, while one that reads fields would see
     * bookingAirlineNo.
     */
    public String getBookingAirlinNo() {
        return bookingAirlineNo;
    }

    public void setBookingAirlinNo(String bookingAirlinNo) {
        this.bookingAirlineNo = bookingAirlinNo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getBookingReason() {
        return bookingReason;
    }

    public void setBookingReason(String bookingReason) {
        this.bookingReason = bookingReason;
    }

    public int getIsMetered() {
        return isMetered;
    }

    public void setIsMetered(int isMetered) {
        this.isMetered = isMetered;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getBookingEndRegionNumber() {
        return bookingEndRegionNumber;
    }

    public void setBookingEndRegionNumber(String bookingEndRegionNumber) {
        this.bookingEndRegionNumber = bookingEndRegionNumber;
    }

    public String getBookingStartRegionNumber() {
        return bookingStartRegionNumber;
    }

    public void setBookingStartRegionNumber(String bookingStartRegionNumber) {
        this.bookingStartRegionNumber = bookingStartRegionNumber;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, which turns a null reference into "null" and
        // calls toString on bean. Rider name and phone are included; the airport and flight
        // fields, regionNumber and rebateAmount are left out.
        return "CreateOrderParams{" +
                "isMetered='" + isMetered + '\'' +
                ", redPacket='" + redPacket + '\'' +
                ", bookingEndRegionNumber='" + bookingEndRegionNumber + '\'' +
                ", bookingStartRegionNumber='" + bookingStartRegionNumber + '\'' +
                ", payFlag=" + payFlag +
                ", callByOthers=" + callByOthers +
                ", cityId=" + cityId +
                ", companyId=" + companyId +
                ", groupId='" + groupId + '\'' +
                ", serviceType=" + serviceType +
                ", bookingStartAddr='" + bookingStartAddr + '\'' +
                ", bookingStartAddrShort='" + bookingStartAddrShort + '\'' +
                ", bookingStartPoint='" + bookingStartPoint + '\'' +
                ", bookingEndAddr='" + bookingEndAddr + '\'' +
                ", bookingEndAddrShort='" + bookingEndAddrShort + '\'' +
                ", bookingEndPoint='" + bookingEndPoint + '\'' +
                ", useReason='" + useReason + '\'' +
                ", causeTypeId=" + causeTypeId +
                ", bookingDate=" + bookingDate +
                ", bookingTimeName='" + bookingTimeName + '\'' +
                ", estimatedAmount=" + estimatedAmount +
                ", discountAmount=" + discountAmount +
                ", debtAmount=" + debtAmount +
                ", estimatedMileage=" + estimatedMileage +
                ", estimatedMinutes=" + estimatedMinutes +
                ", currentPoint='" + currentPoint + '\'' +
                ", currentAddr='" + currentAddr + '\'' +
                ", currentAddrShort='" + currentAddrShort + '\'' +
                ", riderName='" + riderName + '\'' +
                ", riderPhone='" + riderPhone + '\'' +
                ", bookingReason='" + bookingReason + '\'' +
                ", orderType='" + orderType + '\'' +
                ", bookingAirlineNo='" + bookingAirlineNo + '\'' +
                ", reachDate='" + reachDate + '\'' +
                ", onCarDate='" + onCarDate + '\'' +
                ", reachDateName='" + reachDateName + '\'' +
                ", bookingDateName='" + bookingDateName + '\'' +
                ", markTips='" + markTips + '\'' +
                ", bean=" + bean +
                ", getToTrainTime='" + getToTrainTime + '\'' +
                '}';
    }

    /**
     * Public fields with no accessors, and all three are printed by toString. markTips and
     * getToTrainTime are plain strings; getToTrainTime is a field, not a method.
     */
    public String markTips;
    /**
     * This field is not transient, so serializing this object also serializes bean. If bean is
     * non-null and its type is not Serializable, writeObject throws NotSerializableException.
     */
    public VehicleTimeBean.DataBean.JJYCSJBean bean;
    public String getToTrainTime;
    /**
     * Static, so it can be called without an instance; it returns the constant declared at the top
     * of the class.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
