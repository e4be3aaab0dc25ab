package com.amap.api.location;

import com.amap.api.services.core.Places;

/**
 * Stand-in for AMap's CoordinateConverter: the straight-line distance between two points.
 */
public class CoordinateConverter {

    /**
     * Distance in metres (haversine); 0 when a point is missing.
     */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        return (float) Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
