/*
 * Callbacks that an order-tracking view implements so a presenter can push it the result of each
 * order request: status and details, cost breakdown, driver path points, cancellation checks and
 * payment options, pay info for two payment channels, settlement, evaluations, re-placing an order
 * and order settings. Each request has its own method, so one implementing view can tell the
 * responses apart even when several share a payload type. Several requests have only a success
 * method; where a failure method exists it carries either a message or the full response bean.
 */
package com.quararix.mk.passenger.module.taxi.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.taxi.bean.DriverPathPointBean;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderCostDetailBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderStatusBean;
import com.quararix.mk.passenger.module.taxi.bean.PayOrderSettleBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import java.util.List;

public interface TaxiorderIView extends IBaseView {


    //获取订单详情
    void getOrderDetailSuccess(OrderDetailedBean.DataBean data);

    /**
     * 获取订单详情返回
     */
    void getOrderInfoSuccess(OrderStatusBean.DataBean data);
    void getOrderInfoFailed(String message);

    /**
     * 消费花费
     * @param dataBean
     */
    void CostDetailSuccess(OrderCostDetailBean.DataBean dataBean);


    /**
     * 获取司机位置
     * @param dataBean
     */
    void getDriverPathPointSuccess(DriverPathPointBean dataBean);

    /**
     * 发起取消订单前判断
     * @param dataBean
     */
    void checkCancelSuccess(CheckCancelPOJO dataBean);

    /**
     * 发起取消订单
     * @param payWayList
     */
    void getCancePayWaySuccess(List<PayWayBean.DataBean> payWayList);

    void cancelOrderSuccess(CheckCanclePpayBean.CheckCanBean checkCanclePpayBean);
    void cancelOrderFailed(String message);

    /**
     * 微信获取订单信息
     * @param getOrdnerPayInfoBean
     */
    void getWXpaySuccess(PayWxBean.DataBean getOrdnerPayInfoBean);
    /**
     * Unlike most failure callbacks here, the two pay-info failures and the settlement failure
     * receive the whole response bean instead of a message string, so the view can read any field
     * of the failed reply.
     */
    void getWXDriverArrivedInfoFailed(PayWxBean getOrdnerPayInfoBean);

    /**
     * 支付宝获取订单信息
     * @param getOrdnerPayInfoBean
     */
    void getZFBpaySuccess(PayZfbBean.DataBean getOrdnerPayInfoBean);
    void getZFBDriverArrivedInfoFailed(PayZfbBean payZfbBean);

    /**
     * 费用结算
     * @param checkCanBean
     */
    void getorderSettleSuccess(PayOrderSettleBean.CheckCanBean checkCanBean);
    void getorderSettleFailed(PayOrderSettleBean payOrderSettleBean);

    /**
     * 获得评价列表
     * @param evaluateList
     */
    void evaluateListSuccess(List<EvaluateListBean.DataBean> evaluateList);

    /**
     * 评价司机
     */
    void evaluateDriverSuccess();

    /**
     * 行程取消获取订单详情
     * @param data
     */
    void getOrderDetailForCancelSuccess(OrderDetailedBean.DataBean data);

    /**
     * Takes the same payload type as getOrderDetailSuccess and getOrderDetailForCancelSuccess;
     * having three methods lets the implementer react differently depending on which request
     * produced the detail.
     */
    void getOrderDetailInfoSuccess(OrderDetailedBean.DataBean data);


    /**
     * 获得一键重发信息
     * @param data
     */
    void resetPlaceOrderSuccess(ResetPlaceOrderBean data);
    /**
     * Failure of the re-place request passes both a message and the response bean.
     */
    void resetPlaceOrderFailed(String message,ResetPlaceOrderBean data);


    /**
     * 获取订单设置信息
     * @param data
     */
    void getOrderSettingInfoSuccess(OrderSettingInfoBean data);

    /**
     * 获取评价列表
     * @param take_price_list
     */
    void getOrderAppraisalListSuccess(List<EvaluateListBean.DataBean> take_price_list);
    void getOrderAppraisalListFailed(String message);


}
