/*
 * Shows the payment sheet for a finished taxi order. initData reads the order-setting info and the
 * payment-channel list already held by the host TaxiHailingActivity, fills the title, amount and
 * coupon text, and lists the channels in a RecyclerView. Tapping a row stores its channel code in
 * mPayStr, and btn_pay uses that code and debtAmount to pick one of the activity's pay or settle
 * requests. The coupon link opens ChooseCouponsActivity, and onActivityResult writes the new
 * coupon number and amounts into the same fields btn_pay later reads. Views and click handlers are
 * assigned by TaxiOrderCompletePayFragment_ViewBinding, so they must be bound before initData
 * runs.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.ui.ChooseCouponsActivity;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.TaxiPayWayAdapter;

import java.util.ArrayList;
import java.util.List;

/* 支付统一界面 */
public class TaxiOrderCompletePayFragment extends BaseFragment {

    public static TaxiOrderCompletePayFragment newInstance() {
        TaxiOrderCompletePayFragment fragment = new TaxiOrderCompletePayFragment();
        return fragment;
    }

    /**
     * Package-private so TaxiOrderCompletePayFragment_ViewBinding can assign these views and clear
     * them in unbind.
     */
    ImageView iv_close;
    TextView pay_name;
    TextView tv_no_totalfee;
    TextView tv_showdetail;
    TextView tv_discount_detail;
    RecyclerView pull_recycler_view;
    TextView btn_pay;
    /**
     * Set by the cast in initData; every handler below dereferences it, so they rely on initData
     * having run.
     */
    private TaxiHailingActivity mActivity;
    /**
     * Order and coupon state: initInfo fills it, onActivityResult replaces it, and btn_pay sends
     * mOrderNo and couponNo and picks its path from debtAmount.
     */
    String mOrderNo = "";
    String couponNo = "";
    String couponAmount = "";
    String debtAmount = "";
    /**
     * Channel code of the tapped row; it stays "" until a row is tapped, which sends btn_pay to
     * the choose-a-method toast.
     */
    private String mPayStr = "";
    /**
     * Reset to empty at the start of each pay attempt.
     */
    public String Strsuccess = "";
    private TaxiPayWayAdapter mPayWayAdapter;

    /**
     * Adapter data with the "yue" entry at index 0 followed by the activity's channels, so click
     * positions index this list, not mActivity.listWay.
     */
    public List<PayWayBean.DataBean> listWayAll = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public TaxiOrderCompletePayFragment() {
    }

    private void initGridLayout() {
        // A LinearLayoutManager built from a context lays rows out vertically, and the
        // RecyclerView needs a layout manager before it can show items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        pull_recycler_view.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = (TaxiHailingActivity) getActivity();
        initGridLayout();
        if (mActivity.mOrderSettingInfo != null) {
            initInfo(mActivity.mOrderSettingInfo);
        } else {
            // Only asks the activity to go back; execution still continues to the channel check
            // below.
            mActivity.back();
        }
        // Example: with activity channels WXPay and AliPay, listWayAll becomes [yue, WXPay,
        // AliPay], and tapping position 2 sets mPayStr to "AliPay".
        if (mActivity.listWay.size() > 0) {
            PayWayBean.DataBean data1 = new PayWayBean.DataBean();
            data1.setChannelCode("yue");
            data1.setChannelName("余额支付");
            listWayAll.add(data1);
            listWayAll.addAll(mActivity.listWay);
            mPayWayAdapter = new TaxiPayWayAdapter(getActivity(), listWayAll);
            pull_recycler_view.setAdapter(mPayWayAdapter);
            mPayWayAdapter.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Records the tapped position in the adapter and redraws the rows, then keeps
                    // the channel code for btn_pay.
                    mPayWayAdapter.setThisPosition(position);
                    mPayWayAdapter.notifyDataSetChanged();
                    mPayStr = listWayAll.get(position).getChannelCode();
                }
            });
        } else {
            mActivity.back();
        }


    }


    /**
     * Copies the order number, coupon number and outstanding amount into fields. A null or empty
     * title falls back to a fixed fare title. The amount labels are only set when debtAmount is
     * non-empty; otherwise they keep their layout text.
     */
    public void initInfo(OrderSettingInfoBean.DataBean bean) {
        if (bean != null) {
            mOrderNo = bean.getOrderNo();
            couponNo = bean.getCouponNo();
            debtAmount = bean.getDebtAmount();
            tv_showdetail.setText("查看明细 >");
            if (bean.getTitle() != null && !bean.getTitle().equals("")) {
                pay_name.setVisibility(View.VISIBLE);
                pay_name.setText(bean.getTitle());
            } else {
                pay_name.setText("支付车费");
            }
            if (bean.getDebtAmount() != null && !bean.getDebtAmount().equals("")) {
                tv_no_totalfee.setText("" + bean.getDebtAmount());
                btn_pay.setText("确认支付" + bean.getDebtAmount() + "元");
            }
            // A non-empty coupon amount is shown as HTML with the amount in red between black
            // text. Otherwise a fixed zero-discount line is shown, and couponNo is cleared so
            // settlement is sent an empty coupon number.
            if (bean.getCouponAmount() != null && !bean.getCouponAmount().equals("")) {
                String str1 = "<font color=\"#000000\">优惠券已减免" + "</font><font color=\"#FF0000\">" + bean.getCouponAmount()
                        + "</font><font color=\"#000000\">元 >" + "</font>";
                pull_recycler_view.setVisibility(View.VISIBLE);
                tv_discount_detail.setText(Html.fromHtml(str1));
            } else {
                tv_discount_detail.setText("优惠券已减免0.00元 >");
                couponNo = "";
            }
        }
    }

    void iv_close() {
        mActivity.back();
    }

    void tv_showdetail() {
        mActivity.orderCostDetail();
    }

    /**
     * Passes the current order and coupon numbers to the coupon picker and starts it with request
     * code 1002; the choice returns through onActivityResult.
     */
    void tv_discount_detail() {
        Intent intent = new Intent(mActivity, ChooseCouponsActivity.class);
        intent.putExtra("orderNo", mOrderNo);
        intent.putExtra("couponNo", couponNo);
        intent.putExtra("from_where", "CZC");
        startActivityForResult(intent, 1002);
        //设置切换动画，从右边进入，左边退出
        mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when resultCode equals 1002. It then takes couponNo, couponAmount and
        // debtAmount from the extras and redraws the discount line, total and button, so the next
        // btn_pay uses the new values.
        if (resultCode == 1002) {
            couponNo = data.getStringExtra("couponNo");
            couponAmount = data.getStringExtra("couponAmount");
            debtAmount = data.getStringExtra("debtAmount");
            if (couponAmount != null && !couponAmount.equals("")) {
                String str1 = "<font color=\"#000000\">优惠券已减免" + "</font><font color=\"#FF0000\">" + couponAmount
                        + "</font><font color=\"#000000\">元 >" + "</font>";
                pull_recycler_view.setVisibility(View.VISIBLE);
                tv_discount_detail.setText(Html.fromHtml(str1));
            } else {
                tv_discount_detail.setText("优惠券已减免0.00元 >");
                couponNo = "";
            }
            // Set unconditionally here, unlike initInfo, which skips empty amounts.
            tv_no_totalfee.setText("" + debtAmount);
            btn_pay.setText("确认支付" + debtAmount + "元");
        }
    }

    /**
     * A tap is ignored when AppUtils.isFastDoubleClick reports a repeat. The activity's dialog is
     * shown first, so each branch that makes no request dismisses it before its toast. For WXPay
     * and AliPay, a positive debt calls that channel's pay request, and a debt of zero or less
     * settles directly with the coupon. For example, "0.00" parses to 0.0 and takes the settle
     * path. The "yue" channel settles without looking at the amount.
     */
    void btn_pay() {
        if (!AppUtils.isFastDoubleClick()) {
            Strsuccess = "";
            mActivity.showDialog();
            if (mPayStr.equals("WXPay")) {
                if (AppUtils.isWeixinAvilible(mActivity)) {
                    // An empty or non-numeric debtAmount makes no request and shows a message.
                    Double debt = parseDebtAmount();
                    if (debt == null) {
                        mActivity.dismissDialog();
                        ToastUtil.showShortToast(mActivity, "支付金额异常");
                    } else if (debt > 0) {
                        mActivity.getOrderPayWxForTaxiPayOrder(mOrderNo);
                    } else {
                        mActivity.getorderSettleForTaxiPayOrder(mOrderNo, couponNo);

                    }
                } else {
                    mActivity.dismissDialog();
                    ToastUtil.showShortToast(mActivity, "请安装微信客户端！");
                }
            } else if (mPayStr.equals("AliPay")) {
                Double debt = parseDebtAmount();
                if (debt == null) {
                    mActivity.dismissDialog();
                    ToastUtil.showShortToast(mActivity, "支付金额异常");
                } else if (debt > 0) {
                    mActivity.getOrderPayZFBForTaxiPayOrder(mOrderNo);
                } else {
                    mActivity.getorderSettleForTaxiPayOrder(mOrderNo, couponNo);
                }
            } else if (mPayStr.equals("yue")) {
                mActivity.getorderSettleForTaxiPayOrder(mOrderNo, couponNo);
            } else {
                mActivity.dismissDialog();
                ToastUtil.showLongToast(mActivity, "请选择支付方式");
            }

        }
    }


    /**
     * Returns null for a null field or for text that Double.valueOf rejects, such as "" or "12元".
     * "12.50" gives 12.5.
     */
    private Double parseDebtAmount() {
        if (debtAmount == null) {
            return null;
        }
        try {
            return Double.valueOf(debtAmount);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_order_pay;
    }
}
