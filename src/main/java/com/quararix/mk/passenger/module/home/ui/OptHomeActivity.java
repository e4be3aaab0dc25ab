package com.quararix.mk.passenger.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.CityNameBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.presenter.CityInfoPresenter;
import com.quararix.mk.passenger.module.home.view.ICityInfoView;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalCenterItemBean;
import com.quararix.mk.passenger.module.personalcenter.ui.PersonalInformationActivity;
import com.quararix.mk.passenger.module.personalcenter.ui.SettingActivity;
import com.quararix.mk.passenger.module.personalcenter.viewbinder.PersonalCenterItemViewBinder;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;
import com.quararix.mk.passenger.module.updatemanager.UpdateDialogFragment;
import com.quararix.mk.passenger.module.wallet.ui.WalletPersonageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The home screen: the service tabs with the city name on top, the confirm-call header of a
 * booking, and the personal-centre drawer. It locates the device, asks the server which services
 * the city has (the city can also be chosen from the city list), marks an unfinished order with a
 * red dot and offers a newer version of the app.
 */
public class OptHomeActivity extends BaseActivity<CityInfoPresenter> implements ICityInfoView,
        OnItemClickListener, AMapLocationListener {

    RecyclerView mRecyclerView;
    TextView mUserNameTv;
    ImageView mUserIconIv;
    ImageView mivBack;
    RelativeLayout mConfirmCallHeaderLayout;
    View yuandian;
    TextView mCityNameTv;
    TabLayout tabs;
    DrawerLayout mDrawerLayout;
    RelativeLayout mPersonalCenterLayout;

    /** The last located (or map-chosen) point, null until then. */
    public LatLng nowLatng;
    /** The served city of the tabs (also stored for the address screens); null when not served. */
    public CityBean mLocationCityBean;
    /** The service codes of that city. */
    private static final List<String> sServices = new ArrayList<>();

    private AMapLocationClient mLocationClient;
    private final ArrayList<Object> mPersonalItems = new ArrayList<>();
    private final PersonalCenterItemBean mRouteItem = new PersonalCenterItemBean(PersonalCenterItemBean.ROUTE);
    private MultiTypeAdapter mPersonalAdapter;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, OptHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Whether the current city offers the service (e.g. "CZC", taxi).
     */
    public static boolean isHaveService(String serviceType) {
        return sServices.contains(serviceType);
    }

    @Override
    protected CityInfoPresenter getPresenter() {
        return new CityInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opt_home;
    }

    @Override
    public void initData() {
        mPersonalItems.add(new PersonalCenterItemBean(PersonalCenterItemBean.WALLET));
        mPersonalItems.add(mRouteItem);
        mPersonalItems.add(new PersonalCenterItemBean(PersonalCenterItemBean.CUSTOMER));
        mPersonalItems.add(new PersonalCenterItemBean(PersonalCenterItemBean.SETTING));
        mPersonalAdapter = new MultiTypeAdapter(mPersonalItems);
        mPersonalAdapter.register(PersonalCenterItemBean.class, new PersonalCenterItemViewBinder(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPersonalAdapter);
        String city = PrefsUtil.getInstance().getString(PrefsUtil.LOCATION_CITYNAME, "");
        mCityNameTv.setText(city.isEmpty() ? getString(R.string.locating) : city);
        mCityNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCityActivity.runActivity(OptHomeActivity.this);
            }
        });
        EventBus.getDefault().register(this);
        refreshUser();
        mPresenter.checkUpgrade(getPackageName());

        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows who is signed in and whether an order of theirs is unfinished.
     */
    private void refreshUser() {
        String name = PrefsUtil.getInstance().getString(PrefsUtil.NAME, "");
        mUserNameTv.setText(Utils.isEmpty(PrefsUtil.getToken()) || name.isEmpty() ? getString(R.string.not_logged_in) : name);
        mPresenter.getUnfinishedOrder();
    }

    /**
     * The red dots of the drawer button and of the trips row.
     */
    private void showUnfinished(boolean unfinished) {
        yuandian.setVisibility(unfinished ? View.VISIBLE : View.GONE);
        mRouteItem.isShow = unfinished;
        mPersonalAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the personal-centre drawer.
     */
    public void openPersonalCenter() {
        mDrawerLayout.openDrawer(mPersonalCenterLayout);
    }

    /**
     * The user's name or icon: the profile when logged in, else the login.
     */
    public void openPersonalInfo() {
        if (PrefsUtil.getToken().isEmpty()) {
            LoginActivity.runActivity(this);
        } else {
            PersonalInformationActivity.runActivity(this);
        }
    }

    /**
     * Leaves the confirm-call step and shows the service tabs again.
     */
    public void back() {
        mConfirmCallHeaderLayout.setVisibility(View.GONE);
        tabs.setVisibility(View.VISIBLE);
    }

    /**
     * A row of the drawer.
     */
    @Override
    public void onItemClick(View v, int position) {
        PersonalCenterItemBean item = (PersonalCenterItemBean) mPersonalItems.get(position);
        if (item.getType() == PersonalCenterItemBean.WALLET) {
            WalletPersonageActivity.runActivity(this);
        } else if (item.getType() == PersonalCenterItemBean.CUSTOMER) {
            Utils.callPhone(this, PrefsUtil.getInstance().getString(PrefsUtil.SERVICETEL, ""));
        } else if (item.getType() == PersonalCenterItemBean.SETTING) {
            SettingActivity.runActivity(this);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            cityNameData(location.getCity());
            changeCityInMap(location.getAdCode(), new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * The map's point is now in the region: asks for that city's services.
     */
    public void changeCityInMap(String regionNumber, LatLng latLng) {
        nowLatng = latLng;
        mPresenter.getCurrentCityService(regionNumber);
    }

    public void cityNameData(String cityName) {
        mCityNameTv.setText(cityName);
    }

    /**
     * Takes the served city and tells the tabs (EventBus 21; true: move the map to the city).
     */
    private void setCity(CurrentCity.DataBean data, String regionNumber, boolean toCity) {
        CityBean city = new CityBean();
        city.setCityId(data.getCityId());
        city.setCityName(data.getCityName());
        city.setRegionNumber(regionNumber);
        city.setCenteralLaGd(data.getLaPoint());
        city.setCenteralLoGd(data.getLoPoint());
        mLocationCityBean = city;
        sServices.clear();
        if (data.getServiceTypes() != null) {
            sServices.addAll(data.getServiceTypes());
        }
        LitePal.deleteAll(CityBean.class);
        city.save();
        cityNameData(data.getCityName());
        EventBus.getDefault().post(new EventBusItem<>(21, toCity));
    }

    @Override
    public void getCurrentCityServiceSuccess(CurrentCity currentCity) {
        if (currentCity.getData() == null) {
            getCurrentCityServiceFailed(currentCity.getMessage());
        } else {
            setCity(currentCity.getData(), currentCity.getData().getOriginRegionNumber(), false);
        }
    }

    /**
     * The city is not served: the tabs are told there is no city.
     */
    @Override
    public void getCurrentCityServiceFailed(String errorMsg) {
        mLocationCityBean = null;
        sServices.clear();
        LitePal.deleteAll(CityBean.class);
        EventBus.getDefault().post(new EventBusItem<>(21, false));
    }

    @Override
    public void getCurrentCityServiceSuccess2(CurrentCity currentCity) {
        if (currentCity.getData() != null) {
            setCity(currentCity.getData(), PrefsUtil.getInstance().getString(PrefsUtil.REGIONNUMBER, ""), true);
        }
    }

    /**
     * A chosen city that is not served leaves the current one.
     */
    @Override
    public void getCurrentCityServiceFailed2(String errorMsg) {
        ToastUtil.showShortToast(this, errorMsg);
    }

    @Override
    public void getAUnfinishedOrderSuccess(UnfinishedOrderBean unfinishedOrderBean) {
        showUnfinished(unfinishedOrderBean.getData() != null && unfinishedOrderBean.getData().isShowFlag() == 1);
    }

    @Override
    public void getUnfinishedOrderFailed(UnfinishedOrderBean unfinishedOrderBean) {
    }

    /**
     * A newer version (data) is offered in the update dialog.
     */
    @Override
    public void getFlightcheckUpSuccess(UpdateAppBean updateAppBean) {
        if (updateAppBean.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("update_dialog_values", updateAppBean);
            UpdateDialogFragment.newInstance(bundle).show(getSupportFragmentManager(), "update");
        }
    }

    @Override
    public void getFlightcheckUpFailed(String errorMsg) {
    }

    @Override
    public void getFlightSuccess(TerminalBean terminalBean) {
    }

    @Override
    public void getFlightFailed(TerminalBean terminalBean) {
    }

    @Override
    public void getAllDriverPositionSuccess(List<DriverPositionPOJO.DataBean> data) {
    }

    @Override
    public void getAllDriverPositionFailed(DriverPositionPOJO driverPositionPOJO) {
    }

    @Override
    public void getOrderVehicleTimeSuccess(VehicleTimeBean.DataBean dataBean) {
    }

    @Override
    public void getOrderVehicleTimeFailed(String errorMsg) {
    }

    @Override
    public void getAdvertisingSuccess(AdvertisingBean advertisingBean) {
    }

    @Override
    public void getAdvertisingFailed(String errorMsg) {
    }

    /**
     * 1 signed in, 5 signed out, 9 profile changed; 6 a city of the list, 17 the located city,
     * chosen on the city screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        switch (item.getEventType()) {
            case 1:
            case 9:
                refreshUser();
                break;
            case 5:
                // posted before the token is cleared
                mUserNameTv.setText(R.string.not_logged_in);
                showUnfinished(false);
                break;
            case 6:
                mPresenter.getCurrentCityService2(((CityBean) item.getEventObj()).getRegionNumber());
                break;
            case 17:
                mPresenter.getCurrentCityService2(((CityNameBean) item.getEventObj()).getRegionNumber());
                break;
        }
    }
}
