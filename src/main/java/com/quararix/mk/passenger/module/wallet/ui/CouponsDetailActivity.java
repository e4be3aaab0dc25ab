/*
 * Shows one coupon fetched by id: initData picks the title from the launch type and asks the
 * presenter for the coupon, and the presenter answers through one of the two view callbacks, which
 * fill the texts or show a toast.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;
import com.quararix.mk.passenger.module.wallet.presenter.CouponsDetailPresenter;
import com.quararix.mk.passenger.module.wallet.view.ICouponslView;

/**
 * One coupon: name, value, threshold, valid period and description, as the server sends them.
 */
public class CouponsDetailActivity extends BaseToolbarActivity<CouponsDetailPresenter> implements ICouponslView.CouponDetailsView {

    /**
     * type is the list the coupon was opened from: 1 usable, 2 used, other expired.
     */
    public static void runActivity(Activity activity, String couponId, int type) {
        // The extra keys "couponId" and "type" are the ones initData reads back, so they must
        // change together.
        Intent intent = new Intent(activity, CouponsDetailActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected CouponsDetailPresenter getPresenter() {
        return new CouponsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_detail;
    }

    @Override
    public void initData() {
        // A missing type falls back to 1, so the plain title is shown; 2 adds the used marker and
        // any other value the expired one.
        int type = getIntent().getIntExtra("type", 1);
        initToolBar(type == 1 ? "优惠券详情" : type == 2 ? "优惠券详情（已使用）" : "优惠券详情（已过期）");
        // The id goes to the presenter as given, null included if the extra was never set.
        mPresenter.getCouponsDetail(getIntent().getStringExtra("couponId"));
    }

    /**
     * The unit follows couponType: 2 shows the amount as a discount, so "8" becomes "8折", and any
     * other as yuan, so "5" becomes "5元". An empty threshold reads "无门槛"; a threshold of "50"
     * reads "满50元可用".
     */
    @Override
    public void getCouponsDetailSuccess(CouponsBean2 bean) {
        ((TextView) findViewById(R.id.tv_coupon_name)).setText(bean.getCouponTemplateName());
        ((TextView) findViewById(R.id.tv_money)).setText(bean.getCouponAmount() + (bean.getCouponType() == 2 ? "折" : "元"));
        ((TextView) findViewById(R.id.tv_mj)).setText(Utils.isEmpty(bean.getFullReductionLimitAmount())
                ? "无门槛" : "满" + bean.getFullReductionLimitAmount() + "元可用");
        ((TextView) findViewById(R.id.tv_qj)).setText(bean.getValidPeriod());
        ((TextView) findViewById(R.id.tv_desc)).setText(bean.getCouponTemplateDesc());
    }

    /**
     * On failure only the given message is toasted; the views keep their layout text.
     */
    @Override
    public void getCouponsDetailFailed(String msg) {
        ToastUtil.showShortToast(this, msg);
    }
}
