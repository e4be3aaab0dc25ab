/*
 * Submits invoice applications and loads invoicing information and invoice history for an
 * InivoiceIssueView.View, using the same requests and view calls as ElectronicPresenter. Each
 * public method starts one asynchronous InvoiceService request tagged with TAG. Its MKCallback
 * returns early when isViewAttached is false and otherwise calls a success or failure method on
 * mView. No state is kept between requests, and nothing here orders their results relative to each
 * other.
 */
package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.ContenListBean;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.invoice.view.InivoiceIssueView;
import com.quararix.mk.passenger.module.order.bean.CreateOrderPOJO;

public class InivoiceIssuePresenter extends BasePresenter<InivoiceIssueView.View> {

    //用户开票申请
    public void normalInvoice(String totalAmount, String bookNos, String invoiceType, String sourceType,
                              String journeyIds, String memo, String email, String companyAddress, String bankAmount, String registerAddress,
                              String registerPhone, String invoiceHeadType, String invoiceTitle, String payCompanyName, String remark,
                              String activateDeviceId, String taxNumber) {
        // TAG is put first and the rest keep their order; since every value is a String, a
        // misordered argument compiles and fills the wrong field.
        InvoiceService.getInstance().Invoice(TAG, totalAmount, bookNos, invoiceType, sourceType, journeyIds,
                memo, email, companyAddress, bankAmount, registerAddress, registerPhone, invoiceHeadType,
                invoiceTitle, payCompanyName, remark, activateDeviceId, taxNumber,new MKCallback<CreateOrderPOJO>() {
            @Override
            public void onSuccess(CreateOrderPOJO data) {
                if(!isViewAttached()){
                    return;
                }
               // The success branch forwards getData() directly, while contentList and
               // invoiceHistory below route a null payload to their failure methods.
               mView.getInivoiceIssueSuccess(data.getData());
            }

            @Override
            public void onFail(String errorCode, CreateOrderPOJO orig) {
                if(!isViewAttached()){
                    return;
                }
                // errorCode comes from MKCallback's failure path; orig is not passed to the view.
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
                // Example: a response with null data and a message reaches getcontentListFailed
                // with that message, the same method a network error reaches with its code.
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
        InvoiceService.getInstance().invoiceHistory(TAG, invoiceCapacity,new MKCallback<invoiceHistoryBean>() {
            @Override
            public void onSuccess(invoiceHistoryBean data) {
                if(!isViewAttached()){
                    return;
                }
                // Same rule as contentList: present data goes to getinvoiceHistorySuccess,
                // otherwise the message goes to getinvoiceHistoryFailed.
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
