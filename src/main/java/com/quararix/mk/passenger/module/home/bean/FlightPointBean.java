/*
 * Holds two parallel sets of booking points in one object, one whose field names end in _jie and
 * one whose names end in _song. Each set has a start and an end, each given as full address, short
 * address and point string, plus a long booking date. Every string starts as empty text and each
 * date as 0, so reading a set that was never filled gives empty values rather than null. The class
 * is a plain object with no persistence base and no Serializable marker.
 */
package com.quararix.mk.passenger.module.home.bean;

/**
 * @description: 航班 两段地址
 */
public class FlightPointBean {

    /**
     * These are the end fields of the _jie set; their defaults are "", so string checks work
     * before any setter runs.
     */
    private String bookingEndAddr_jie = ""; //	String	预约目的地址
    private String bookingEndAddrShort_jie = "";        //	String	预约目的地址简短描述
    private String bookingEndPoint_jie = "";           //	String	预约目的地百度坐标
    /**
     * 0 reads as an unset date for this set, and nothing here checks the value passed to its
     * setter.
     */
    private long bookingDate_jie = 0;
    /**
     * The start point of the _jie set sits apart from its short and full start address further
     * down; field order has no effect on behaviour.
     */
    private String bookingStartPoint_jie = "";

    /**
     * The end fields of the _song set mirror the _jie ones name for name, differing only in the
     * suffix.
     */
    private String bookingEndAddr_song = ""; //	String	预约目的地址
    private String bookingEndAddrShort_song = "";        //	String	预约目的地址简短描述
    private String bookingEndPoint_song = "";           //	String	预约目的地百度坐标
    private long bookingDate_song = 0;      //	long	预约日期


    private String bookingStartAddrShort_jie = "";   // 预约起始地址简短描述
    private String bookingStartAddr_jie = "";        //  预约起始地址
    /**
     * The start point of the _song set; its start address fields follow just below.
     */
    private String bookingStartPoint_song = "";

    private String bookingStartAddrShort_song = "";   // 预约起始地址简短描述
    private String bookingStartAddr_song = "";        //  预约起始地址

    public String getBookingStartAddr_jie() {
        return bookingStartAddr_jie;
    }

    /**
     * Setters store their argument directly, so passing null replaces the empty default and the
     * getter then returns null.
     */
    public void setBookingStartAddr_jie(String bookingStartAddr_jie) {
        this.bookingStartAddr_jie = bookingStartAddr_jie;
    }

    public String getBookingStartAddrShort_jie() {
        return bookingStartAddrShort_jie;
    }

    public void setBookingStartAddrShort_jie(String bookingStartAddrShort_jie) {
        this.bookingStartAddrShort_jie = bookingStartAddrShort_jie;
    }

    public String getBookingStartPoint_jie() {
        return bookingStartPoint_jie;
    }

    public void setBookingStartPoint_jie(String bookingStartPoint_jie) {
        this.bookingStartPoint_jie = bookingStartPoint_jie;
    }

    public String getBookingEndAddr_jie() {
        return bookingEndAddr_jie;
    }

    public void setBookingEndAddr_jie(String bookingEndAddr_jie) {
        this.bookingEndAddr_jie = bookingEndAddr_jie;
    }

    public String getBookingEndAddrShort_jie() {
        return bookingEndAddrShort_jie;
    }

    public void setBookingEndAddrShort_jie(String bookingEndAddrShort_jie) {
        this.bookingEndAddrShort_jie = bookingEndAddrShort_jie;
    }

    public String getBookingEndPoint_jie() {
        return bookingEndPoint_jie;
    }

    public void setBookingEndPoint_jie(String bookingEndPoint_jie) {
        this.bookingEndPoint_jie = bookingEndPoint_jie;
    }

    public String getBookingStartAddr_song() {
        return bookingStartAddr_song;
    }

    public void setBookingStartAddr_song(String bookingStartAddr_song) {
        this.bookingStartAddr_song = bookingStartAddr_song;
    }

    public String getBookingStartAddrShort_song() {
        return bookingStartAddrShort_song;
    }

    public void setBookingStartAddrShort_song(String bookingStartAddrShort_song) {
        this.bookingStartAddrShort_song = bookingStartAddrShort_song;
    }

    public String getBookingStartPoint_song() {
        return bookingStartPoint_song;
    }

    public void setBookingStartPoint_song(String bookingStartPoint_song) {
        this.bookingStartPoint_song = bookingStartPoint_song;
    }

    public String getBookingEndAddr_song() {
        return bookingEndAddr_song;
    }

    public void setBookingEndAddr_song(String bookingEndAddr_song) {
        this.bookingEndAddr_song = bookingEndAddr_song;
    }

    public String getBookingEndAddrShort_song() {
        return bookingEndAddrShort_song;
    }

    public void setBookingEndAddrShort_song(String bookingEndAddrShort_song) {
        this.bookingEndAddrShort_song = bookingEndAddrShort_song;
    }

    public String getBookingEndPoint_song() {
        return bookingEndPoint_song;
    }

    public void setBookingEndPoint_song(String bookingEndPoint_song) {
        this.bookingEndPoint_song = bookingEndPoint_song;
    }

    public long getBookingDate_jie() {
        return bookingDate_jie;
    }

    public void setBookingDate_jie(long bookingDate_jie) {
        this.bookingDate_jie = bookingDate_jie;
    }

    public long getBookingDate_song() {
        return bookingDate_song;
    }

    public void setBookingDate_song(long bookingDate_song) {
        this.bookingDate_song = bookingDate_song;
    }
}
