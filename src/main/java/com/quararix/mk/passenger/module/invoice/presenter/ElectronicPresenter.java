/*
 * Drives an InivoiceIssueView.View: it submits an invoice request, loads the invoicing information
 * and loads the invoice history. Each method calls the matching InvoiceService method with the
 * presenter's TAG and an MKCallback. Each callback ignores the result if the view has detached by
 * the time the response arrives. Success and failure go to paired view methods, and onComplete
 * does nothing in all three.
 */
package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.ContenListBean;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.invoice.view.InivoiceIssueView;
import com.quararix.mk.passenger.module.order.bean.CreateOrderPOJO;

public class ElectronicPresenter extends BasePresenter<InivoiceIssueView.View> {

    //用户开票申请
    public void normalInvoice(String totalAmount, String bookNos, String invoiceType, String sourceType,
                              String journeyIds, String memo, String email, String companyAddress, String bankAmount, String registerAddress,
                              String registerPhone, String invoiceHeadType, String invoiceTitle, String payCompanyName, String remark,
                              String activateDeviceId, String taxNumber) {
        // The seventeen values go to Invoice after TAG, in the order they arrive; all are Strings,
        // so their position alone decides which field each one fills.
        InvoiceService.getInstance().Invoice(TAG, totalAmount, bookNos, invoiceType, sourceType, journeyIds,
                memo, email, companyAddress, bankAmount, registerAddress, registerPhone, invoiceHeadType,
                invoiceTitle, payCompanyName, remark, activateDeviceId, taxNumber,new MKCallback<CreateOrderPOJO>() {
            @Override
            public void onSuccess(CreateOrderPOJO data) {
                  if(!isViewAttached()){
                      return;
                  }
                  // Unlike the other two methods, the payload is passed on without a null check,
                  // so the view may receive null data.
                  mView.getInivoiceIssueSuccess(data.getData());
            }

            @Override
            public void onFail(String errorCode, CreateOrderPOJO orig) {
                 if(!isViewAttached()){
                     return;
                 }
                 // Network or server errors reach the view as an error code string.
                 mView.getInivoiceIssueFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    // 获取开票信息
    public void contentList() {
        InvoiceService.getInstance().contentList(TAG,new MKCallback<ContenListBean>() {
            @Override
            public void onSuccess(ContenListBean data) {
                if(!isViewAttached()){
                    return;
                }
                // Null data counts as failure; the response's message, not a code, then goes to
                // getcontentListFailed, so that method can receive either kind of text.
                if(data.getData()!=null){
                    mView.getcontentListSuccess(data.getData());
                }else{
                    mView.getcontentListFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, ContenListBean orig) {
                if(!isViewAttached()){
                    return;
                }
                mView.getcontentListFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取发票历史记录
    public void invoiceHistory(String invoiceCapacity) {
        // invoiceCapacity is forwarded unchanged as the request's second argument.
        InvoiceService.getInstance().invoiceHistory(TAG, invoiceCapacity,new MKCallback<invoiceHistoryBean>() {
            @Override
            public void onSuccess(invoiceHistoryBean data) {
                if(!isViewAttached()){
                    return;
                }
                if(data.getData()!=null){
                    mView.getinvoiceHistorySuccess(data.getData());
                }else{
                    mView.getinvoiceHistoryFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, invoiceHistoryBean orig) {
                if(!isViewAttached()){
                    return;
                }
                mView.getinvoiceHistoryFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
