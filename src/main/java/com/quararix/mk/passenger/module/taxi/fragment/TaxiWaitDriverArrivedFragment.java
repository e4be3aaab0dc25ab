/*
 * Shows the assigned driver and car, filled in initData from the host TaxiHailingActivity's
 * mOrderInfoBean. Taps on the phone, cancel-order, customer-service and call-police views are
 * forwarded to that activity. showDriverInfo is public, so the host can push order data again
 * after creation. Glide requests tied to this fragment are paused when it is destroyed.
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

public class TaxiWaitDriverArrivedFragment extends BaseFragment {
    @BindView(R.id.iv_drivericon)
    ImageView ivDrivericon;
    @BindView(R.id.tv_driverordernumber)
    TextView tvDriverordernumber;
    @BindView(R.id.tv_drivergrade)
    TextView tvDrivergrade;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_drivername)
    TextView tvDrivername;
    @BindView(R.id.tv_carid)
    TextView tvCarid;
    @BindView(R.id.tv_carcolor)
    TextView tvCarcolor;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_cancelorder)
    TextView tvCancelorder;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;

    @BindView(R.id.tv_call_police)
    TextView tvcallpolice;

    /**
     * Null until initData runs. callDriver and contactCustomer check for that case.
     */
    private TaxiHailingActivity mActivity;

    public static TaxiWaitDriverArrivedFragment newInstance() {
        TaxiWaitDriverArrivedFragment fragment = new TaxiWaitDriverArrivedFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_waitdriverarrived;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        // With no order data, nothing is filled until the host calls showDriverInfo itself.
        if (mActivity.mOrderInfoBean != null) {
            showDriverInfo(mActivity.mOrderInfoBean);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    /**
     * Requires the views to be bound already. The avatar load is skipped when getContext returns
     * null, which happens once the fragment is detached, but the text updates below still run.
     */
    public void showDriverInfo(OrderDetailedBean.DataBean dataBean) {
        if (getContext() != null) {
            // Glide.with(getContext()) scopes this request to the host context instead of to this
            // fragment.
            Glide.with(getContext()).load(dataBean.getAvatarUrl()).apply(ImagePickerLoader.driverAvtarOptions).into(ivDrivericon);
        }
        tvDrivername.setText(dataBean.getDriverName());
        // The order count is formatted as a String, so 3 becomes "3" inside the order_count text.
        tvDriverordernumber.setText(String.format(getString(R.string.order_count), String.valueOf(dataBean.getOrderCount())));
        tvCarid.setText(dataBean.getCarNo());
        tvCarcolor.setText(dataBean.getColor());
        tvDrivergrade.setText(dataBean.getScore());
    }

    @OnClick(R.id.iv_phone)
    void callDriver() {
        if (mActivity != null) {
            mActivity.callDriver();
        }
    }


    @OnClick(R.id.tv_call_police)
    void call_police() {
        mActivity.CallPolice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and pauses any outstanding Glide requests for this
        // fragment.
        Glide.with(this).pauseRequests();
    }

    @OnClick(R.id.tv_cancelorder)
    void cancelOrder() {
        // Cancelling is handed entirely to the host activity.
        mActivity.cancelOrder();
    }

    @OnClick(R.id.tv_contact_customer)
    void contactCustomer() {
        if (mActivity != null) {
            mActivity.contactCustomer();
        }
    }
}
