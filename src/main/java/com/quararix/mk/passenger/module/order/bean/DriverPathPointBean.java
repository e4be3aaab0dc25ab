package com.quararix.mk.passenger.module.order.bean;

/**
 * One point of the driver's recorded track, as listed in DriverPathPointPOJO; the screen draws the
 * points in the order the server sends them.
 */
public class DriverPathPointBean {

    /**
     * An unset coordinate reads 0.0; nothing here checks the range, e.g. latitude within -90 to
     * 90.
     */
    private double latitude;
    private double longitude;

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
}
