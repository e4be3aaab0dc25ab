/*
 * Declares callbacks a screen implements for three requests, each with a success and a failure
 * method: a list of content strings, an issue result delivered as a bare int, and a history
 * record.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;

import java.util.List;

public interface InivoiceIssueView {

    interface View extends IBaseView {

        void getcontentListSuccess(List<String> data);
        void getcontentListFailed(String msg);
        void getInivoiceIssueSuccess(int data);
        void getInivoiceIssueFailed(String msg);
        void getinvoiceHistorySuccess(invoiceHistoryBean.DataBean data);
        void getinvoiceHistoryFailed(String msg);
    }

}
