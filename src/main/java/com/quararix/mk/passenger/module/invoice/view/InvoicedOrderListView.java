/*
 * Declares a success callback carrying JourneyBean data and a failure callback carrying a message.
 */
package com.quararix.mk.passenger.module.invoice.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;

public interface InvoicedOrderListView {

    interface View extends IBaseView {
        void getSuccess(JourneyBean.DataBean data);
        void getFailed(String msg);
    }

}
