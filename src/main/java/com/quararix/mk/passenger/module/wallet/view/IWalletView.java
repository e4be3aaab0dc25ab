/*
 * Holds two wallet callback contracts that extend IBaseView. View overloads
 * getAllFinishOrderSuccess, once with a WalletDetailBean list and once with a WalletBean.DataBean,
 * so an implementer must provide both. ViewPersonage receives either a CouponsBean or an error
 * message.
 */
package com.quararix.mk.passenger.module.wallet.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;

import java.util.List;

public interface IWalletView {

    interface View extends IBaseView{
        void getAllFinishOrderSuccess(List<WalletDetailBean.DataBean> result);
        void getAllFinishOrderSuccess(WalletBean.DataBean result);
        void getAllFinishOrderFailed(String errorMsg);
    }

    interface ViewPersonage extends IBaseView{
        void getCouponsSuccess(CouponsBean result);
        void getCouponsFailed(String errorMsg);
    }
}
