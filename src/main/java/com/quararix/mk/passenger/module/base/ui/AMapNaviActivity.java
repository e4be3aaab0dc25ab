package com.quararix.mk.passenger.module.base.ui;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

/**
 * Base of the screens that follow an order on a map (taxi and car orders): sets up the map of the
 * layout's mapview after the views are bound, with this screen as the info-window adapter, the
 * navigation engine (mAMapNavi, answering to a screen that listens to it), a route search that
 * answers to this screen, and one location fix. The subclasses override the callbacks they use;
 * here they do nothing.
 */
public abstract class AMapNaviActivity<P extends BasePresenter> extends BaseActivity<P> implements AMapLocationListener,
        AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    /** Zoom of the camera on one point: a few streets around it. */
    public static final float ZOOM = 16;

    protected MapView mMapView;
    protected AMap mAMap;
    protected AMapNavi mAMapNavi;
    protected RouteSearch mRouteSearch;
    protected AMapLocationClient mLocationClient;
    /** Where the device was located, null until the fix, and its heading in degrees. */
    protected LatLng mMylocation;
    protected float direction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mMapView must be set by the time super.onCreate returns, since it is used on the next
        // line.
        super.onCreate(savedInstanceState);
        // The map view's onCreate must run before getMap in initMapView.
        mMapView.onCreate(savedInstanceState);
        initMapView();
        // One shared engine. The listener is added only when the subclass implements
        // AMapNaviListener.
        mAMapNavi = AMapNavi.getInstance(this);
        if (this instanceof AMapNaviListener) {
            mAMapNavi.addAMapNaviListener((AMapNaviListener) this);
        }
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        // One fix with its address, then the client stops; later movement is not tracked.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Frees the location client before the map is torn down.
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
        // super runs last, after the map and location are released.
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    /**
     * Takes the map of the map view, with this screen drawing the info windows.
     */
    protected void initMapView() {
        mAMap = mMapView.getMap();
        mAMap.setInfoWindowAdapter(this);
    }

    /**
     * Lets the passenger zoom the map, or not.
     */
    public void setZoomEnabled(boolean enabled) {
        mAMap.getUiSettings().setZoomGesturesEnabled(enabled);
    }

    /**
     * Centres the camera on the point.
     */
    public void moveCamc(LatLng latLng) {
        // Jumps at once, where moveCameFromeOne animates.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * Moves the camera to the point, if there is one.
     */
    public void moveCameFromeOne(LatLng latLng) {
        if (latLng != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
        }
    }

    /**
     * Moves the camera so both points show above the bottom panel.
     */
    public void moveCameFromeMore(LatLng one, LatLng other) {
        LatLngBounds bounds = new LatLngBounds.Builder().include(one).include(other).build();
        // Padding in dp: 80 left and right, 120 top, 300 bottom, so the points stay clear of the
        // bottom panel.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, Utils.dip2px(this, 80),
                Utils.dip2px(this, 80), Utils.dip2px(this, 120), Utils.dip2px(this, 300)));
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means a fix. A failed result leaves the previous value, which is null if
        // there was none.
        if (location != null && location.getErrorCode() == 0) {
            mMylocation = new LatLng(location.getLatitude(), location.getLongitude());
            // The bearing is 0 when the fix carries no heading.
            direction = location.getBearing();
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // With null from both methods, the map draws its default info window from the marker's
        // title and snippet.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
    }
}
