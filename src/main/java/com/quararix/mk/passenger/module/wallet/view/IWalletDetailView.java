/*
 * Callback contract that delivers a list of WalletDetailBean entries on success, or an error
 * message on failure.
 */
package com.quararix.mk.passenger.module.wallet.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;

import java.util.List;

public interface IWalletDetailView {

    interface View extends IBaseView{
        void getAllFinishOrderSuccess(List<WalletDetailBean.DataBean> result);
        void getAllFinishOrderFailed(String errorMsg);
    }

}
