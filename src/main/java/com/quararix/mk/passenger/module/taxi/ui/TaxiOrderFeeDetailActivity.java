/*
 * Fetches the penalty data for the order number in the intent directly from TaxiCommonService,
 * with no presenter, and fills three texts once the reply comes back. The request is tagged with
 * the activity's TAG. A failure only shows a toast and leaves the texts as laid out.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.taxi.TaxiCommonService;
import com.quararix.mk.passenger.module.taxi.bean.TaxiPenaltyBean;

/**
 * The fee of a cancelled taxi order ("orderNo"): the cancellation penalty, the red packet and
 * their total, as the server reckons them.
 */
public class TaxiOrderFeeDetailActivity extends BaseToolbarActivity {

    /**
     * overridePendingTransition must follow startActivity to apply to this transition.
     */
    public static void runActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, TaxiOrderFeeDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taxi_fee_detail;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.fee_detail));
        TaxiCommonService.getInstance().getOrderPenaltyInfo(TAG, getIntent().getStringExtra("orderNo"), new MKCallback<TaxiPenaltyBean>() {
            @Override
            public void onSuccess(TaxiPenaltyBean data) {
                // The reply can arrive after the user has left, and skipping it then avoids
                // filling the views of a closing screen.
                if (!isFinishing()) {
                    show(data.getData());
                }
            }

            @Override
            public void onFail(String msg, TaxiPenaltyBean data) {
                ToastUtil.showShortToast(msg);
            }

            // Nothing to tidy up here, because no progress dialog is opened for this request.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The total is shown as it comes, while penalty and red packet go through the yuan string; for
     * example, a penaltyAmount of "5.00" is formatted by R.string.yuan.
     */
    private void show(TaxiPenaltyBean.DataBean fee) {
        ((TextView) findViewById(R.id.tv_totalfee)).setText(fee.getTotalAmount());
        ((TextView) findViewById(R.id.tv_penalty)).setText(getString(R.string.yuan, fee.getPenaltyAmount()));
        ((TextView) findViewById(R.id.tv_redprice)).setText(getString(R.string.yuan, fee.getRedPrice()));
    }
}
