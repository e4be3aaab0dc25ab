/*
 * Shows a screen for paying the amount still owed on a cancelled order. It reads the order
 * settings and the payment-channel list from the hosting TaxiHailingActivity, lists the channels,
 * and remembers the one the user taps. The pay button sends the order number to the activity's
 * WeChat or Alipay penalty-order request, chosen by the selected channel code. The close button,
 * or an empty channel list, sends the user back through the activity. initData casts the host to
 * TaxiHailingActivity, so this fragment only works inside that activity.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;
import com.quararix.mk.passenger.module.taxi.ui.TaxiOrderFeeDetailActivity;
import com.quararix.mk.passenger.module.taxi.viewbinder.TaxiPayWayAdapter;

public class TaxiCanclePayFragment extends BaseFragment {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.pay_name)
    TextView pay_name;
    @BindView(R.id.tv_no_totalfee)
    TextView tv_no_totalfee;
    @BindView(R.id.tv_showdetail)
    TextView tv_showdetail;
    @BindView(R.id.pull_recycler_view)
    RecyclerView pull_recycler_view;
    @BindView(R.id.btn_pay)
    TextView btn_pay;

    private TaxiHailingActivity mActivity;
    private TaxiPayWayAdapter mPayWayAdapter;
    /**
     * Channel code of the selected row. It stays empty until a row is tapped, and while empty the
     * pay button only asks for a choice.
     */
    private String mPayStr = "";//支付渠道编码

    public static TaxiCanclePayFragment newInstance() {
        return new TaxiCanclePayFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_order_cancelorder;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
        // Labels and button handlers are set only when settings exist; without them the pay and
        // close buttons get no listener.
        if (mActivity.mOrderSettingInfo != null) {
            initInfo(mActivity.mOrderSettingInfo);
        }
        initGridLayout();
        if(mActivity.listWay.size()>0){
            // The adapter is created once. Later initData calls only refresh it, because it wraps
            // the activity's own listWay list.
            if(mPayWayAdapter==null){
                mPayWayAdapter = new TaxiPayWayAdapter(getActivity(), mActivity.listWay);
                pull_recycler_view.setAdapter(mPayWayAdapter);
            }else {
                mPayWayAdapter.notifyDataSetChanged();
            }

            // Tapping a row marks it selected, redraws the list, and stores that channel's code,
            // such as WXPay, for the pay button.
            mPayWayAdapter.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mPayWayAdapter.setThisPosition(position);
                    mPayWayAdapter.notifyDataSetChanged();
                    mPayStr = mActivity.listWay.get(position).getChannelCode();
                }
            });
        }else {
            // With no payment channels there is nothing to pay with, so the fragment leaves
            // immediately.
            mActivity.back();
        }

    }

    private void initGridLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        pull_recycler_view.setLayoutManager(linearLayoutManager);
    }

    private void initInfo(OrderSettingInfoBean.DataBean mOrderDetailBean) {
        tv_showdetail.setText("查看明细 >");
        // getTitle must not be null; an empty title falls back to a default heading.
        if (!mOrderDetailBean.getTitle().equals("")) {
            pay_name.setText(mOrderDetailBean.getTitle());
        } else {
            pay_name.setText("违约金支付");
        }
        // The debt amount is concatenated as given. For example, 12.5 yields 余额不足，还剩12.5元未支付 here
        // and 确认支付12.5元 on the button.
        tv_no_totalfee.setText("余额不足，还剩" + mOrderDetailBean.getDebtAmount() + "元未支付");
        btn_pay.setText("确认支付" + mOrderDetailBean.getDebtAmount() + "元");
        tv_showdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaxiOrderFeeDetailActivity.runActivity(mActivity, mOrderDetailBean.getOrderNo());
            }
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AppUtils.isFastDoubleClick check means a rapid second tap sends no second
                // payment request.
                if (!AppUtils.isFastDoubleClick()) {
                    Strsuccess="";
                    // WXPay requires the WeChat app to be installed, while AliPay goes straight to
                    // its request. Any other code, including the empty initial one, only asks the
                    // user to pick a channel.
                    if (mPayStr.equals("WXPay")) {
                        if (AppUtils.isWeixinAvilible(mActivity)) {
                            mActivity.getOrderPayWxOrderPenaltyOrder(mOrderDetailBean.getOrderNo());
                        } else {
                            ToastUtil.showShortToast(mActivity, "请安装微信客户端！");
                        }

                    } else if (mPayStr.equals("AliPay")) {
                        mActivity.getOrderPayZFBOrderPenaltyOrder(mOrderDetailBean.getOrderNo());
                    }else {
                        ToastUtil.showLongToast(mActivity,"请选择支付方式");
                    }
                }

            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.back();
            }
        });
    }

    /**
     * Public result string, cleared to empty at the start of every pay attempt.
     */
    public String Strsuccess="";

}
