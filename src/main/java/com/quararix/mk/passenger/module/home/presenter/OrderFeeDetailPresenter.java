/*
 * Loads the fee breakdown of one order by id and hands it to the attached
 * OrderFeeDetailActivityView. The two methods call different CommonService endpoints but share the
 * same handling. The bean goes to getOrderFeeDetailSuccess and the failure message alone to
 * getOrderFeeDetailFailed, and nothing is delivered once the view has detached.
 */
package com.quararix.mk.passenger.module.home.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean;
import com.quararix.mk.passenger.module.home.view.OrderFeeDetailActivityView;

public class OrderFeeDetailPresenter extends BasePresenter<OrderFeeDetailActivityView> {

    /**
     * Uses the CommonService call named getOrderFeeDetail_2_6_0. The view cannot tell which of the
     * two methods produced its result.
     */
    public void getOrderFeeDetail_2_6_0(String orderId){
        CommonService.getInstance().getOrderFeeDetail_2_6_0(TAG, orderId, new MKCallback<OrderFeeDetailBean>() {
            @Override
            public void onSuccess(OrderFeeDetailBean orderFeeDetailBean) {
                if (!isViewAttached()){
                    return;
                }
                mView.getOrderFeeDetailSuccess(orderFeeDetailBean);
            }

            @Override
            public void onFail(String msg, OrderFeeDetailBean orderFeeDetailBean) {
                if (!isViewAttached()){
                    return;
                }
                mView.getOrderFeeDetailFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same callbacks as above against CommonService.getOrderFeeDetail, and the caller
     * picks which request to use.
     */
    public void getOrderFeeDetail(String orderId){
        CommonService.getInstance().getOrderFeeDetail(TAG, orderId, new MKCallback<OrderFeeDetailBean>() {
            @Override
            public void onSuccess(OrderFeeDetailBean orderFeeDetailBean) {
                if (!isViewAttached()){
                    return;
                }
                mView.getOrderFeeDetailSuccess(orderFeeDetailBean);
            }

            @Override
            public void onFail(String msg, OrderFeeDetailBean orderFeeDetailBean) {
                if (!isViewAttached()){
                    return;
                }
                mView.getOrderFeeDetailFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
