/*
 * Holds booking inputs as plain fields: city and company ids, a service type, start and end
 * addresses with short forms and points, a booking time, an airline number, the current position,
 * and several date strings with display names. Most fields start with defaults (zeros, 1 for
 * serviceType, empty strings for addresses and points), so reading an unset field returns those
 * values rather than null. It implements Serializable, so every field must stay a serializable
 * type; today they are all primitives and Strings.
 */
package com.quararix.mk.passenger.module.home.bean;

import java.io.Serializable;

public class ToConfirmCallBean implements Serializable {
    /**
     * Both ids default to 0, so code reading them cannot tell an explicit 0 from a value that was
     * never assigned.
     */
    private int cityId = 0;
    private int companyId = 0;
    private String markTips;
    /**
     * Unlike the address fields, markTips and the two date names have no initializer and return
     * null until set.
     */
    private String bookingDateName;
    private String reachDateName;
    /**
     * Defaults to 1, so a freshly built instance returns 1 from getServiceType until
     * setServiceType changes it.
     */
    private int serviceType = 1;

    /**
     * Address and point fields default to the empty string. A new instance therefore returns ""
     * from getters such as getBookingStartAddr, and callers can check length without a null test.
     * A setter passed null still stores null.
     */
    private String bookingStartAddr = "";
    private String bookingStartAddrShort = "";
    private String bookingStartPoint = "";
    private String bookingEndAddr = "";
    private String bookingEndAddrShort = "";
    private String bookingEndPoint = "";
    /**
     * Stored as a long that defaults to 0. By contrast, onCarDate and reachDate are Strings with
     * no default and read as null until set.
     */
    private long bookingDate = 0;
    private String bookingAirlineNo = "";


    private String currentPoint = "";
    private String currentAddr = "";
    private String currentAddrShort = "";
    private String onCarDate;
    private String reachDate;


    public String getMarkTips() {
        return markTips;
    }

    public void setMarkTips(String markTips) {
        this.markTips = markTips;
    }

    public String getBookingDateName() {
        return bookingDateName;
    }

    public void setBookingDateName(String bookingDateName) {
        this.bookingDateName = bookingDateName;
    }

    public String getReachDateName() {
        return reachDateName;
    }

    public void setReachDateName(String reachDateName) {
        this.reachDateName = reachDateName;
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

    public String getCurrentAddrShort() {
        return currentAddrShort;
    }

    public void setCurrentAddrShort(String currentAddrShort) {
        this.currentAddrShort = currentAddrShort;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(String currentAddr) {
        this.currentAddr = currentAddr;
    }

    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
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

    public String getBookingAirlineNo() {
        return bookingAirlineNo;
    }

    public void setBookingAirlineNo(String bookingAirlineNo) {
        this.bookingAirlineNo = bookingAirlineNo;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getBookingEndPoint() {
        return bookingEndPoint;
    }

    public void setBookingEndPoint(String bookingEndPoint) {
        this.bookingEndPoint = bookingEndPoint;
    }

    public String getBookingEndAddrShort() {
        return bookingEndAddrShort;
    }

    public void setBookingEndAddrShort(String bookingEndAddrShort) {
        this.bookingEndAddrShort = bookingEndAddrShort;
    }

    public String getBookingEndAddr() {
        return bookingEndAddr;
    }

    public void setBookingEndAddr(String bookingEndAddr) {
        this.bookingEndAddr = bookingEndAddr;
    }

    public String getBookingStartPoint() {
        return bookingStartPoint;
    }

    public void setBookingStartPoint(String bookingStartPoint) {
        this.bookingStartPoint = bookingStartPoint;
    }

    public String getBookingStartAddrShort() {
        return bookingStartAddrShort;
    }

    public void setBookingStartAddrShort(String bookingStartAddrShort) {
        this.bookingStartAddrShort = bookingStartAddrShort;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
