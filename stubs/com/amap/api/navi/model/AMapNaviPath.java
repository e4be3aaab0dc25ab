package com.amap.api.navi.model;

import java.util.List;

/**
 * Stand-in for AMap's AMapNaviPath: a calculated driving route, its length in metres, its time in
 * seconds and its points.
 */
public class AMapNaviPath {

    private final int allLength;
    private final int allTime;
    private final List<NaviLatLng> coordList;

    public AMapNaviPath(int allLength, int allTime, List<NaviLatLng> coordList) {
        this.allLength = allLength;
        this.allTime = allTime;
        this.coordList = coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public NaviLatLng getStartPoint() {
        return coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.get(coordList.size() - 1);
    }
}
