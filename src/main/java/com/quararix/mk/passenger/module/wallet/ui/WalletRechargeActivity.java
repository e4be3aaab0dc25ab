/*
 * Runs the top-up screen. The user either taps a preset amount from R.array.money, stored in
 * payAmount, or types an amount, stored in payAmount1; choosing one resets the other. Each text
 * change asks the presenter for promotion text through RechargePrompt. The presenter loads the
 * payment channels into listWay and the agreement URL into pojo. The recharge button checks the
 * agreement flag, the minimum amount passed in the intent, the chosen channel code and a positive
 * amount, and then asks the presenter for an order. The success callbacks pass the order data to
 * PayUtits.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.pay.PayUtits;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;
import com.quararix.mk.passenger.module.wallet.presenter.RechargePresenter;
import com.quararix.mk.passenger.module.wallet.view.IRechargeView;
import com.quararix.mk.passenger.module.wallet.viewbinder.RechargeWayAdapter;
import com.quararix.mk.passenger.module.wallet.viewbinder.WalletMoneyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the view callbacks that RechargePresenter reports results to. Its own onItemClick
 * does nothing, because each adapter gets its own anonymous listener.
 */
public class WalletRechargeActivity extends BaseToolbarActivity<RechargePresenter> implements IRechargeView.View, OnItemClickListener {
    @BindView(R.id.rechange_ed)
    EditText rechargeEd;
    @BindView(R.id.rel_img)
    RelativeLayout mrel;
    @BindView(R.id.agreement_img)
    ImageView agreementImg;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_recharge_send)
    TextView tvRechargeSend;
    @BindView(R.id.tv_takepicture)
    TextView tvTakepicture;
    @BindView(R.id.recyclerrecharge)
    RecyclerView recyclerrecharge;
    private WalletMoneyAdapter mWalletMoneyAdapter;
    private RechargeWayAdapter mRechargeWayAdapter;
    /**
     * The same list object is given to RechargeWayAdapter, so getRechargeWaySuccess only needs to
     * append to it and notify the adapter.
     */
    List<RechargeWayBean.DataBean.PayChannelVOListBean> listWay = new ArrayList<>();

    /**
     * The "amount" extra is a minimum in whole units and is read with Integer.valueOf. A value
     * above zero prefills the field, is enforced when recharging, and makes onPause finish the
     * screen.
     */
    public static void runActivity(Activity activity, String mRechargeAmount) {
        Intent intent = new Intent(activity, WalletRechargeActivity.class);
        intent.putExtra("amount", mRechargeAmount);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected RechargePresenter getPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        initToolBar("充值");
        WalletRechargeActivity_2 = this;
        agreementImg.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.btn_checked_orange));
        btnRecharge.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_money_gray));
        mRechargeAmount = getIntent().getStringExtra("amount");
        btnRecharge.setEnabled(false);
        // "1" means the agreement box is ticked and "0" means it is not. The box starts ticked,
        // while the button starts disabled until an amount exists.
        agreementStr = "1";
        dialog = new BaseDialog(this);
        // stringB must be loaded before setListData builds the preset grid from it.
        stringB = Arrays.asList(getResources().getStringArray(R.array.money));
        initGridLayout();
        mPresenter.rechargeWayList();
        setListData();

    }

    private void initGridLayout(){
        // Presets are shown in a three-column vertical grid, and payment channels in a plain
        // vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerrecharge.setLayoutManager(linearLayoutManager);
    }

    List<String> stringB;


    /**
     * Each adapter is created only once; later calls just notify it of changes. The click
     * listeners are set again on every call.
     */
    public void setListData() {
        if (mWalletMoneyAdapter == null) {
            mWalletMoneyAdapter = new WalletMoneyAdapter(this, stringB);
            recyclerview.setAdapter(mWalletMoneyAdapter);
        } else {
            mWalletMoneyAdapter.notifyDataSetChanged();
        }
        if (mRechargeWayAdapter == null) {
            mRechargeWayAdapter = new RechargeWayAdapter(this, listWay);
            recyclerrecharge.setAdapter(mRechargeWayAdapter);
        } else {
            mRechargeWayAdapter.notifyDataSetChanged();
        }
        mWalletMoneyAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Choosing a preset stores its value and clears the typed text. The clear fires
                // onCityChange with empty text, which requests the prompt for the new preset and
                // enables the button. Example: tapping "100" sets payAmount to "100", which leads
                // to RechargePrompt("100") and an enabled button; payAmount1 ends up as "0".
                mWalletMoneyAdapter.setThisPosition(postion);
                mWalletMoneyAdapter.notifyDataSetChanged();
                payAmount = stringB.get(postion);
                rechargeEd.setText("");
                payAmount1 = "0";
            }
        });
        mRechargeWayAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                mRechargeWayAdapter.setThisPosition(postion);
                mRechargeWayAdapter.notifyDataSetChanged();
                // The channel code from the server is what the recharge branch compares against
                // "WXPay" and "AliPay".
                mPayStr = listWay.get(postion).getChannelCode();


            }
        });
        // Prefilling the field fires onCityChange, so payAmount1 becomes the minimum and the
        // button is enabled.
        if (Integer.valueOf(mRechargeAmount) > 0) {
            mPresenter.RechargePrompt(mRechargeAmount);
            rechargeEd.setText(mRechargeAmount);
        }
    }

    /**
     * Stays empty until a channel row is tapped; while it is empty, recharge shows the
     * choose-a-payment-method toast.
     */
    String mPayStr = "";

    @Override
    protected void onPause() {
        super.onPause();
        // When a minimum is set, any pause ends the screen, including opening the agreement page
        // or a payment client.
        if (Integer.valueOf(mRechargeAmount) > 0) {
            finish();
        }
    }


    /**
     * payAmount is the chosen preset and "0" means none is chosen. payAmount1 is the trimmed typed
     * text, "" when the field is empty, and set to "0" after a preset is tapped.
     */
    private String payAmount = "0";
    private String payAmount1 = "0";

    @OnTextChanged(R.id.rechange_ed)
    void onCityChange(CharSequence text, int start, int before, int count) {
        payAmount1 = text.toString().trim();
        // Empty or zero input falls back to the preset amount for the promotion text; any other
        // input clears the preset. A leading dot counts as empty here and decimals such as "1.5"
        // are read as numbers.
        if (payAmount1.equals("") || payAmount1.startsWith(".") || Double.parseDouble(payAmount1) == 0) {
            mPresenter.RechargePrompt(payAmount);
        } else {
            payAmount = "0";
            // A typed amount takes precedence, so the grid selection is cleared by setting it to
            // -1.
            mWalletMoneyAdapter.setThisPosition(-1);
            mWalletMoneyAdapter.notifyDataSetChanged();
            mPresenter.RechargePrompt(payAmount1);
        }
        // A leading dot is replaced with "0." and the cursor is placed after it. That setText runs
        // this method again with "0.", which parses as zero and therefore requests the preset
        // prompt.
        if (payAmount1.startsWith(".")) {
            rechargeEd.setText("0" + ".");
            rechargeEd.setSelection(2);
        }
        // The button is disabled when the field is empty and no preset is chosen ("0").
        if ((payAmount.equals("") || payAmount.equals("0")) && payAmount1.equals("")) {
            btnRecharge.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_money_gray));
            btnRecharge.setEnabled(false);
        } else {
            btnRecharge.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recharge));
            btnRecharge.setEnabled(true);

        }

    }

    private String agreementStr = "1";

    @OnClick({R.id.tv_agreement, R.id.rel_img1,R.id.agreement_img, R.id.rel_img, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the agreement image and the flag together.
            case R.id.rel_img:
            case R.id.agreement_img:
                if (agreementStr.equals("0")) {
                    agreementImg.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.btn_checked_orange));
                    agreementStr = "1";
                } else {
                    agreementImg.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.btn_unchecked_gray));
                    agreementStr = "0";
                }
                break;
            case R.id.tv_agreement:
            case R.id.rel_img1:
                // pojo is only assigned in getRechargeWaySuccess, and the page opens only when the
                // URL is non-empty.
                if (!pojo.getData().getAgreementUrl().equals("")) {
                    CommonWebViewActivity.runActivity(this, pojo.getData().getAgreementUrl(), getString(R.string.user));
                }
                break;
            case R.id.btn_recharge:
                // The checks run in this order: agreement, then minimum, then channel, then a
                // positive amount.
                if (agreementStr.equals("1")) {
                    // The minimum check fails only when both the typed and the preset amount are
                    // below it. Example: with a minimum of 50, a preset of "100" and typed "0",
                    // the check passes because 100 is not below 50.
                    if (Integer.valueOf(payAmount1)<Integer.valueOf(mRechargeAmount)&&Integer.valueOf(payAmount)<Integer.valueOf(mRechargeAmount)) {
                        ToastUtil.showLongToast(this, "本次充值不低于" + mRechargeAmount + "元");
                        return;
                    }
                    if (mPayStr.equals("WXPay")) {
                        if (AppUtils.isWeixinAvilible(getApplication())) {
                            // A non-empty, non-zero typed amount wins; otherwise the preset is
                            // used. This channel receives an int.
                            if (!payAmount1.equals("") && Integer.valueOf(payAmount1) != 0) {
                                if (Integer.valueOf(payAmount1) > 0) {
                                    mPresenter.Rechargewxpay(Integer.parseInt(payAmount1));
                                } else {
                                    ToastUtil.showLongToast(this, "交易金额必须大于0");
                                }
                            } else {
                                if (Integer.valueOf(payAmount) > 0) {

                                    mPresenter.Rechargewxpay(Integer.parseInt(payAmount));
                                } else {
                                    ToastUtil.showLongToast(this, "交易金额必须大于0");
                                }

                            }
                        } else {
                            ToastUtil.showShortToast(this, "请安装微信客户端！");
                        }

                    } else if (mPayStr.equals("AliPay")) {
                        // Same choice between typed and preset amount as above, but this channel
                        // receives the amount as a string.
                        if (!payAmount1.equals("") && Integer.valueOf(payAmount1) != 0) {
                            if (Integer.valueOf(payAmount1) > 0) {
                                mPresenter.Rechargezfbpay(payAmount1);
                            } else {
                                ToastUtil.showLongToast(this, "交易金额必须大于0");
                            }

                        } else {
                            if (Integer.valueOf(payAmount) > 0) {

                                mPresenter.Rechargezfbpay(payAmount);

                            } else {
                                ToastUtil.showLongToast(this, "交易金额必须大于0");
                            }

                        }
                    } else {
                        ToastUtil.showLongToast(this, "请选择支付方式");
                    }
                } else {
                    ToastUtil.showLongToast(this, "请选择用户充值协议");
                }
                break;
        }
    }


    @Override
    public void getRechargeSuccess(RechargeBean.DataBean data) {

        // The promotion text is hidden when the message is empty or both amount fields are empty
        // strings; otherwise the message is rendered as HTML.
        if (!data.getActivityMessage().equals("")) {
            if (payAmount1.equals("") && payAmount.equals("")) {
                tvRechargeSend.setVisibility(View.GONE);
            } else {
                tvRechargeSend.setText(Html.fromHtml(data.getActivityMessage()));
                tvRechargeSend.setVisibility(View.VISIBLE);
            }

        } else {
            tvRechargeSend.setVisibility(View.GONE);
        }
    }
    @Override
    public void getRechargeFailed(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    public String mRechargeAmount = "0"; //充值金额

    RechargeWayBean pojo;


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void getRechargeWaySuccess(RechargeWayBean data) {
        // Keeps the response for the agreement link. The agreement row is shown only when there is
        // a URL, and the channels are appended to the list the adapter shares.
        pojo = data;
        if (!pojo.getData().getAgreementUrl().equals("")) {
            mrel.setVisibility(View.VISIBLE);
        } else {
            mrel.setVisibility(View.GONE);
        }
        if (pojo.getData().getPayChannelVOList().size() > 0) {
            listWay.addAll(pojo.getData().getPayChannelVOList());
        }
        mRechargeWayAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRechargeWayFailed(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    @Override
    public void getWXpaySuccess(PayWxBean.DataBean data) {
        // A null order is ignored; otherwise PayUtits takes the data and starts the payment.
        if (data != null) {
            PayUtits.getInstance().weixinPay(data, this);
        }
    }

    @Override
    public void getWXpayFailed(String msg, PayWxBean data) {
        if (msg != null) {
            // Code 300109 gets a modal notice with a single acknowledge button; any other failure
            // code gets a short toast.
            if (data.getCode() == 300109) {
                createDialog(msg);
            } else {
                ToastUtil.showShortToast(this, msg);
            }

        }
    }

    @Override
    public void getZFBpaySuccess(PayZfbBean.DataBean data) {
        if (data != null) {
            PayUtits.getInstance().ZFBpay(data.getOrderString(), this);

        }
    }

    @Override
    public void getZFBpayFailed(String msg, PayZfbBean data) {
        if (msg != null) {
            // Here nothing is shown when the response body is null.
            if (data != null) {
                if (data.getCode() == 300109) {
                    createDialog(msg);
                } else {
                    ToastUtil.showShortToast(this, msg);
                }

            }
        }
    }

    private BaseDialog dialog;
    TextView tvmessage;  //内容
    View view;   //线
    TextView tvcancel; //取消
    TextView tvok; //确定

    /**
     * Creates a new BaseDialog each time and replaces the field. The cancel button and the divider
     * are hidden, so the OK button, which only dismisses, is the single action.
     */
    private void createDialog(String msg) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.GONE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvok.setText("知道了");
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Set in initData and cleared in onDestroy, so while it is non-null it holds the running
     * instance.
     */
    public static WalletRechargeActivity WalletRechargeActivity_2;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletRechargeActivity_2=null;
        dialog=null;
    }
}
