package com.quararix.mk.passenger.module.base.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens with a map (the address pickers and the confirm screen): sets up the map of
 * the layout's mapview once the views are bound, reverse geocoding, and one location fix; hears
 * EventBus items in onEventMainThread. The map and search callbacks do nothing here.
 */
public abstract class MapActivity<P extends BasePresenter> extends BaseActivity<P> implements AMapLocationListener,
        AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,
        GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {

    /** Zoom of the camera moves: a few streets around the point. */
    public static final float ZOOM = 15;

    protected MapView mMapView;
    protected AMap mAMap;
    /** The screen's pin (made by the subclass). */
    protected Marker mMarker;
    protected GeocodeSearch mGeocodeSearch;
    protected AMapLocationClient mLocationClient;
    /** The route calculator of a screen that plans a route (made by the subclass). */
    protected AMapNavi mAMapNavi;
    protected LatLonPoint mStartPoint;
    protected LatLonPoint mEndPoint;
    /** Where the device was located, null until the fix. */
    protected LatLng mMylocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is bound only by super.onCreate, so all map setup must follow it. The MapView
        // also needs onCreate with the saved state before getMap.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.setOnMapLoadedListener(this);
        mAMap.setOnCameraChangeListener(this);
        mAMap.setInfoWindowAdapter(this);
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // Needs the subclass's onEventMainThread, and is undone first in onDestroy.
        EventBus.getDefault().register(this);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        // One fix only; mMylocation stays null until it arrives, and stays null if the fix fails.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the reverse order of onCreate; super goes last, so the presenter is
        // detached after the map is gone.
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    public abstract void onEventMainThread(EventBusItem item);

    /**
     * Moves the camera to the point.
     */
    public void moveCam(LatLng latLng) {
        // Always uses ZOOM, whatever the current zoom is.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * Leaves the screen, sliding it out to the right.
     */
    public void exit() {
        finish();
        // Called after finish so the closing animation replaces the default one.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Lets a pin that stands at a point of the map view jump up and fall back.
     */
    public static void startJumpAnimation(final Marker marker, AMap aMap) {
        // If there is no pin, or the pin has no screen position yet, there is nothing to animate.
        if (marker == null || marker.getPixelPosition() == null) {
            return;
        }
        // The starting pixels are copied, so every frame is measured from where the pin began, not
        // from the last frame.
        final Point at = new Point(marker.getPixelPosition());
        // 20 dp in pixels, e.g. 40 px at density 2.0.
        final float height = 20 * Resources.getSystem().getDisplayMetrics().density;
        // Goes 0 → 1 → 0 over 500 ms, so the pin is at full height around 250 ms and back down at
        // the end.
        ValueAnimator jump = ValueAnimator.ofFloat(0, 1, 0);
        jump.setDuration(500);
        jump.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Subtracting lifts the pin, since screen y grows downward. The last frame, at
                // value 0, puts the pin back at its starting pixels.
                marker.setPositionByPixels(at.x, at.y - Math.round(height * (float) animation.getAnimatedValue()));
            }
        });
        jump.start();
    }

    /**
     * A marker icon: the text (HTML) in a bubble above the icon.
     */
    public View getMarkerView(String html, int iconRes) {
        // The text may contain markup; Html.fromHtml turns it into styled text.
        return markerView(R.layout.view_marker, Html.fromHtml(html), iconRes);
    }

    /**
     * A marker icon: an address label beside the icon, clear of the bubble above the same point.
     */
    public View getMarkeraddress(String address, int iconRes) {
        // The same address goes into both the bubble and the tv_twin label.
        View view = markerView(R.layout.view_marker_address, address, iconRes);
        ((TextView) view.findViewById(R.id.tv_twin)).setText(address);
        return view;
    }

    private View markerView(int layout, CharSequence text, int iconRes) {
        // Inflated without a parent, because the view is only used as a marker icon.
        View view = LayoutInflater.from(this).inflate(layout, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(text);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(iconRes);
        return view;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            // LatLng takes latitude first.
            mMylocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * The callbacks below are empty here, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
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
