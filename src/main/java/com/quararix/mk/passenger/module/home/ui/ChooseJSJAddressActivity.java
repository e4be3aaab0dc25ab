/*
 * Lets a passenger pick a start point, an end point or a saved ("usual") address, either from a
 * list or by dragging the map under a fixed centre marker. initData reads the address type and an
 * optional coordinate extra. The location callback then starts a nearby POI search, or for the end
 * type it loads local history. Typing in the address field starts keyword POI searches, and
 * onPoiSearched keeps only results whose query matches the one for the current mPageType. Moving
 * the map reverse-geocodes the camera target into mLocalPoiItemBean, and confirm checks with the
 * presenter that the region is served before chooseAddress. chooseAddress either sends a saved
 * address to the presenter, or stores a history row and posts the choice on EventBus before
 * leaving.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.common.util.EditTextUtils;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.MapActivity;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.presenter.ChooseAddressPresenter;
import com.quararix.mk.passenger.module.home.view.IChooseAddressView;
import com.quararix.mk.passenger.module.home.viewbinder.CityItemViewBinder;
import com.quararix.mk.passenger.module.home.viewbinder.PoiItemViewBinder;
import com.quararix.mk.passenger.module.home.viewbinder.UsualAddressItemViewBinder;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Serves as the presenter's view, the click target for all three list binders, the POI search
 * callback and the focus listener for both text fields. Map, location and geocoder callbacks use
 * mAMap, mMapView and mGeocodeSearch, which this class reads but never assigns.
 */
public class ChooseJSJAddressActivity extends MapActivity<ChooseAddressPresenter> implements IChooseAddressView, OnItemClickListener, PoiSearch.OnPoiSearchListener, View.OnFocusChangeListener {


    /**
     * City name stamped onto the chosen address in chooseAddress. It is rewritten by
     * initLocationCity, by focus on the address field, by chooseCityItem and by the server reply
     * in getCurrentCityServiceSuccess.
     */
    private String cityNameStr = "";
    @BindView(R.id.divider)
    View divider;//选择地址图标
    @BindView(R.id.ll_loading)
    LinearLayout mLoadingLayout;
    @BindView(R.id.iv_loading)
    ImageView mLoadingIv;
    @BindView(R.id.rl_bottom)
    RelativeLayout mBottomLayout;
    @BindView(R.id.tv_city)
    TextView mCityTv;
    @BindView(R.id.et_city)
    EditText mCityEt;
    @BindView(R.id.tv_count_usualaddress)
    TextView mUsualAddressCount;
    @BindView(R.id.rl_usualaddress)
    RelativeLayout mUsualAddressItemLayout;
    @BindView(R.id.recyclerview_address)
    RecyclerView mAddressListRv;
    @BindView(R.id.ll_addresslist)
    LinearLayout mAddressListLayout;
    @BindView(R.id.tv_locationcity)
    TextView mLocationCityTv;
    @BindView(R.id.tv_locationcity_section)
    TextView mLocationCitySectionTv;
    @BindView(R.id.rl_location)
    RelativeLayout mLocationLayout;
    @BindView(R.id.tv_start)
    TextView mStartTv;
    @BindView(R.id.tv_end)
    TextView mEndTv;
    @BindView(R.id.et_address)
    EditText mAddressEt;
    @BindView(R.id.iv_clear)
    ImageView mClearIv;
    @BindView(R.id.recyclerview_city)
    RecyclerView mCityListRv;
    @BindView(R.id.ll_citylist)
    LinearLayout mCityListLayout;
    @BindView(R.id.tv_choosebymap)
    TextView tv_choosebymap;

    private MultiTypeAdapter mAddressAdapter;
    private MultiTypeAdapter mCityAdapter;
    /**
     * Backing list of mAddressAdapter, holding either history rows or POI results. It is cleared
     * and refilled in place and never replaced, so the adapter keeps seeing the same list.
     */
    private ArrayList<LocalPoiItemBean> mAddressItems = new ArrayList<>();
    private ArrayList<CityBean> mCityItems = new ArrayList<>();
    /**
     * Filled by getUsualAddressListSuccess; each bottom sheet adapter created in
     * showUsualAddressLayout is bound to this same list.
     */
    private ArrayList<LocalPoiItemBean> mUsualAddressItems = new ArrayList<>();
    /**
     * One of the ADDRESSTYPE_* values; it decides the hint, the marker icon, the info window text
     * and whether a choice is saved remotely or locally.
     */
    private int mChooseAddressType;
    /**
     * Candidate address handed to chooseAddress. The location fix, the map camera and reverse
     * geocoding fill it in, or a list click replaces it with the tapped item.
     */
    private LocalPoiItemBean mLocalPoiItemBean;
    private CityBean mLocationCityBean;// 定位到的城市
    /**
     * Starts as the same object as mLocationCityBean, so setCityName in onRegeocodeSearched also
     * changes the located city until another city is chosen. The CityPicker handlers replace it
     * with a bean that has only a name.
     */
    private CityBean mChooseCityBean;// 选中的城市
    private MultiTypeAdapter mUsualAddressAdapter;
    private TextView mUsualAddressNoDataView;
    private RecyclerView mUsualAddressRecyclerView;
    /**
     * Up to ten local history rows for the current start or end type; it stays null until
     * LitePalHistory runs, and it is never loaded for the usual-address type.
     */
    private List<LocalPoiItemBean> mPoiItemHistorys;
    private PoiSearch mPoiSearch;
    /**
     * mQuery belongs to keyword searches and mQueryDefault to nearby searches. onPoiSearched
     * compares each result's query against them, which drops results from searches that have since
     * been superseded.
     */
    private PoiSearch.Query mQuery;
    private PoiSearch.Query mQueryDefault;
    public static final int ADDRESSTYPE_START = 1;// 起点
    public static final int ADDRESSTYPE_END = 2;// 终点
    public static final int ADDRESSTYPE_USUAL = 3;// 常用地址
    /**
     * Takes the values 0 (address page), 1 (location or normal page) and 2 (search page).
     * onPoiSearched accepts results for mQuery only at 2, and for mQueryDefault otherwise.
     */
    private int mPageType = 0;// 搜索页
    private String mCityKeyword = "";
    /**
     * Adcode from the latest reverse geocode, sent by confirm for the service check; it is null
     * until the first geocode succeeds.
     */
    private String nowRegionNumber;
    private Marker mStartMarker;
    /**
     * Starts this screen with the given ADDRESSTYPE_* value and no coordinate extra, sliding in
     * from the right.
     */
    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, ChooseJSJAddressActivity.class);
        intent.putExtra("chooseAddressType", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);//左滑
    }
    /**
     * Located city name with its last character dropped, for example "上海市" becomes "上海"; it is
     * empty when the fix has no city.
     */
    String substring;
    /**
     * Full city name from the latest fix; it stays empty until the first fix arrives.
     */
    String CityName=  "";
    /**
     * Same as runActivity but also passes a coordinate string. initData turns it into a point with
     * Utils.convertToLatLonPoint and uses it as the centre of nearby searches and of the camera.
     */
    public static void run1Activity(Activity activity, int type,String LongitudeorLatitude) {
        Intent intent = new Intent(activity, ChooseJSJAddressActivity.class);
        intent.putExtra("chooseAddressType", type);
        intent.putExtra("LongitudeorLatitude", LongitudeorLatitude);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);//左滑
    }


    @Override
    protected ChooseAddressPresenter getPresenter() {
        return new ChooseAddressPresenter();
    }



    // 选择地址类型 1.起点 2.终点 3.常用地址
    @Override
    public void initData() {
        EditTextUtils.setEditTextInhibitInputSpeChat(mAddressEt);
        EditTextUtils.setEditTextInhibitInputSpeChat(mCityEt);

        mCityEt.setOnFocusChangeListener(this);// 搜索栏
        mAddressEt.setOnFocusChangeListener(this);// 搜索栏
        mLocalPoiItemBean = new LocalPoiItemBean();
        // First stored CityBean row, or null when the table is empty; null hides the located-city
        // section in initLocationCity.
        mLocationCityBean = LitePal.findFirst(CityBean.class);// 默认为定位城市
        mChooseCityBean = mLocationCityBean;// 默认为定位城市

        // A missing extra is treated as the end type.
        mChooseAddressType = getIntent().getIntExtra("chooseAddressType", ADDRESSTYPE_END);//判断值，确定是跟换的地址类型 1:起点 or 2:终点
        BookingStartPoint = getIntent().getStringExtra("LongitudeorLatitude");
        // Without the extra, Latitude and Longitude keep their default of 0.0.
        if(!Utils.isEmpty(BookingStartPoint)){
            mLatLonPoint = Utils.convertToLatLonPoint(BookingStartPoint);
            Longitude=mLatLonPoint.getLongitude();
            Latitude=mLatLonPoint.getLatitude();
        }

        // The end type hides the pick-by-map entry and its divider, so that screen offers only
        // list choices.
        if (mChooseAddressType==ADDRESSTYPE_END){
            tv_choosebymap.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        initAddressRecyclerView();
        initCityRecyclerView();
        mAddressEt.setText("");
        // The reply arrives in getUsualAddressListSuccess and updates the usual-address count.
        mPresenter.getUsualAddressList();// 获取用户常用地址列表

    }

    /**
     * Appends rather than replaces, which is why chooseCityItem clears mAddressItems before
     * calling it. For the usual-address type it only hides the usual-address row and sets the
     * hint.
     */
    private void LitePalHistory(){
        if (mChooseAddressType != ADDRESSTYPE_USUAL) {/*起点或终点，读取历史地址*/
            mUsualAddressItemLayout.setVisibility(View.VISIBLE);
            // Reads rows whose isStart column is "1" for the start type or "0" otherwise, newest
            // id first, and at most 10 of them.
            mPoiItemHistorys = LitePal.where("isStart = ?", mChooseAddressType == ADDRESSTYPE_START ? "1" : "0").order("id desc").limit(10).find(LocalPoiItemBean.class);
            mAddressEt.setHint(mChooseAddressType == ADDRESSTYPE_START ? R.string.hint_location_start : R.string.hint_location_end);
        } else {/* 添加常用地址 */
            mUsualAddressItemLayout.setVisibility(View.GONE);
            mAddressEt.setHint(R.string.hint_choose_usualaddress);
        }
        mClearIv.setVisibility(View.INVISIBLE);// 清空按钮

        if (!Utils.isEmpty(mPoiItemHistorys)) {
            mAddressItems.addAll(mPoiItemHistorys);
            mAddressAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 定位自己的位置 "和"城市的位置"
     * @param location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Dropping the last character turns the full city name into the short form shown in
            // the city label and the city picker.
            substring = Utils.isEmpty(location.getCity()) ? "" : location.getCity().substring(0, location.getCity().length() - 1);
            CityName =location.getCity();
            latitudenew = location.getLatitude();
            longitudenew = location.getLongitude();

            //显示城市&操作设置
            if (mChooseAddressType != ADDRESSTYPE_END) {/*不是终点*/
                mPageType = 1;// 定位页
                // The nearby search runs only when the fix reports error code 0; mPageType is set
                // to 1 beforehand so its results are accepted.
                if (location.getErrorCode() == 0) {//搜索周边的POI地址

                    // The keyword is the stored city name, or the fix's city when no city row
                    // exists; category and city limit are left empty, so the search bound decides
                    // the area.
                    mQueryDefault = new PoiSearch.Query(mLocationCityBean != null ? mLocationCityBean.getCityName() : CityName, "", "");
                    mQueryDefault.setPageSize(10);
                    mQueryDefault.setPageNum(0);
                    PoiSearch poiSearch = new PoiSearch(this, mQueryDefault);
                    // The search is centred on the coordinates passed in the "LongitudeorLatitude"
                    // extra, within 10000 metres. Without that extra it is centred on the device fix.
                    poiSearch.setBound(new PoiSearch.SearchBound(Utils.isEmpty(BookingStartPoint) ? new LatLonPoint(latitudenew, longitudenew) : new LatLonPoint(Latitude,Longitude), 10000));// 中心点和搜索距离
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                    Log.e("AmapError","location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            } else{//是终点
                LitePalHistory();
            }
            //初始化地址栏和panelTitle框
            mStartTv.setText(location.getPoiName());
            mEndTv.setText(location.getAddress());
            //初始化数据显示
            if (mChooseCityBean != null && !Utils.isEmpty(mChooseCityBean.getCenteralLaGd()) && !Utils.isEmpty(mChooseCityBean.getCenteralLoGd())) {
                mLocalPoiItemBean.setLatitude(Double.valueOf(mChooseCityBean.getCenteralLaGd()));
                mLocalPoiItemBean.setLongitude(Double.valueOf(mChooseCityBean.getCenteralLoGd()));
            }
            mLocalPoiItemBean.setAddr(location.getAddress());
            mLocalPoiItemBean.setSnippet(location.getAddress());
            mLocalPoiItemBean.setAddrDetail(location.getAddress());
            initLocationCity();
        }
    }

    /**
     * Runs the nearby search after a city choice. For type "1" (the located city) it searches
     * around the device fix, unless the fix's full city name already contains the chosen name;
     * every other case searches within 10000 metres of the chosen city's centre. Example: CityName
     * "上海市" with chosen name "上海" contains the name, so the else branch runs, and for a
     * located-city bean its centre is the fix anyway.
     */
    private void onLocationPoi(String  type,final CityBean cityBean){
        if (cityBean!=null){
            if (type.equals("1") && !CityName.contains(cityBean.getCityName())){
                mQueryDefault = new PoiSearch.Query(CityName, "", "");
                mQueryDefault.setPageSize(10);
                mQueryDefault.setPageNum(0);
                PoiSearch poiSearch = new PoiSearch(this, mQueryDefault);
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitudenew, longitudenew), 10000));// 中心点和搜索距离
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }else {
                mQueryDefault = new PoiSearch.Query(cityBean.getCityName(), "", "");
                mQueryDefault.setPageSize(10);
                mQueryDefault.setPageNum(0);
                PoiSearch poiSearch = new PoiSearch(this, mQueryDefault);
                // Stores the chosen city's centre in latitude and longitude; these fields are
                // written only here.
                latitude = Double.valueOf(cityBean.getCenteralLaGd());
                longitude=Double.valueOf(cityBean.getCenteralLoGd());
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));// 中心点和搜索距离
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }




        }

    }
                /*
        EventBus 事件 通知事件更新
         */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    //在ui线程执行
    public void onEventMainThread(EventBusItem busItem) {
        if (busItem.getEventType() == 7) {
            if (mChooseAddressType != ADDRESSTYPE_USUAL) { //不是常用地址，即要重新获取常用地址列表
                mPresenter.getUsualAddressList();
            }
        }
    }

    /*
                显示定位城市，并移动地图
     */
    private void initLocationCity() {
        if (mLocationCityBean != null) {
            mLocationCitySectionTv.setVisibility(View.VISIBLE);
            mLocationCityTv.setVisibility(View.VISIBLE);
            mCityTv.setText(mLocationCityBean.getCityName());
            cityNameStr = mLocationCityBean.getCityName();
            mLocationCityTv.setText(substring);

            switch (mChooseAddressType) {
                case ADDRESSTYPE_START:{
                    moveCam(new LatLng(Latitude, Longitude));
                }
                break;
                case ADDRESSTYPE_END:
                    moveCam(new LatLng(Latitude, Longitude));
                    break;
                case ADDRESSTYPE_USUAL:
                    mUsualAddressItemLayout.setVisibility(View.GONE);
                    moveCam(new LatLng(Double.parseDouble(mLocationCityBean.getCenteralLaGd()), Double.parseDouble(mLocationCityBean.getCenteralLoGd())));
                    break;
            }
        } else {// 定位关闭
            mLocationCitySectionTv.setVisibility(View.GONE);
            mLocationCityTv.setVisibility(View.GONE);
        }
    }

    /**
     * 地址改变
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.et_address)
    void onAddressChange(CharSequence s, int start, int before, int count) {
        String key = s.toString().trim();
        if (key.length() > 0) {// 初始化列表
            mPageType = 2;// 搜索页
            mClearIv.setVisibility(View.VISIBLE);
            showAddressLayout();
            hideBottomLayout();
            if (mChooseCityBean != null) {
                mQuery = new PoiSearch.Query(mChooseCityBean.getCityName() + key, "", mChooseCityBean.getCityName());
            } else {
                mQuery = new PoiSearch.Query(key, "", "");
            }
            mQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
            mQuery.setPageNum(0);// 设置查第一页
            mPoiSearch = new PoiSearch(this, mQuery);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();// 异步搜索
        } else {
            // Clearing the text restores history only when history was loaded; otherwise the last
            // search results stay visible.
            if (!Utils.isEmpty(mPoiItemHistorys)) {
                mAddressItems.clear();
                mAddressItems.addAll(mPoiItemHistorys);
                mAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 城市名输入框改变
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.et_city)
    void onCityChange(CharSequence s, int start, int before, int count) {
        // Asks the presenter for a filtered city list on each change; the reply arrives in
        // getCityListSuccess.
        mCityKeyword = s.toString().trim();
        getCityList(mCityKeyword);
    }

    /**
     * 使用定位城市
     */
    @OnClick(R.id.tv_locationcity)
    void chooseLocationCity() {
        CityBean cityBean=new CityBean();
        cityBean.setCenteralLaGd(String.valueOf(latitudenew));
        cityBean.setCenteralLoGd(String.valueOf(longitudenew));
        cityBean.setCityName(substring);
        chooseCityItem("1",cityBean);

    }

    /**
     * 选择城市
     */
    @OnClick(R.id.tv_city)
    void chooseCity() {
        if (mChooseAddressType== ADDRESSTYPE_END){
            CityPicker.from(this)
                    .setLocatedCity(new LocatedCity(substring, substring, ""))
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            mChooseCityBean = new CityBean();
                            mChooseCityBean.setCityName(data.getName());
                           /*
                           选择不同的城市
                            */
                            mCityTv.setText(data.getName());

                        }

                        @Override
                        public void onlocationPick(City location) {
                            mChooseCityBean = new CityBean();
                            mChooseCityBean.setCityName(location.getName());
                           /*
                           选择同样的城市
                            */
                            mCityTv.setText(location.getName());
                        }

                        @Override
                        public void onLocate() {
                            // 开始定位
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CityPicker.from(ChooseJSJAddressActivity.this)
                                            .locateComplete(new LocatedCity(substring, substring, ""), 132);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        }else {
            mCityTv.setVisibility(View.GONE);
            mCityEt.setVisibility(View.VISIBLE);
            mCityEt.requestFocus();
        }


    }

    /**
     * 常用地址
     */
    @OnClick(R.id.rl_usualaddress)
    void showUsualAddress() {
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            LoginActivity.runActivity(this);
        } else {
            showUsualAddressLayout();
        }
    }

    /**
     * 焦点监听
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_city) {//城市选择页
            if (hasFocus) {
                mCityTv.setVisibility(View.GONE);
                mCityEt.setVisibility(View.VISIBLE);
                if (Utils.isEmpty(mCityKeyword)) {
                    mCityEt.setHint(getString(R.string.hint_cityname));
                } else {
                    mCityEt.setText(mCityKeyword);
                }
                getCityList("");
                showCityLayout();
                hideAddressLayout();
                hideBottomLayout();
            }
        } else if (v.getId() == R.id.et_address) {//搜索选择地址
            if (hasFocus) {
                mCityTv.setVisibility(View.VISIBLE);
                mCityEt.setVisibility(View.GONE);
                if (mChooseCityBean != null) {
                    cityNameStr = mChooseCityBean.getCityName();
                    mCityTv.setText(mChooseCityBean.getCityName());
                }
                getCityList("");
                showAddressLayout();
                hideCityLayout();
                hideBottomLayout();
            }
        }
    }

    /**
     * 取消
     */
    @OnClick(R.id.tv_cancel)
    void cancel() {
        exit();
    }

    /**
     * 初始化地址列表
     */
    private void initAddressRecyclerView() {
        mAddressAdapter = new MultiTypeAdapter();
        mAddressAdapter.register(LocalPoiItemBean.class, new PoiItemViewBinder(this));
        mAddressListRv.setLayoutManager(new LinearLayoutManager(this));
        mAddressListRv.setAdapter(mAddressAdapter);
        mAddressAdapter.setItems(mAddressItems);
    }

    /**
     * 初始化城市选择列表
     */
    private void initCityRecyclerView() {
        mCityAdapter = new MultiTypeAdapter();
        mCityAdapter.register(CityBean.class, new CityItemViewBinder(this));
        mCityListRv.setLayoutManager(new LinearLayoutManager(this));
        mCityListRv.setAdapter(mCityAdapter);
        mCityAdapter.setItems(mCityItems);
    }

    /**
     * 列表点击监听
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // One listener serves three binders, so the clicked view's id picks the list that position
        // indexes into.
        if (view.getId() == R.id.item_poi) {// 地址item
            mLocalPoiItemBean = mAddressItems.get(position);
            chooseAddress();
        } else if (view.getId() == R.id.item_city) {// 城市item
            // Setting 1 makes onPoiSearched accept the mQueryDefault results from the nearby
            // search that follows.
            mPageType = 1;// 普通页
            chooseCityItem("0",mCityItems.get(position));
        } else if (view.getId() == R.id.item_usualaddress) {// 常用地址
            mLocalPoiItemBean = mUsualAddressItems.get(position);
            chooseAddress();
        }
    }

    /**
     *选择城市
     *
     */
    private void chooseCityItem(String type,CityBean cityBean) {
        // 设置城市Item
        mChooseCityBean = cityBean;// 选中的城市
        mCityKeyword = mChooseCityBean.getCityName();
        mCityTv.setVisibility(View.VISIBLE);
        mCityEt.setVisibility(View.GONE);
        if (type.equals("1")){
            mCityTv.setText(substring);
            cityNameStr= substring;
            moveCam(new LatLng(latitudenew, longitudenew));
        }else{
            cityNameStr = mChooseCityBean.getCityName();
            mCityTv.setText(mChooseCityBean.getCityName());//  根据城市先设置地址位置，完成路线定位
            moveCam(new LatLng(Double.parseDouble(mChooseCityBean.getCenteralLaGd()), Double.parseDouble(mChooseCityBean.getCenteralLoGd())));
        }
        // 获取选中的城市的poi地址列表
        if (mChooseAddressType != ADDRESSTYPE_END) {
            if (mChooseCityBean!=null){
                onLocationPoi(type,mChooseCityBean);
            }
        } else {
          // Cleared first because LitePalHistory appends to the list.
          mAddressItems.clear();
          LitePalHistory();// 终点，显示历史地址
        }
        showAddressLayout();
        hideCityLayout();
    }


    /**
     * 确认
     */
    @OnClick(R.id.tv_confirm)
    void confirm() {
        // Used by the pick-by-map panel. The presenter checks the region of the last reverse
        // geocode and replies through getCurrentCityServiceSuccess, which selects the address, or
        // getCurrentCityServiceFailed, which shows a toast.
        mPresenter.getCurrentCityService(nowRegionNumber);
    }

    /**
     * 选中地址
     */
    private void chooseAddress() {
        if (mChooseAddressType == ADDRESSTYPE_USUAL) {// 常用地址添加
            mPresenter.addUsualAddress(mLocalPoiItemBean.getAddr()
                    , mLocalPoiItemBean.getAddrDetail()
                    , DESUtils.encrypt(String.valueOf(mLocalPoiItemBean.getLongitude()))
                    , DESUtils.encrypt(String.valueOf(mLocalPoiItemBean.getLatitude()))
                    , mLocalPoiItemBean.getPoiId()
                    , mLocalPoiItemBean.getCityId()
                    ,mLocalPoiItemBean.getRegionNumber());

        } else {//正常添加到地址列表
            mPageType = 0;// 回到了地址页
            // Only items not yet marked as history are saved, so choosing a history row again does
            // not store a second copy.
            if (!mLocalPoiItemBean.isHistory()) {
                mLocalPoiItemBean.setHistory(true);
                mLocalPoiItemBean.setStart(mChooseAddressType == ADDRESSTYPE_START);
                mLocalPoiItemBean.save();
            }
            // The city name is set after save(), so it travels with the event but is not part of
            // the row written above.
            mLocalPoiItemBean.setCityName(cityNameStr);
            AppUtils.hintKbTwo(mAddressEt);
            EventBus.getDefault().post(new EventBusItem<LocalPoiItemBean>(18, mLocalPoiItemBean));
            exit();
        }
    }

    /**
     * 清空地址输入框内容
     */
    @OnClick(R.id.iv_clear)
    void clear() {
        mAddressEt.setText("");
    }

    /**
     * 地图
     */
    @OnClick(R.id.tv_choosebymap)
    void chooseByMap() {
        showBottomLayout();
        hideCityLayout();
        hideAddressLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseaddress;
    }
    /**
     * Latitude and Longitude come from the LongitudeorLatitude extra; BookingStartPoint keeps the
     * raw extra, and its emptiness decides the centre of the nearby search.
     */
    private double Latitude;
    private double Longitude;
    private String BookingStartPoint;
    private LatLonPoint mLatLonPoint;
    private void showCityLayout() {
        mCityListLayout.setVisibility(View.VISIBLE);
    }

    private void hideCityLayout() {
        mCityListLayout.setVisibility(View.GONE);
    }

    private void showBottomLayout() {
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    private void hideBottomLayout() {
        mBottomLayout.setVisibility(View.GONE);
    }

    private void showAddressLayout() {
        mAddressListLayout.setVisibility(View.VISIBLE);
    }

    private void hideAddressLayout() {
        mAddressListLayout.setVisibility(View.GONE);
    }

    /**
     * Shown on every camera movement, replacing the address panel with an animated loading image
     * until the camera stops.
     */
    private void showLoadingLayout() {
        mLocationLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.ic_loading).into(mLoadingIv);
    }

    private void showLocationLayout() {
        mLocationLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * 获取城市列表
     *
     * @param searchkey
     */
    private void getCityList(String searchkey) {
        mPresenter.getCityList(searchkey);
    }


    /**
     * 常用地址弹出框
     */
    private void showUsualAddressLayout() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_usualaddress, null);
        ImageView closeIV = contentView.findViewById(R.id.iv_close);
        mUsualAddressRecyclerView = contentView.findViewById(R.id.recyclerview_usualaddress);
        mUsualAddressNoDataView = contentView.findViewById(R.id.tv_nousualaddress);
        LinearLayout addLayout = contentView.findViewById(R.id.btn_addusualaddress);
        mUsualAddressAdapter = new MultiTypeAdapter();
        mUsualAddressAdapter.register(LocalPoiItemBean.class, new UsualAddressItemViewBinder(this));
        mUsualAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUsualAddressRecyclerView.setAdapter(mUsualAddressAdapter);
        mUsualAddressAdapter.setItems(mUsualAddressItems);
        if (Utils.isEmpty(mUsualAddressItems)) {
            mUsualAddressNoDataView.setVisibility(View.VISIBLE);
        } else {
            mUsualAddressNoDataView.setVisibility(View.GONE);
        }
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseJSJAddressActivity.runActivity(ChooseJSJAddressActivity.this, ADDRESSTYPE_USUAL);
            }
        });
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }

    /**
     * Reverse geocodes within 100 metres of the point, using AMap coordinates; the result arrives
     * in onRegeocodeSearched.
     */
    private void queryAdress(LatLng newLatLang) {
        LatLonPoint point = new LatLonPoint(newLatLang.latitude, newLatLang.longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 100, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    double latitude;
    double longitude;
    /**
     * Coordinates of the latest device fix, 0.0 before the first one arrives; chooseLocationCity
     * and onLocationPoi read them.
     */
    double latitudenew;
    double longitudenew;
    /**
     * poi异步请求结果回调
     *
     * @param result
     * @param errorcode
     */
    @Override
    public void onPoiSearched(PoiResult result, int errorcode) {
        if (errorcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                if (mPageType == 2) {// 搜索页
                    if (result.getQuery().equals(mQuery)) {
                        PoiList(result.getPois());
                    }
                } else {// 定位页
                    if (result.getQuery().equals(mQueryDefault)) {
                        PoiList(result.getPois());
                    }
                }
            }
        }
    }

    /**
     * 设置poi
     *
     * @param pois
     */
    private void PoiList(ArrayList<PoiItem> pois) {
        if (Utils.isEmpty(pois)) {
            return;
        }
        List<LocalPoiItemBean> addresses_two = new ArrayList<>();
        for (int i = 0; i < pois.size(); i++) {
            PoiItem poiItem = pois.get(i);
            LocalPoiItemBean localPoiItemBean = new LocalPoiItemBean();
            localPoiItemBean.setAddr(poiItem.getTitle());//核心地址
            localPoiItemBean.setSnippet(poiItem.getSnippet());
            localPoiItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
            localPoiItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
            localPoiItemBean.setHistory(false);
            localPoiItemBean.setAddrDetail(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());//全址
            localPoiItemBean.setPoiId(poiItem.getPoiId());
            localPoiItemBean.setRegionNumber(poiItem.getAdCode());
            if (mChooseCityBean!=null){
                localPoiItemBean.setCityId(mChooseCityBean.getCityId());
            }
            addresses_two.add(localPoiItemBean);
        }
        mAddressItems.clear();
        mAddressItems.addAll(addresses_two);
        mAddressAdapter.notifyDataSetChanged();
    }

    /*
    地图加载完成
     */
    @Override
    public void onMapLoaded() {
        addMarker();
    }

    /**
     * The marker is created once and fixed to the pixel centre of the map view with
     * setPositionByPixels, so it stays centred while the camera target under it changes. The start
     * type gets the start icon, and the other types get the end icon.
     */
    private void addMarker() {
        if (mMarker == null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), mChooseAddressType == ADDRESSTYPE_START ? R.drawable.ic_location_start : R.drawable.ic_location_end));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(0, 0));
            markerOptions.icon(bitmapDescriptor);
            mMarker = mAMap.addMarker(markerOptions);
            mMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
            mMarker.setClickable(false);
            mMarker.setToTop();
        }
        mMarker.showInfoWindow();// 显示信息窗口
    }


    /**
     * 地图状态改变
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        showLoadingLayout();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return;
        }
        mLocalPoiItemBean.setLatitude(cameraPosition.target.latitude);
        mLocalPoiItemBean.setLongitude(cameraPosition.target.longitude);
        showLocationLayout();
        queryAdress(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
        startJumpAnimation(mMarker,mAMap);
    }

    /**
     * 逆地理编码回调
     *
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult == null) {
                return;
            }
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();// 逆地理编码结果
            String city = Utils.isEmpty(regeocodeAddress.getCity()) ? regeocodeAddress.getProvince() : regeocodeAddress.getCity();
            nowRegionNumber=regeocodeAddress.getAdCode();
            String shortCity = Utils.isEmpty(city) ? "" : city.substring(0, city.length() - 1);
            if (mChooseCityBean != null) {
                mChooseCityBean.setCityName(shortCity);
                mChooseCityBean.setCityCode(regeocodeAddress.getAdCode());
            }
            mCityTv.setText(shortCity);
            List<PoiItem> resultList = regeocodeAddress.getPois();
            if (Utils.isEmpty(resultList)) {
                mStartTv.setText(regeocodeAddress.getFormatAddress());
                mEndTv.setText(regeocodeAddress.getFormatAddress());
                mLocalPoiItemBean.setAddr(regeocodeAddress.getFormatAddress());
                mLocalPoiItemBean.setSnippet(regeocodeAddress.getFormatAddress());
                mLocalPoiItemBean.setAddrDetail(regeocodeAddress.getFormatAddress());
            } else {
                PoiItem poiItem = resultList.get(0);
                showLocationLayout();
                mStartTv.setText(poiItem.getTitle());
                mEndTv.setText(regeocodeAddress.getFormatAddress());
                mLocalPoiItemBean.setSnippet(poiItem.getSnippet());
                mLocalPoiItemBean.setAddr(poiItem.getTitle());
                mLocalPoiItemBean.setAddrDetail(regeocodeAddress.getFormatAddress());
                mLocalPoiItemBean.setPoiId(poiItem.getPoiId());
                if (mChooseCityBean!=null){
                    mLocalPoiItemBean.setCityId(mChooseCityBean.getCityId());
                }
            }
            mLocalPoiItemBean.setRegionNumber(regeocodeAddress.getAdCode());
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow2, null);
        TextView tvContent = infoWindow.findViewById(R.id.tv_content);
        tvContent.setText(mChooseAddressType == ADDRESSTYPE_START ? R.string.message_geton: R.string.to_there);
        return infoWindow;
    }

    /**
     * 获取城市列表回调
     *
     * @param cityBeen
     */

    @Override
    public void getCityListSuccess(ArrayList<CityBean> cityBeen) {
        if (!Utils.isEmpty(cityBeen)) {
            mCityItems.clear();
            mCityItems.addAll(cityBeen);
            mCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取常用地址列表回调
     *
     * @param localPoiItemBeen
     */
    @Override
    public void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> localPoiItemBeen) {
        if (!Utils.isEmpty(localPoiItemBeen)) {
            if (mUsualAddressNoDataView != null) {
                mUsualAddressNoDataView.setVisibility(View.GONE);
            }
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(localPoiItemBeen.size())));
            mUsualAddressItems.clear();
            mUsualAddressItems.addAll(localPoiItemBeen);
            if (mUsualAddressAdapter != null) {
                mUsualAddressAdapter.notifyDataSetChanged();
            }
        } else {
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(0)));
        }
    }
    /*
    添加常用地址成功
     */
    @Override
    public void addUsualAddressSuccess() {
        EventBus.getDefault().post(new EventBusItem(7));
        exit();
    }

    /*
    添加常用地址失败
     */
    @Override
    public void addUsualAddressFailed(String msg) {
        ToastUtil.showShortToast(this,msg);
    }

    /*
      当前城市已开通服务，选中地址
       */
    @Override
    public void getCurrentCityServiceSuccess(CurrentCity currentCity) {
        cityNameStr = currentCity.getData().getCityName();
        chooseAddress();
    }

    /*
    如果当前城市没有开通服务，提示
     */
    @Override
    public void getCurrentCityServiceFailed(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), "当前城市暂未开通服务", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
