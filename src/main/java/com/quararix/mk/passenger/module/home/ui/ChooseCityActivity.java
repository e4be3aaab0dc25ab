/*
 * Lets the user pick a city, either from a server-backed list filtered by the typed name or from a
 * single entry for the city reported by the AMap location client. initData creates mCityName,
 * starts location, sets up the list and then fetches every city by querying with an empty name.
 * Each edit of the city field fetches the list again for the trimmed text. Tapping a list item
 * posts an EventBus item with code 6 and the CityBean, and tapping the located city posts code 17
 * with mCityName; both then finish. onLocationChanged fills mCityName and reveals the located-city
 * row.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.EditTextUtils;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.CityListPOJO;
import com.quararix.mk.passenger.module.home.bean.CityNameBean;
import com.quararix.mk.passenger.module.home.viewbinder.CityItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends BaseActivity implements OnItemClickListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_city)
    EditText mCityEt;

    @BindView(R.id.iv_clear)
    ImageView mClearIv;

    @BindView(R.id.tv_currentcity)
    TextView mLocationCitySectionTv;

    @BindView(R.id.tv_locationcity)
    TextView mLocationCityTv;

    protected AMapLocationClient mLocationClient;
    protected AMapLocationClientOption mLocationOption;

    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems = new ArrayList<>();
    private CityNameBean mCityName;
    String substring;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only once startlocation has run, so it is checked before being
        // destroyed.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }

        if (null != mLocationOption) {
            mLocationOption = null;
        }
    }

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        activity.startActivity(intent);
        // Plays the right_in/left_out transition for the newly started screen.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @OnTextChanged(value = R.id.et_city, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void queryCityByName(CharSequence p0, int p1, int p2, int p3) {
        // Trimming makes input such as "  " count as empty, so it behaves like a cleared field.
        String curCityStr = p0.toString().trim();
        if (!Utils.isEmpty(curCityStr)) {
            mClearIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the text field does not shift.
            mClearIv.setVisibility(View.INVISIBLE);
        }
        getCityList(curCityStr);
    }

    @OnClick(R.id.iv_clear)
    void clear() {
        // This goes through the text watcher, so queryCityByName runs next, hides this icon and
        // reloads every city.
        mCityEt.setText("");
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.tv_locationcity)
    void chooseLocationCity() {
        // Before a location has arrived the name is still empty and the tap does nothing; when
        // location failed, the row was disabled in initLocationCityInfo.
        if (!Utils.isEmpty(mCityName.getCityName())) {
            EventBus.getDefault().post(new EventBusItem<>(17, mCityName));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosecity;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Must exist before startlocation, because onLocationChanged writes into it.
        mCityName = new CityNameBean();

        EditTextUtils.setEditTextInhibitInputSpeChat(mCityEt);
        startlocation();
        // The adapter has to be attached before getCityList, whose callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        //获取全部城市
        getCityList("");
    }

    @Override
    public void onLocationChanged(AMapLocation p0) {
        // A null location is ignored, so the located-city row stays hidden.
        if (p0 == null) {
            return;
        }
        String location = p0.getCity();
        // With no city name, the location_failed text is stored; initLocationCityInfo compares
        // against that same text to disable the row.
        if (Utils.isEmpty(location)) {
            mCityName.setCityName(getResources().getString(R.string.location_failed));
        } else {
            //记录定位的城市名
            if (location.contains("市")) {
                // Drops the last character whenever the name contains 市, so "北京市" becomes "北京".
                location = location.substring(0, location.length() - 1);
            }
            mCityName.setCityName(location);
        }
        // The region code is stored even when the city name is empty.
        mCityName.setRegionNumber(p0.getAdCode());
        //需要city_section显示出来 才能为设置定位的城市
        initLocationCityInfo();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult p0, int p1) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult p0, int p1) {
    }

    @Override
    public void onItemClick(View view, int position) {
        Utils.hideSoftKeyb(this, mCityEt);
        // The cast relies on every item in mItems being a CityBean, the only type registered with
        // the adapter.
        CityBean bean = (CityBean) mItems.get(position);
        EventBus.getDefault().post(new EventBusItem<>(6, bean));
        finish();
    }

    private void initLocationCityInfo() {
        mLocationCitySectionTv.setVisibility(View.VISIBLE);
        mLocationCityTv.setVisibility(View.VISIBLE);
        String failText = getResources().getString(R.string.location_failed);
        // Matching the failure text keeps a failed location from being picked as a city.
        if (mCityName.getCityName().equals(failText))
            mLocationCityTv.setEnabled(false);
        else
            mLocationCityTv.setEnabled(true);
        mLocationCityTv.setText(mCityName.getCityName());

    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CityBean.class, new CityItemViewBinder(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter gets the same list object, so getCityList updates it in place and only needs
        // to notify.
        mAdapter.setItems(mItems);
    }

    private void getCityList(String name) {
        HomeService.getInstance().getCityList(TAG, name, new MKCallback<CityListPOJO>() {
            @Override
            public void onSuccess(CityListPOJO data) {
                // A response arriving after the screen is closing is ignored, so no views are
                // touched during teardown.
                if (isFinishing()) {
                    return;
                }
                // An empty result leaves the previous list showing; for example, a name with no
                // match keeps the last results on screen.
                if (!Utils.isEmpty(data.getData())) {
                    mItems.clear();
                    mItems.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFail(String message, CityListPOJO data) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 进行定位,  定位数据在(location)接口中
     */
    public void startlocation() {
        // The client is created once; later calls only restart location on the existing client and
        // listener.
        if (mLocationClient == null) {
            //获取定位信息
            AMapLocationListener mapLocationListener = this;
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(mapLocationListener);

            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);

            mLocationClient.startLocation();
        } else {
            mLocationClient.startLocation();
        }

    }
}
