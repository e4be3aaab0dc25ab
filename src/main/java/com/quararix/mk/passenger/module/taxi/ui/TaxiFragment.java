/*
 * Runs the taxi home map screen. It keeps a draft order in CreateOrderParams, whose pickup point
 * comes from location fixes, from where the map camera stops, and from picker results delivered
 * over EventBus. It reverse-geocodes the camera target, asks the presenter for nearby drivers and
 * draws them as markers. It opens the confirm screen once both pickup and destination are filled.
 * State is shared with the hosting OptHomeActivity: nowLatng, mLocationCityBean, bigType and
 * mGetonTime. mGetonTime is the HTML text that getInfoWindow renders above mMarker, so each path
 * that changes it then calls showInfoWindow to redraw.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.mapUtil.util.AMapUtil;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.MapFragment;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.order.ui.CancelCauseActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiPresenter;
import com.quararix.mk.passenger.module.taxi.view.TaxiIView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields and methods used here but not declared here, such as mAMap, mMarker, mPresenter, isQuery,
 * locationName, moveCarmeIsQuery, queryAdress and startlocation, are inherited from MapFragment.
 * The presenter reports driver lookups back through the TaxiIView callbacks
 * getAllDriverPositionSuccess and getAllDriverPositionFailed.
 */
public class TaxiFragment extends MapFragment<TaxiPresenter> implements TaxiIView {


    /**
     * Unfinished-order payload taken from the "data" fragment argument in initData.
     */
    private UnfinishedOrderBean unfinishedData;
    /**
     * Set by setUnfinishedData. toDetail reads it to build the OrderBean it opens.
     */
    private UnfinishedOrderBean.DataBean unfinishedBean;
    private OptHomeActivity mActivity;
    /**
     * Adcode from the last successful reverse geocode. changeCity saves it as the "regionNumber"
     * preference.
     */
    private String nowRegionNumber;
    /**
     * Label text chosen by setCityData (first POI title or formatted address) or by changeCity
     * (formatted address).
     */
    private String address;
    /**
     * Last reverse-geocode result. toTargetCity replays it through setCityData so a city refresh
     * keeps the detailed pickup label.
     */
    private RegeocodeAddress regeocodeAddress;
    private boolean isFromLocation = false;
    private LocalPoiItemBean mLocalPoiItemBean;

    /**
     * Banner for an unfinished order. setUnfinishedData shows or hides it, and TishiGone hides it
     * when no token is stored.
     */
    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rel_car)
    RelativeLayout mRelCar;

    @BindView(R.id.tv_start)
    TextView mStartTv;
    @BindView(R.id.tv_end)
    TextView mEndTv;
    @BindView(R.id.iv_location)
    ImageView mivlocation;

    /**
     * Camera target from the last onCameraChangeFinish. noCityService recentres on it, and
     * changeCity passes it to the activity.
     */
    public LatLng nowLatng;
    public LatLng centerpoint;
    /**
     * Draft order. Points are stored as "longitude,latitude" strings. An empty end point means no
     * destination has been chosen yet.
     */
    public CreateOrderParams mCreateOrderParams;
    /**
     * "1" when the last driver query returned at least one driver, "0" after an empty or failed
     * query. It is passed to TaxiConfirmCarActivity.
     */
    private String WhetherCar = "0";

    /**
     * Markers from the latest driver query only. removeCarMarkers empties it before each redraw.
     */
    public ArrayList<Marker> mAllCarMarkers = new ArrayList<>();
    /**
     * Tells the shared picker-result event (type 19) whether the result fills the pickup or the
     * destination.
     */
    public boolean isChooseStartPoint = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi;
    }

    @Override
    public void initData() {
        // Must run first, because the location branch and every later handler read activity state
        // through mActivity.
        mActivity = (OptHomeActivity) getActivity();
        mLocalPoiItemBean = new LocalPoiItemBean();
        mCreateOrderParams = new CreateOrderParams();
        //加载定位点
        if (mActivity.nowLatng != null) {
            moveCarmeIsQuery(mActivity.nowLatng);
            addLocationMarker();
        } else {
            startlocation();
        }
        // A null argument is ignored by setUnfinishedData, so the banner keeps its layout default.
        unfinishedData = (UnfinishedOrderBean) getArguments().getSerializable("data");
        setUnfinishedData(unfinishedData);
    }

    /**
     * Only ever hides the banner, and only when the stored token is empty. It never makes the
     * banner visible.
     */
    public void TishiGone() {
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            rl_tishi.setVisibility(View.GONE);
        }
    }

    /**
     * Null data changes nothing. Non-null data with a null bean, or a show flag other than 1,
     * hides the banner.
     */
    public void setUnfinishedData(UnfinishedOrderBean data) {
        if (data != null) {
            unfinishedBean = data.getData();
            if (unfinishedBean != null && unfinishedBean.isShowFlag() == 1) {
                rl_tishi.setVisibility(View.VISIBLE);
                // The remind message is rendered as HTML, so markup in it is shown formatted.
                tv_title.setText(Html.fromHtml(unfinishedBean.getRemindMsg()));
            } else {
                rl_tishi.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected TaxiPresenter getPresenter() {
        return new TaxiPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                // Posting event 35 also reaches onEventMainThread, which calls startlocation again
                // for that type.
                startlocation();
                EventBus.getDefault().post(new EventBusItem(35));
                break;
            case R.id.tv_start:
                // The flag is set before the picker opens, so the type-19 result is routed to the
                // pickup fields.
                isChooseStartPoint = true;
                TaxiChooseAddressActivity.run1Activity(getActivity(), TaxiChooseAddressActivity.ADDRESSTYPE_START, mCreateOrderParams.getBookingStartPoint());
                break;

            case R.id.tv_end:
                isChooseStartPoint = false;
                // Both pickers receive the current pickup point, even when choosing the
                // destination.
                TaxiChooseAddressActivity.run1Activity(getActivity(), TaxiChooseAddressActivity.ADDRESSTYPE_END, mCreateOrderParams.getBookingStartPoint());
                break;
        }
    }

    /**
     * Empty strings mark "no destination"; toConfirmCall checks for exactly that.
     */
    private void setBookingEnd() {
        mCreateOrderParams.setBookingEndAddr("");
        mCreateOrderParams.setBookingEndAddrShort("");
        mCreateOrderParams.setBookingEndPoint("");
    }


    /**
     * Same as setDetail when the "CZC" service exists. When it doesn't, the pickup label stays
     * enabled and the info window is shown only in the known-city, no-service branch.
     */
    private void setDetailYYYC(String address) {
        // With the service available, drivers are requested for the current pickup and both
        // address labels become tappable.
        if (OptHomeActivity.isHaveService("CZC")) {
            getAllDriverPosition();
            mEndTv.setEnabled(true);
            mStartTv.setEnabled(true);
            mStartTv.setText(address);
        } else {
            if (mActivity.mLocationCityBean == null) {
                // No city bean means the location is outside any known city. mGetonTime becomes
                // grey HTML text for the info window.
                mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_city) + "</font>";
                mStartTv.setText(getString(R.string.no_city));
            } else {
                mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_service) + "</font>";
                mStartTv.setText(getString(R.string.no_service));
                if (mMarker != null) {
                    mMarker.showInfoWindow();
                }
            }
        }
    }

    /**
     * Unlike setDetailYYYC, when the service is missing it always disables the pickup label and
     * shows the info window in both the no-city and no-service cases.
     */
    private void setDetail(String address) {
        if (OptHomeActivity.isHaveService("CZC")) {
            getAllDriverPosition();
            mEndTv.setEnabled(true);
            mStartTv.setEnabled(true);
            mStartTv.setText(address);
        } else {
            if (mActivity.mLocationCityBean == null) {
                mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_city) + "</font>";
                mStartTv.setText(getString(R.string.no_city));
            } else {
                mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_service) + "</font>";
                mStartTv.setText(getString(R.string.no_service));
            }
            mStartTv.setEnabled(false);
            if (mMarker != null) {
                mMarker.showInfoWindow();
            }
        }
    }


    /**
     * Does nothing until both points are non-empty. For example, picking only a pickup with no
     * destination leaves the screen as it is.
     */
    private void toConfirmCall() {
        if (!mCreateOrderParams.getBookingStartPoint().equals("") &&
                !mCreateOrderParams.getBookingEndPoint().equals("")) {
            // The info-window text travels with the order as markTips.
            mCreateOrderParams.markTips = mActivity.mGetonTime;
            TaxiConfirmCarActivity.runActivity(getActivity(), mCreateOrderParams, WhetherCar);
            // The destination is cleared after launching, so a later pickup change cannot re-open
            // the confirm screen with the old destination. The pickup is kept.
            mCreateOrderParams.setBookingEndAddr("");
            mCreateOrderParams.setBookingEndAddrShort("");
            mCreateOrderParams.setBookingEndPoint("");
            mEndTv.setText("");
        }
    }

    /**
     * Event types handled: 21 location refresh (Boolean payload), 25 city chosen, 19 picker
     * result, 35 re-locate. Other types are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        switch (eventBusItem.getEventType()) {
            case 21:
                // 接收到定位 初始化起点终点建筑信息  调用查询该起点得到建筑筛选起点终点建筑 并标记
                updateUI(eventBusItem.getEventObj());
                break;

            case 25:
                //选择城市 更新起点信息 移动地图到起点
                LocalPoiItemBean localPoiItemBean = (LocalPoiItemBean) eventBusItem.getEventObj();
                // City choice: the pickup becomes the chosen POI and the camera moves there. The
                // region number is not updated here.
                mCreateOrderParams.setBookingStartAddr(localPoiItemBean.getAddrDetail());
                mCreateOrderParams.setBookingStartAddrShort(localPoiItemBean.getAddr());

                mCreateOrderParams.setBookingStartPoint(localPoiItemBean.getLongitude() + "," + localPoiItemBean.getLatitude());
                LatLng P = new LatLng(localPoiItemBean.getLatitude(), localPoiItemBean.getLongitude());
                mStartTv.setText(localPoiItemBean.getAddr());
                moveCarmeIsQuery(P, false);
                break;

            case 19:
                // isChooseStartPoint was set by whichever label was tapped, so this one event type
                // serves both the start and the end picker. The flag is reset to false once the
                // result has been handled.
                if (isChooseStartPoint) {
                    LocalPoiItemBean localPoiItemBean1 = (LocalPoiItemBean) eventBusItem.getEventObj();
                    mCreateOrderParams.setBookingStartAddr(localPoiItemBean1.getAddrDetail());
                    mCreateOrderParams.setBookingStartAddrShort(localPoiItemBean1.getAddr());
                    mCreateOrderParams.setBookingStartPoint(localPoiItemBean1.getLongitude() + "," + localPoiItemBean1.getLatitude());
                    mCreateOrderParams.setBookingStartRegionNumber(localPoiItemBean1.getRegionNumber());
                    // 移动地图到所选起点
                    moveCarmeIsQuery(new LatLng(localPoiItemBean1.getLatitude(), localPoiItemBean1.getLongitude()), false);
                    //更新首页城市名 regionNumber
                    if(!localPoiItemBean1.getCityName().equals("")){
                        // A non-empty city name updates the activity city and re-posts the POI as
                        // event 25, whose case above also sets the pickup and moves the camera.
                        mActivity.cityNameData(localPoiItemBean1.getCityName());
                        EventBus.getDefault().post(new EventBusItem(25,localPoiItemBean1));
                        mCreateOrderParams.setBookingStartAddr(localPoiItemBean1.getAddrDetail());
                        mCreateOrderParams.setBookingStartAddrShort(localPoiItemBean1.getAddr());

                        mCreateOrderParams.setBookingStartPoint(localPoiItemBean1.getLongitude() + "," + localPoiItemBean1.getLatitude());
                        mCreateOrderParams.setBookingStartRegionNumber(localPoiItemBean1.getRegionNumber());
                    }
                    mStartTv.setText(localPoiItemBean1.getAddr());
                    // Refreshes nearby drivers for the newly chosen pickup.
                    getAllDriverPosition();
                } else {
                    LocalPoiItemBean localPoiItemBean1 = (LocalPoiItemBean) eventBusItem.getEventObj();
                    // Destination branch: only params and the end label change. The camera stays
                    // where it is.
                    mCreateOrderParams.setBookingEndAddr(localPoiItemBean1.getAddrDetail());
                    mCreateOrderParams.setBookingEndAddrShort(localPoiItemBean1.getAddr());
                    mCreateOrderParams.setBookingEndPoint(localPoiItemBean1.getLongitude() + "," + localPoiItemBean1.getLatitude());
                    mCreateOrderParams.setBookingEndRegionNumber((localPoiItemBean1.getRegionNumber()));
                    mEndTv.setText(localPoiItemBean1.getAddr());
                }
                // Reset so the next picker result counts as a destination unless the pickup label
                // is tapped again.
                isChooseStartPoint = false;
                // May launch the confirm screen right away if this result completed the pair.
                toConfirmCall();
                break;
            case 35:
                startlocation();
                break;
        }
    }

    /**
     * 更新UI信息
     */
    public void updateUI(Object object) {
        // The payload is the Boolean from event 21; true asks toTargetCity to move the camera to
        // the city centre.
        Boolean isQueryInfo = (Boolean) object;
        // Every location-driven refresh drops any chosen destination.
        setBookingEnd();
        if (mActivity.mLocationCityBean != null) {
            toTargetCity(isQueryInfo);

        } else {
            //开启定位 或者 服务城市暂无运营
            noCityService();
        }
    }

    private void toLocationCity() {
        mStartTv.setText(locationName);
        if (mCreateOrderParams.getServiceType() == 5) {
            setDetail(locationName);
        } else {
            setDetailYYYC(locationName);
        }
    }

    /**
     * Outside a known city both labels are disabled and the info window shows the no-city text.
     */
    private void noCityService() {
        mStartTv.setEnabled(false);
        mEndTv.setEnabled(false);
        mStartTv.setText(getString(R.string.no_city));
        mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_city) + "</font>";
        if (mMarker != null) {
            mMarker.showInfoWindow();
        }
        isFromLocation = false;

        // Recentres on the last camera target unless the activity's bigType is 3.
        if (nowLatng != null && mActivity.bigType != 3) {
            moveCarmeIsQuery(nowLatng);
        }
    }

    private void toTargetCity(Boolean b) {
        // City centre coordinates arrive as strings and are parsed with Double.valueOf; a
        // malformed value throws NumberFormatException.
        LatLng P = new LatLng(Double.valueOf(mActivity.mLocationCityBean.getCenteralLaGd()), Double.valueOf(mActivity.mLocationCityBean.getCenteralLoGd()));
        if (b) {
            moveCarmeIsQuery(P);
        }
        // The city name is a placeholder label. setCityData overwrites it when an earlier reverse
        // geocode is available.
        mStartTv.setText(mActivity.mLocationCityBean.getCityName());
        if (regeocodeAddress != null) {
            setCityData(regeocodeAddress);
        }
    }

    /**
     * Builds an OrderBean from the unfinished order and routes it. Service type "7" opens
     * TaxiHailingActivity. Otherwise status 71 opens CancelCauseActivity, and any other status
     * opens OrderServiceActivity.
     */
    void toDetail() {
        if (unfinishedBean != null) {
            OrderBean orderBean = new OrderBean();
            if (!Utils.isEmpty(unfinishedBean.getStatus())) {
                // Status and order id are parsed as integers only when non-empty; non-numeric text
                // would throw NumberFormatException.
                orderBean.setStatus(Integer.valueOf(unfinishedBean.getStatus()));
            }
            if (!Utils.isEmpty(unfinishedBean.getOrderId())) {
                orderBean.setOrderId(Integer.parseInt(unfinishedBean.getOrderId()));
            }
            if (!Utils.isEmpty(unfinishedBean.getOrderNo())) {
                orderBean.setOrderNo(unfinishedBean.getOrderNo());
            }

            if (!Utils.isEmpty(unfinishedBean.getBookingServiceTypeId())) {
                if (unfinishedBean.getBookingServiceTypeId().equals("7")) {
                    TaxiHailingActivity.runActivity(getActivity(), orderBean);
                } else {
                    if (orderBean.getStatus() == 71) {
                        CancelCauseActivity.runActivity(getActivity(), orderBean.getOrderNo());
                    } else {
                        OrderServiceActivity.runActivity(getActivity(), orderBean);
                    }
                }
            }
        }
    }


    @Override
    public void getAllDriverPositionSuccess(List<DriverPositionPOJO.DataBean> dataBean) {
        // Driver markers from the previous query are removed before any new ones are added.
        removeCarMarkers();
        // No drivers: the info window shows the no-car text and WhetherCar drops to "0".
        if (Utils.isEmpty(dataBean) || dataBean.size() == 0) {
            mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_car) + "</font>";
            if (mMarker != null) {
                mMarker.showInfoWindow();
            }
            WhetherCar = "0";

        } else {
            // Only the first entry sets the ETA and distance. A time of "0" is stored as "1", so
            // the arrival time is never zero.
            if (dataBean.get(0).getTime().equals("0")) {
                //代表司机在身边 显示 1
                mCreateOrderParams.setTimeArrival("1");
            } else {
                mCreateOrderParams.setTimeArrival(dataBean.get(0).getTime());
            }
            // The first driver's distance is parsed as an integer, formatted by
            // AMapUtil.getFriendlyLength2, and wrapped in grey/orange HTML for the info window.
            mActivity.mGetonTime = "<font color=\"#888888\">距我</font>" + "<font color=\"#FF8400\">" + AMapUtil.getFriendlyLength2(Integer.valueOf(dataBean.get(0).getDistance())) + "</font>" + "<font color=\"#888888\">公里</font>";
            if (mMarker != null) {
                mMarker.showInfoWindow();
            }

            for (int i = 0; i < dataBean.size(); i++) {
                // Set on each pass, so it ends as "1" whenever the list is non-empty.
                WhetherCar = "1";
                DriverPositionPOJO.DataBean data = dataBean.get(i);
                MarkerOptions markerOption = new MarkerOptions()
                        .position(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.czc_small_h))
                        .anchor(1.0f, 1.0f);
                Marker caMarker = mAMap.addMarker(markerOption);
                // The reported direction is subtracted from 360; for example, a direction of "90"
                // gives a rotate angle of 270.
                caMarker.setRotateAngle(360 - Float.valueOf(data.getDirection()));
                caMarker.setClickable(false);
                mAllCarMarkers.add(caMarker);
            }
        }
    }


    @Override
    public void getAllDriverPositionFailed(DriverPositionPOJO driverPositionPOJO) {
        // A failed query is shown the same way as an empty result: no-car text and WhetherCar "0".
        mActivity.mGetonTime = "<font color=\"#888888\">" + getString(R.string.no_car) + "</font>";
        WhetherCar = "0";
        if (mMarker != null) {
            mMarker.showInfoWindow();
        }

        // As on success, so a failed query never leaves markers from an earlier query on the map.
        removeCarMarkers();
    }

    /**
     * 清空司机标记点: hides and destroys every driver marker of the last query, on screen or not.
     */
    private void removeCarMarkers() {
        // Each marker is hidden, then destroyed.
        for (Marker caMark : mAllCarMarkers) {
            caMark.setVisible(false);
            caMark.destroy();
        }
        // Clearing the list keeps destroyed markers from being touched on the next refresh.
        mAllCarMarkers.clear();
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Base handling runs first; this class then copies a successful fix into the draft order.
        super.onLocationChanged(amapLocation);
        initAfterLocationInfo(amapLocation);
    }

    private void initAfterLocationInfo(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code leaves params and preferences unchanged.
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
            mCreateOrderParams.setCurrentPoint(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
            mCreateOrderParams.setCurrentAddr(aMapLocation.getAddress());
            mCreateOrderParams.setCurrentAddrShort(aMapLocation.getPoiName());
            // The region number is the fix's adcode, also saved as "location_regionNumber" when
            // non-empty.
            mCreateOrderParams.setRegionNumber(aMapLocation.getAdCode());

            // Each preference is written with its own edit().apply(), so every key is committed
            // separately.
            PrefsUtil.getInstance().edit().putString("location_latitude", String.valueOf(aMapLocation.getLatitude())).apply();
            PrefsUtil.getInstance().edit().putString("location_longitude", String.valueOf(aMapLocation.getLongitude())).apply();
            PrefsUtil.getInstance().edit().putString("location_cityname", String.valueOf(aMapLocation.getCity())).apply();
            if (Utils.notEmpty(aMapLocation.getAdCode())) {
                PrefsUtil.getInstance().edit().putString("location_regionNumber", aMapLocation.getAdCode()).apply();
            }
            // A fix overrides any earlier pickup. The short pickup name uses the AOI name, while
            // the short current address above uses the POI name.
            mCreateOrderParams.setBookingStartPoint(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
            mCreateOrderParams.setBookingStartAddr(aMapLocation.getAddress());
            mCreateOrderParams.setBookingStartAddrShort(aMapLocation.getAoiName());
        }
    }

    /**
     * Ignores which marker asked and inflates a fresh view each time, so every info window shows
     * the current mGetonTime.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.view_markerinfowindow2, null);
        TextView mContentTv = view.findViewById(R.id.tv_content);
        mContentTv.setText(Html.fromHtml(mActivity.mGetonTime));
        return view;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The info window is hidden while the map moves. A later call that sets mGetonTime shows
        // it again.
        hideView();
    }

    /**
     * 隐藏提示
     */
    private void hideView() {
        if (mMarker != null) {
            mMarker.hideInfoWindow();
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The pickup point follows the camera target at once, before the reverse geocode returns,
        // so it is set even if the lookup fails.
        mCreateOrderParams.setBookingStartPoint(cameraPosition.target.longitude + "," + cameraPosition.target.latitude);
        nowLatng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        if (mMarker != null) {
            animMarker(mMarker);
        }
        toQueryAdress(nowLatng);
    }

    /**
     * When isQuery is false, one call skips the lookup and sets it back to true. For example, with
     * isQuery false, the next camera stop is not geocoded but the one after is.
     */
    private void toQueryAdress(LatLng point) {
        if (isQuery) {
            queryAdress(point);
        } else {
            isQuery = true;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Non-success codes are ignored, and a null result returns early, so the previous address
        // data stays.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result == null) {
                return;
            }

            regeocodeAddress = result.getRegeocodeAddress();
            nowRegionNumber = regeocodeAddress.getAdCode();
            mCreateOrderParams.setRegionNumber(nowRegionNumber);
            mCreateOrderParams.setBookingStartRegionNumber(nowRegionNumber);

            String regionNumber = PrefsUtil.getInstance().getString("regionNumber", "");
            // Both adcodes are normalised by Utils.getRegionNumber before comparing. A match keeps
            // the city; a mismatch means the drag crossed into another city.
            if (Utils.getRegionNumber(regionNumber).equals(Utils.getRegionNumber(nowRegionNumber))) {
                //选点在当前城市
                setCityData(regeocodeAddress);
            } else {
                //拖点切换了城市
                changeCity(regeocodeAddress);
            }
        }
    }

    /**
     * With POIs, the short label is the first POI title and the full address is the formatted
     * address. Without POIs, both use the formatted address.
     */
    private void setCityData(RegeocodeAddress regeocodeAddress) {
        List<PoiItem> poiItems = regeocodeAddress.getPois();
        if (Utils.isEmpty(poiItems)) {
            address = regeocodeAddress.getFormatAddress();
            mCreateOrderParams.setBookingStartAddr(regeocodeAddress.getFormatAddress());
            mCreateOrderParams.setBookingStartAddrShort(regeocodeAddress.getFormatAddress());
        } else {
            address = poiItems.get(0).getTitle();
            mCreateOrderParams.setBookingStartAddr(regeocodeAddress.getFormatAddress());
            mCreateOrderParams.setBookingStartAddrShort(poiItems.get(0).getTitle());
        }
        // Service type 1 goes through setDetail, which disables the pickup label when the service
        // is missing. Other types go through setDetailYYYC.
        if (mCreateOrderParams.getServiceType() == 1) {
            setDetail(address);
        } else {
            setDetailYYYC(address);
        }
    }

    private void changeCity(RegeocodeAddress regeocodeAddress) {
        address = regeocodeAddress.getFormatAddress();
        // Saving the new adcode makes the next geocode in this city compare equal in
        // onRegeocodeSearched.
        PrefsUtil.getInstance().edit().putString("regionNumber", nowRegionNumber).apply();
        /**
         * 更改城市信息
         */
        mActivity.changeCityInMap(nowRegionNumber, nowLatng);
    }

    /**
     * Ride, bus, forward-geocode and walk results are not handled; only reverse-geocode and drive
     * results are.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Reads the first path only. Distance is in metres and duration in seconds, so 5400 m and 1260
     * s become 5.4 km and 21 minutes.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                synchronized (this) {
                    DrivePath drivePath;
                    float dis = 0;
                    int duration = 0;
                    List<DrivePath> paths = result.getPaths();
                    if (paths.size() > 0) {
                        drivePath = paths.get(0);
                        dis = drivePath.getDistance();
                        duration = (int) (paths.get(0).getDuration() / 60);
                    }

                    String des = String.format("预估费用%.2f元，" + "距离%.1fkm,用时%d分", result.getTaxiCost(), dis / 1000f, duration);
                }
            }

        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Needs a known city. The pickup point is used, falling back to the current point when the
     * pickup cannot be converted. If neither converts, no request is sent. The request carries the
     * city region number, service "CZC", longitude and latitude.
     */
    private void getAllDriverPosition() {
        if (mCreateOrderParams != null && mActivity.mLocationCityBean != null) {
            LatLonPoint startPoint = Utils.convertToLatLonPoint(mCreateOrderParams.getBookingStartPoint());
            if (startPoint == null) {
                startPoint = Utils.convertToLatLonPoint(mCreateOrderParams.getCurrentPoint());
            }
            if (startPoint != null) {
                mPresenter.getAllDriverPosition(
                        mActivity.mLocationCityBean.getRegionNumber(),
                        "CZC",
                        String.valueOf(startPoint.getLongitude()),
                        String.valueOf(startPoint.getLatitude()));
            }
        }
    }
}
