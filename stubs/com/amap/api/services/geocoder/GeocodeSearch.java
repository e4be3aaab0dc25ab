package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

/**
 * Stand-in for AMap's GeocodeSearch (reverse geocoding on AMap's servers): names a point after the
 * nearest place of the stand-in place list and lists the places within the query's radius. The
 * answer reaches the listener on the main thread.
 */
public class GeocodeSearch {

    /** Coordinate type of AMap's own (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, regeocode(query));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always reports success in this stub, whereas AMap's service can answer with
                    // an error code instead.
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        PoiItem nearest = Places.nearest(p.getLatitude(), p.getLongitude());
        List<PoiItem> pois = Places.near(p, query.getRadius(), Places.all());
        String formatAddress = Places.fullAddress(nearest) + (pois.isEmpty() ? "" : pois.get(0).getTitle());
        return new RegeocodeAddress(formatAddress, nearest.getProvinceName(), nearest.getCityName(),
                nearest.getCityCode(), nearest.getAdName(), nearest.getAdCode(), pois);
    }
}
