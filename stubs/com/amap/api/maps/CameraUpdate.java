package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdate: a camera change (new centre and/or zoom, or a rectangle to
 * fit with view padding) that the map applies in moveCamera/animateCamera.
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final float tilt;
    final float bearing;
    final LatLngBounds bounds;
    final int[] padding;

    CameraUpdate(LatLng target, float zoom, float tilt, float bearing, LatLngBounds bounds, int[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.bounds = bounds;
        this.padding = padding;
    }
}
