/*
 * Keeps one route's points and end points, draws them onto an AMap as a polyline with start, end
 * and optional middle markers, and takes them off again. addToMap first clears whatever this
 * overlay drew, so calling it twice leaves one copy. The line and markers it adds are tracked in
 * line and markers so removeFromMap can take them all off. setNodeIconVisibility only changes what
 * the next addToMap draws.
 */
package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.quararix.mk.passenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a searched route on the map: a line through the route's points, with start and end
 * markers.
 */
public class RouteOverlay {

    private final AMap map;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<LatLonPoint> points;
    private final int color;
    /**
     * Every marker this overlay added, so removeFromMap can take them off; emptied on each
     * removal.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline line;
    private boolean nodeIconVisible = true;

    /**
     * The points list is stored as passed, so later changes to it show in the next addToMap.
     */
    protected RouteOverlay(Context context, AMap map, List<LatLonPoint> points, LatLonPoint start, LatLonPoint end, int color) {
        this.map = map;
        this.points = points;
        this.start = start;
        this.end = end;
        this.color = color;
    }

    /**
     * Whether the route's intermediate points get a marker each.
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        removeFromMap();
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint p : points) {
            latLngs.add(toLatLng(p));
        }
        line = map.addPolyline(new PolylineOptions().addAll(latLngs).width(14).color(color));
        markers.add(addMarker(start, R.drawable.ic_location_start));
        markers.add(addMarker(end, R.drawable.ic_location_end));
        if (nodeIconVisible) {
            // Only the inner points get a dot, centred on the point: with 5 points they go at
            // indexes 1, 2 and 3; with fewer than 3 points, none.
            for (int i = 1; i < points.size() - 1; i++) {
                markers.add(map.addMarker(new MarkerOptions().position(latLngs.get(i)).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_uncheck))));
            }
        }
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    private Marker addMarker(LatLonPoint point, int icon) {
        return map.addMarker(new MarkerOptions().position(toLatLng(point)).icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    private static LatLng toLatLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }
}
