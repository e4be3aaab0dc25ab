package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's DriveRouteResult: the driving routes between two points and the taxi fare
 * for the first one.
 */
public class DriveRouteResult {

    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePath> paths;
    private final float taxiCost;

    public DriveRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<DrivePath> paths, float taxiCost) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
        this.taxiCost = taxiCost;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public float getTaxiCost() {
        return taxiCost;
    }
}
