/*
 * Shows the fee breakdown for one order. runActivity passes the order number and booking date as
 * intent extras, and initData reads them, shows a progress dialog and asks the presenter for the
 * fee details. The presenter answers through one of two callbacks. A successful load stores the
 * data and fills the car, total, trip and minimum-charge views plus a list of rule items. A failed
 * load shows a toast and closes the screen. The widget fields are filled in by
 * OrderCompleteDetailActivity_ViewBinding, and the price-rule button works only after data has
 * loaded.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean;
import com.quararix.mk.passenger.module.home.presenter.OrderFeeDetailPresenter;
import com.quararix.mk.passenger.module.home.view.OrderFeeDetailActivityView;
import com.quararix.mk.passenger.module.home.viewbinder.CompleteDetailViewBinder;

import java.util.List;

public class OrderCompleteDetailActivity extends BaseActivity<OrderFeeDetailPresenter> implements OrderFeeDetailActivityView{

    TextView mToolbarTitleTv;
    ImageView mToolbarBackIv;
    TextView mToolbarRightBtn;
    TextView mCarTypeTv;
    ImageView mCarTypeIv;
    TextView mTotalFeeTv;
    TextView mTravelTv;
    TextView catYueTotalfee;
    TextView mTv_minimumConsumption;
    RecyclerView mRecyclerView;

    private CompleteDetailViewBinder mFeeDetailViewBinder;

    private String orderNo;
    private List<OrderFeeDetailBean.DataBean.RulesListBean.RulesItemListBean> mRulesItemList;
    private OrderFeeDetailBean.DataBean mDetailBean;
    private long mBookingDate;

    /**
     * The extra keys "orderNo" and "bookingdate" must match the keys initData reads.
     */
    public static void runActivity(Activity activity, String orderNo, long bookingDate) {
        Intent intent = new Intent(activity, OrderCompleteDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("bookingdate", bookingDate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press event closes the screen here, while repeated key events fall
        // through to the default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//按下的如果是BACK，同时没有重复

            finish();

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected OrderFeeDetailPresenter getPresenter() {
        return new OrderFeeDetailPresenter();
    }

    @Override
    public void initData() {

        orderNo = getIntent().getStringExtra("orderNo");
        mBookingDate = getIntent().getLongExtra("bookingdate", System.currentTimeMillis());

        // The dialog opened here is dismissed in both the success and the failure callback.
        showDialog();
        mPresenter.getOrderFeeDetail_2_6_0(orderNo);

        if (mBookingDate == 0) {
            mBookingDate = System.currentTimeMillis() / 1000;
        }

        mToolbarTitleTv.setText(getString(R.string.fee_detail));

    }

    /**
     * Needs mDetailBean from a successful load; a click before the response arrives, or after a
     * null data response, does nothing.
     */
    void checkPriceRule(){
        if (mDetailBean == null) {
            return;
        }
        //计价规则地址
        CommonWebViewActivity.runActivity(this, "https://h5.example/#/passengerValuation?cityId="+mDetailBean.getCityId()+"&carGroupId="+mDetailBean.getCarGroupId()+"&serverType="+mDetailBean.getServerType(), getString(R.string.pricerule));
        Log.d("qqq","https://h5.example/#/passengerValuation?cityId="+mDetailBean.getCityId()+"&carGroupId="+mDetailBean.getCarGroupId()+"&serverType="+mDetailBean.getServerType());
    }

    void onViewClicked() {
        finish();
    }

    /**
     * The first call builds the adapter from the rules list of mDetailBean. Any later call only
     * tells the existing adapter to refresh and keeps the list it was built with.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mFeeDetailViewBinder == null) {
            // mDetailBean is non-null here because this code is reached only through
            // getOrderFeeDetailSuccess, which checks it before calling initListData.
            mFeeDetailViewBinder = new CompleteDetailViewBinder(this, mDetailBean.getRulesList());
            mRecyclerView.setAdapter(mFeeDetailViewBinder);
        } else {
            mFeeDetailViewBinder.notifyDataSetChanged();
        }
    }

    private void initListData(final OrderFeeDetailBean.DataBean data) {

        // The balance-fee line is hidden every time data is shown.
        catYueTotalfee.setVisibility(View.GONE);
        mCarTypeTv.setText(data.getCarGroupName());
        Glide.with(this).load(data.getCarImgUrl()).into(mCarTypeIv);
        mTotalFeeTv.setText(data.getDebtFee());
        // The mileage and time values are joined into the text exactly as they are returned, with
        // no formatting added here.
        mTravelTv.setText("总里程" + data.getTotalMileage() + "，总时长" + data.getTotalTime());

        // A null or empty description hides the minimum-charge line. Nothing in this class makes
        // that line visible again.
        if (data.getMinimumConsumptionDesc() != null && !data.getMinimumConsumptionDesc().equals("")) {
            mTv_minimumConsumption.setText(data.getMinimumConsumptionDesc());
        } else {
            mTv_minimumConsumption.setVisibility(View.GONE);
        }
        initRecyclerView();

    }

    @Override
    public void getOrderFeeDetailSuccess(final OrderFeeDetailBean bean) {
        // The field is stored even when it is null, so checkPriceRule's null check also covers a
        // response that carries no data.
        mDetailBean = bean.getData();
        dismissDialog();
        if (mDetailBean != null) {
            initListData(mDetailBean);
        }
    }

    @Override
    public void getOrderFeeDetailFailed(String msg) {
        dismissDialog();
        ToastUtil.showLongToast(msg);
        // A failed load closes the screen after showing the message to the user.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderfeedetail;
    }
}
