/*
 * Declares one success callback carrying an InvoiceDetailBen data bean and one failure callback
 * carrying a message.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.InvoiceDetailBen;

public interface InvoiceDetailView {

    interface View extends IBaseView {
        void getSuccess(InvoiceDetailBen.DataBean data);
        void getFailed(String msg);
    }

}
