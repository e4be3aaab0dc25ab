/*
 * Shows the paid state of a taxi order. initData takes the order-setting info from the host
 * TaxiHailingActivity and writes its outstanding amount and title into two text views, doing
 * nothing when the info is null. The other handlers forward to the activity for cost detail and
 * evaluation, or pop the fragment back stack to close.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

public class TaxiOrderCompletePaySuccessFragment extends BaseFragment {

    public static TaxiOrderCompletePaySuccessFragment newInstance() {
        TaxiOrderCompletePaySuccessFragment fragment = new TaxiOrderCompletePaySuccessFragment();
        return fragment;
    }

    TextView tvTitle;
    RelativeLayout relAll;
    TextView payName;
    TextView tvTotalfee1;
    TextView tvShowdetail1;
    TextView tvDiscountDetail;
    Button btnEvaluate1;
    RelativeLayout rlOrderinfo1;
    private TaxiHailingActivity mActivity;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public TaxiOrderCompletePaySuccessFragment() {
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        initOrderInfo(mActivity.mOrderSettingInfo);
    }

    /**
     * Opens the cost detail only when the activity already holds mOrderInfoBean; otherwise the tap
     * does nothing.
     */
    void showOrderDetail() {
        if (mActivity.mOrderInfoBean != null) {
            mActivity.orderCostDetail();
        }
    }

    void showEvaluateLayout() {
        mActivity.getevaluateList();
    }

    void iv_close() {
        getFragmentManager().popBackStack();
    }

    private void initOrderInfo(OrderSettingInfoBean.DataBean mInfoBean) {
        if (mInfoBean == null) {
            return;
        }
        // Values are set as given, so a null amount or title shows empty text.
        tvTotalfee1.setText(mInfoBean.getDebtAmount());
        payName.setText(mInfoBean.getTitle());

    }


    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_success_ordercomplete;
    }
}
