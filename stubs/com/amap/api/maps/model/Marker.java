package com.amap.api.maps.model;

import android.graphics.Point;

/**
 * Stand-in for AMap's Marker (drawn by the native renderer): a point icon on the map, kept with its
 * settings so the map view can draw it and a run can read it.
 */
public final class Marker {

    private final OverlayHost host;
    private final String id;
    private MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private float rotateAngle;
    private boolean visible = true;
    private boolean clickable = true;

    public Marker(OverlayHost host, String id, MarkerOptions options) {
        this.host = host;
        this.id = id;
        setMarkerOptions(options);
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelPosition = null;
        host.changed();
    }

    /**
     * Pins the marker to a point of the map view (in pixels), where it stays while the map moves.
     */
    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
        host.changed();
    }

    /**
     * The view point set by setPositionByPixels, or null when the marker sits at its position.
     */
    public Point getPixelPosition() {
        return pixelPosition;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /**
     * Takes position, icon, anchor and info window setting from the options.
     */
    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
        position = options.getPosition();
        if (!options.isInfoWindowEnable()) {
            host.showInfoWindow(this, false);
        }
        host.changed();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        host.changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Draws this marker above the others.
     */
    public void setToTop() {
        host.toTop(this);
    }

    public void showInfoWindow() {
        if (options.isInfoWindowEnable()) {
            host.showInfoWindow(this, true);
        }
    }

    public void hideInfoWindow() {
        host.showInfoWindow(this, false);
    }

    public void remove() {
        host.showInfoWindow(this, false);
        host.remove(this);
    }

    public void destroy() {
        remove();
    }
}
