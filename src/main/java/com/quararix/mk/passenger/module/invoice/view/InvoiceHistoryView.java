/*
 * Declares callbacks for a history request; success delivers the same row list type that
 * InvoiceHistoryAdapter binds, failure delivers a message.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;

import java.util.List;

public interface InvoiceHistoryView {

    interface View extends IBaseView {
        void getSuccess(List<historyListBean.DataBean.ListBean> data);
        void getFailed(String msg);
    }

}
