/*
 * Callbacks through which order-screen results reach the view. Successes receive a bean, a bean's
 * inner data, a status number or nothing. Failures always receive an error message first, and a
 * few also receive the response bean. They cover listing payment ways, cancel checks and
 * cancelling, reset-place-order, three payment channels, live cost, track points, driver arrival
 * and set-out, finished and self-settle order details, health punch and driver rating. The
 * interface fixes no order between calls, so an implementer must handle any of them at any time.
 */
package com.quararix.mk.passenger.module.order.view;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.DriverPathPointPOJO;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.bean.OrderDetailBean;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBeanNew;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.PointDetailBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.SelfSettleOrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import java.util.List;

/**
 * Success and failure methods are not strictly paired. Order detail, driver set-out and the two
 * pay checks have only a success method. The payment-way list reports failure through
 * getRechargeWayFailed.
 */
public interface IOrderView extends IBaseView {

    /**
     * 获取支付方式列表
     */
    void getPayWaySuccess(List<PayWayBean.DataBean> payWayListBeanList);
    /**
     * 获取充值方式失败
     */
    void getRechargeWayFailed(String errorMsg);
    /**
     * 取消订单详情
     */
    void getOrderDetailSuccess(OrderDetailBean orderDetailBean);
    /**
     * 补差价数据
     */
    void getOrderInfoSuccess(OrderInfoBeanNew.DataBean dataBean);
    /**
     * 补差价数据
     */
    void getOrderInfoFailed(String errorMsg);
    /**
     * 先锋行程详情数据
     */
    void getOnTripOrderDetailSuccess(TripOrderDetailBean tripOrderDetailBean);
    /**
     * 先锋行程详情数据
     */
    void getOnTripOrderDetailFailed(String errorMsg);
    /**
     *  取消订单
     */
    void cancelOrderCancelSuccess(CheckCancelPOJO checkCancelPOJO);
    /**
     *  检查取消订单数据
     */
     void checkCancelNewSuccess(CheckCancelPOJO checkCancelPOJO);

     /**
      * Delivers the whole response bean of the reset-place-order request, not just its inner data
      * as several other success methods here do.
      */
     void resetPlaceOrderSuccess(ResetPlaceOrderBean resetPlaceOrderSuc);
     /**
      * Failure passes the error message together with the response bean, so the view can read
      * fields of the failed response as well as show the message.
      */
     void resetPlaceOrderFailed(String errorMsg,ResetPlaceOrderBean resetPlaceOrderBean);
    /**
     *  检查取消订单数据
     */
    void checkCancelNewFailed(String errorMsg);
    /**
     *  取消订单失败
     */
    void cancelOrderCancelFailed(String errorMsg);

    /**
     *  检查支付情况
     */
    void getOrderInfoCanSuccess(CheckCanclePpayBean checkCanclePpayBean);
    /**
     *  查询支付情况
     */
    void getOrderInfoPaySuccess(int payStatus);

    /**
     * 微信支付
     */
    void getWXpaySuccess(PayWxBean.DataBean dataBean);
    /**
     * 微信支付
     */
    void getWXpaycanceSuccess(PayWxBean.DataBean dataBean);
    /**
     * 微信支付失败
     */
    void getWXpayFailed(String errorMsg, PayWxBean payWxBean);
    /**
     * 支付宝支付
     */
    void getZFBpaySuccess(PayZfbBean.DataBean dataBean);
    /**
     * 支付宝支付
     */
    void getZFBpaycanceSuccess(PayZfbBean.DataBean dataBean);
    /**
     * 支付宝支付失败
     */
    void getZFBpayFailed(String errorMsg, PayZfbBean payZfbBean);

    /**
     * Success of the Yue channel receives only the inner data of PayYueBean, the same shape as the
     * WX and ZFB success methods above.
     */
    void getYuepaySuccess(PayYueBean.DataBean dataBean);

    /**
     * Failure of the Yue channel carries the full PayYueBean as well as the message, like
     * getWXpayFailed and getZFBpayFailed. Only these three and resetPlaceOrderFailed pass a bean
     * on failure.
     */
    void getYuepayFailed(String errorMsg, PayYueBean payYueBean);


    /**
     * 实时查询费用
     */
    void getRealTimeCostSuccess(OrderInfoBean orderInfoBean);
    /**
     * 实时查询费用
     */
    void getRealTimeCostFailed(String errorMsg);
    /**
     * 查询行程轨迹点
     */
    void getOrderPointDetailSuccess(PointDetailBean pointListBean);
    /**
     * 查询行程轨迹点
     */
    void getOrderPointDetailFailed(String errorMsg);
    /**
     * 司机先到失败
     */
    void getDriverArrivedInfoFailed(String errorMsg);
    /**
     * 司机先到
     */
    void getDriverArrivedInfoSuccess(UnfinishedOrderBean.DataBean dataBean);
    /**
     * 司机开始出发
     */
    void getDriverSetOutSuccess(UnfinishedOrderBean.DataBean dataBean);
    /**
     * 查询已完成订单详情
     */
    void getFinishedOrderDetailSuccess(FinishedOrderDetail.DataBean dataBean);
    /**
     * 查询已完成订单详情
     */
    void getFinishedOrderDetailFailed(String errorMsg);

    /**
     * 司机实时打卡点
     */
    void getDriverPathPointSuccess(DriverPathPointPOJO driverPathPointPOJO);
    /**
     * 司机实时打卡点
     */
    void getDriverPathPointFailed(String msg);
    /**
     * 健康打卡
     */
    void healthPunchSuccess(BasePOJO basePOJO);
    /**
     * 健康打卡
     */
    void healthPunchFailed(String msg);
    /**
     * 司车评级
     */
    void getEvaluateListMyCarBeanSuccess(EvaluateListMyCarBean evaluateListBeanPOJO);
    /**
     * 司车评级
     */
    void getEvaluateListMyCarBeanFailed(String errorMsg);
    /**
     * 司车评级
     */
    void evaluateDriverSuccess();
    /**
     * 司车评级
     */
    void evaluateDriverFailed(String errorMsg);

    /**
     * 包车单查询订单详情
     */
    void getSelfSettleOrderInfoSuccess(SelfSettleOrderInfoBean.DataBean dataBean);
    /**
     * 包车单查询订单详情
     */
    void getSelfSettleOrderInfoFailed(String errorMsg);
}
