/*
 * Callbacks for order creation and for a red-packet lookup; a created order reports only its order
 * number, while a failed one passes a message together with an order bean.
 */
package com.quararix.mk.passenger.module.taxi.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;

public interface TaxiIConfirmCall extends IBaseView {
    void createOrderSuccess(String orderNo);
    void createOrderFailed(String message, OrderBeean orderBeean);

    void RedPacketSuccess(RedEnvelopBean.DataBean redEnvelopBean);

    void RedPacketFailed(String message);
}
