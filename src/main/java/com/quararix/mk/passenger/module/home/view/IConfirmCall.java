package com.quararix.mk.passenger.module.home.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.EstimateCostNewPOJO;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderCauseListPOJO;

/**
 * The confirm step of a car or airport booking: its estimate, the reasons of a company trip, the
 * order placed and the dispatch of a car to it.
 */
public interface IConfirmCall extends IBaseView {

    void estimateCostSuccess(EstimateCostNewPOJO pojo);

    /** Also told when the estimate or the reasons came back without data. */
    void estimateBillFailed(String msg);

    void getOrderCauseListSuccess(OrderCauseListPOJO pojo);

    /**
     * Receives the failed reply along with its message.
     */
    void getOrderCauseListFailed(String msg, OrderCauseListPOJO pojo);

    void createOrderSuccess(OrderBeean beean);

    /**
     * Receives the failed reply along with its message.
     */
    void createOrderFailed(String msg, OrderBeean beean);

    void asynSelectCarSuccess();

    /**
     * Dispatching a car failed; msg gives the reason.
     */
    void asynSelectCarFailed(String msg);
}
