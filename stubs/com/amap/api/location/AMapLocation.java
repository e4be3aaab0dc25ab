package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation: a position (android Location) with the address that AMap's
 * location service attaches to it.
 */
public class AMapLocation extends Location {

    String province;
    String city;
    String cityCode;
    String adCode;
    String district;
    String address;
    String poiName;
    String aoiName;
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * The district's administrative code.
     */
    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    /**
     * 0 for a good position.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
