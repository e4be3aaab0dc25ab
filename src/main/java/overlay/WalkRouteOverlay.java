/*
 * Draws a walking route in green through RouteOverlay, passing the path's polyline points and the
 * two end points.
 */
package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * Draws a walking route on the map (see RouteOverlay).
 */
public class WalkRouteOverlay extends RouteOverlay {

    /**
     * Opaque green in ARGB.
     */
    private static final int WALK_COLOR = 0xff6db74d;

    public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, map, path.getPolyline(), start, end, WALK_COLOR);
    }
}
