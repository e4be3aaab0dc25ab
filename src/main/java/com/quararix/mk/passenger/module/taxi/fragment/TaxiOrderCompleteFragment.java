/*
 * Shows the finished trip from data held by the hosting TaxiHailingActivity. On initData it reads
 * the activity's order detail, fills the driver, car and route texts, and wires the rating button
 * and the fare-detail link back to methods of that activity. No presenter is used, so loading and
 * any follow-up screens belong to the activity. The fragment must be hosted by
 * TaxiHailingActivity, or the cast in initData fails.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

/**
 * The paid trip (status 90): driver, car and route from the hosting TaxiHailingActivity's order
 * detail, the fare breakdown, and rating the driver, or seeing the rating once given.
 */
public class TaxiOrderCompleteFragment extends BaseFragment {

    private TaxiHailingActivity mActivity;
    /**
     * Whether the driver was already rated; it picks both the button's label and what a tap on it
     * opens.
     */
    private boolean mScored;

    public static TaxiOrderCompleteFragment newInstance() {
        return new TaxiOrderCompleteFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_ordercomplete;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        OrderDetailedBean.DataBean order = mActivity.mOrderInfoBean;
        TextView evaluate = mRootView.findViewById(R.id.btn_evaluate1);
        // Without order detail the texts stay as laid out and mScored stays false, so the button
        // offers rating.
        if (order != null) {
            ((TextView) mRootView.findViewById(R.id.tv_drivername)).setText(order.getDriverName());
            ((TextView) mRootView.findViewById(R.id.tv_carid)).setText(order.getCarNo());
            ((TextView) mRootView.findViewById(R.id.tv_start)).setText(String.format(getString(R.string.start_messsage), order.getStartAddrShort()));
            ((TextView) mRootView.findViewById(R.id.tv_end)).setText(String.format(getString(R.string.end_messsage), order.getEndAddrShort()));
            // Only the exact text "1" counts as rated; null or any other value means not rated.
            mScored = "1".equals(order.getIsScored());
        }
        evaluate.setText(mScored ? R.string.evaluate_show : R.string.evaluate_driver);
        evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScored) {
                    mActivity.getHaveEvaluateData();
                } else {
                    mActivity.getevaluateList();
                }
            }
        });
        mRootView.findViewById(R.id.tv_showdetail1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.orderCostDetail();
            }
        });
    }
}
