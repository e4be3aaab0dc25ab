/*
 * Shows the driver, car and start and end addresses of a ride, read from the order data that the
 * host TaxiHailingActivity keeps in mOrderInfoBean. Taps on the phone, call-police and
 * customer-service views are forwarded to that activity. initData casts the host and fills the
 * views once, and the fragment keeps no order state of its own. The call-police view is shown only
 * when the order's alarm flag equals 1.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.view.View;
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

public class TaxiTravelEndFragment extends BaseFragment {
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
    @BindView(R.id.tv_start)
    TextView mStartTv;
    @BindView(R.id.tv_end)
    TextView mEndTv;

    @BindView(R.id.tv_call_police)
    TextView tvcallpolice;

    /**
     * Set in initData. The host must be a TaxiHailingActivity, or the cast there throws
     * ClassCastException.
     */
    private TaxiHailingActivity mActivity;

    public static TaxiTravelEndFragment newInstance() {
        TaxiTravelEndFragment fragment = new TaxiTravelEndFragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_travelend;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        // With no order data loaded, the views keep their layout defaults.
        if (mActivity.mOrderInfoBean != null) {
            showDriverInfo(mActivity.mOrderInfoBean);
        }
    }

    private void showDriverInfo(OrderDetailedBean.DataBean dataBean) {
        Glide.with(this).load(dataBean.getAvatarUrl()).apply(ImagePickerLoader.driverAvtarOptions).into(mDriverIconIv);
        mDriverNameTv.setText(dataBean.getDriverName());
        // The count is passed as a String, for example 12 becomes "12". The order_count format
        // must therefore use a string placeholder such as %s, because %d would throw
        // IllegalFormatConversionException.
        mOrderNumberTv.setText(String.format(getString(R.string.order_count), String.valueOf(dataBean.getOrderCount())));
        mDriverCradId.setText(dataBean.getCarNo());
        mCarColor.setText(dataBean.getColor());
        mDriverGrade.setText(dataBean.getScore());
        // start_messsage and end_messsage each wrap the short form of the address, not the full
        // one.
        mStartTv.setText(String.format(getString(R.string.start_messsage), dataBean.getStartAddrShort()));
        mEndTv.setText(String.format(getString(R.string.end_messsage), dataBean.getEndAddrShort()));

        // Only an alarm flag of exactly 1 shows the call-police view. Any other value sets it to
        // GONE, which hides it and also removes the space it takes in the layout.
        if (dataBean.getAlarmSign() == 1) {
            tvcallpolice.setVisibility(View.VISIBLE);
        } else {
            tvcallpolice.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_phone)
    void callDriver() {
        // The null check covers a tap that arrives before initData has set the host.
        if (mActivity != null) {
            mActivity.callDriver();
        }
    }


    @OnClick(R.id.tv_call_police)
    void call_police() {
        mActivity.CallPolice();
    }

    @OnClick(R.id.tv_contact_customer)
    void contactCustomer() {
        if (mActivity != null) {
            mActivity.contactCustomer();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


}
