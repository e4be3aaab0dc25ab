/*
 * Shows the assigned driver and car, filled from the host TaxiHailingActivity's mOrderInfoBean in
 * initData. Taps on the call-police, phone and customer-service views are passed on to that
 * activity. This fragment fills no start or end address, and it never changes the call-police
 * view's visibility, leaving it as the layout sets it.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ImagePickerLoader;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

public class TaxiTravelingFragment extends BaseFragment {
    @BindView(R.id.iv_drivericon)
    ImageView mDriverIconIv;
    @BindView(R.id.tv_driverordernumber)
    TextView mOrderNumberTv;
    @BindView(R.id.tv_drivergrade)
    TextView mDriverGrade;
    @BindView(R.id.tv_drivername)
    TextView mDriverNameTv;
    @BindView(R.id.tv_carid)
    TextView mDriverCradId;
    @BindView(R.id.tv_carcolor)
    TextView mCarColor;
    @BindView(R.id.tv_cartype)
    TextView mCarType;

    @BindView(R.id.tv_call_police)
    TextView tvcallpolice;

    /**
     * Assigned in initData and null until then, which the checks in callDriver and contactCustomer
     * allow for.
     */
    private TaxiHailingActivity mActivity;

    public static TaxiTravelingFragment newInstance() {
        TaxiTravelingFragment fragment = new TaxiTravelingFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_traveling_layout;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        // Without order data nothing is filled, and the views show their layout defaults.
        if (mActivity.mOrderInfoBean != null) {
            showDriverInfo(mActivity.mOrderInfoBean);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void showDriverInfo(OrderDetailedBean.DataBean dataBean){
        // Glide.with(this) scopes the avatar request to this fragment's lifecycle and applies the
        // shared driverAvtarOptions.
        Glide.with(this).load(dataBean.getAvatarUrl()).apply(ImagePickerLoader.driverAvtarOptions).into(mDriverIconIv);
        mDriverNameTv.setText(dataBean.getDriverName());
        // order_count receives the count as a String, for example 7 becomes "7", so its
        // placeholder must accept a string.
        mOrderNumberTv.setText(String.format(getString(R.string.order_count),String.valueOf(dataBean.getOrderCount())));
        mDriverCradId.setText(dataBean.getCarNo());
        mCarColor.setText(dataBean.getColor());
        mDriverGrade.setText(dataBean.getScore());
    }

    @OnClick(R.id.tv_call_police)
    void call_police() {
        mActivity.CallPolice();
    }


    @OnClick(R.id.iv_phone)
    void callDriver() {
        if (mActivity != null) {
            mActivity.callDriver();
        }
    }

    @OnClick(R.id.tv_contact_customer)
    void contactCustomer(){
        if (mActivity != null) {
            mActivity.contactCustomer();
        }
    }
}
