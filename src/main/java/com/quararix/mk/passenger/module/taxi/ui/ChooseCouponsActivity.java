/*
 * Loads the coupons usable on an order through ChooseCouponsPresenter, marks the one already on
 * it, and on confirm asks the presenter to put the chosen coupon on the order. The presenter
 * answers through the IChooseCouponsView callbacks. The list arrives in getOrderCouponsSuccess,
 * where mCoupons and mAdapter are set together so the confirm button can map the adapter's chosen
 * position back to a coupon. A successful reselect ends the screen with its result. A failure only
 * shows a toast and leaves the screen open for another try.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.bean.ReselectOrderCouponBean;
import com.quararix.mk.passenger.module.taxi.presenter.ChooseCouponsPresenter;
import com.quararix.mk.passenger.module.taxi.view.IChooseCouponsView;
import com.quararix.mk.passenger.module.taxi.viewbinder.ChooseCouponsListAdapter;

import java.util.List;

/**
 * Chooses the coupon of an order ("orderNo"; "couponNo" the one on it now; "from_where" "CZC" a
 * taxi, "ZC" a car). Confirming puts the choice (or none) on the order at the server and answers
 * the caller with result code 1002 and the new couponNo, couponAmount, debtAmount and
 * totalReducedAmount.
 */
public class ChooseCouponsActivity extends BaseToolbarActivity<ChooseCouponsPresenter> implements IChooseCouponsView {

    /**
     * The result code the caller checks for; the reply intent carries the four recalculated
     * values.
     */
    public static final int RESULT_COUPON = 1002;

    private String orderNo;
    private String fromWhere;
    private RecyclerView mRecyclerView;
    private TextView mBottomTv;
    /**
     * The list as loaded; the adapter gets the same list, so a position chosen in it indexes here.
     */
    private List<GetOrderCouponsBean.DataBean> mCoupons;
    private ChooseCouponsListAdapter mAdapter;

    @Override
    protected ChooseCouponsPresenter getPresenter() {
        return new ChooseCouponsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_coupons;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.choose_coupons));
        orderNo = getIntent().getStringExtra("orderNo");
        fromWhere = getIntent().getStringExtra("from_where");
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBottomTv = findViewById(R.id.tv_bottom);
        // Both values are empty, so the label starts with the no-coupon text.
        setBottomTv("", "");
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty couponNo asks for no coupon. It is sent when the list never loaded
                // (mAdapter null) or when nothing is chosen (chooseP below 0).
                String couponNo = mAdapter == null || mAdapter.chooseP < 0 ? "" : mCoupons.get(mAdapter.chooseP).getCouponNo();
                mProgressDialogUtil.showProgressDialog();
                mPresenter.reselectOrderCoupon(orderNo, couponNo, fromWhere);
            }
        });
        mPresenter.getOrderCoupons(orderNo, fromWhere);
    }

    /**
     * The chosen coupon's value and kind, or nothing chosen when both are empty.
     */
    public void setBottomTv(String amount, String typeName) {
        // Only amount is tested: an empty amount shows coupon_none whatever typeName is.
        mBottomTv.setText(Utils.isEmpty(amount) ? getString(R.string.coupon_none) : getString(R.string.coupon_chosen, amount, typeName));
    }

    @Override
    public void getOrderCouponsSuccess(List<GetOrderCouponsBean.DataBean> list) {
        mCoupons = list;
        mAdapter = new ChooseCouponsListAdapter(this, list);
        String current = getIntent().getStringExtra("couponNo");
        // Example: with current "C2" and the list [C1, C2, C3], chooseP becomes 1. No match leaves
        // chooseP at the adapter's own starting value, and since the loop does not stop early, the
        // last match wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCouponNo().equals(current)) {
                mAdapter.chooseP = i;
            }
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getOrderCouponsFailed(String message) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, message);
    }

    @Override
    public void reselectOrderCouponSuccess(ReselectOrderCouponBean.DataBean bean) {
        mProgressDialogUtil.closeProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("couponNo", bean.getCouponNo());
        intent.putExtra("couponAmount", bean.getCouponAmount());
        intent.putExtra("debtAmount", bean.getDebtAmount());
        intent.putExtra("totalReducedAmount", bean.getTotalReducedAmount());
        // The code is 1002 rather than RESULT_OK, so a caller that tests only for RESULT_OK will
        // not see this reply.
        setResult(RESULT_COUPON, intent);
        finish();
    }

    @Override
    public void reselectOrderCouponFailed(String message) {
        // The dialog opened on confirm is closed and the screen stays, so confirm can be tapped
        // again.
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, message);
    }
}
