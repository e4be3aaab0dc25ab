package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Circle (drawn by the native renderer): a circle on the map whose radius may
 * be changed from any thread (the pulse animation runs on a timer thread).
 */
public final class Circle {

    private final OverlayHost host;
    private final CircleOptions options;
    private volatile double radius;

    public Circle(OverlayHost host, CircleOptions options) {
        this.host = host;
        this.options = options;
        radius = options.getRadius();
    }

    public CircleOptions getOptions() {
        return options;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        host.changed();
    }

    public void remove() {
        host.remove(this);
    }
}
