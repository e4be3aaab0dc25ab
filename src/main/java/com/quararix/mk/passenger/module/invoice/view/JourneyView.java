/*
 * Declares callbacks for three requests: a journey list, an amount and a balance. The journey list
 * arrives as the row type JourneyAdapter2 binds.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;

import java.util.List;

public interface JourneyView {

    interface View extends IBaseView {
        void getSuccess(List<JourneyBean.DataBean.InvoicedOrderVOListBean> data);
        void getAmountSuccess(InivoiceBean.DataBean data);
        /**
         * Unlike the balance failure, these two failure callbacks also receive the whole response
         * bean next to the message.
         */
        void getUninvoicedOrderListFailed(String msg, JourneyBean bean);
        void getCheckInvoicedAmountFailed(String str,InivoiceBean bean);
        void getBalanceSuccess(BalanceBean.DataBean data);
        void getBalanceFailed(String msg);
    }

}
