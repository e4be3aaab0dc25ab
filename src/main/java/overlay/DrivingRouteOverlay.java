/*
 * Draws a driving route in blue: the constructor hands the path's polyline points and both end
 * points to RouteOverlay.
 */
package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

/**
 * Draws a driving route on the map (see RouteOverlay).
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * Opaque blue in ARGB; the leading 0xff is full alpha.
     */
    private static final int DRIVE_COLOR = 0xff3f9dfb;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
        super(context, map, path.getPolyline(), start, end, DRIVE_COLOR);
    }
}
