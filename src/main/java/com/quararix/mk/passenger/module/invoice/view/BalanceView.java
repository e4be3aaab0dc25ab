/*
 * Declares callbacks a screen implements to receive two results, an amount carried in InivoiceBean
 * data and a balance carried in BalanceBean data, each with its own failure message.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;

public interface BalanceView {

    interface View extends IBaseView {
        void getAmountSuccess(InivoiceBean.DataBean data);
        void getFailed(String msg);
        void getBalanceSuccess(BalanceBean.DataBean data);
        void getBalanceFailed(String msg);
    }

}
