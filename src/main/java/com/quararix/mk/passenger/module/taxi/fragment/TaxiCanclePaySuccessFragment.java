/*
 * Shows a paid confirmation after the owed amount is settled, then returns to the activity's
 * cancel-detail view on its own after a short delay. initData fills in the labels and arms the
 * return. onStart posts it, onStop removes it, and the close button runs it at once. The evaluate
 * and detail buttons hand off to TaxiHailingActivity, which must host this fragment.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

public class TaxiCanclePaySuccessFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close1)
    ImageView ivClose1;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.tv_totalfee1)
    TextView tvTotalfee1;
    @BindView(R.id.tv_showdetail1)
    TextView tvShowdetail1;
    @BindView(R.id.tv_discount_detail)
    TextView tvDiscountDetail;
    @BindView(R.id.btn_evaluate1)
    Button btnEvaluate1;
    @BindView(R.id.rl_orderinfo1)
    RelativeLayout rlOrderinfo1;
    Unbinder unbinder;

    private TaxiHailingActivity mActivity;

    // The Handler binds to the current thread's looper, so the fragment must be created on the main thread.
    private final Handler mBackHandler = new Handler();
    /**
     * True while the delayed return is armed but has not yet run. It survives onStop, so the next
     * onStart posts the return again.
     */
    private boolean mBackPending;
    /**
     * Delay in milliseconds for that post. A repost after a stop waits the full delay again, for
     * example another 1200 ms, not just the time that was left.
     */
    private int mBackDelay;
    private final Runnable mBackRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared before returning, so a later onStart does not post the return a second time.
            mBackPending = false;
            mActivity.DetailForCancel();
        }
    };

    public static TaxiCanclePaySuccessFragment newInstance() {
        return new TaxiCanclePaySuccessFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_breach_cancelorder;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        // initInfo reads mOrderSettingInfo without a check, so the activity must have set it
        // before this fragment is shown.
        initInfo(mActivity.mOrderSettingInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBackPending) {
            // Posts only while a return is pending, so a return that already ran or was taken by
            // the close button is not repeated.
            mBackHandler.postDelayed(mBackRunnable, mBackDelay);
        }
    }

    @Override
    public void onStop() {
        // Removing the post here keeps the return from firing while the fragment is off screen;
        // mBackPending stays set for the next start.
        mBackHandler.removeCallbacks(mBackRunnable);
        super.onStop();
    }

    @OnClick({R.id.btn_evaluate1})
    void showEvaluateLayout1() {
        mActivity.getevaluateList();
    }

    @OnClick({R.id.tv_showdetail1})
    void showOrderDetail1() {
        mActivity.orderCostDetail();
    }


    private void initInfo(OrderSettingInfoBean.DataBean mOrderDetailBean) {
        tvTotalfee1.setText(mOrderDetailBean.getDebtAmount());
        payName.setText("已支付");
        tvTitle.setText(mOrderDetailBean.getTitle());

        //延迟1.2秒后返回
        TimebackCauseActivity(1200);

        ivClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the timed return and clears the flag before returning at once, so the
                // activity gets only one DetailForCancel call.
                mBackHandler.removeCallbacks(mBackRunnable);
                mBackPending = false;
                mActivity.DetailForCancel();
            }
        });
    }


    private void TimebackCauseActivity(int time) {
        // initData runs before onStart, which posts the return; the post is removed when the
        // fragment stops or the close button is tapped.
        mBackDelay = time;
        mBackPending = true;
    }


}
