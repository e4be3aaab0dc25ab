package com.quararix.mk.passenger.module.home.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean;

/**
 * The fee detail of a finished car order, loaded or not.
 */
public interface OrderFeeDetailActivityView extends IBaseView {
    void getOrderFeeDetailSuccess(OrderFeeDetailBean bean);

    /**
     * The fee detail could not be loaded; msg gives the reason.
     */
    void getOrderFeeDetailFailed(String msg);
}
