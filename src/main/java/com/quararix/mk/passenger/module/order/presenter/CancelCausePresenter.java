/*
 * Loads the cancel reasons of a car order and saves the chosen ones, each through OrderService
 * tagged with this presenter's TAG. Both calls pass success or failure to the view only while a
 * view is attached, so a reply that arrives after the view has gone is dropped. onComplete does
 * nothing in either call.
 */
package com.quararix.mk.passenger.module.order.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;
import com.quararix.mk.passenger.module.order.view.ICancelCauseView;

/**
 * The cancel reasons of a car order: the list, grouped by who is liable, and saving the chosen.
 */
public class CancelCausePresenter extends BasePresenter<ICancelCauseView> {

    public void cancelList() {
        // The call takes no order argument, so the reason list fetched here is not tied to any one
        // order.
        OrderService.getInstance().getNewCancelList(TAG, new MKCallback<NewCancelListBean>() {
            @Override
            public void onSuccess(NewCancelListBean data) {
                if (isViewAttached()) {
                    mView.cancelListSuccess(data);
                }
            }

            @Override
            public void onFail(String msg, NewCancelListBean data) {
                if (isViewAttached()) {
                    mView.cancelListFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Saves the reasons (ids joined by commas) of the order.
     */
    public void commitCause(String cancelReasonIds, String orderNo) {
        // The ids string goes to the service exactly as given; this method neither splits nor
        // checks it, so an empty string is sent unchanged.
        OrderService.getInstance().commitCauseData(TAG, cancelReasonIds, orderNo, new MKCallback<CommitSuccessBean>() {
            @Override
            public void onSuccess(CommitSuccessBean data) {
                if (isViewAttached()) {
                    mView.commitCauseSuccess(data);
                }
            }

            @Override
            public void onFail(String msg, CommitSuccessBean data) {
                // Only the message reaches the view; the data handed to onFail is dropped.
                if (isViewAttached()) {
                    mView.commitCauseFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
