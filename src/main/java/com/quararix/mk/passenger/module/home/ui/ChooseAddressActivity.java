/*
 * Lets the user choose an address for a trip start, a destination, or a new usual address; the
 * "chooseAddressType" extra picks the mode. A location fix starts either a POI search around a
 * point or a reload of the stored history list. Typing in the address field runs a keyword POI
 * search. Results pass through onPoiSearched, which uses mPageType and the query object to drop
 * stale answers, and then PoiList rebuilds mAddressItems. Camera moves reverse-geocode the map
 * centre into the shared candidate mLocalPoiItemBean. A chosen entry is then posted over EventBus
 * or sent to the presenter as a usual address, and the screen finishes.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class ChooseAddressActivity extends MapActivity<ChooseAddressPresenter> implements IChooseAddressView,
        OnItemClickListener, PoiSearch.OnPoiSearchListener ,View.OnFocusChangeListener{

    /**
     * Address-mode codes carried in the "chooseAddressType" extra and kept in mChooseAddressType;
     * they decide history filtering, map centring, info-window text and what choosing an entry
     * does.
     */
    public static final int ADDRESSTYPE_START = 1;
    public static final int ADDRESSTYPE_END = 2;
    public static final int ADDRESSTYPE_USUAL = 3;
    @BindView(R.id.view_location)
    RelativeLayout mLocationLayout;
    @BindView(R.id.layout_loading)
    LinearLayout mLoadingLayout;
    @BindView(R.id.iv_loading)
    ImageView mLoadingIv;
    @BindView(R.id.tv_city_section)
    TextView mLocationCitySectionTv;
    @BindView(R.id.tv_city)
    TextView mLocationCityTv;
    @BindView(R.id.tv_start)
    TextView mStartTv;
    @BindView(R.id.tv_end)
    TextView mEndTv;
    @BindView(R.id.view_list_city)
    LinearLayout mCityListLayout;
    @BindView(R.id.recyclerview_city)
    RecyclerView mCityListRv;
    @BindView(R.id.view_list_address)
    LinearLayout mAddressListLayout;
    @BindView(R.id.recyclerview_address)
    RecyclerView mAddressListRv;
    @BindView(R.id.layout_bottom)
    RelativeLayout mBottomLayout;
    @BindView(R.id.et_city)
    EditText mCityEt;
    @BindView(R.id.tv_city1)
    TextView mCityTv;
    @BindView(R.id.et_address)
    EditText mAddressEt;

    //我的常用地址
    @BindView(R.id.item_usualaddress)
    RelativeLayout mUsualAddressItemLayout;
    @BindView(R.id.tv_usualaddresscount)
    TextView mUsualAddressCount;
    @BindView(R.id.tv_chooseaddressbymap)
    TextView tv_choosebymap;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.iv_clear)
    ImageView mClearIv;

    //底部弹层:我的常用地址列表
    private TextView mUsualAddressNoDataView;
    private RecyclerView mUsualAddressRecyclerView;

    /**
     * City name attached to the chosen bean in chooseAddress; updated from the location city, a
     * picked city, the focused address field or the city-service reply.
     */
    private String cityNameStr = "";
    /**
     * Starts the chooser in the given mode with no centre coordinates, so Latitude and Longitude
     * keep their default 0.0 in initData.
     */
    public static void runActivity(Activity activity,int addresType) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra("chooseAddressType",addresType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Same as runActivity, but also passes a coordinate string that initData converts with
     * Utils.convertToLatLonPoint and uses as the search and map centre.
     */
    public static void run1Activity(Activity activity,int addresType,String LongitudeorLatitude) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra("chooseAddressType",addresType);
        intent.putExtra("LongitudeorLatitude",LongitudeorLatitude);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseaddress;
    }

    @Override
    protected ChooseAddressPresenter getPresenter() {
        return new ChooseAddressPresenter();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
    }

    @Override
    public void initData() {
        EditTextUtils.setEditTextInhibitInputSpeChat(mCityEt);
        mCityEt.setOnFocusChangeListener(this);
        mAddressEt.setOnFocusChangeListener(this
        );
        // Empty candidate address, filled in later by the location fix, the camera's reverse
        // geocode, or a list click.
        mLocalPoiItemBean = new LocalPoiItemBean();
        //定位地址城市
        mLocationCityBean = LitePal.findFirst(CityBean.class);
        // Starts as the same object as the stored location city, so changes made through
        // mChooseCityBean, as in onRegeocodeSearched, also show up in mLocationCityBean until
        // another bean is chosen. Both are null when no CityBean row exists.
        mChooseCityBean = mLocationCityBean;
        // A missing extra falls back to destination mode.
        mChooseAddressType = getIntent().getIntExtra("chooseAddressType",ADDRESSTYPE_END);
        BookingStartPoint=getIntent().getStringExtra("LongitudeorLatitude");
        // Coordinates are parsed only when a string was passed; otherwise Latitude and Longitude
        // stay 0.0.
        if (!Utils.isEmpty(BookingStartPoint)) {
            mLatLonPoint = Utils.convertToLatLonPoint(BookingStartPoint);
            Longitude = mLatLonPoint.getLongitude();
            Latitude = mLatLonPoint.getLatitude();
        }
        // Destination mode hides the choose-on-map entry and its divider.
        if(mChooseAddressType == ADDRESSTYPE_END){
            tv_choosebymap.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        initAddressRecyclerView();
        initCityRecyclerView();

        mAddressEt.setText("");

        //获取常用地址列表
        mPresenter.getUsualAddressList();
    }

    /**
     * Shows the usual-address entry and loads up to 10 history rows for start or destination mode.
     * Usual mode hides the entry, sets a different hint and keeps the previous mPoiItemHistorys.
     * Rows found are appended to the address list, so callers clear mAddressItems first when they
     * need a fresh list, as chooseCityItem does.
     */
    private void LitePalHistory() {
            // The stored isStart column is matched as the string "1" for start mode and "0" for
            // any other non-usual mode, so destination history excludes start history.
            if(mChooseAddressType!= ADDRESSTYPE_USUAL){
                mUsualAddressItemLayout.setVisibility(View.VISIBLE);
                //历史地址-上车点(isStart=1)/下车点(isStart=0),倒序取10条记录,因为id自增，所以我们按照时间排序实际上就是按照id排序
                mPoiItemHistorys = LitePal.where("isStart = ?",
                        mChooseAddressType == ADDRESSTYPE_START ? "1" : "0")
                        .order("id desc").limit(10).find(LocalPoiItemBean.class);
                mAddressEt.setHint(mChooseAddressType == ADDRESSTYPE_START ? R.string.hint_location_start : R.string.hint_location_end);
            }else{
                mUsualAddressItemLayout.setVisibility(View.GONE);
                mAddressEt.setHint(R.string.hint_choose_usualaddress);
            }
            // The clear button stays hidden until onAddressChange sees a non-empty keyword.
            mClearIv.setVisibility(View.INVISIBLE);
            if (!Utils.isEmpty(mPoiItemHistorys)) {
                mAddressItems.addAll(mPoiItemHistorys);
                mAddressAdapter.notifyDataSetChanged();
            }
    }
    private LocalPoiItemBean mLocalPoiItemBean;
    private LatLonPoint mLatLonPoint;
    /**
     * Raw coordinate string from the launching screen; empty or null means the current fix is used
     * as the search centre.
     */
    private String BookingStartPoint;
    private double Latitude;
    private double Longitude;
    /**
     * 当前选中城市
     */
    private CityBean mChooseCityBean;
    /**
     * 定位城市，显示于搜索列表顶部。当无定位城市时，不显示。
     */
    private CityBean mLocationCityBean;

    /**
     * 历史地址
     */
    private List<LocalPoiItemBean> mPoiItemHistorys;
    /**
     * 当前地址列表类型：上车地址1，目的地2，常用地址3
     */
    private int mChooseAddressType;

    /**
     * City name from the latest fix with its final character removed, or unchanged when empty;
     * used for the location-city label, the city picker and the located-city bean.
     */
    String substring;
    /**
     * Full city name from the latest fix; onLocationPoi compares against it.
     */
    String CityName = "";
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Shortening example: a 3-character city name keeps its first 2 characters. An empty
            // or null name is kept as is, so substring() is never called on it.
            substring = Utils.isEmpty(amapLocation.getCity()) ? amapLocation.getCity()
                    : amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);
            CityName = amapLocation.getCity();
            latitudenew = amapLocation.getLatitude();
            longitudenew = amapLocation.getLongitude();
            // Start and usual modes fill the list from a nearby POI search; destination mode shows
            // the stored destination history instead.
            if(mChooseAddressType != ADDRESSTYPE_END){
                //历史地址列表：取定位地址所属城市的搜索结果
                mPageType = 1;
                if (amapLocation.getErrorCode() == 0) {
                    // The POI search uses the stored location city name as keyword, centred on the
                    // passed coordinates, or on the fresh fix when none were passed.
                    mQueryDefault = new PoiSearch.Query(mLocationCityBean != null ? mLocationCityBean.getCityName() : CityName, "", "");
                    // Only the first page of 10 results is requested; later pages are never loaded
                    // here.
                    mQueryDefault.setPageSize(10);
                    mQueryDefault.setPageNum(0);
                    PoiSearch poiSearch = new PoiSearch(ChooseAddressActivity.this, mQueryDefault);
                    // Search circle of 10000 metres, centred on the passed start point when one
                    // exists, else on the fix just received.
                    poiSearch.setBound(new PoiSearch.SearchBound(Utils.isEmpty(BookingStartPoint) ? new LatLonPoint(latitudenew, longitudenew) : new LatLonPoint(Latitude, Longitude), 10000));
                    poiSearch.setOnPoiSearchListener(this);
                    //开始搜索
                    poiSearch.searchPOIAsyn();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }else{
                //历史地址列表：目的地历史记录
                LitePalHistory();
            }
            // Fix details prefill the location card and the candidate before any camera move
            // refines them.
            mStartTv.setText(amapLocation.getPoiName());
            mEndTv.setText(amapLocation.getAddress());
            // The candidate takes the chosen city's centre only when both centre strings are
            // non-empty; otherwise it keeps whatever coordinates it already had.
            if (mChooseCityBean != null && !Utils.isEmpty(mChooseCityBean.getCenteralLaGd()) && !Utils.isEmpty(mChooseCityBean.getCenteralLoGd())) {
                mLocalPoiItemBean.setLatitude(Double.valueOf(mChooseCityBean.getCenteralLaGd()));
                mLocalPoiItemBean.setLongitude(Double.valueOf(mChooseCityBean.getCenteralLoGd()));
            }
            mLocalPoiItemBean.setAddr(amapLocation.getAddress());
            mLocalPoiItemBean.setSnippet(amapLocation.getAddress());
            mLocalPoiItemBean.setAddrDetail(amapLocation.getAddress());

            // Runs after the candidate is filled, so the camera move it triggers can overwrite
            // these values through onRegeocodeSearched.
            initLocationCity();
        }
    }

    /**
     * Flag "1" means the fix city was chosen. The first branch runs only when the fix's full city
     * name does not contain the bean's name. Example: CityName "ABCD" and bean name "ABC" from
     * chooseLocationCity satisfy contains, so the else branch searches "ABC" around the bean
     * centre, which holds the fix coordinates as strings. Flag "0" always takes the else branch,
     * where Double.valueOf throws when a centre string is missing or not numeric.
     */
    private void onLocationPoi(String flag,CityBean city){
        if(flag.equals("1") && !CityName.contains(city.getCityName())){
            mQueryDefault = new PoiSearch.Query(CityName,"","");
            mQueryDefault.setPageSize(10);
            mQueryDefault.setPageNum(0);
            PoiSearch poiSearch1 = new PoiSearch(ChooseAddressActivity.this, mQueryDefault);
            poiSearch1.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitudenew,longitudenew), 10000));
            poiSearch1.setOnPoiSearchListener(this);
            //开始搜索
            poiSearch1.searchPOIAsyn();
        }else{
            mQueryDefault = new PoiSearch.Query(city.getCityName(),"","");
            mQueryDefault.setPageSize(10);
            mQueryDefault.setPageNum(0);
            PoiSearch poiSearch1 = new PoiSearch(ChooseAddressActivity.this, mQueryDefault);
            // Stores the searched city centre in fields shared with the rest of the activity.
            latitude = Double.valueOf(city.getCenteralLaGd());
            longitude = Double.valueOf(city.getCenteralLoGd());
            poiSearch1.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 10000));
            poiSearch1.setOnPoiSearchListener(this);
            //开始搜索
            poiSearch1.searchPOIAsyn();
        }

    }
    /**
     * latitude/longitude hold the last searched city centre; latitudenew/longitudenew hold the
     * last location fix and default to 0.0 before the first one.
     */
    double latitude,longitude;
    double latitudenew,longitudenew;

    /**
     * 常用地址列表更新事件(7)，非常用地址模式下刷新列表
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        // Type 7 is the event addUsualAddressSuccess posts, so a usual-address chooser started
        // from this screen triggers a refresh here after saving.
        if (event.getEventType() == 7) {
            if(mChooseAddressType!=ADDRESSTYPE_USUAL) {
                //获取常用地址列表
                mPresenter.getUsualAddressList();
            }
        }
    }


    /**
     * Needs a stored location city; without one the location-city header is hidden and the camera
     * is not moved here.
     */
    private void initLocationCity() {
        if (mLocationCityBean != null) {
            mLocationCitySectionTv.setVisibility(View.VISIBLE);
            mLocationCityTv.setVisibility(View.VISIBLE);
            mCityTv.setText(mLocationCityBean.getCityName());
            cityNameStr = mLocationCityBean.getCityName();
            // Shows the fix-derived short name, while mCityTv above shows the stored city's own
            // name.
            mLocationCityTv.setText(substring);
            switch (mChooseAddressType){
                // Start and destination modes centre on the passed coordinates, which are 0.0 when
                // none were passed.
                case ADDRESSTYPE_START:
                    //上车地址，居中到传入的坐标
                    moveCam(new LatLng(Latitude, Longitude));
                    break;
                case ADDRESSTYPE_END:
                    //目的地，居中到传入的坐标
                    moveCam(new LatLng(Latitude, Longitude));
                    break;
                case ADDRESSTYPE_USUAL:
                    //默认地址列表,不展示我的常用地址可操作入口
                    mUsualAddressItemLayout.setVisibility(View.GONE);
                    // Usual mode centres on the stored city centre; parseDouble throws if either
                    // centre string is null or not numeric.
                    moveCam(new LatLng(Double.parseDouble(mLocationCityBean.getCenteralLaGd()), Double.parseDouble(mLocationCityBean.getCenteralLoGd())));
                    break;
            }
        } else {
            mLocationCitySectionTv.setVisibility(View.GONE);
            mLocationCityTv.setVisibility(View.GONE);
        }
    }

    /**
     * 地址栏文本变化
     */
    void onAddressChange(CharSequence s, int start, int before, int count) {
        // Trimmed, so input made only of spaces is handled as empty.
        String keyword = s.toString().trim();
        Log.d(TAG, "onAddressChange: keyWord=" + keyword);
        if (keyword.length() > 0) {
            // Page type 2 makes onPoiSearched accept only answers whose query equals mQuery. Each
            // keystroke replaces mQuery, so answers to earlier keystrokes are dropped unless their
            // query is equal.
            mPageType = 2;
            mClearIv.setVisibility(View.VISIBLE);
            showAddressLayout();
            hideBottomLayout();
            if (mChooseCityBean != null) {
                // The city name is prepended to the keyword and also given as the query's city.
                // Example: city "X" and keyword "station" give the keyword "Xstation" limited to
                // "X".
                mQuery = new PoiSearch.Query(mChooseCityBean.getCityName() + keyword, "",
                        mChooseCityBean.getCityName());
            } else {
                mQuery = new PoiSearch.Query(keyword, "", "");
            }
            mQuery.setPageSize(10);
            mQuery.setPageNum(0);
            mPoiSearch = new PoiSearch(this, mQuery);
            mPoiSearch.setOnPoiSearchListener(this);
            //异步搜索
            mPoiSearch.searchPOIAsyn();
        } else {
            // Runs only when history rows are loaded; the address list is not cleared here, so the
            // last search results stay visible.
            if (!Utils.isEmpty(mPoiItemHistorys)) {
                mPoiItemHistorys.clear();
                mAddressItems.addAll(mPoiItemHistorys);
                mAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 城市文本变化
     */
    void onCityChange(CharSequence s, int start, int before, int count) {
        // Stored so onFocusChange can tell whether a city keyword was typed before showing the
        // hint.
        mCityKeyword = s.toString().trim();
        getCityList(mCityKeyword);
    }


    /**
     * Builds a city from the last fix, with coordinates converted to strings for the bean's string
     * centre fields, then handles it as a flag-"1" pick.
     */
    void chooseLocationCity() {
        CityBean cityBean = new CityBean();
        cityBean.setCenteralLaGd(String.valueOf(latitudenew));
        cityBean.setCenteralLoGd(String.valueOf(longitudenew));
        cityBean.setCityName(substring);
        chooseCityItem("1",cityBean);
    }

    /**
     * Destination mode opens the third-party CityPicker with the fix city as the located city;
     * other modes switch the label to the editable city field, whose text drives onCityChange.
     */
    void chooseCity() {
        if(mChooseAddressType==ADDRESSTYPE_END){
            CityPicker cityPicker = CityPicker.from(ChooseAddressActivity.this);
            cityPicker.setLocatedCity(new LocatedCity(substring,substring,""));
            cityPicker
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // A picked city carries only its name, with no centre or id. Later
                            // searches and saved beans therefore get a null city id from it.
                            mChooseCityBean = new CityBean();
                            mChooseCityBean.setCityName(data.getName());
                            mCityTv.setText(data.getName());
                        }

                        @Override
                        public void onlocationPick(City data) {
                            mChooseCityBean = new CityBean();
                            mChooseCityBean.setCityName(data.getName());
                            mCityTv.setText(data.getName());
                        }

                        @Override
                        public void onLocate() {
                            // The locate request is answered after a one-second delay with the fix
                            // city from substring, not with a new location request.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //假设定位
                                    CityPicker cityPicker = CityPicker.from(ChooseAddressActivity.this);
                                    cityPicker.locateComplete(new LocatedCity(substring, substring, ""), 132);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        }else{
            mCityTv.setVisibility(View.GONE);
            mCityEt.setVisibility(View.VISIBLE);
            mCityEt.requestFocus();
        }
    }

    /**
     * 显示我的常用地址
     */
    void showUsualAddress() {
        // A missing token sends the user to login instead of opening the list.
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            LoginActivity.runActivity(this);
        } else {
            showUsualAddressLayout();
        }
    }


    /**
     * Handles focus for both the city and address fields. The city text is cleared on every focus
     * change of either field, whether focus is gained or lost.
     */
    @Override
    public void onFocusChange(View view,boolean b) {
        mCityEt.setText("");
        if (view.getId() == R.id.et_city) {
            // Gaining city focus loads the full city list through an empty keyword and shows only
            // the city list.
            if (b) {
                mCityTv.setVisibility(View.GONE);
                mCityEt.setVisibility(View.VISIBLE);
                mCityEt.setText("");
                if (Utils.isEmpty(mCityKeyword)) {
                    mCityEt.setHint(getString(R.string.hint_cityname));
                }
                getCityList("");
                showCityLayout();//城市搜索列表
                hideAddressLayout();//地址搜搜列表
                hideBottomLayout();//底部地址操作
            }
        } else if (view.getId() == R.id.et_address) {
            // Gaining address focus swaps back to the city label and shows only the address list.
            // The chosen city name becomes the name attached to the next chosen address.
            if (b) {
                //地址搜索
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
    void cancel() {
        exit();
    }

    /**
     * Backing list of the address adapter. The code changes it in place with clear and addAll and
     * then calls notifyDataSetChanged, rather than passing a new list to the adapter.
     */
    private ArrayList<LocalPoiItemBean> mAddressItems = new ArrayList<>();
    private ArrayList<CityBean> mCityItems = new ArrayList<>();

    private MultiTypeAdapter mAddressAdapter;
    private MultiTypeAdapter mCityAdapter;

    private void initAddressRecyclerView() {
        mAddressAdapter = new MultiTypeAdapter();
        mAddressAdapter.register(LocalPoiItemBean.class, new PoiItemViewBinder(this));
        mAddressListRv.setLayoutManager(new LinearLayoutManager(this));
        mAddressListRv.setAdapter(mAddressAdapter);
        mAddressAdapter.setItems(mAddressItems);
    }

    private void initCityRecyclerView() {
        mCityAdapter = new MultiTypeAdapter();
        mCityAdapter.register(CityBean.class, new CityItemViewBinder(this));
        mCityListRv.setLayoutManager(new LinearLayoutManager(this));
        mCityListRv.setAdapter(mCityAdapter);
        mCityAdapter.setItems(mCityItems);
    }

    /**
     * Each item type is told apart by the clicked view's id. A POI is chosen at once, a city item
     * reloads results for that city, and a usual address is chosen only after the presenter
     * confirms service in its region.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_poi) {
            mLocalPoiItemBean = mAddressItems.get(position);
            //点击地址
            chooseAddress();
        } else if (view.getId() == R.id.item_city) {
            // Page type 1 so the following POI search answer is matched against mQueryDefault.
            mPageType = 1;
            CityBean city = mCityItems.get(position);
            if (city != null) {
                chooseCityItem("0",city);
            }

        } else if (view.getId() == R.id.item_usualaddress) {
            //常用地址列表条目
            mLocalPoiItemBean = mUsualAddressItems.get(position);

            // On success getCurrentCityServiceSuccess calls chooseAddress with this bean; on
            // failure only a toast is shown.
            mPresenter.getCurrentCityService(mLocalPoiItemBean.getRegionNumber());
        }
    }

    private String mCityKeyword = "";

    /**
     * Flag "1" centres the camera on the fix and uses the short fix city name; any other flag
     * centres on the bean's centre strings, which must be numeric. Start and usual modes then
     * search POIs for the city; destination mode clears the list and reloads history.
     */
    private void chooseCityItem(String Flag,CityBean item) {
        mChooseCityBean = item;
        mCityKeyword = mChooseCityBean.getCityName();
        mCityTv.setVisibility(View.VISIBLE);
        mCityEt.setVisibility(View.GONE);
        if(Flag.equals("1")){
            mCityTv.setText(substring);
            LatLng LatLngs = new LatLng(latitudenew,longitudenew);
            cityNameStr = substring;
            moveCam(LatLngs);
        }else{
            cityNameStr = mChooseCityBean.getCityName();
            moveCam(new LatLng(Double.parseDouble(mChooseCityBean.getCenteralLaGd()), Double.parseDouble(mChooseCityBean.getCenteralLoGd())));
        }
        if(mChooseAddressType!=ADDRESSTYPE_END) {
            onLocationPoi(Flag,mChooseCityBean);
        }else{
            mAddressItems.clear();
            LitePalHistory();
        }
        showAddressLayout();
        hideCityLayout();
    }

    /**
     * Region code of the last reverse-geocoded map centre; null until the first successful reverse
     * geocode.
     */
    private String nowRegionNumber;
    /**
     * 确认
     */
    void confirm() {
        // Checks service for the map-centre region; on success the candidate built from camera
        // moves is chosen.
        mPresenter.getCurrentCityService(nowRegionNumber);
    }

    /**
     * 选择地址，同时隐藏软键盘
     */
    private void chooseAddress() {
        // Usual mode sends the candidate to the presenter with its longitude and latitude
        // DES-encrypted as strings; addUsualAddressSuccess or addUsualAddressFailed handles the
        // reply.
        if(mChooseAddressType==ADDRESSTYPE_USUAL){
            //常用地址模式：提交为我的常用地址
            mPresenter.addUsualAddress(mLocalPoiItemBean.getAddr(), mLocalPoiItemBean.getAddrDetail(),
                    DESUtils.encrypt(String.valueOf(mLocalPoiItemBean.getLongitude())),
                    DESUtils.encrypt(String.valueOf(mLocalPoiItemBean.getLatitude())),
                    mLocalPoiItemBean.getPoiId(),mLocalPoiItemBean.getCityId(),mLocalPoiItemBean.getRegionNumber());

        }else{
            // Entries not yet in history are saved once with their start/destination flag, so
            // LitePalHistory can list them next time.
            mPageType = 0;
            if (!mLocalPoiItemBean.isHistory()) {
                mLocalPoiItemBean.setHistory(true);
                mLocalPoiItemBean.setStart(mChooseAddressType == ADDRESSTYPE_START);
                mLocalPoiItemBean.save();
            }
            // Set after the save() call above, so this value reaches the posted event bean.
            mLocalPoiItemBean.setCityName(cityNameStr);
            AppUtils.hintKbTwo(mAddressEt);
            // Event type 2 delivers the chosen address to subscribers before this screen closes.
            EventBus.getDefault().post(new EventBusItem<>(2, mLocalPoiItemBean));
            exit();
        }

    }


    /**
     * 删除地址栏文本
     */
    void clear() {
        // Clearing the text triggers onAddressChange with an empty keyword, which restores history
        // instead of searching.
        mAddressEt.setText("");
    }

    /**
     * 地图选择
     */
    void chooseByMap() {
        showBottomLayout();
        hideCityLayout();
        hideAddressLayout();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through exit so the reverse slide animation plays; returning true consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void exit() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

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
     * Shown while the camera moves; onCameraChangeFinish and onRegeocodeSearched switch back to
     * the location card.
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

    private void getCityList(String keyword) {
        mPresenter.getCityList(keyword);
    }

    /**
     * Builds a new bottom sheet on every call. Its adapter and no-data view are kept in fields so
     * getUsualAddressListSuccess can refresh a sheet that is open. The sheet shares
     * mUsualAddressItems with the rest of the activity.
     */
    private void showUsualAddressLayout() {
        //显示常用地址列表
        bottomSheetDialog = new BottomSheetDialog(this);
        View mDialogUsualAddressRootView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_usualaddress, null);
        ImageView mCloseIv = mDialogUsualAddressRootView.findViewById(R.id.iv_close);
        mUsualAddressRecyclerView = mDialogUsualAddressRootView.findViewById(R.id.recyclerview_usualaddress);
        mUsualAddressNoDataView = mDialogUsualAddressRootView.findViewById(R.id.tv_nousualaddress);
        LinearLayout mAddUsualAddressBtn = mDialogUsualAddressRootView.findViewById(R.id.btn_addusualaddress);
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
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Opens a new chooser in usual mode; its success posts event 7, which makes this screen
        // reload the usual list.
        mAddUsualAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加地址
                ChooseAddressActivity.runActivity(ChooseAddressActivity.this,ADDRESSTYPE_USUAL);

            }
        });
        bottomSheetDialog.setContentView(mDialogUsualAddressRootView);
        bottomSheetDialog.show();
    }

    /**
     * 响应逆地理编码
     */
    private void queryAdress(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // maxRadius表示逆地址编码的时候以当前定位结果的Latlon为中心
        // 查询范围maxRadius（单位：米）
        float maxRadius = 100f;
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, maxRadius, "autonavi");
        // 异步方法解析经纬度坐标解析
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Shared with onPoiSearched, which treats 2 as a keyword search and every other value,
     * including 0 set in chooseAddress, as a default-query search.
     */
    private int mPageType = 0;//请求类型分为历史地址列表0、定位地址城市地址列表1、用户输入城市实时搜索2
    private PoiSearch.Query mQuery;
    private PoiSearch.Query mQueryDefault;
    private PoiSearch mPoiSearch;

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * 异步搜索POI回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Failed codes and results without a query are ignored. An answer is shown only when its
        // query equals the one currently kept for the active page type.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (mPageType == 2) {
                    //实时搜索
                    if (poiResult.getQuery().equals(mQuery)) {
                        PoiList(poiResult.getPois());
                    }
                } else {
                    if (poiResult.getQuery().equals(mQueryDefault)) {
                        PoiList(poiResult.getPois());
                    }
                }
            }
        }
    }

    /**
     * Converts search results into list beans and replaces the address list. An empty or null
     * result returns early, so the previous entries stay. Detail text joins city name, district
     * name and snippet. The city id comes from the chosen city when one is set.
     */
    private void PoiList(ArrayList<PoiItem> poiItems) {
        if(Utils.isEmpty(poiItems)){
            return;
        }
        List<LocalPoiItemBean> localPoiItemBeanList = new ArrayList<>();
        for (int i = 0; i < poiItems.size(); i++) {
            PoiItem poiItem = poiItems.get(i);
            LocalPoiItemBean localPoiItemBean = new LocalPoiItemBean();
            localPoiItemBean.setAddr(poiItem.getTitle());
            localPoiItemBean.setSnippet(poiItem.getSnippet());
            localPoiItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
            localPoiItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
            localPoiItemBean.setHistory(false);
            localPoiItemBean.setAddrDetail(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            localPoiItemBean.setPoiId(localPoiItemBean.getPoiId());
            localPoiItemBean.setRegionNumber(poiItem.getAdCode());
            if (mChooseCityBean != null) {
                localPoiItemBean.setCityId(mChooseCityBean.getCityId());
            }
            localPoiItemBeanList.add(localPoiItemBean);
        }
        mAddressItems.clear();
        mAddressItems.addAll(localPoiItemBeanList);
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapLoaded() {
        // The marker is added only after the map has loaded.
        addMarker();//地图加载后才能添加Marker自定义图标覆盖物
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {//地图移动中展示加载图标
        showLoadingLayout();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Saves the new map centre on the candidate, reverse-geocodes it to fill its address
        // fields, and plays the marker jump animation.
        if (cameraPosition == null) {
            return;
        }
        mLocalPoiItemBean.setLatitude(cameraPosition.target.latitude);
        mLocalPoiItemBean.setLongitude(cameraPosition.target.longitude);
        showLocationLayout();
        queryAdress(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
        startJumpAnimation(mMarker, mAMap);
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult == null) {
                return;
            }
            RegeocodeAddress addressComponent = regeocodeResult.getRegeocodeAddress();
            // Region name is the city, or the province when the city is empty, with its final
            // character dropped. Example: a 4-character name becomes 3 characters. The region code
            // goes to nowRegionNumber for confirm.
            String regionName = Utils.isEmpty(addressComponent.getCity()) ? addressComponent.getProvince() : addressComponent.getCity();
            nowRegionNumber = addressComponent.getAdCode();

            String shortRegionName = Utils.isEmpty(regionName) ? regionName
                    : regionName.substring(0, regionName.length() - 1);
            // Renames the chosen city bean in place; while it is still the object from initData,
            // the stored location bean changes too.
            if (mChooseCityBean != null) {
                mChooseCityBean.setCityName(shortRegionName);
                mChooseCityBean.setCityCode(addressComponent.getAdCode());
            }
            mCityTv.setText(shortRegionName);
            mCityEt.setText("");
            List<PoiItem> poiItems = addressComponent.getPois();
            // With no nearby POIs every text uses the formatted address; otherwise the first POI
            // supplies the title, snippet and id.
            if (Utils.isEmpty(poiItems)) {
                //空则显示formatAddress
                mStartTv.setText(addressComponent.getFormatAddress());
                mEndTv.setText(addressComponent.getFormatAddress());
                mLocalPoiItemBean.setAddr(addressComponent.getFormatAddress());
                mLocalPoiItemBean.setSnippet(addressComponent.getFormatAddress());
                mLocalPoiItemBean.setAddrDetail(addressComponent.getFormatAddress());
            } else {
                PoiItem poiItem = poiItems.get(0);
                showLocationLayout();
                mStartTv.setText(poiItem.getTitle());
                mEndTv.setText(addressComponent.getFormatAddress());
                mLocalPoiItemBean.setSnippet(poiItem.getSnippet());
                mLocalPoiItemBean.setAddr(poiItem.getTitle());
                mLocalPoiItemBean.setAddrDetail(addressComponent.getFormatAddress());
                mLocalPoiItemBean.setPoiId(poiItem.getPoiId());
                if (mChooseCityBean != null) {
                    mLocalPoiItemBean.setCityId(mChooseCityBean.getCityId());
                }
            }
            mLocalPoiItemBean.setRegionNumber(addressComponent.getAdCode());
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        //展示文字气泡
        View view = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow2, null);
        TextView mTextView = view.findViewById(R.id.tv_content);
        // The bubble text reflects the mode: start mode uses one message and every other mode uses
        // the destination message.
        mTextView.setText(mChooseAddressType == ADDRESSTYPE_START ? R.string.message_geton : R.string.to_there);
        return view;
    }

    //addMarker添加自定义图标
    private void addMarker() {
        // The marker is created once and pinned to the map view's centre pixel, so it stays in the
        // middle while the map pans. Later calls only show its info window again.
        if (mMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_start);

            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(0, 0));
            options.icon(des);

            mMarker = mAMap.addMarker(options);
            mMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
            mMarker.setClickable(false);
            mMarker.setToTop();
        }
        mMarker.showInfoWindow();
    }

    @Override
    public void getCityListSuccess(ArrayList<CityBean> data) {
        // An empty or null result leaves the previous city list on screen.
        if (!Utils.isEmpty(data)) {
            mCityItems.clear();
            mCityItems.addAll(data);
            mCityAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 我的常用地址列表
     */
    private ArrayList<LocalPoiItemBean> mUsualAddressItems = new ArrayList<>();
    private MultiTypeAdapter mUsualAddressAdapter;
    BottomSheetDialog bottomSheetDialog;

    @Override
    public void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> data) {
        // Null checks cover the case where the bottom sheet has not been built yet. An empty
        // result sets the count to 0 but keeps the old list items.
        if (!Utils.isEmpty(data)) {
            if (mUsualAddressNoDataView != null) {
                mUsualAddressNoDataView.setVisibility(View.GONE);
            }
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(data.size())));
            mUsualAddressItems.clear();
            mUsualAddressItems.addAll(data);
            if (mUsualAddressAdapter != null) {
                mUsualAddressAdapter.notifyDataSetChanged();
            }
        } else {
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(0)));
        }
    }

    /**
     * 添加常用地址成功回调事件刷新我的常用
     */
    @Override

    public void addUsualAddressSuccess() {
        // Event type 7 lets the screen that opened this usual-mode chooser reload its list before
        // this one closes.
        EventBus.getDefault().post(new EventBusItem<>(7));
        exit();
    }

    @Override
    public void addUsualAddressFailed(String message) {
        ToastUtil.showShortToast(this, message);
    }

    @Override
    public void getCurrentCityServiceSuccess(CurrentCity result) {
        // The city name from the service reply replaces cityNameStr before the address is chosen.
        cityNameStr = result.getData().getCityName();
        chooseAddress();
    }

    @Override
    public void getCurrentCityServiceFailed(String message) {
        // The presenter's message is not shown; a fixed centred toast is shown instead.
        Toast toast = Toast.makeText(getApplicationContext(), "当前城市暂未开通服务", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
