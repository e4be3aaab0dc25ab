/*
 * Asks OrderService for the fee of one cancelled order by its numeric id and hands the reply to
 * the attached view; with no view attached, the reply is dropped.
 */
package com.quararix.mk.passenger.module.order.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.order.bean.OrderPenaltyBean;
import com.quararix.mk.passenger.module.order.view.IOrderPenalyView;

/**
 * The fee of a cancelled car order.
 */
public class OrderPenalyPresenter extends BasePresenter<IOrderPenalyView> {

    public void cancleOrderPenalty(int orderId) {
        OrderService.getInstance().getOrderPenaltyInfo(TAG, orderId, new MKCallback<OrderPenaltyBean>() {
            @Override
            public void onSuccess(OrderPenaltyBean data) {
                if (isViewAttached()) {
                    mView.cancelOrderSuccess(data);
                }
            }

            @Override
            public void onFail(String msg, OrderPenaltyBean data) {
                // On failure the view gets only the message; any data passed along with it is
                // ignored.
                if (isViewAttached()) {
                    mView.cancelOrderFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
