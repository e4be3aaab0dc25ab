/*
 * Stores a flight booking record as a LitePal model. Extending LitePalSupport lets instances be
 * saved to and queried from the local database, with the public fields as columns.
 */
package com.quararix.mk.passenger.module.home.bean;

import org.litepal.crud.LitePalSupport;

public class UserFlightBean extends LitePalSupport {

    public String bookingAirlineNo = "";
    public String bookingStartAddr = "";
    public String bookingStartAddrShort = "";
    public String bookingStartPoint = "";
    public String after_reachDate = "";
    public String reachDate = "";
    public String reachDateName = "";
    public String getToTrainTime;
    public String takeOffDate = "";
    public String flightDeptimeBeijingPlanDate = "";
    public String flightCurrentDate = "";
    public String flightDepCode = "";
    public String filghtArrCode = "";

    private int id;
    public String bookingDate;
    public String bookingDateName;
    public boolean isHistory;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
