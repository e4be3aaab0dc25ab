/*
 * Shows the remaining payment when the balance doesn't cover a taxi order. initData takes the
 * order-setting info and channel list from the host TaxiHailingActivity and lists the channels as
 * given, with no extra entry. Tapping a row stores its channel code in mPayStr. initInfo writes
 * the amount into the button and message and installs the pay and close listeners itself. The pay
 * listener passes the order number to the activity's WXPay or AliPay request, chosen by that code,
 * and has no settle path.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.TaxiPayWayAdapter;

/* 支付统一界面 */
public class TaxiPayNotSufficientFragment extends BaseFragment {

    public static TaxiPayNotSufficientFragment newInstance() {
        TaxiPayNotSufficientFragment fragment = new TaxiPayNotSufficientFragment();
        return fragment;
    }

    /**
     * These must already reference views when initData runs, because initGridLayout and initInfo
     * use them without checks.
     */
    ImageView iv_close;
    TextView tv_notsufficient;
    RecyclerView pull_recycler_view;
    TextView btn_pay;
    private TaxiHailingActivity mActivity;
    /**
     * Empty until a row is tapped; the pay listener then shows the choose-a-method toast.
     */
    private String mPayStr = "";
    public String Strsuccess = "";
    private TaxiPayWayAdapter mPayWayAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public TaxiPayNotSufficientFragment() {
    }

    private void initGridLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        pull_recycler_view.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        initGridLayout();
        if (mActivity.mOrderSettingInfo != null) {
            initInfo(mActivity.mOrderSettingInfo);
        }
        if (mActivity.listWay.size() > 0) {
            // The adapter is created once and reused; later initData calls only ask the existing
            // adapter to redraw.
            if (mPayWayAdapter == null) {
                mPayWayAdapter = new TaxiPayWayAdapter(getActivity(), mActivity.listWay);
                pull_recycler_view.setAdapter(mPayWayAdapter);
            } else {
                mPayWayAdapter.notifyDataSetChanged();
            }
            // The listener is set again on each initData call. Positions index mActivity.listWay
            // directly, so position 0 is its first channel, unlike the pay screen, which puts
            // "yue" first.
            mPayWayAdapter.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mPayWayAdapter.setThisPosition(position);
                    mPayWayAdapter.notifyDataSetChanged();
                    mPayStr = mActivity.listWay.get(position).getChannelCode();
                }
            });
        } else {
            mActivity.back();
        }


    }

    private void initInfo(OrderSettingInfoBean.DataBean mOrderDetailBean) {
        if (mOrderDetailBean != null) {
            // An empty amount leaves the button text as laid out; the message below is set either
            // way.
            if (!mOrderDetailBean.getDebtAmount().equals("")) {
                btn_pay.setText("确认支付" + mOrderDetailBean.getDebtAmount() + "元");
            }
            pull_recycler_view.setVisibility(View.VISIBLE);
            tv_notsufficient.setText("余额不足，还剩" + mOrderDetailBean.getDebtAmount() + "元未支付");
            // The listener captures mOrderDetailBean, so every later tap uses the order number
            // from this call. It neither shows the dialog nor parses the amount; it only picks the
            // channel request.
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Strsuccess = "";
                    if (mPayStr.equals("WXPay")) {
                        if (AppUtils.isWeixinAvilible(mActivity)) {
                            mActivity.getOrderPayWxForTaxiPayOrder(mOrderDetailBean.getOrderNo());
                        } else {
                            mActivity.dismissDialog();
                            ToastUtil.showShortToast(mActivity, "请安装微信客户端！");
                        }
                    } else if (mPayStr.equals("AliPay")) {
                        mActivity.getOrderPayZFBForTaxiPayOrder(mOrderDetailBean.getOrderNo());
                    } else {
                        ToastUtil.showLongToast(mActivity, "请选择支付方式");
                    }

                }
            });
            // Close asks the activity to go back; this listener is installed only when the info
            // was non-null.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.back();
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_pay_notsufficient;
    }
}
