package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener: hears the positions an AMapLocationClient delivers.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
