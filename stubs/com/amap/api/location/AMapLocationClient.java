package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

/**
 * Stand-in for AMap's AMapLocationClient (the device's location): delivers the position set by
 * the Java system property amap.location ("latitude,longitude", default the first place of the
 * stand-in place list) to the listener on the main thread: once per startLocation() with a
 * once-location option, else every interval until stopLocation(). The address parts come from the
 * nearest place of the list unless set by amap.province, amap.city, amap.citycode, amap.adcode,
 * amap.district, amap.address and amap.poiname. The properties are read at each delivery.
 */
public class AMapLocationClient {

    private static final String DEFAULT_LOCATION = "39.903179,116.397755";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    /**
     * The context is ignored here. AMap's client uses it to reach the location service.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        String[] latLng = System.getProperty("amap.location", DEFAULT_LOCATION).split(",");
        double latitude = Double.parseDouble(latLng[0].trim());
        double longitude = Double.parseDouble(latLng[1].trim());
        PoiItem place = Places.nearest(latitude, longitude);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.province = System.getProperty("amap.province", place.getProvinceName());
        location.city = System.getProperty("amap.city", place.getCityName());
        location.cityCode = System.getProperty("amap.citycode", place.getCityCode());
        location.adCode = System.getProperty("amap.adcode", place.getAdCode());
        location.district = System.getProperty("amap.district", place.getAdName());
        location.address = System.getProperty("amap.address", Places.fullAddress(place));
        location.poiName = System.getProperty("amap.poiname", place.getTitle());
        location.aoiName = location.poiName;
        return location;
    }
}
