package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.view.BalanceView;

/**
 * Fetches the balance that can still be invoiced and checks a proposed invoice amount. Each
 * response becomes one success or one failure call on BalanceView.View. Both requests complete
 * asynchronously, so each handler first checks isViewAttached and drops the result if the view is
 * gone.
 */
public class BalancePresenter extends BasePresenter<BalanceView.View> {
    public void canInvoiceAmount() {
        InvoiceService.getInstance().canInvoiceAmount(TAG, new MKCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // A successful call with null data still counts as failure: the server's message
                // goes to getBalanceFailed.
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
                // Here the view receives the error code string through the same method that
                // otherwise receives a message.
                mView.getBalanceFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }

        });

    }


    public void checkInvoicedAmount(String balanceAmount, String totalAmount, String productType) {
        // Failures of this check go to getFailed rather than getBalanceFailed, so the two requests
        // reach different view methods.
        InvoiceService.getInstance().checkInvoicedAmount(TAG, balanceAmount, totalAmount, productType,new MKCallback<InivoiceBean>() {
            @Override
            public void onSuccess(InivoiceBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getAmountSuccess(data.getData());
                } else {
                    mView.getFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, InivoiceBean orig) {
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
