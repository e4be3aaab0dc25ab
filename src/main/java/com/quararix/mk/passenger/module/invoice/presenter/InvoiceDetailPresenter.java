package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.InvoiceDetailBen;
import com.quararix.mk.passenger.module.invoice.view.InvoiceDetailView;

/**
 * Loads one invoice's details by id and reports the outcome to InvoiceDetailView.View, dropping it
 * if the view has detached. The id stays a String, the type InvoiceService.invoiceDetail takes.
 */
public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView.View> {
    public void getinvoiceDetail(String invoiceId) {
        // Each call sends a fresh request; no result is cached.
        InvoiceService.getInstance().invoiceDetail(TAG, invoiceId,new MKCallback<InvoiceDetailBen>() {
            @Override
            public void onSuccess(InvoiceDetailBen data) {
                if(!isViewAttached()){
                    return;
                }
                // Null data counts as failure, so getFailed receives either the server's message
                // from here or an error code from onFail.
                if(data.getData()!=null){
                    mView.getSuccess(data.getData());
                }else{
                    mView.getFailed(data.getMessage());;
                }
            }

            @Override
            public void onFail(String errorCode, InvoiceDetailBen orig) {
                if(!isViewAttached()){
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
