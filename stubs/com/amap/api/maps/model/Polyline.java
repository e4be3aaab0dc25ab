package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's Polyline (drawn by the native renderer): a line through points on the map.
 */
public final class Polyline {

    private final OverlayHost host;
    private final PolylineOptions options;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        host.remove(this);
    }
}
