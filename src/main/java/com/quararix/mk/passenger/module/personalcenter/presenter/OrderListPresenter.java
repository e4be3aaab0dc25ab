/*
 * Fetches the passenger's finished orders one page at a time, and the unfinished orders in a
 * single request, then hands each result to the attached IOrderListView. Every network callback
 * first checks isViewAttached, so a response that arrives after the view is detached is dropped. A
 * success whose data is null is reported to the view as a failure, carrying the server message.
 */
package com.quararix.mk.passenger.module.personalcenter.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.personalcenter.bean.OrderListPOJO;
import com.quararix.mk.passenger.module.personalcenter.view.IOrderListView;

public class OrderListPresenter extends BasePresenter<IOrderListView> {

    /**
     * The page size is fixed at 10, and page numbering is left to the caller: NewOrderListActivity
     * starts at 1.
     */
    public void getAllFinishOrderList(int page) {
        OrderService.getInstance().getAllFinishOrderList(TAG, page, 10, new MKCallback<OrderListPOJO>() {
            @Override
            public void onSuccess(OrderListPOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                // A reply that counts as a success but carries no data is routed to the failure
                // callback with the message the server sent.
                if (pojo.getData() != null)
                    mView.getAllFinishOrderSuccess(pojo.getData());
                else {
                    mView.getAllFinishOrderFailed(pojo.getMessage());
                }

            }

            @Override
            public void onFail(String message, OrderListPOJO orderListPOJO) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAllFinishOrderFailed(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * There is no page argument, so the whole unfinished list comes back in one reply.
     */
    public void getNoFinishOrderList() {
        OrderService.getInstance().getNoFinishOrderList(TAG, new MKCallback<OrderListPOJO>() {
            @Override
            public void onSuccess(OrderListPOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                if (pojo.getData() != null)
                    mView.getNoFinishOrderSuccess(pojo.getData());
                else {
                    mView.getNoFinishOrderFailed(pojo.getMessage());
                }
            }

            @Override
            public void onFail(String message, OrderListPOJO orderListPOJO) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getNoFinishOrderFailed(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
