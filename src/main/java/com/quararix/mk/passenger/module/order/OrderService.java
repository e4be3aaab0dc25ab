/*
 * Order-related network requests behind a single shared instance. Every method other than
 * getInstance gets a Retrofit call from one of three MKClient services (getTaxiDownloadService,
 * getDownloadService or getpayService), passes its arguments through unchanged, and enqueues the
 * call with the caller's Callback. Each method therefore returns at once and the response or
 * failure arrives later on that callback. The class holds no state, so calls can be made in any
 * order. The MKClient service used differs from method to method, so switching a method to another
 * service changes which request it issues.
 */
package com.quararix.mk.passenger.module.order;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.DriverPathPointPOJO;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;
import com.quararix.mk.passenger.module.order.bean.OrderDetailPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBeanNew;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPoll;
import com.quararix.mk.passenger.module.order.bean.OrderNoRequestBody;
import com.quararix.mk.passenger.module.order.bean.OrderPenaltyBean;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.PointDetailBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.SelfSettleOrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.personalcenter.bean.OrderListPOJO;
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.bean.ReselectOrderCouponBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import java.util.Map;

import retrofit2.Callback;

/**
 * <br>describe:订单有关服务
 */

public class OrderService {

    /**
     * Private, so getInstance is the only way to get the object.
     */
    private OrderService() {
    }

    /**
     * Holder-class idiom: the JVM creates INSTANCE when SingletonInstance is first initialized, on
     * the first getInstance call, and class initialization makes that creation happen only once
     * even across threads.
     */
    public static OrderService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        private static final OrderService INSTANCE = new OrderService();
    }

    /**
     * The map is handed over as it is for the createOrderOrg request; this class neither reads nor
     * checks its keys.
     */
    public void createOrder(String token, Map<String, Object> map, Callback<OrderBeean> callback) {
        MKClient.getTaxiDownloadService().createOrderOrg(token, map).enqueue(callback);
    }

    /**
     * All filter and paging values are strings and are passed through without parsing, so callers
     * must format pageNo and pageSize themselves.
     */
    public void getOrderInfo(String token, String orderNo, String orderState, String pageNo, String pageSize, Callback<OrderInfoBeanNew> callback) {
        MKClient.getTaxiDownloadService().getOrderInfo(token, orderNo, orderState, pageNo, pageSize).enqueue(callback);
    }


    /**
     * Unlike most trip-detail calls here, this one goes through getDownloadService.
     */
    public void getRealTimeCost(String token, String orderNo, Callback<OrderInfoPOJO> callback) {
        MKClient.getDownloadService()
                .getRealTimeCost(token, orderNo)
                .enqueue(callback);
    }

    /**
     * 获取订单详情
     */
    public void getFinishedOrderDetail(String token, String orderNo, int type,Callback<FinishedOrderDetail> callback) {
        // type is forwarded unchanged as the third request argument.
        MKClient.getTaxiDownloadService()
                .getFinishedOrderDetail(token, orderNo, type)
                .enqueue(callback);
    }

    /**
     * 获取行程中订单详情
     */
    public void getOnTripOrderDetail(String token, String orderNo, Callback<TripOrderDetailBean> callback) {
        MKClient.getTaxiDownloadService()
                .getOnTripOrderDetail(token, orderNo)
                .enqueue(callback);
    }

    /**
     * 获取评价项
     */
    public void getEvaluateItemBeans(String token, Callback<EvaluateListMyCarBean> callback) {
        // The method name does not match the endpoint it calls, getAllValidCarDimAppraisal, so
        // look for that name on the service.
        MKClient.getTaxiDownloadService().getAllValidCarDimAppraisal(token).enqueue(callback);
    }

    /**
     * 对某个订单进行健康打卡
     */
    public void healthPunch(String token, String orderNo, Callback<BasePOJO> callback) {
        // This is the only method that wraps its argument in a request body object; orderNo is the
        // only field it sets.
        OrderNoRequestBody body = new OrderNoRequestBody();
        body.orderNo = orderNo;
        MKClient.getDownloadService()
                .healthPunch(token, body)
                .enqueue(callback);
    }

    public void getOrderPointDetail(String token, String orderNo, Callback<PointDetailBean> callback) {
        MKClient.getTaxiDownloadService().getOrderPointDetail(token, orderNo).enqueue(callback);
    }

    public void getSelfSettleOrderInfo(String token, String orderNo, Callback<SelfSettleOrderInfoBean> callback) {
        MKClient.getDownloadService().getSelfSettleOrderInfo(token, orderNo).enqueue(callback);
    }
    /**
     * Takes an int id, not an order-number string, and calls getOrderInfocance.
     */
    public void getOrderInfocan(String token, int id, Callback<CheckCanclePpayBean> callback) {
        MKClient.getDownloadService().getOrderInfocance(token, id).enqueue(callback);
    }
    /**
     * Same id-based lookup as above, but its result is parsed as OrderInfoPoll.
     */
    public void getOrderInfopay(String token, int id, Callback<OrderInfoPoll> callback) {
        MKClient.getDownloadService().getOrderInfopay(token, id).enqueue(callback);
    }


    /**
     * 描述：网约车中取消派单-异步选单
     */
    public void asynSelectCar(String token, String orderNo, Callback<BasePOJO> callback) {
        // Uses the taxi service, and the order number is passed as a string.
        MKClient.getTaxiDownloadService().asynSelectCar(token, orderNo).enqueue(callback);
    }

    /**
     * 描述：获取订单详情
     */
    public void getOrderDetail(String token, int orderId, int flag, Callback<OrderDetailPOJO> callback) {
        // Keyed by an int orderId plus a flag, both forwarded unchanged.
        MKClient.getDownloadService().getOrderDetail(token, orderId, flag).enqueue(callback);
    }

    /**
     * Sends both the order number and a cancel record id, which the caller must already have.
     */
    public void cancleOrderNew(String token, String orderNo, String cancel_record_id, Callback<CheckCancelPOJO> callback) {
        MKClient.getTaxiDownloadService().cancleOrderNew(token, orderNo, cancel_record_id).enqueue(callback);
    }

    /**
     * Same result type as cancleOrderNew but takes no cancel record id.
     */
    public void cancelOrderCancel(String token, String orderNo, Callback<CheckCancelPOJO> callback) {
        MKClient.getTaxiDownloadService().cancelOrderCancel(token, orderNo).enqueue(callback);
    }

    /**
     * <br>describe:订单罚金信息
     */
    public void getOrderPenaltyInfo(String token, int orderId, Callback<OrderPenaltyBean> callback) {
        // Keyed by an int orderId, unlike the string orderNo used by the cancel calls.
        MKClient.getDownloadService().getOrderPenaltyInfo(token, orderId).enqueue(callback);

    }

    /**
     * Two cancel-list requests exist: this one on the taxi service returning NewCancelListBean,
     * and getCancelList below on the download service returning CancelListBean.
     */
    public void getNewCancelList(String token, Callback<NewCancelListBean> callback) {
        MKClient.getTaxiDownloadService().getNewCancelList(token).enqueue(callback);

    }


    public void getCancelList(String token, Callback<CancelListBean> callback) {
        MKClient.getDownloadService().getCancelList(token).enqueue(callback);

    }

    /**
     * The cancel reason is a single string, sent with the order number.
     */
    public void commitCauseData(String token, String orderNo, String cancel_reason, Callback<CommitSuccessBean> callback) {
        MKClient.getTaxiDownloadService().commitCauseData(token, orderNo, cancel_reason).enqueue(callback);

    }

    /**
     * 描述：评价司机方法<br>
     */
    public void evaluateDriver(String token, int orderId, String pointIds, Callback<BasePOJO> callback) {
        // pointIds is one string, so the caller builds any list of ids into that form before
        // calling.
        MKClient.getDownloadService().evaluateDriver(token, orderId, pointIds).enqueue(callback);
    }
//我的订单


    public void getAllFinishOrderList(String token, int cpage, int type, Callback<OrderListPOJO> callback) {
        // cpage and type are forwarded as ints for paging and filtering finished orders.
        MKClient.getTaxiDownloadService().getAllFinishOrderList(token, cpage, type).enqueue(callback);
    }

    /**
     * Takes no paging arguments, unlike the finished-order list.
     */
    public void getNoFinishOrderList(String token, Callback<OrderListPOJO> callback) {
        MKClient.getTaxiDownloadService().getNoFinishOrderList(token).enqueue(callback);
    }

    //司机到达了
    public void getDriverArrivedInfo(String token, int orderid, Callback<UnfinishedOrderBean> callback) {
        // Calls getDriverArrived, and the order is given as an int id.
        MKClient.getTaxiDownloadService().getDriverArrived(token, orderid).enqueue(callback);
    }

    //司机出发
    public void getDriverSetOut(String token, int orderid, Callback<UnfinishedOrderBean> callback) {
        // Goes through getDownloadService, while the arrived call above uses the taxi service.
        MKClient.getDownloadService().getDriverSetOut(token, orderid).enqueue(callback);
    }

    //余额支付
    public void payyue(String token, String orderNo, Callback<PayYueBean> callback) {
        // Takes an orderNo string, while paywxorder and payzfborder below take an int orderId.
        MKClient.getDownloadService().payyue(token, orderNo).enqueue(callback);
    }

    //    微信支付
    public void paywxorder(String token, int orderId, Callback<PayWxBean> callback) {
        // The two payment calls below go through getpayService.
        MKClient.getpayService().paywxorder(token, orderId).enqueue(callback);
    }

    //    支付宝支付
    public void payzfborder(String token, int orderId, Callback<PayZfbBean> callback) {
        MKClient.getpayService().payzfborder(token, orderId).enqueue(callback);
    }

    //    微信支付
    public void paywxordercance(String token, String orderId, Callback<PayWxBean> callback) {
        // Takes orderId as a String and calls paywxordercan, a separate endpoint from paywxorder.
        MKClient.getpayService().paywxordercan(token, orderId).enqueue(callback);
    }

    //    支付宝支付
    public void payzfbordercance(String token, String orderId, Callback<PayZfbBean> callback) {
        // Takes orderId as a String and calls payzfbordercan.
        MKClient.getpayService().payzfbordercan(token, orderId).enqueue(callback);
    }

    //获取支付渠道
    public void userPayChannels(String token, Callback<PayWayBean> callback) {
        MKClient.getDownloadService().userPayChannels(token).enqueue(callback);
    }

    /**
     * 描述：获取司机经纬度信息
     */
    public void getDriverPathPoint(String token, int orderId, Callback<DriverPathPointPOJO> callback) {
        // Keyed by an int orderId.
        MKClient.getDownloadService().getDriverPathPoint(token, orderId).enqueue(callback);
    }

    /**
     * 重新下单
     */
    public void resetPlaceOrderZC(String token, String OrderNo, int orderNov2,Callback<ResetPlaceOrderBean> callback) {
        // Sends a string order number and an int orderNov2 together, in that order.
        MKClient.getTaxiDownloadService().resetPlaceOrderZC(token, OrderNo, orderNov2).enqueue(callback);
    }
    /**
     * Calls the getOrderCoupons_zc endpoint on the taxi service.
     */
    public void getOrderCoupons(String token,String orderno, Callback<GetOrderCouponsBean> callback) {
        MKClient.getTaxiDownloadService().getOrderCoupons_zc(token, orderno).enqueue(callback);
    }
    /**
     * The coupon id comes before the order number, both as strings, matching the order
     * reselectOrderCoupon_zc takes them.
     */
    public void reselectOrderCoupon(String token,String coupon_id,String order_no, Callback<ReselectOrderCouponBean> callback) {
        MKClient.getTaxiDownloadService().reselectOrderCoupon_zc(token, coupon_id, order_no).enqueue(callback);
    }
}
