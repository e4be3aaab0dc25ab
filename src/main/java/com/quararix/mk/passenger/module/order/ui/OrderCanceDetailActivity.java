/*
 * Shows the cancellation penalty for one order. initData reads the order ID and asks
 * OrderPenalyPresenter for the penalty. cancelOrderSuccess fills the toolbar title, car image, car
 * group and amount. It also stores the rule page URL and title, which checkPriceRule opens through
 * CancelRuleWeb.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.order.bean.OrderPenaltyBean;
import com.quararix.mk.passenger.module.order.presenter.OrderPenalyPresenter;
import com.quararix.mk.passenger.module.order.view.IOrderPenalyView;
import com.quararix.mk.passenger.module.taxi.bean.TaxiPenaltyBean;

public class OrderCanceDetailActivity extends BaseToolbarActivity<OrderPenalyPresenter> implements IOrderPenalyView {
    TextView mCarTypeTv;
    ImageView mCarTypeIv;
    TextView mTotalFeeTv;
    TextView mTravelTv;
    TextView tv_itemname;
    TextView tv_pricenumber;
    Button btn_checkpricerule;
    private int orderid;
    /**
     * Stays empty until cancelOrderSuccess runs, so an earlier tap on the rule button opens
     * CancelRuleWeb with empty strings.
     */
    private String urlStr = "";
    private String mTitle = "";


    /**
     * Passes the order ID as the int extra "orderId" and slides the screen in from the right.
     */
    public static void runActivity(Activity activity, int orderid) {
        Intent intent = new Intent(activity, OrderCanceDetailActivity.class);
        intent.putExtra("orderId", orderid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Called by the rule button through OrderCanceDetailActivity_ViewBinding.
     */
    void checkPriceRule() {
        CancelRuleWeb.runActivity(this, urlStr, mTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordercance_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen; held-key repeats go on to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected OrderPenalyPresenter getPresenter() {
        return new OrderPenalyPresenter();
    }

    @Override
    public void initData() {
        // An absent extra gives 0, which is still sent to the presenter.
        orderid = getIntent().getIntExtra("orderId", 0);
        mPresenter.cancleOrderPenalty(orderid);
    }

    @Override
    public void cancelOrderSuccess(OrderPenaltyBean bean) {
        initToolBar(bean.getData().getTitleMsg());
        Glide.with(this).load(bean.getData().getCarImgUrl()).into(mCarTypeIv);
        tv_itemname.setText("违约金");
        mTotalFeeTv.setText(bean.getData().getPenaltyAmount());
        // The total field shows the bare amount, this one the amount with the yuan suffix.
        tv_pricenumber.setText(bean.getData().getPenaltyAmount() + "元");
        mCarTypeTv.setText(bean.getData().getCarGroupName());
        // Values are joined into the query without URL encoding, e.g.
        // base?cityId=1&groupId=2&bookingServiceTypeId=3&bookingDate=...&airportId=....
        urlStr = MKClient.H5_PRICE_CANCEL + "?cityId=" + bean.getData().getCityId() + "&groupId=" + bean.getData().getCarGroupId()
                + "&bookingServiceTypeId=" + bean.getData().getBookingServiceTypeId()
                + "&bookingDate=" + bean.getData().getBookingDate()
                + "&airportId=" + bean.getData().getAirportId();
        mTitle = bean.getData().getTitleMsg();
    }

    @Override
    public void cancelOrderFailed(String message) {
        ToastUtil.showLongToast(this, message.toString());
    }

    @Override
    public void TaxicancelOrderSuccess(TaxiPenaltyBean bean) {

    }
}
