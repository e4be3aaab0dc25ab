/*
 * Stores one flight booking history entry as a LitePal model that maps to a table in the local
 * SQLite database. The entry holds a start address, short address and point, a flight number,
 * several date strings and a boolean flag.
 */
package com.quararix.mk.passenger.module.home.bean;

import org.litepal.crud.LitePalSupport;

/**
 * @description: 航班 历史记录
 */
public class FlightHistoryBean extends LitePalSupport {
    /**
     * All text fields start as null, and LitePal maps each non-static field to a column.
     */
    private String bookingStartPoint;       //	String	预约起始地百度坐标
    private String bookingStartAddrShort;   // 预约起始地址简短描述
    private String bookingStartAddr;        //  预约起始地址
    private String bookingAirlineNo;  //预约航司班次号
    private String reachDateName;//拼车乘车时间 ：详细日期 xxxx-xx-xx xx:xx
    /**
     * Dates here are strings, unlike the long bookingDate in CreateOrderParams, so copying between
     * the two needs a conversion.
     */
    private String reachDate; //拼车乘车时间 v==空的，否则 v
    private String bookingDate;//预约日期 v空，否则v *记录一个表
    private String bookingDateName;  //预约时间 ：短时间selectCarTime：xxxx-xx-xx
    /**
     * A primitive boolean, so an entry that never had setHistory called holds false.
     */
    private boolean history;              // true= 航班宏费 false = 历史回忆

    /**
     * Returns the flag as stored, so a new entry reads false; the getter uses the get prefix
     * rather than is.
     */
    public boolean getHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public String getBookingDateName() {
        return bookingDateName;
    }

    public void setBookingDateName(String bookingDateName) {
        this.bookingDateName = bookingDateName;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getReachDateName() {
        return reachDateName;
    }

    public void setReachDateName(String reachDateName) {
        this.reachDateName = reachDateName;
    }

    public String getReachDate() {
        return reachDate;
    }

    public void setReachDate(String reachDate) {
        this.reachDate = reachDate;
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

    public String getBookingStartAddr() {
        return bookingStartAddr;
    }

    public void setBookingStartAddr(String bookingStartAddr) {
        this.bookingStartAddr = bookingStartAddr;
    }

    public String getBookingAirlineNo() {
        return bookingAirlineNo;
    }

    public void setBookingAirlineNo(String bookingAirlineNo) {
        this.bookingAirlineNo = bookingAirlineNo;
    }
}
