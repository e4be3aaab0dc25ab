/*
 * Callbacks for cancelling an order. Success delivers an order penalty bean and failure delivers
 * an error message, while a separate success callback delivers a taxi penalty bean instead.
 */
package com.quararix.mk.passenger.module.order.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.order.bean.OrderPenaltyBean;
import com.quararix.mk.passenger.module.taxi.bean.TaxiPenaltyBean;

public interface IOrderPenalyView extends IBaseView {
    void cancelOrderSuccess(OrderPenaltyBean orderPenaltyPOJO);

    void cancelOrderFailed(String errorMsg);
    void TaxicancelOrderSuccess(TaxiPenaltyBean taxiPenaltyBean);

}
