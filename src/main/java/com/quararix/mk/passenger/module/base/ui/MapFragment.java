package com.quararix.mk.passenger.module.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.RouteSearch;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the home screen's map tabs: the map of the layout's mapview is set up before initData
 * runs; the tab locates on demand, keeps a pin at the centre of the map (whose point is the
 * start of a ride) and names the point under it by reverse geocoding. EventBus items reach
 * onEventMainThread while the view exists.
 */
public abstract class MapFragment<P extends BasePresenter> extends BaseFragment<P> implements AMapLocationListener,
        AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,
        GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {

    protected MapView mMapView;
    protected AMap mAMap;
    /** The centre pin, null until addLocationMarker. */
    protected Marker mMarker;
    protected GeocodeSearch mGeocodeSearch;
    protected AMapLocationClient mLocationClient;
    /** Where the last fix was, and the name of its place. */
    protected LatLng mLocation;
    protected String locationName;
    /** Whether the next camera stop is to be named by reverse geocoding (see moveCarmeIsQuery). */
    protected boolean isQuery = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is set here, before binding, because the bindings look the views up under it.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Binds mMapView. The map setup must follow the binding, and initData goes last so it
        // finds the map and the geocoder ready.
        ButterKnife.bind(this, mRootView);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.setOnMapLoadedListener(this);
        mAMap.setOnCameraChangeListener(this);
        mAMap.setInfoWindowAdapter(this);
        mGeocodeSearch = new GeocodeSearch(getActivity());
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // Registered with each view and unregistered in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        initData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The client exists only after startlocation. It is dropped here so that a later view
        // makes a new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // The pin belonged to this view's map; clearing it lets addLocationMarker add a fresh pin
        // on the next view.
        mMarker = null;
        mMapView.onDestroy();
        super.onDestroyView();
    }

    public abstract void onEventMainThread(EventBusItem item);

    /**
     * Asks for one location fix (onLocationChanged).
     */
    public void startlocation() {
        // Made once per view, on first use; later calls only ask for another fix.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationClient.setLocationListener(this);
            mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        }
        mLocationClient.startLocation();
    }

    /**
     * A good fix brings the camera and the pin there.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            mLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // Can be empty when the fix has no place name; it is stored as it is.
            locationName = location.getPoiName();
            // The move is marked for reverse geocoding, so the stop names the located point.
            moveCarmeIsQuery(mLocation);
            addLocationMarker();
        }
    }

    public void moveCarmeIsQuery(LatLng latLng) {
        moveCarmeIsQuery(latLng, true);
    }

    /**
     * Moves the camera to the point; with query false the stop there is not reverse geocoded.
     */
    public void moveCarmeIsQuery(LatLng latLng, boolean query) {
        // Set before the move, so the camera callbacks fired by this move can read it.
        isQuery = query;
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MapActivity.ZOOM));
    }

    /**
     * Puts the pin at the centre of the map once (its info window shows getInfoWindow's view).
     */
    public void addLocationMarker() {
        if (mMarker == null) {
            // Placed at the camera target, then pinMarker fixes it to the screen centre. The
            // anchor (0.5, 1) puts the bottom middle of the icon, its tip, on the point.
            mMarker = mAMap.addMarker(new MarkerOptions().position(mAMap.getCameraPosition().target)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_start)).anchor(0.5f, 1f));
            // Not clickable, and drawn above the other markers.
            mMarker.setClickable(false);
            mMarker.setToTop();
        }
        pinMarker();
    }

    /**
     * Once the map has its size the pin stays at its centre while the map moves.
     */
    @Override
    public void onMapLoaded() {
        // addLocationMarker may run before the map has its size; the pin is placed here once it
        // does.
        pinMarker();
    }

    private void pinMarker() {
        // A width of 0 means the view is not laid out yet, and the pin would land at the corner.
        if (mMarker != null && mMapView.getWidth() > 0) {
            // E.g. a 1080 × 1600 view puts the pin at (540, 800).
            mMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
        }
    }

    public void animMarker(Marker marker) {
        MapActivity.startJumpAnimation(marker, mAMap);
    }

    /**
     * Names the point (onRegeocodeSearched), with the places within 100 m.
     */
    public void queryAdress(LatLng latLng) {
        // LatLonPoint takes latitude first. The 100 is the search radius in metres, in the AMAP
        // coordinate system.
        mGeocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 100, GeocodeSearch.AMAP));
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
