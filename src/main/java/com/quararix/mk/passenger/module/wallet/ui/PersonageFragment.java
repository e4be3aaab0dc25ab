/*
 * Shows the personal wallet: balance, coupon count and an optional rule link. Every onResume asks
 * the presenter for account data. getUserAccountSuccess caches the returned bean and fills the
 * views from it. onViewClicked routes taps to the recharge, coupon, invoice, account-detail or
 * rule web screens. The cached dataBean is the state shared between the callback and the click
 * handler.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.MoneyUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.invoice.ui.InivoiceActivity;
import com.quararix.mk.passenger.module.wallet.bean.UserAccountBean;
import com.quararix.mk.passenger.module.wallet.presenter.PersonagePresenter;
import com.quararix.mk.passenger.module.wallet.view.IPersonageView;

public class PersonageFragment extends BaseFragment<PersonagePresenter> implements IPersonageView.View {
    @BindView(R.id.zf_way)
    TextView zfWay;
    @BindView(R.id.wallet_money)
    TextView walletMoney;
    @BindView(R.id.coupon_number)
    TextView couponNumber;
    /**
     * Null until the first successful account load; until then a tap on the rule link does
     * nothing.
     */
    private UserAccountBean.DataBean dataBean;

    @Override
    protected PersonagePresenter getPresenter() {
        return new PersonagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_personage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Account data is fetched again on each resume, so the numbers update after returning from
        // recharge or any other screen.
        mPresenter.userAccount();

    }


    @OnClick({R.id.zf_way, R.id.btn_recharge, R.id.tv_birthday, R.id.rl_pay, R.id.rl_coupon, R.id.rl_company_claim, R.id.rl_account_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //使用规则
            case R.id.zf_way:
                // The same empty-URL test is used in getUserAccountSuccess to hide this link, so a
                // visible link always has a URL from the cached bean.
                if (dataBean == null || dataBean.getWithdrawRuleUrl() == null || dataBean.getWithdrawRuleUrl().equals("")) {
                    return;
                }
                CommonWebViewActivity.runActivity(getActivity(), dataBean.getWithdrawRuleUrl(), getString(R.string.recharge_rule));
                break;
            // These three ids share one branch and all open recharge with "0".
            case R.id.tv_birthday:
            case R.id.rl_pay:
            case R.id.btn_recharge:
                WalletRechargeActivity.runActivity(getActivity(), "0");
                break;
            case R.id.rl_coupon:
                CouponsActivity.runActivity(getActivity());
                break;
            case R.id.rl_company_claim:
                InivoiceActivity.runActivity(getActivity());
                break;
            case R.id.rl_account_details:
                // Personal details use type "1"; the enterprise fragment opens the same screen
                // with "2".
                WalletDetailActivity.runActivity(getActivity(), "1");
                break;
        }
    }

    @Override
    public void getUserAccountSuccess(UserAccountBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // Hides the rule link when the URL is null or empty, which matches the guard in the click
        // handler.
        if (dataBean.getWithdrawRuleUrl() == null || dataBean.getWithdrawRuleUrl().equals("")) {
            zfWay.setVisibility(View.GONE);
        } else {
            zfWay.setVisibility(View.VISIBLE);
        }
        if (dataBean.getAvailAmount() != null) {
            // A null amount falls back to "0.00" without the "¥" prefix; otherwise the value goes
            // through Double.valueOf and two-decimal formatting, e.g. 8 shows as "¥" plus the
            // formatted 8.
            walletMoney.setText("¥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(dataBean.getAvailAmount())));
        } else {
            walletMoney.setText("0.00");
        }

        if (dataBean.getCouponNum() != null) {
            // Appends the unit character to the count, e.g. 3 becomes "3张"; a null count shows
            // "0张".
            couponNumber.setText(dataBean.getCouponNum() + "张");
        } else {
            couponNumber.setText("0张");
        }


    }

    @Override
    public void getUserAccountFailed(String message) {
        // The failure text is shown as a long toast.
        ToastUtil.showLong(message.toString());
    }

}
