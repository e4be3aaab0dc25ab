package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's RouteSearch (route planning on AMap's servers): a route runs in straight
 * lines from the start through any pass-by points to the end; its time comes from a fixed speed
 * and a taxi fare from a fixed tariff. The answer reaches the listener on the main thread.
 */
public class RouteSearch {

    /** Driving speed in metres per second (30 km/h). */
    private static final double DRIVE_SPEED = 30 / 3.6;
    /** Walking speed in metres per second (4.5 km/h). */
    private static final double WALK_SPEED = 4.5 / 3.6;
    /** Taxi fare: the flag-fall covers the first 3 km, then a price per km (yuan). */
    private static final float FLAG_FALL = 13f;
    private static final float PRICE_PER_KM = 2.3f;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * A driving query; avoided areas and roads are kept but not routed around.
     */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        /**
         * The avoided polygons and road are dropped here, and nothing is routed around them,
         * whereas AMap's DriveRouteQuery keeps them for its servers to avoid.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route is worked out on the calling thread as straight segments through the pass-by
     * points, with the mode ignored, unlike AMap, which asks its servers for a road route; the
     * listener still receives it later through the main-thread handler, always with the success
     * code.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        List<LatLonPoint> points = line(ft, query.getPassedByPoints());
        float distance = length(points);
        DrivePath path = new DrivePath(distance, Math.round(distance / DRIVE_SPEED), points);
        // For a 5 km route the fare is 13 + (5 - 3) × 2.3 = 17.6; any route up to 3 km costs only
        // the 13 flag-fall.
        float fare = FLAG_FALL + Math.max(0, distance / 1000 - 3) * PRICE_PER_KM;
        final DriveRouteResult result = new DriveRouteResult(ft.getFrom(), ft.getTo(),
                Collections.singletonList(path), fare);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * The walk is one straight line from start to end, with the mode ignored; 1000 m at 1.25 m/s
     * gives 800 seconds.
     */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        List<LatLonPoint> points = line(ft, null);
        float distance = length(points);
        WalkPath path = new WalkPath(distance, Math.round(distance / WALK_SPEED), points);
        final WalkRouteResult result = new WalkRouteResult(ft.getFrom(), ft.getTo(), Collections.singletonList(path));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static List<LatLonPoint> line(FromAndTo ft, List<LatLonPoint> passedBy) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(ft.getFrom());
        if (passedBy != null) {
            points.addAll(passedBy);
        }
        points.add(ft.getTo());
        return points;
    }

    private static float length(List<LatLonPoint> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            sum += Places.distance(points.get(i - 1), points.get(i));
        }
        return (float) sum;
    }
}
