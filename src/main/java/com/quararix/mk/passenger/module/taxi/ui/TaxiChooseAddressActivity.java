/*
 * Lets a passenger pick a taxi start, end or saved ("usual") address by typing a keyword, choosing
 * from history or nearby POI lists, switching city, or dragging the map under a marker fixed at
 * the screen centre. Location updates arrive in onLocationChanged. In start and usual modes it
 * starts a nearby AMap POI search; in end mode it loads saved history. Typing starts a keyword POI
 * search, and each finished camera move starts a reverse geocode that fills the candidate address.
 * mLocalPoiItemBean holds the candidate, mChooseCityBean the current city, and mPageType decides
 * whether onPoiSearched accepts results for mQuery or for mQueryDefault. Selection ends in
 * chooseAddress, which either sends the address to the presenter as a usual address, or saves it
 * as history, posts it on EventBus and finishes.
 */
package com.quararix.mk.passenger.module.taxi.ui;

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

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Receives presenter results through IChooseAddressView, list taps through OnItemClickListener,
 * POI results through PoiSearch.OnPoiSearchListener and focus changes of the city and address
 * fields; the map, marker and geocoder callbacks use the inherited mAMap, mMapView, mMarker and
 * mGeocodeSearch.
 */
public class TaxiChooseAddressActivity extends MapActivity<ChooseAddressPresenter>
        implements IChooseAddressView, OnItemClickListener, PoiSearch.OnPoiSearchListener, View.OnFocusChangeListener {

    /**
     * None of these view fields is assigned in this class, and initData and the callbacks
     * dereference them without null checks.
     */
    EditText mAddressEt;
    EditText mCityEt;
    TextView mCityTv;
    TextView mStartTv;
    TextView mEndTv;
    ImageView mClearIv;
    LinearLayout mCityListLayout;
    RecyclerView mCityListRv;
    RelativeLayout mBottomLayout;
    RecyclerView mAddressListRv;
    LinearLayout mAddressListLayout;
    ImageView mLoadingIv;
    LinearLayout mLoadingLayout;
    RelativeLayout mLocationLayout;
    /**
     * One of the ADDRESSTYPE_* constants, read once in initData from the "chooseAddressType"
     * extra; it defaults to ADDRESSTYPE_END.
     */
    private int mChooseAddressType;
    /**
     * The city that keyword searches and POI beans use; it starts as the same instance as
     * mLocationCityBean, so onRegeocodeSearched renaming it also renames the located city until a
     * city is picked.
     */
    private CityBean mChooseCityBean;
    private CityBean mLocationCityBean;
    /**
     * City name attached to the bean in chooseAddress; set by initLocationCity, city picks,
     * reverse geocoding and the current-city service.
     */
    private String cityNameStr = "";
    /**
     * Backing list of mAddressAdapter; the adapter holds this same reference, so callers change it
     * in place and then call notifyDataSetChanged.
     */
    private ArrayList<LocalPoiItemBean> mAddressItems = new ArrayList<>();
    private ArrayList<CityBean> mCityItems = new ArrayList<>();
    private ArrayList<LocalPoiItemBean> mUsualAddressItems = new ArrayList<>();
    private MultiTypeAdapter mAddressAdapter;
    private MultiTypeAdapter mCityAdapter;
    private MultiTypeAdapter mUsualAddressAdapter;
    /**
     * Mode values passed in the intent: 1 picks a start, 2 an end, 3 adds a usual address.
     */
    public static final int ADDRESSTYPE_START = 1;
    public static final int ADDRESSTYPE_END = 2;
    public static final int ADDRESSTYPE_USUAL = 3;

    View divider;
    TextView tv_choosebymap;
    /**
     * Raw "LongitudeorLatitude" extra; when present, Utils.convertToLatLonPoint parses it into
     * mLatLonPoint, Latitude and Longitude, which otherwise stay null and 0.0.
     */
    private String BookingStartPoint;
    private double Latitude, Longitude;
    /**
     * The address being built; list taps replace it, while location, camera and geocode callbacks
     * update its fields.
     */
    private LocalPoiItemBean mLocalPoiItemBean;
    /**
     * Adcode from the latest reverse geocode, sent by confirm; it stays null until the first
     * geocode succeeds.
     */
    private String nowRegionNumber;

    TextView mLocationCitySectionTv;
    TextView mLocationCityTv;

    /**
     * 0 after a choice, 1 while nearby or city POI results are wanted, 2 during keyword search;
     * onPoiSearched uses it to pick which stored query a result must match.
     */
    private int mPageType = 0;
    private PoiSearch mPoiSearch;
    private List<LocalPoiItemBean> mPoiItemHistorys;
    private String mCityKeyword = "";
    /**
     * Kept so onPoiSearched can discard results whose query is not the latest one of its kind.
     */
    private PoiSearch.Query mQuery, mQueryDefault;
    private RecyclerView mUsualAddressRecyclerView;
    private TextView mUsualAddressNoDataView;
    private LatLonPoint mLatLonPoint;
    TextView mUsualAddressCount;
    RelativeLayout mUsualAddressItemLayout;

    /**
     * Opens this screen in the given mode with a slide-in animation; exit plays the reverse
     * animation.
     */
    public static void runActivity(Activity activity, int chooseAddressType) {
        Intent intent = new Intent(activity, TaxiChooseAddressActivity.class);
        intent.putExtra("chooseAddressType", chooseAddressType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Like runActivity, but also passes a position string that initData turns into the camera
     * target and the centre of the nearby POI search.
     */
    public static void run1Activity(Activity activity, int chooseAddressType, String LongitudeorLatitude) {
        Intent intent = new Intent(activity, TaxiChooseAddressActivity.class);
        intent.putExtra("chooseAddressType", chooseAddressType);
        intent.putExtra("LongitudeorLatitude", LongitudeorLatitude);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected ChooseAddressPresenter getPresenter() {
        return new ChooseAddressPresenter();
    }

    /**
     * Replaces the stored intent so getIntent returns the newest one; initData reads the extras,
     * so the replacement only matters for later getIntent calls.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Order matters here: the intent extras must be read before the adapters are built, and the
     * adapters must exist before any location callback reaches LitePalHistory or PoiList, which
     * notify mAddressAdapter.
     */
    @Override
    public void initData() {
        EditTextUtils.setEditTextInhibitInputSpeChat(mAddressEt);
        EditTextUtils.setEditTextInhibitInputSpeChat(mCityEt);
        mCityEt.setOnFocusChangeListener(this);
        mAddressEt.setOnFocusChangeListener(this);

        mLocalPoiItemBean = new LocalPoiItemBean();

        // First CityBean row stored by LitePal; if the table is empty this is null, and
        // initLocationCity then hides the located-city section.
        mLocationCityBean = LitePal.findFirst(CityBean.class);
        mChooseCityBean = mLocationCityBean;
        mChooseAddressType = getIntent().getIntExtra("chooseAddressType", ADDRESSTYPE_END);
        BookingStartPoint = getIntent().getStringExtra("LongitudeorLatitude");

        if (!Utils.isEmpty(BookingStartPoint)) {

            mLatLonPoint = Utils.convertToLatLonPoint(BookingStartPoint);
            Longitude = mLatLonPoint.getLongitude();
            Latitude = mLatLonPoint.getLatitude();

        }

        // End mode offers no "choose on map" entry, so both the entry and its divider are hidden.
        if (mChooseAddressType == ADDRESSTYPE_END) {
            tv_choosebymap.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        initAddressRecyclerView();
        initCityRecyclerView();

        mAddressEt.setText("");


        // The reply arrives in getUsualAddressListSuccess, which fills the usual-address count and
        // list.
        mPresenter.getUsualAddressList();

    }


    /**
     * Shows the history rows for start or end mode: it loads the ten newest LocalPoiItemBean rows
     * whose isStart is "1" in start mode or "0" otherwise (ordered by descending id) and appends
     * them to mAddressItems. Usual mode hides the usual-address row and loads nothing new.
     */
    private void LitePalHistory() {
        if (mChooseAddressType != ADDRESSTYPE_USUAL) {
            mUsualAddressItemLayout.setVisibility(View.VISIBLE);

            mPoiItemHistorys = LitePal.where("isStart = ?", mChooseAddressType == ADDRESSTYPE_START ? "1" : "0")
                    .order("id desc").limit(10).find(LocalPoiItemBean.class);
            mAddressEt.setHint(mChooseAddressType == ADDRESSTYPE_START ? R.string.hint_location_start : R.string.hint_location_end);

        } else {
            mUsualAddressItemLayout.setVisibility(View.GONE);
            mAddressEt.setHint(R.string.hint_choose_usualaddress);
        }

        mClearIv.setVisibility(View.INVISIBLE);
        // Appends rather than replaces; chooseCityItem clears mAddressItems before calling this,
        // onLocationChanged does not.
        if (!Utils.isEmpty(mPoiItemHistorys)) {
            mAddressItems.addAll(mPoiItemHistorys);
            mAddressAdapter.notifyDataSetChanged();
        }


        }




    /**
     * Filled by onLocationChanged: CityName is the raw city from the location fix, substring is
     * that name without its last character, and latitudenew/longitudenew are the device position.
     */
    String CityName="";
    String substring;

    double latitudenew;
    double longitudenew;

    /**
     * Runs on each location fix and handles the fix by mode. Start and usual modes switch to page
     * type 1 and search nearby POIs; end mode loads history. Every mode then updates the start/end
     * labels, the candidate bean and the located-city section.
     */
    @Override
     public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {

            // Drops the final character of the city name, e.g. "ABCD" becomes "ABC"; an empty or
            // null city gives "".
            substring = Utils.isEmpty(amapLocation.getCity()) ? "" : amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);

            CityName = amapLocation.getCity();
            latitudenew = amapLocation.getLatitude();
            longitudenew = amapLocation.getLongitude();
            if (mChooseAddressType != ADDRESSTYPE_END) {
                mPageType = 1;

                if (amapLocation.getErrorCode() == 0) {
                        // The keyword is the stored city's name, page 0 with 10 rows, bounded to
                        // radius 10000 around the booking start point when one was passed, else
                        // around the device. The result reaches onPoiSearched, which keeps it
                        // because mPageType is 1 and the query equals mQueryDefault.
                        mQueryDefault = new PoiSearch.Query(mLocationCityBean.getCityName(), "", "");
                        mQueryDefault.setPageSize(10);
                         mQueryDefault.setPageNum(0);

                        // This local PoiSearch shadows the field, so mPoiSearch keeps referring to
                        // the last keyword search.
                        PoiSearch mPoiSearch = new PoiSearch(this, mQueryDefault);
                        mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint != null ? mLatLonPoint : new LatLonPoint(latitudenew, longitudenew),
                                10000));
                          mPoiSearch.setOnPoiSearchListener(this);
                         mPoiSearch.searchPOIAsyn();

                    } else {
                        //显示错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
            } else {
                LitePalHistory();
            }
            mStartTv.setText(amapLocation.getPoiName());
            mEndTv.setText(amapLocation.getAddress());
            // The candidate's coordinates become the chosen city's centre, not the device
            // position, and only when both centre strings are present; the camera callback later
            // overwrites them with the map centre.
            if (mChooseCityBean != null && !Utils.isEmpty(mChooseCityBean.getCenteralLaGd()) && !Utils.isEmpty(mChooseCityBean.getCenteralLoGd())) {
                mLocalPoiItemBean.setLatitude(Double.valueOf(mChooseCityBean.getCenteralLaGd()));
                mLocalPoiItemBean.setLongitude(Double.valueOf(mChooseCityBean.getCenteralLoGd()));
            }
            mLocalPoiItemBean.setAddr(amapLocation.getAddress());
            mLocalPoiItemBean.setSnippet(amapLocation.getAddress());
            mLocalPoiItemBean.setAddrDetail(amapLocation.getAddress());
            //定位城市
            initLocationCity();
        }
    }


    /**
     * Starts a nearby POI search after a city choice, with the result reaching onPoiSearched
     * through mQueryDefault. For cityType "1" with a device city that does not contain the bean's
     * name, it searches the device city around the device. Otherwise it searches the bean's city
     * around the bean's centre. A bean from chooseLocationCity is named CityName minus its last
     * character, which CityName contains, so it takes the second branch, centred on the device
     * position stored in that bean.
     */
    private void onLocationPoi(String cityType,CityBean bean) {



        //定位After的
        if (cityType.equals("1")&&!CityName.contains(bean.getCityName())) {
            mQueryDefault = new PoiSearch.Query(CityName, "", "");
            mQueryDefault.setPageSize(10);
            mQueryDefault.setPageNum(0);
            PoiSearch mPoiSearch = new PoiSearch(this, mQueryDefault);

            mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitudenew, longitudenew),
                    10000));
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        }else
        {
            mQueryDefault = new PoiSearch.Query(bean.getCityName(), "", "");
            mQueryDefault.setPageSize(10);
            mQueryDefault.setPageNum(0);

            PoiSearch mPoiSearch = new PoiSearch(this, mQueryDefault);
            // The bean's centre strings must parse as doubles; Double.valueOf throws on null or
            // non-numeric text.
            latitude=Double.valueOf(bean.getCenteralLaGd());
            longitude=Double.valueOf(bean.getCenteralLoGd());

            mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude),
                    10000));

            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();

        }
    }

    double latitude;
    double longitude;





    /**
     * Event type 7 is what addUsualAddressSuccess posts, for example from a usual-mode instance
     * opened from the dialog; other modes then reload the usual-address list, while usual mode
     * ignores it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        if (eventBusItem.getEventType() == 7) {
            if (mChooseAddressType != ADDRESSTYPE_USUAL)
                mPresenter.getUsualAddressList();
        }
    }



    /**
     * Shows the located city, labelled with the trimmed name, and centres the camera: start and
     * end modes on the booking point from the intent, usual mode on the stored city's centre. A
     * null located city hides the section.
     */
    private void initLocationCity() {
        if (mLocationCityBean != null) {
            mLocationCitySectionTv.setVisibility(View.VISIBLE);
            mLocationCityTv.setVisibility(View.VISIBLE);
            cityNameStr = mLocationCityBean.getCityName();
            mCityTv.setText(mLocationCityBean.getCityName());
            mLocationCityTv.setText(substring);

            switch (mChooseAddressType) {
                case ADDRESSTYPE_START:

                    moveCam(new LatLng(Latitude, Longitude));
                    break;
                case ADDRESSTYPE_END:

                    moveCam(new LatLng(Latitude, Longitude));
                    break;
                case ADDRESSTYPE_USUAL:
                    mUsualAddressItemLayout.setVisibility(View.GONE);
                    moveCam(new LatLng(Double.parseDouble(mLocationCityBean.getCenteralLaGd()),
                            Double.parseDouble(mLocationCityBean.getCenteralLoGd())));
                    break;
            }
        } else {
            mLocationCitySectionTv.setVisibility(View.GONE);
            mLocationCityTv.setVisibility(View.GONE);
        }
    }

    /**
     * Handles address-field text. A non-empty trimmed keyword switches to page type 2 and shows
     * the address list. It then searches the chosen city's name followed by the keyword, limited
     * to that city, e.g. city "X" and text " park " give keyword "Xpark" in city "X". Each change
     * starts a new search, and onPoiSearched drops results for earlier keywords because they no
     * longer equal mQuery.
     */
    void onAddressChange(CharSequence s, int start, int before, int count) {
        String keyWord = s.toString().trim();
        if(keyWord.length()>0){
            mPageType = 2;
            mClearIv.setVisibility(View.VISIBLE);
            showAddressLayout();
            hideBottomLayout();
            if (mChooseCityBean != null) {
                mQuery = new PoiSearch.Query(mChooseCityBean.getCityName() + keyWord, "", mChooseCityBean.getCityName());
            }
            mQuery.setPageSize(10);
            mQuery.setPageNum(0);

            mPoiSearch = new PoiSearch(this, mQuery);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        } else if (!Utils.isEmpty(mPoiItemHistorys)) {
            mPoiItemHistorys.clear();
            mAddressItems.addAll(mPoiItemHistorys);
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Remembers the typed filter so onFocusChange can restore it, and asks the presenter for
     * matching cities; results arrive in getCityListSuccess.
     */
    void onCityChange(CharSequence s, int start, int before, int count) {
        mCityKeyword = s.toString().trim();
        getCityList(mCityKeyword);
    }

    /**
     * Turns the current device fix into a city choice: centre is the device position and name is
     * the trimmed city name, passed with cityType "1".
     */
    void chooseLocationCity() {
        CityBean cityBean = new CityBean();
        cityBean.setCenteralLaGd( String.valueOf( latitudenew));
        cityBean.setCenteralLoGd( String.valueOf(longitudenew));
        cityBean.setCityName(substring);
        chooseCityItem("1",cityBean);

    }

    /**
     * End mode opens the CityPicker dialog. A pick replaces mChooseCityBean with a new bean that
     * carries only a name, so later keyword searches use that name with no centre or id. Other
     * modes switch to the editable city field and focus it, which runs onFocusChange.
     */
    void chooseCity() {
        if (mChooseAddressType == ADDRESSTYPE_END) {

            CityPicker.from(this).setLocatedCity(new LocatedCity(substring, substring, "")).setOnPickListener(new OnPickListener() {

                @Override
                    public void onPick(int position, City data) {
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
                        // Reports the trimmed located city back to the picker after a 1000 ms
                        // delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(TaxiChooseAddressActivity.this).locateComplete(new LocatedCity(substring, substring, ""), 132);
                            }
                        }, 1000);
                    }

                    @Override
                  public void onCancel() {

                   }
              }).show();

        } else {
            mCityTv.setVisibility(View.GONE);
            mCityEt.setVisibility(View.VISIBLE);
            mCityEt.requestFocus();
        }
    }

    /**
     * Requires a stored token; without one the login screen opens instead of the dialog.
     */
    void showUsualAddress() {
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            LoginActivity.runActivity(this);
        } else
            showUsualAddressLayout();
    }

    /**
     * City field focus shows the editable field and restores the previous keyword, or the hint
     * when there is none. It then loads the full city list and shows only the city panel. Address
     * field focus shows the city label with the chosen city and shows only the address panel.
     * Losing focus changes nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_city) {
            if (hasFocus) {
                mCityTv.setVisibility(View.GONE);
                mCityEt.setVisibility(View.VISIBLE);

                if (Utils.isEmpty(mCityKeyword)) {
                    mCityEt.setHint(getString(R.string.hint_cityname));
                }else
                {
                    mCityEt.setText(mCityKeyword);
                }
                getCityList("");
                showCityLayout();
                hideAddressLayout();
                hideBottomLayout();
            }
        } else if (v.getId() == R.id.et_address) {
            if (hasFocus) {
                mCityTv.setVisibility(View.VISIBLE);
                mCityEt.setVisibility(View.GONE);
                if(mChooseCityBean!=null)
                {
                    cityNameStr= mChooseCityBean.getCityName();
                    mCityTv.setText(mChooseCityBean.getCityName());
                }
                getCityList("");
                showAddressLayout();
                hideCityLayout();
                hideBottomLayout();
            }
        }
    }

    void cancel() {
        exit();
    }

    /**
     * setItems keeps the mAddressItems reference, which PoiList and LitePalHistory later modify in
     * place.
     */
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
     * Dispatches on the id of the tapped item view; position indexes the list that backs that
     * adapter, so that list must not change between binding and the tap.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_poi) {
            mLocalPoiItemBean = mAddressItems.get(position);
            chooseAddress();
        } else if (view.getId() == R.id.item_city) {
            mPageType = 1;
            chooseCityItem("0",mCityItems.get(position));

        } else if (view.getId() == R.id.item_usualaddress) {
            mLocalPoiItemBean = mUsualAddressItems.get(position);
            chooseAddress();
        }
    }

    /**
     * Makes cityBean the current city and shows the city label. cityType "1" uses the trimmed
     * located name and the device position; any other type uses the bean's own name and parsed
     * centre. Start and usual modes then search POIs near it, while end mode rebuilds the history
     * list from empty. The address panel is shown either way.
     */
    private void chooseCityItem(String cityType,CityBean cityBean) {
        mChooseCityBean = cityBean;
        mCityKeyword = mChooseCityBean.getCityName();
        mCityTv.setVisibility(View.VISIBLE);
        mCityEt.setVisibility(View.GONE);
        if (cityType.equals("1")) {
            mCityTv.setText(substring);
            cityNameStr=substring;
           moveCam(new LatLng(latitudenew, longitudenew));
        } else {
            cityNameStr =mChooseCityBean.getCityName();
            mCityTv.setText(mChooseCityBean.getCityName());
            moveCam(new LatLng(Double.parseDouble(mChooseCityBean.getCenteralLaGd()), Double.parseDouble(mChooseCityBean.getCenteralLoGd())));
        }
        if (mChooseAddressType != ADDRESSTYPE_END) {
            if (mChooseCityBean != null) {
                onLocationPoi(cityType, mChooseCityBean);
            }
        } else {
            mAddressItems.clear();
            LitePalHistory();
        }
        showAddressLayout();
        hideCityLayout();
    }

    /**
     * Used for a map-chosen point: the presenter checks service for the last geocoded adcode.
     * Success continues in getCurrentCityServiceSuccess, failure in getCurrentCityServiceFailed.
     */
    void confirm() {
        mPresenter.getCurrentCityService(nowRegionNumber);
    }

    /**
     * Usual mode sends the address to the presenter, with longitude and latitude turned to strings
     * and DES-encrypted; addUsualAddressSuccess handles the reply. Other modes reset the page type
     * and save the bean to LitePal once, since the isHistory flag stops a reselected history row
     * being saved again. They then attach the city name, hide the keyboard, post event 19 with the
     * bean and finish.
     */
    private void chooseAddress() {
        if (mChooseAddressType == ADDRESSTYPE_USUAL) {
            mPresenter.addUsualAddress(mLocalPoiItemBean.getAddr(), mLocalPoiItemBean.getAddrDetail(),
                    DESUtils.encrypt(mLocalPoiItemBean.getLongitude() + ""), DESUtils.encrypt(mLocalPoiItemBean.getLatitude() + ""),
                    mLocalPoiItemBean.getPoiId(), mLocalPoiItemBean.getCityId(), mLocalPoiItemBean.getRegionNumber());
        } else {
            mPageType = 0;
            if (!mLocalPoiItemBean.isHistory()) {
                mLocalPoiItemBean.setHistory(true);
                mLocalPoiItemBean.setStart(mChooseAddressType == ADDRESSTYPE_START);
                mLocalPoiItemBean.save();
            }
            // Runs after save, so a stored history row keeps the bean's earlier city name; only
            // the posted bean carries cityNameStr.
            mLocalPoiItemBean.setCityName(cityNameStr);
            AppUtils.hintKbTwo(mAddressEt);
            EventBus.getDefault().post(new EventBusItem<>(19, mLocalPoiItemBean));
            exit();
        }
    }

    void clear() {
        mAddressEt.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseaddress;
    }

    /**
     * Shows the map panel and hides both list panels so the centred marker and its address labels
     * are usable.
     */
    void chooseByMap() {
        showBottomLayout();
        hideCityLayout();
        hideAddressLayout();
    }

    /**
     * Routes the back key through exit so the closing animation matches the opening one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Shown while the camera moves; onCameraChangeFinish swaps the address labels back in.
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

    BottomSheetDialog bottomSheetDialog;

    /**
     * Builds a new bottom sheet on each call, with its own adapter over the shared
     * mUsualAddressItems. It stores the list and "no data" views in fields so
     * getUsualAddressListSuccess can update an open dialog. Its add button opens another instance
     * of this screen in usual mode.
     */
    private void showUsualAddressLayout() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_usualaddress, null);
        ImageView closeIv = view.findViewById(R.id.iv_close);
        mUsualAddressRecyclerView = view.findViewById(R.id.recyclerview_usualaddress);
        mUsualAddressNoDataView = view.findViewById(R.id.tv_nousualaddress);
        LinearLayout addUsualAddressView = view.findViewById(R.id.btn_addusualaddress);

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

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        addUsualAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runActivity(TaxiChooseAddressActivity.this, ADDRESSTYPE_USUAL);
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Reverse-geocodes the point with radius 100; the answer arrives in onRegeocodeSearched.
     */
    private void queryAdress(LatLng latLng) {
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 100, "autonavi");
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Keeps only successful results whose query equals the latest query for the current page type.
     * For example, after typing "a" then "ab", a late result for "a" no longer equals mQuery and
     * is ignored. Results for mQueryDefault are ignored while mPageType is 2.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {

                if (mPageType == 2) {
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
     * An empty or null result leaves the current list untouched. Otherwise each PoiItem becomes a
     * non-history bean, with detail made of city name, district name and snippet, the AMap adcode
     * as region number and the chosen city's id. The converted list then replaces mAddressItems.
     */
    private void PoiList(ArrayList<PoiItem> list) {
        if (Utils.isEmpty(list))
            return;
        List<LocalPoiItemBean> listTemp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PoiItem poiItem = list.get(i);
            LocalPoiItemBean poiItemBean = new LocalPoiItemBean();
            poiItemBean.setAddr(poiItem.getTitle());
            poiItemBean.setSnippet(poiItem.getSnippet());
            poiItemBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
            poiItemBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
            poiItemBean.setHistory(false);
            poiItemBean.setAddrDetail(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            poiItemBean.setPoiId(poiItemBean.getPoiId());
            poiItemBean.setRegionNumber(poiItem.getAdCode());
            if (mChooseCityBean != null) {
                poiItemBean.setCityId(mChooseCityBean.getCityId());
            }

            listTemp.add(poiItemBean);
        }
        mAddressItems.clear();
        mAddressItems.addAll(listTemp);
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * The marker is added only after layout, since addMarker pins it using the map view's width
     * and height.
     */
    @Override
    public void onMapLoaded() {
        addMarker();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        showLoadingLayout();
    }

    /**
     * Stores the new centre in the candidate before geocoding, so the coordinates are current even
     * if the geocode fails; the text fields follow in onRegeocodeSearched.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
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
     * Uses the city name, or the province when the city is empty, trimmed of its last character,
     * and writes it, plus the adcode, into the chosen city and the label. With no nearby POIs, the
     * formatted address fills the labels and all three text fields of the candidate. Otherwise the
     * first POI supplies the title, snippet and poi id, and the formatted address goes into the
     * detail.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result == null) {
                return;
            }
            RegeocodeAddress address = result.getRegeocodeAddress();
            String keyAddress = address.getCity();
            nowRegionNumber = address.getAdCode();
            if (Utils.isEmpty(keyAddress)) {
                keyAddress = address.getProvince();
            }
            String cityName = Utils.isEmpty(keyAddress) ? "" : keyAddress.substring(0, keyAddress.length() - 1);
            if (mChooseCityBean != null) {
                mChooseCityBean.setCityName(cityName);

                mChooseCityBean.setCityCode(address.getAdCode());
            }
            cityNameStr = cityName;
            mCityTv.setText(cityName);
            List<PoiItem> poiItems = address.getPois();
            if (Utils.isEmpty(poiItems)) {
                mStartTv.setText(address.getFormatAddress());
                mEndTv.setText(address.getFormatAddress());
                mLocalPoiItemBean.setAddr(address.getFormatAddress());
                mLocalPoiItemBean.setSnippet(address.getFormatAddress());
                mLocalPoiItemBean.setAddrDetail(address.getFormatAddress());
            } else {
                PoiItem poiItem = poiItems.get(0);
                showLocationLayout();
                mStartTv.setText(poiItem.getTitle());
                mEndTv.setText(address.getFormatAddress());
                mLocalPoiItemBean.setSnippet(poiItem.getSnippet());
                mLocalPoiItemBean.setAddr(poiItem.getTitle());
                mLocalPoiItemBean.setAddrDetail(address.getFormatAddress());
                mLocalPoiItemBean.setPoiId(poiItem.getPoiId());
                if (mChooseCityBean != null) {
                    mLocalPoiItemBean.setCityId(mChooseCityBean.getCityId());
                }
            }
            mLocalPoiItemBean.setRegionNumber(address.getAdCode());
        }
    }

    /**
     * Start mode shows the pick-up text; end and usual modes both show the destination text.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow2, null);
        TextView puck_content = infoWindow.findViewById(R.id.tv_content);
        puck_content.setText(mChooseAddressType == ADDRESSTYPE_START ? R.string.message_geton : R.string.to_there);
        return infoWindow;
    }

    /**
     * Creates the marker once and pins it to the map view's centre pixel, so it stays centred
     * while the map pans; the (0, 0) position is replaced by setPositionByPixels. Its icon is the
     * start icon in start mode and the end icon otherwise. Later calls only reopen the info
     * window.
     */
    private void addMarker() {
        if (mMarker == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    mChooseAddressType == ADDRESSTYPE_START ? R.drawable.ic_location_start : R.drawable.ic_location_end);
            BitmapDescriptor descriptor = BitmapDescriptorFactory
                    .fromBitmap(bitmap);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(0, 0));
            markerOption.icon(descriptor);
            mMarker = mAMap.addMarker(markerOption);

            mMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
            mMarker.setClickable(false);
            mMarker.setToTop();
        }

        mMarker.showInfoWindow();
    }

    /**
     * An empty or null result keeps the previous city list on screen.
     */
    @Override
    public void getCityListSuccess(ArrayList<CityBean> cityBeanList) {
        if (!Utils.isEmpty(cityBeanList)) {
            mCityItems.clear();
            mCityItems.addAll(cityBeanList);
            mCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog views are null until showUsualAddressLayout has run, hence the checks. An empty
     * or null result sets the count to 0 but keeps the previous items.
     */
    @Override
    public void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> localPoiItemBeans) {
        if (!Utils.isEmpty(localPoiItemBeans)) {
            if (mUsualAddressNoDataView != null) {
                mUsualAddressNoDataView.setVisibility(View.GONE);
            }
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(localPoiItemBeans.size())));
            mUsualAddressItems.clear();
            mUsualAddressItems.addAll(localPoiItemBeans);
            if (mUsualAddressAdapter != null) {
                mUsualAddressAdapter.notifyDataSetChanged();
            }
        } else {
            mUsualAddressCount.setText(String.format(getString(R.string.usualaddress_number), String.valueOf(0)));
        }
    }


    /**
     * Tells other instances through event 7 to reload their usual-address lists, then closes this
     * one.
     */
    @Override
    public void addUsualAddressSuccess() {
        EventBus.getDefault().post(new EventBusItem<LocalPoiItemBean>(7));
        exit();
    }

    /**
     * Uses the city name returned by the service for the chosen address, then completes the choice
     * with the current candidate.
     */
    @Override
    public void getCurrentCityServiceSuccess(CurrentCity currentCity) {
        cityNameStr = currentCity.getData().getCityName();
        chooseAddress();
    }

    @Override
    public void addUsualAddressFailed(String errorMsg) {
        ToastUtil.showShortToast(this, errorMsg);
    }

    /**
     * Shows a fixed short message at the screen centre instead of the server's error text, and
     * leaves the screen open.
     */
    @Override
    public void getCurrentCityServiceFailed(String errorMsg) {
        Toast toast = Toast.makeText(getApplicationContext(), "当前城市暂未开通服务", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
