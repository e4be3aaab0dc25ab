package com.amap.api.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AMap's AMap (the controller of the native map renderer): keeps the camera and what
 * the code adds (markers, circles, lines, listeners), hands them back, and has its MapView draw
 * them in a Web Mercator projection. Camera moves are reported to the camera-change listener on
 * the main thread.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Zoom range of the map. */
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;
    /** Earth's circumference at the equator in metres. */
    private static final double EQUATOR = 40075016.686;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Circle> circles = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private boolean myLocationEnabled;
    private boolean loadPosted;
    private int nextMarkerId = 1;

    private final OverlayHost host = new OverlayHost() {
        @Override
        public void remove(Object overlay) {
            markers.remove(overlay);
            circles.remove(overlay);
            polylines.remove(overlay);
            changed();
        }

        @Override
        public void toTop(Marker marker) {
            if (markers.remove(marker)) {
                markers.add(marker);
            }
            changed();
        }

        @Override
        public void changed() {
            AMap.this.changed();
        }

        /**
         * Done on the main thread, where the renderer would draw it: a call from another thread
         * (a screen's timer) is passed there.
         */
        @Override
        public void showInfoWindow(final Marker marker, final boolean show) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInfoWindow(marker, show);
                    }
                });
                return;
            }
            if (show) {
                infoWindowMarker = marker;
                View window = null;
                if (infoWindowAdapter != null) {
                    window = infoWindowAdapter.getInfoWindow(marker);
                    if (window == null) {
                        window = infoWindowAdapter.getInfoContents(marker);
                    }
                }
                view.setInfoWindow(window);
            } else if (marker == infoWindowMarker) {
                infoWindowMarker = null;
                view.setInfoWindow(null);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * The listener hears onMapLoaded once, after the map view has been attached and laid out.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (!loadPosted) {
            loadPosted = true;
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (mapLoadedListener != null) {
                        mapLoadedListener.onMapLoaded();
                    }
                }
            });
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This is only recorded: nothing is drawn, unlike AMap, which shows the device's position.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = apply(update);
        changed();
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each move gives exactly one onCameraChange and one onCameraChangeFinish, both
                // with the final position.
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    /**
     * Same as moveCamera: the camera jumps, there are no animation frames.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, "Marker" + nextMarkerId++, options);
        markers.add(marker);
        changed();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(host, options);
        circles.add(circle);
        changed();
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(host, options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    /**
     * The visible markers that lie inside the map view (all visible ones before it is laid out),
     * in a new list.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        for (Marker marker : markers) {
            PointF p = toScreen(marker);
            boolean inside = view.getWidth() == 0 || (p.x >= 0 && p.y >= 0 && p.x <= view.getWidth() && p.y <= view.getHeight());
            if (marker.isVisible() && inside) {
                result.add(marker);
            }
        }
        return result;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * The marker whose info window is shown, or null.
     */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /**
     * Removes all markers, circles and lines.
     */
    public void clear() {
        if (infoWindowMarker != null) {
            host.showInfoWindow(infoWindowMarker, false);
        }
        markers.clear();
        circles.clear();
        polylines.clear();
        changed();
    }

    /**
     * Same as clear(): this map draws no location overlay that could be kept.
     */
    public void clear(boolean keepMyLocationOverlay) {
        clear();
    }

    /**
     * No map tiles are cached here, so there is nothing to drop.
     */
    public void removecache() {
    }

    private void changed() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.requestLayout();
            view.invalidate();
        } else {
            view.postInvalidate();
        }
    }

    private CameraPosition apply(CameraUpdate u) {
        LatLng target = u.target != null ? u.target : camera.target;
        float zoom = Float.isNaN(u.zoom) ? camera.zoom : u.zoom;
        if (u.bounds != null) {
            LatLngBounds b = u.bounds;
            double x0 = mercX(b.southwest.longitude), x1 = mercX(b.northeast.longitude);
            double y0 = mercY(b.northeast.latitude), y1 = mercY(b.southwest.latitude);
            int w = view.getWidth() - u.padding[0] - u.padding[1];
            int h = view.getHeight() - u.padding[2] - u.padding[3];
            double cx = (x0 + x1) / 2, cy = (y0 + y1) / 2;
            if (w > 0 && h > 0) {
                double fit = Math.min(w / (256 * (x1 - x0)), h / (256 * (y1 - y0)));
                zoom = (float) Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2));
                double size = worldSize(Math.max(MIN_ZOOM, zoom));
                // Moves the centre so the rectangle sits in the middle of the padded area.
                cx -= (u.padding[0] - u.padding[1]) / 2.0 / size;
                cy -= (u.padding[2] - u.padding[3]) / 2.0 / size;
            }
            target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy)))), cx * 360 - 180);
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(target, zoom, Float.isNaN(u.tilt) ? camera.tilt : u.tilt,
                Float.isNaN(u.bearing) ? camera.bearing : u.bearing);
    }

    /**
     * Where the marker is drawn in the map view, in pixels.
     */
    PointF toScreen(Marker marker) {
        if (marker.getPixelPosition() != null) {
            return new PointF(marker.getPixelPosition());
        }
        if (marker.getPosition() == null) {
            return new PointF(-1, -1);
        }
        return toScreen(marker.getPosition());
    }

    PointF toScreen(LatLng p) {
        double size = worldSize(camera.zoom);
        double x = (mercX(p.longitude) - mercX(camera.target.longitude)) * size + view.getWidth() / 2.0;
        double y = (mercY(p.latitude) - mercY(camera.target.latitude)) * size + view.getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    /**
     * Metres on the ground that one pixel covers at the latitude.
     */
    double metersPerPixel(double latitude) {
        return EQUATOR * Math.cos(Math.toRadians(latitude)) / worldSize(camera.zoom);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double mercX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
