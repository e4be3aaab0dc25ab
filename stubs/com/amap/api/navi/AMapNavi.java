package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AMap's AMapNavi (the navigation engine): one instance per process that calculates
 * driving routes as straight lines from the start through the way points to the end, timed at a
 * fixed speed, and tells its listeners on the main thread (onCalculateRouteSuccess). There is no
 * guidance, so pauseNavi has nothing to pause.
 */
public class AMapNavi {

    /** Driving speed in metres per second (30 km/h). */
    private static final double DRIVE_SPEED = 30 / 3.6;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private AMapNaviPath naviPath;
    private int nextRouteId = 1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Uses the first start and the first end point; the strategy does not change a straight line.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            length += Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        naviPath = new AMapNaviPath((int) Math.round(length), (int) Math.round(length / DRIVE_SPEED), points);
        final int[] routeIds = {nextRouteId++};
        // Only the success callbacks are ever sent here; AMap's engine searches a road network and
        // can report a failure instead.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteSuccess(routeIds);
                    listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0, routeIds));
                }
            }
        });
        return true;
    }

    /**
     * The route of the last calculation, or null before one.
     */
    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public void pauseNavi() {
    }

    /**
     * Drops the listeners and the route; the next getInstance makes a new engine.
     */
    public void destroy() {
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        naviPath = null;
    }
}
