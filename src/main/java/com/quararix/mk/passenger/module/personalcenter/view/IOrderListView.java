package com.quararix.mk.passenger.module.personalcenter.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.personalcenter.bean.OrderListPOJO;

/**
 * 用户中心，更多里面的所有订单view层
 */
public interface IOrderListView extends IBaseView {
    /**
     * 获取全部结束订单成功
     *
     * @param data
     */
    void getAllFinishOrderSuccess(OrderListPOJO.DataBean data);

    /**
     * 获取全部结束订单失败
     *
     * @param msg
     */
    void getAllFinishOrderFailed(String msg);

    /**
     * 获取未结束订单成功
     *
     * @param data
     */
    void getNoFinishOrderSuccess(OrderListPOJO.DataBean data);

    /**
     * 获取未结束订单失败
     *
     * @param msg
     */
    void getNoFinishOrderFailed(String msg);
}
