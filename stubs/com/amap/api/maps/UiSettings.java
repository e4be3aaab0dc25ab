package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings: which map controls are on (kept, not drawn).
 */
public final class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean zoomGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }
}
