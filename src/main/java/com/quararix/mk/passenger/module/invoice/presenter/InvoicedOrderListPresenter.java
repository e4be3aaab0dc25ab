package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.view.InvoicedOrderListView;

/**
 * Loads one page of orders already linked to a given invoice and hands the result to
 * InvoicedOrderListView.View.
 */
public class InvoicedOrderListPresenter extends BasePresenter<InvoicedOrderListView.View> {
    public void getinvoicedOrderList(int pageNo, int invoiceId) {
        // Arguments go as pageNo, productId 10, then invoiceId, so getinvoicedOrderList(1, 42)
        // requests page 1 for invoice 42 with productId 10.
        InvoiceService.getInstance().invoicedOrderList(TAG, pageNo, 10, invoiceId,new MKCallback<JourneyBean>() {
            @Override
            public void onSuccess(JourneyBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    // Unlike JourneyPresenter, this passes the whole DataBean, so the view also
                    // gets pageNum along with the order list.
                    mView.getSuccess(data.getData());
                } else {
                    mView.getFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, JourneyBean orig) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
