/*
 * Fetches the list of cancellation reasons and submits the reason a passenger chose for an order.
 * Each result goes to the attached TaxinICancelCauseView. The list comes from OrderService, while
 * the submission goes through TaxiCommonService.
 */
package com.quararix.mk.passenger.module.taxi.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.taxi.TaxiCommonService;
import com.quararix.mk.passenger.module.taxi.view.TaxinICancelCauseView;

public class TaxiCancelCausePresenter extends BasePresenter<TaxinICancelCauseView> {

    /**
     * 获取取消原因
     */
    public void cancelList() {
        // The whole CancelListBean is handed over without its data being checked, so the view has
        // to cope with an empty or data-less response.
        OrderService.getInstance().getCancelList(TAG, new MKCallback<CancelListBean>() {
            @Override
            public void onFail(String error, CancelListBean bean) {
                // A reply that arrives after the view has detached is dropped instead of being
                // shown.
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelListFailed(error);
            }

            @Override
            public void onSuccess(CancelListBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelListSuccess(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 提交原因
     */
    public void commitCause(String orderNo, String causeText){
        // causeText is sent as given, together with the order number. Nothing here rejects an
        // empty or null text, so the server's reply decides the outcome.
        TaxiCommonService.getInstance().commitCauseData(TAG, orderNo, causeText, new MKCallback<CommitSuccessBean>() {
            @Override
            public void onFail(String error, CommitSuccessBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.commitCauseFailed(error);
            }

            @Override
            public void onSuccess(CommitSuccessBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // The whole CommitSuccessBean is passed on as it is, so the view decides what
                // counts as a successful submission.
                mView.commitCauseSuccess(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
