package com.quararix.mk.passenger.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.func.timepick.bookingtime.BookingTimePickUtil;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.CityNameBean;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.EstimateCostNewPOJO;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderCauseListPOJO;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.TerminalDetailBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.presenter.CityInfoPresenter;
import com.quararix.mk.passenger.module.home.presenter.ConfirmCallPresenter;
import com.quararix.mk.passenger.module.home.view.ICityInfoView;
import com.quararix.mk.passenger.module.home.view.IConfirmCall;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalCenterItemBean;
import com.quararix.mk.passenger.module.personalcenter.ui.NewOrderListActivity;
import com.quararix.mk.passenger.module.personalcenter.ui.PersonalInformationActivity;
import com.quararix.mk.passenger.module.personalcenter.ui.SettingActivity;
import com.quararix.mk.passenger.module.personalcenter.viewbinder.PersonalCenterItemViewBinder;
import com.quararix.mk.passenger.module.taxi.ui.TaxiFragment;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;
import com.quararix.mk.passenger.module.updatemanager.UpdateDialogFragment;
import com.quararix.mk.passenger.module.wallet.ui.CouponsDialog;
import com.quararix.mk.passenger.module.wallet.ui.WalletPersonageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The home screen: the service tabs with the city name on top, the confirm-call header of a
 * booking, and the personal-centre drawer. It locates the device, asks the server which services
 * the city has (the city can also be chosen from the city list), marks an unfinished order with a
 * red dot and offers a newer version of the app.
 * The car tab books a car now or for later from the located place (addresses come back from the
 * address screen as EventBus item 2), the airport tab is JSJFragment, the taxi tab TaxiFragment
 * (with the banner of an unfinished order); a trip with both ends goes
 * to the confirm step: its estimate per car type, the reason of a company trip, then the order,
 * the dispatch of a car and the order's screen.
 */
public class OptHomeActivity extends BaseActivity<CityInfoPresenter> implements ICityInfoView,
        OnItemClickListener, AMapLocationListener, IConfirmCall {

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

    /** The last located (or map- or city-chosen) point, null until then. */
    public LatLng nowLatng;
    /** The served city of the tabs (also stored for the address screens); null when not served. */
    public CityBean mLocationCityBean;
    /** The service codes of that city. */
    private static final List<String> sServices = new ArrayList<>();
    /** The city's airport terminals and how far ahead cars can be ordered there (null until known). */
    public List<TerminalDetailBean> mTerminals;
    public VehicleTimeBean.DataBean mVehicleTime;

    private static final int TAB_CAR = 0;
    private static final int TAB_AIRPORT = 1;
    private static final int TAB_TAXI = 2;
    /** The service tab shown, as the taxi tab reads it: 1 taxi, 2 car, 3 airport. */
    public int bigType = 2;
    /** Text of the taxi tab's pin bubble (set by the tab). */
    public String mGetonTime = "";
    private JSJFragment mJSJFragment;
    private TaxiFragment mTaxiFragment;
    private boolean mTaxiAdded;
    private View mCarLayout;
    private TextView mCarNowTv;
    private TextView mCarLaterTv;
    private TextView mCarStartTv;
    private TextView mCarEndTv;
    private TextView mCarTimeTv;
    /** The car trip being put together (service type 1 now, 2 later). */
    private final CreateOrderParams mCarParams = new CreateOrderParams();
    /** Whether the address screen was opened for the car's start (else its end). */
    private boolean mChoosingCarStart;
    private BookingTimePickUtil mCarTimePick;

    private ConfirmCallPresenter mConfirmCallPresenter;
    private View mConfirmLayout;
    private TextView mConfirmRouteTv;
    private RadioGroup mCarTypeGroup;
    private RadioGroup mCauseGroup;
    private Button mCallBtn;
    /** The trip of the confirm step, its estimates, the company reasons and the order placed. */
    private CreateOrderParams mConfirmParams;
    private List<EstimateCostNewPOJO.DataBean.ResultBean> mEstimates = new ArrayList<>();
    private List<OrderCauseListPOJO.DataBean> mCauses = new ArrayList<>();
    private OrderBeean.DataBean mOrder;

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
        initTabs();
        initConfirmCall();
        EventBus.getDefault().register(this);
        refreshUser();
        mPresenter.checkUpgrade(getPackageName());
        CouponsDialog.getInstance(this).init();

        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.startLocation();
    }

    private void initTabs() {
        mCarLayout = findViewById(R.id.ll_car);
        mCarNowTv = findViewById(R.id.tv_car_now);
        mCarLaterTv = findViewById(R.id.tv_car_later);
        mCarStartTv = findViewById(R.id.tv_car_start);
        mCarEndTv = findViewById(R.id.tv_car_end);
        mCarTimeTv = findViewById(R.id.tv_car_time);
        View.OnClickListener carClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mCarNowTv || v == mCarLaterTv) {
                    setCarLater(v == mCarLaterTv);
                } else if (v == mCarTimeTv) {
                    chooseCarTime();
                } else {
                    mChoosingCarStart = v == mCarStartTv;
                    chooseAddress(mChoosingCarStart ? ChooseAddressActivity.ADDRESSTYPE_START : ChooseAddressActivity.ADDRESSTYPE_END);
                }
            }
        };
        for (View v : new View[]{mCarNowTv, mCarLaterTv, mCarStartTv, mCarEndTv, mCarTimeTv}) {
            v.setOnClickListener(carClick);
        }
        setCarLater(false);
        tabs.addTab(tabs.newTab().setText(R.string.tab_car));
        tabs.addTab(tabs.newTab().setText(R.string.tab_airport));
        tabs.addTab(tabs.newTab().setText(R.string.tab_taxi));
        // added on first use; its banner shows the unfinished order kept in its arguments
        mTaxiFragment = new TaxiFragment();
        mTaxiFragment.setArguments(new Bundle());
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(TAB_CAR);
    }

    /**
     * The car panel, or the airport or the taxi tab (each made on first use).
     */
    private void showTab(int position) {
        bigType = position == TAB_TAXI ? 1 : position == TAB_AIRPORT ? 3 : 2;
        mCarLayout.setVisibility(position == TAB_CAR ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (position == TAB_TAXI && !mTaxiAdded) {
            mTaxiAdded = true;
            transaction.add(R.id.fl_content, mTaxiFragment, "taxi");
        } else if (mTaxiAdded) {
            if (position == TAB_TAXI) {
                transaction.show(mTaxiFragment);
            } else {
                transaction.hide(mTaxiFragment);
            }
        }
        if (position == TAB_AIRPORT && mJSJFragment == null) {
            mJSJFragment = new JSJFragment();
            transaction.add(R.id.fl_content, mJSJFragment, "jsj");
        } else if (mJSJFragment != null) {
            if (position == TAB_AIRPORT) {
                transaction.show(mJSJFragment);
            } else {
                transaction.hide(mJSJFragment);
            }
        }
        transaction.commit();
    }

    private void setCarLater(boolean later) {
        mCarParams.setServiceType(later ? 2 : 1);
        mCarNowTv.setSelected(!later);
        mCarLaterTv.setSelected(later);
        mCarTimeTv.setVisibility(later ? View.VISIBLE : View.GONE);
    }

    private void chooseAddress(int type) {
        ChooseAddressActivity.run1Activity(this, type, mCarParams.getBookingStartPoint());
    }

    /**
     * A later car's time, within the city's booking window.
     */
    private void chooseCarTime() {
        if (mVehicleTime == null || mVehicleTime.getYYYCSJ() == null) {
            return;
        }
        if (mCarTimePick == null) {
            mCarTimePick = new BookingTimePickUtil(this, mVehicleTime.getYYYCSJ());
            mCarTimePick.setOnClickOkListener(new BookingTimePickUtil.OnClickOkListener() {
                @Override
                public void onClickOk(String date, String hour, String minute) {
                    long time = bookingTime(date, hour, minute);
                    if (time > 0) {
                        mCarParams.setBookingDate(time);
                        mCarTimeTv.setText(timeName(time));
                        toCarConfirmCall();
                    }
                }
            });
        }
        mCarTimePick.show(mCarTimeTv);
    }

    /**
     * The time the booking pickers give (date "2024-5-3", hour and minute), or 0 when no day was
     * chosen.
     */
    public static long bookingTime(String date, String hour, String minute) {
        try {
            return new SimpleDateFormat("yyyy-M-d H:m", Locale.CHINA).parse(date + " " + hour + ":" + minute).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String timeName(long time) {
        return new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * A car trip with both ends (and, for later, its time) goes to the confirm step.
     */
    private void toCarConfirmCall() {
        if (!mCarParams.getBookingStartPoint().isEmpty() && !mCarParams.getBookingEndPoint().isEmpty()
                && (mCarParams.getServiceType() == 1 || mCarParams.getBookingDate() > 0)) {
            toConfirmCall(mCarParams);
        }
    }

    private void initConfirmCall() {
        mConfirmCallPresenter = new ConfirmCallPresenter();
        mConfirmCallPresenter.attachView(this);
        mConfirmLayout = findViewById(R.id.ll_confirmcall);
        mConfirmRouteTv = findViewById(R.id.tv_confirm_route);
        mCarTypeGroup = findViewById(R.id.rg_cartype);
        mCauseGroup = findViewById(R.id.rg_cause);
        mCallBtn = findViewById(R.id.btn_call);
        mCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
    }

    /**
     * The confirm step of a trip (a car now or later, an airport pickup or drop-off): in place of
     * the tabs, its estimate per car type and, for a company passenger, the trip's reasons.
     */
    public void toConfirmCall(CreateOrderParams params) {
        mConfirmParams = params;
        if (mLocationCityBean != null) {
            params.setCityId(mLocationCityBean.getCityId());
        }
        params.setCurrentPoint(mCarParams.getCurrentPoint());
        params.setCurrentAddr(mCarParams.getCurrentAddr());
        params.setCurrentAddrShort(mCarParams.getCurrentAddrShort());
        mConfirmCallHeaderLayout.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.GONE);
        mConfirmLayout.setVisibility(View.VISIBLE);
        mCarTypeGroup.removeAllViews();
        mCauseGroup.removeAllViews();
        mCauseGroup.setVisibility(View.GONE);
        mCallBtn.setEnabled(false);
        mConfirmRouteTv.setText(params.getBookingStartAddrShort() + " → " + params.getBookingEndAddrShort()
                + (params.getServiceType() == 1 ? "" : "  " + timeName(params.getBookingDate())));
        // sent as cityId, orderType, serviceType, bookingDate, startPoint, endPoint, companyId,
        // riderPhone, bookingEndAddr and bookingEndCityRegionCode
        mConfirmCallPresenter.estimateCost(params.getCityId(), 0, params.getServiceType(), params.getBookingDate(),
                params.getBookingStartPoint(), params.getBookingEndPoint(), params.getCompanyId(),
                params.getRiderPhone(), params.getBookingEndAddr(), params.getBookingEndRegionNumber());
        mConfirmCallPresenter.getOrderCauseList();
    }

    /**
     * Places the order with the chosen car type (and reason), by the kind of trip.
     */
    private void call() {
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            LoginActivity.runActivity(this);
            return;
        }
        EstimateCostNewPOJO.DataBean.ResultBean car = mEstimates.get(checkedIndex(mCarTypeGroup));
        CreateOrderParams params = mConfirmParams;
        params.setGroupId(car.getGroupId());
        params.setEstimatedAmount(car.getEstimatedAmount());
        params.setEstimatedMileage(String.valueOf(car.getEstimatedMileage()));
        params.setEstimatedMinutes(String.valueOf(car.getEstimatedMinutes()));
        params.setRebateAmount("0");
        if (!mCauses.isEmpty()) {
            OrderCauseListPOJO.DataBean cause = mCauses.get(checkedIndex(mCauseGroup));
            params.setCauseTypeId(cause.getCauseTypeId());
            params.setUseReason(cause.getCauseTypeName());
        }
        mCallBtn.setEnabled(false);
        if (params.getServiceType() == 3) {
            mConfirmCallPresenter.pickUpAirportOrderOrg(params, 0);
        } else if (params.getServiceType() == 4) {
            mConfirmCallPresenter.airportDropOffOrderOrg(params, 0);
        } else {
            mConfirmCallPresenter.createOrder(params, 0);
        }
    }

    private static int checkedIndex(RadioGroup group) {
        return Math.max(0, group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())));
    }

    private void addChoice(RadioGroup group, String text) {
        RadioButton button = new RadioButton(this);
        button.setText(text);
        group.addView(button);
        if (group.getChildCount() == 1) {
            group.check(button.getId());
        }
    }

    @Override
    public void estimateCostSuccess(EstimateCostNewPOJO pojo) {
        mEstimates = pojo.getData().getResult();
        mCarTypeGroup.removeAllViews();
        for (EstimateCostNewPOJO.DataBean.ResultBean car : mEstimates) {
            addChoice(mCarTypeGroup, getString(R.string.confirm_car_price, car.getGroupName(), car.getEstimatedAmount()));
        }
        mCallBtn.setEnabled(!mEstimates.isEmpty());
    }

    @Override
    public void estimateBillFailed(String msg) {
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void getOrderCauseListSuccess(OrderCauseListPOJO pojo) {
        mCauses = pojo.getData();
        mCauseGroup.removeAllViews();
        for (OrderCauseListPOJO.DataBean cause : mCauses) {
            addChoice(mCauseGroup, cause.getCauseTypeName());
        }
        mCauseGroup.setVisibility(mCauses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Without reasons (e.g. not signed in yet) the trip goes without one.
     */
    @Override
    public void getOrderCauseListFailed(String msg, OrderCauseListPOJO pojo) {
        mCauses = new ArrayList<>();
    }

    @Override
    public void createOrderSuccess(OrderBeean beean) {
        mOrder = beean.getData();
        mConfirmCallPresenter.asynSelectCar(mOrder.getOrderNo());
    }

    @Override
    public void createOrderFailed(String msg, OrderBeean beean) {
        mCallBtn.setEnabled(true);
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void asynSelectCarSuccess() {
        openOrder();
    }

    /**
     * The order is there all the same; its screen follows it.
     */
    @Override
    public void asynSelectCarFailed(String msg) {
        ToastUtil.showShortToast(this, msg);
        openOrder();
    }

    /**
     * Opens the new order's screen and leaves the confirm step.
     */
    private void openOrder() {
        OrderBean order = new OrderBean();
        order.setOrderNo(mOrder.getOrderNo());
        order.setOrderId(mOrder.getOrderId());
        order.setStatus(mOrder.getStatus());
        order.setBookingServiceTypeId(mOrder.getBookingServiceTypeId());
        OrderServiceActivity.runActivity(this, order);
        mCallBtn.setEnabled(true);
        back();
    }

    /**
     * Back from signing out, the taxi tab drops its banner.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTaxiFragment.getView() != null) {
            mTaxiFragment.TishiGone();
        }
    }

    @Override
    protected void onDestroy() {
        mConfirmCallPresenter.detachView();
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
        mConfirmLayout.setVisibility(View.GONE);
    }

    /**
     * A row of the drawer.
     */
    @Override
    public void onItemClick(View v, int position) {
        PersonalCenterItemBean item = (PersonalCenterItemBean) mPersonalItems.get(position);
        if (item.getType() == PersonalCenterItemBean.WALLET) {
            WalletPersonageActivity.runActivity(this);
        } else if (item.getType() == PersonalCenterItemBean.ROUTE) {
            NewOrderListActivity.runActivity(this);
        } else if (item.getType() == PersonalCenterItemBean.CUSTOMER) {
            Utils.callPhone(this, PrefsUtil.getInstance().getString(PrefsUtil.SERVICETEL, ""));
        } else if (item.getType() == PersonalCenterItemBean.SETTING) {
            SettingActivity.runActivity(this);
        }
    }

    /**
     * The fix is also where a car is booked from, until another start is chosen.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            String point = location.getLongitude() + "," + location.getLatitude();
            mCarParams.setCurrentPoint(point);
            mCarParams.setCurrentAddr(location.getAddress());
            mCarParams.setCurrentAddrShort(location.getPoiName());
            if (mCarParams.getBookingStartPoint().isEmpty()) {
                mCarParams.setBookingStartPoint(point);
                mCarParams.setBookingStartAddr(location.getAddress());
                mCarParams.setBookingStartAddrShort(location.getPoiName());
                mCarStartTv.setText(location.getPoiName());
            }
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
        mPresenter.getAriInfo(data.getCityId());
        mPresenter.getOrderVehicleTime(regionNumber);
        if (toCity) {
            startAt(new LatLng(Double.valueOf(data.getLaPoint()), Double.valueOf(data.getLoPoint())));
        }
        EventBus.getDefault().post(new EventBusItem<>(21, toCity));
    }

    /**
     * A chosen city: its centre is the home's point (where a taxi tab opened later starts) and the
     * car's start, named by a reverse geocode as the taxi tab names its start.
     */
    private void startAt(final LatLng centre) {
        nowLatng = centre;
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    String name = Utils.isEmpty(address.getPois()) ? address.getFormatAddress() : address.getPois().get(0).getTitle();
                    mCarParams.setBookingStartPoint(centre.longitude + "," + centre.latitude);
                    mCarParams.setBookingStartAddr(address.getFormatAddress());
                    mCarParams.setBookingStartAddrShort(name);
                    mCarStartTv.setText(name);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(centre.latitude, centre.longitude), 100, GeocodeSearch.AMAP));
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
        // the taxi tab shows it in its banner, once its view is there
        mTaxiFragment.getArguments().putSerializable("data", unfinishedOrderBean);
        if (mTaxiFragment.getView() != null) {
            mTaxiFragment.setUnfinishedData(unfinishedOrderBean);
        }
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
        mTerminals = terminalBean.getData();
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
        mVehicleTime = dataBean;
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
     * chosen on the city screen; 2 an address for the car.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        switch (item.getEventType()) {
            case 2:
                LocalPoiItemBean place = (LocalPoiItemBean) item.getEventObj();
                String point = place.getLongitude() + "," + place.getLatitude();
                if (mChoosingCarStart) {
                    mCarParams.setBookingStartAddr(place.getAddrDetail());
                    mCarParams.setBookingStartAddrShort(place.getAddr());
                    mCarParams.setBookingStartPoint(point);
                    mCarStartTv.setText(place.getAddr());
                } else {
                    mCarParams.setBookingEndAddr(place.getAddrDetail());
                    mCarParams.setBookingEndAddrShort(place.getAddr());
                    mCarParams.setBookingEndPoint(point);
                    mCarParams.setBookingEndRegionNumber(place.getRegionNumber());
                    mCarEndTv.setText(place.getAddr());
                }
                toCarConfirmCall();
                break;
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
