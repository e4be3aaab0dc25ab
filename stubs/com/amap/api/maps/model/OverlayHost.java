package com.amap.api.maps.model;

/**
 * Part of the AMap stand-in (no such type in AMap): what a marker, circle or line tells the map
 * that holds it, so the map view can redraw.
 */
public interface OverlayHost {

    void remove(Object overlay);

    void toTop(Marker marker);

    void changed();

    void showInfoWindow(Marker marker, boolean show);
}
