package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AMapCalcRouteResult: the outcome of a route calculation (error code 0 on
 * success) and the ids of the routes it made.
 */
public class AMapCalcRouteResult {

    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
