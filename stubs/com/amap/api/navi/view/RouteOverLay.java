package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's RouteOverLay: draws a navigation route on the map as a line, with start and
 * end markers when their bitmaps are set. There are no traffic lights on these routes to show.
 */
public class RouteOverLay {

    private static final int ROUTE_COLOR = 0xff3f9dfb;
    private static final float ROUTE_WIDTH = 18;

    private final AMap map;
    private final AMapNaviPath path;
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private boolean lightsVisible = true;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline line;

    /**
     * The context argument is ignored in this stub.
     */
    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setStartPointBitmap(Bitmap bitmap) {
        startBitmap = bitmap;
    }

    public void setEndPointBitmap(Bitmap bitmap) {
        endBitmap = bitmap;
    }

    public void setLightsVisible(boolean visible) {
        lightsVisible = visible;
    }

    public boolean isLightsVisible() {
        return lightsVisible;
    }

    public void addToMap() {
        removeFromMap();
        if (path == null) {
            return;
        }
        line = map.addPolyline(new PolylineOptions().addAll(points(path)).width(ROUTE_WIDTH).color(ROUTE_COLOR));
        addMarker(startBitmap, path.getStartPoint());
        addMarker(endBitmap, path.getEndPoint());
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

    /**
     * Moves the camera so the route fits the map view less the padding (pixels).
     */
    public void zoomToSpan(int left, int right, int top, int bottom, AMapNaviPath path) {
        if (path == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points(path)) {
            builder.include(point);
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), left, right, top, bottom));
    }

    private void addMarker(Bitmap bitmap, NaviLatLng point) {
        if (bitmap != null) {
            markers.add(map.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))));
        }
    }

    private static List<LatLng> points(AMapNaviPath path) {
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) {
            points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        return points;
    }
}
