/*
 * Callback contract with a success method and a failure method for each of four results: recharge,
 * WXpay, ZFBpay and the recharge-way lookup. The two pay failures pass the whole response bean as
 * well as the message, so the receiver can inspect the response.
 */
package com.quararix.mk.passenger.module.wallet.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;

public interface IRechargeView {
    interface View extends IBaseView {
        void getRechargeSuccess(RechargeBean.DataBean result);
        void getRechargeFailed(String msg);
        void getWXpaySuccess(PayWxBean.DataBean result);
        void getWXpayFailed(String msg,PayWxBean result);
        void getZFBpaySuccess(PayZfbBean.DataBean result);
        void getZFBpayFailed(String msg,PayZfbBean result);
        void getRechargeWaySuccess(RechargeWayBean bean);
        void getRechargeWayFailed(String msg);
    }
}
