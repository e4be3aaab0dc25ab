/*
 * Runs the recharge screen through four independent WalletService requests: activityMsg for the
 * given channel codes, payzfb for a string amount, paywx for an int amount, and rechargeWayList.
 * Each reply is dropped if the view is detached, and otherwise split on whether its data is null.
 * The failure callbacks of payzfb and paywx also receive the whole response bean. The
 * rechargeWayList success passes the whole bean instead of its data. Because the presenter holds
 * no state between calls, the four requests can be made in any order or at the same time.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.wallet.WalletService;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;
import com.quararix.mk.passenger.module.wallet.view.IRechargeView;

public class RechargePresenter extends BasePresenter<IRechargeView.View> {


    /**
     * channelConfigCodes is forwarded to activityMsg as it is, and the reply's data goes to
     * getRechargeSuccess.
     */
    public void RechargePrompt(String channelConfigCodes) {
        WalletService.getInstance().activityMsg(TAG, channelConfigCodes, new MKCallback<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    mView.getRechargeSuccess(response.getData());
                } else {
                    mView.getRechargeFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, RechargeBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getRechargeFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });


    }


    /**
     * amount is a String here but an int in Rechargewxpay, so callers must supply the two routes
     * in different forms. This class does not parse or validate it.
     */
    public void Rechargezfbpay(String amount) {
        WalletService.getInstance().payzfb(TAG, amount, new MKCallback<PayZfbBean>() {
            @Override
            public void onSuccess(PayZfbBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    mView.getZFBpaySuccess(response.getData());
                } else {
                    // The full response is passed along with its message, so the view can read
                    // fields other than the null data.
                    mView.getZFBpayFailed(response.getMessage(), response);
                }
            }

            @Override
            public void onFail(String error, PayZfbBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // The view receives the same two-argument failure as for a null-data reply, here
                // with the callback's error text.
                mView.getZFBpayFailed(error, response);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * amount is an int and goes to paywx unchanged. No unit conversion or validation happens in
     * this class.
     */
    public void Rechargewxpay(int amount) {
        WalletService.getInstance().paywx(TAG, amount, new MKCallback<PayWxBean>() {

            @Override
            public void onSuccess(PayWxBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    mView.getWXpaySuccess(response.getData());
                } else {
                    // As with payzfb, the failure gets the full response so the view can look
                    // beyond the message.
                    mView.getWXpayFailed(response.getMessage(), response);
                }
            }

            @Override
            public void onFail(String error, PayWxBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getWXpayFailed(error, response);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void rechargeWayList() {
        WalletService.getInstance().rechargeWayList(TAG, new MKCallback<RechargeWayBean>() {
            @Override
            public void onSuccess(RechargeWayBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    // Unlike the other calls in this class, the whole RechargeWayBean is passed
                    // instead of getData(), so the view reads the data and any other fields
                    // itself.
                    mView.getRechargeWaySuccess(response);
                } else {
                    mView.getRechargeWayFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, RechargeWayBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getRechargeWayFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
