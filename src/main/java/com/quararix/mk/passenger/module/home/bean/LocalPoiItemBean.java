package com.quararix.mk.passenger.module.home.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A place picked on the address screens: a search result, a usual address from the server, or
 * a history row kept with LitePal. The pickers send the chosen one on through EventBus.
 */
public class LocalPoiItemBean extends LitePalSupport {

    /**
     * Short name of the place (a POI title); addrDetail is the full address.
     */
    private String addr;
    /**
     * LitePal makes each field a column, so renaming a field changes the stored table.
     */
    private String addrDetail;
    private String snippet;
    /**
     * A place that is never given a position reads 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * poiId and regionNumber are strings. cityId is an int that reads 0 when it is never set.
     */
    private String poiId;
    private int cityId;
    private String regionNumber;
    private String cityName;
    /**
     * Server id of a usual address, used to delete it.
     */
    private int addrId;
    /**
     * True once the place is stored as history, so it is saved only once.
     */
    private boolean isHistory;
    /**
     * Keeps the column name isStart that the history queries filter on (1 start, 0 end).
     */
    private boolean isStart;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }


    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getRegionNumber() {
        return regionNumber;
    }

    public void setRegionNumber(String regionNumber) {
        this.regionNumber = regionNumber;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAddrId() {
        return addrId;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Changes the field only. Nothing is written until the row is saved.
     */
    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * Write-only here. The value reaches the store when the row is saved.
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }
}
