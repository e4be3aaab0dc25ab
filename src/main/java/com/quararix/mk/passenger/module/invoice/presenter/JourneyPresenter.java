/*
 * Loads pages of orders not yet invoiced, the balance that can still be invoiced, and a server
 * check of a proposed amount, reporting each result to JourneyView.View. Each request is
 * independent and asynchronous, and every callback returns early once the view has detached. Two
 * of the failure paths hand the view the response bean as well as the text.
 */
package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.view.JourneyView;

public class JourneyPresenter extends BasePresenter<JourneyView.View> {
    public void uninvoicedOrderList(int pageNo) {
        // pageNo comes from the caller and 10 is sent as productId, so uninvoicedOrderList(3) asks
        // for page 3 with productId 10.
        InvoiceService.getInstance().uninvoicedOrderList(TAG, pageNo, 10, new MKCallback<JourneyBean>() {
            @Override
            public void onSuccess(JourneyBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    // Only the order list reaches the view; pageNum is dropped, and a null list is
                    // passed on as it is.
                    mView.getSuccess(data.getData().getInvoicedOrderVOList());
                } else {
                    // The response bean goes along with its message, so the view can read the
                    // other fields of a reply whose data was null.
                    mView.getUninvoicedOrderListFailed(data.getMessage(), data);
                }
            }

            @Override
            public void onFail(String errorCode, JourneyBean orig) {
                if (!isViewAttached()) {
                    return;
                }
                // orig is whatever MKCallback supplied with the failure, passed through without a
                // null check.
                mView.getUninvoicedOrderListFailed(errorCode, orig);
            }

            @Override
            public void onComplete() {

            }

        });

    }


    /**
     * Same request and view-call pattern as BalancePresenter.canInvoiceAmount.
     */
    public void canInvoiceAmount() {
        InvoiceService.getInstance().canInvoiceAmount(TAG, new MKCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getBalanceSuccess(data.getData());
                } else {
                    mView.getBalanceFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, BalanceBean orig) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getBalanceFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }

        });

    }


    public void checkInvoicedAmount(String balanceAmount, String totalAmount, String productType) {
        InvoiceService.getInstance().checkInvoicedAmount(TAG, balanceAmount, totalAmount, productType,new MKCallback<InivoiceBean>() {
            @Override
            public void onSuccess(InivoiceBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getAmountSuccess(data.getData());
                } else {
                    // As with the order list, failure passes both the message and the bean, but
                    // success passes only the data.
                    mView.getCheckInvoicedAmountFailed(data.getMessage(), data);
                }
            }

            @Override
            public void onFail(String errorCode, InivoiceBean orig) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getCheckInvoicedAmountFailed(errorCode, orig);
            }

            @Override
            public void onComplete() {

            }

        });
    }


}
