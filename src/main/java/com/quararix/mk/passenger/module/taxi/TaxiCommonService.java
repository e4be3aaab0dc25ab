/*
 * Gives the taxi screens one shared entry point for passenger taxi requests. Each method passes
 * its arguments unchanged to a service obtained from MKClient and enqueues the resulting call with
 * the caller's Retrofit Callback. The class keeps no state of its own, and getInstance returns the
 * one instance held by a nested holder class. The four pay methods go through getTaxipayService
 * and every other method goes through getTaxiDownloadService. Because enqueue is asynchronous,
 * each method returns at once, and success or failure reaches the caller only through the callback
 * it passed.
 */
package com.quararix.mk.passenger.module.taxi;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.taxi.bean.DriverPathPointBean;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderCostDetailBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderStatusBean;
import com.quararix.mk.passenger.module.taxi.bean.PayOrderSettleBean;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;
import com.quararix.mk.passenger.module.taxi.bean.ReselectOrderCouponBean;
import com.quararix.mk.passenger.module.taxi.bean.TaxiPenaltyBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import java.util.Map;

import retrofit2.Callback;

public class TaxiCommonService {
    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, so the instance
     * is built lazily and exactly once, even if several threads call getInstance together.
     */
    private static class SingletonInstance {
        private static final TaxiCommonService INSTANCE = new TaxiCommonService();
    }

    /**
     * Private, so getInstance is the only way to get an object and all callers share one instance.
     */
    private TaxiCommonService() {
        super();
    }

    public static TaxiCommonService getInstance() {
        return TaxiCommonService.SingletonInstance.INSTANCE;
    }

    public void createTaxiOrder(String userId, Map<String, Object> params, Callback<OrderBeean> callback) {
        // The params map is forwarded as given; nothing here checks it, adds keys or fills
        // defaults, so its contents must already match what the service call expects.
        MKClient.getTaxiDownloadService().createTaxiOrder(userId, params).enqueue(callback);
    }

    public void getRedPacket(String orderNo, String userId, Callback<RedEnvelopBean> callback) {
        // The argument order here is orderNo and then userId, the reverse of most methods in this
        // class, so swapped Strings would still compile but would send the wrong values.
        MKClient.getTaxiDownloadService().redPacket(orderNo, userId).enqueue(callback);
    }

    public void getAppraisalList(String userId, Callback<EvaluateListBean> callback) {
        MKClient.getTaxiDownloadService().getAppraisalList(userId).enqueue(callback);
    }

    public void evaluateDriver(String jsonObject, String orderNo, String userId, Callback<BasePOJO> callback) {
        // jsonObject is a String the caller has already built; it is passed through as text and
        // not parsed or checked here.
        MKClient.getTaxiDownloadService().evaluateDriver(jsonObject, orderNo, userId).enqueue(callback);
    }

    /**
     * 获取行程费用详情页面的费用信息
     *
     * @param userId
     * @param callback
     */
    public void orderCostDetail(String userId, String orderId, Callback<OrderCostDetailBean> callback) {
        // orderId is not in the doc comment above; it is forwarded second, after userId.
        MKClient.getTaxiDownloadService().orderCostDetail(userId, orderId).enqueue(callback);
    }

    /**
     * 获取订单状态
     *
     * @param userId
     * @param callback
     */
    public void getorderStatus(String userId, String orderId, Callback<OrderStatusBean> callback) {
        // Each call starts a new request, so polling order status means calling this repeatedly,
        // with one callback per call.
        MKClient.getTaxiDownloadService().orderStatus(userId, orderId).enqueue(callback);
    }

    /**
     * 获取订单详情
     *
     * @param userId
     * @param orderId
     * @param callback
     */
    public void getOrderDetail(String userId, String orderId, Callback<OrderDetailedBean> callback) {
        // getOrderDetail, getOrderDetailInfo and getTaxiOrderDetailForCancel each call a different
        // service method, but all three answer with OrderDetailedBean, so callers read every
        // response through the same bean.
        MKClient.getTaxiDownloadService().OrderDetail(userId, orderId).enqueue(callback);
    }

    public void getOrderPenaltyInfo(String userId, String orderId, Callback<TaxiPenaltyBean> callback) {
        // The argument order is userId and then orderId, matching getOrderDetail.
        MKClient.getTaxiDownloadService().getOrderPenaltyInfo(userId, orderId).enqueue(callback);
    }

    /**
     * 获取出租车订单详情
     *
     * @param userId
     * @param orderId
     * @param callback
     */
    public void getOrderDetailInfo(String userId, String orderId, Callback<OrderDetailedBean> callback) {
        MKClient.getTaxiDownloadService().OrderDetailInfo(userId, orderId).enqueue(callback);
    }

    /**
     * 获取取消订单详情信息
     */
    public void getTaxiOrderDetailForCancel(String orderId, String userId, String orderStatus, Callback<OrderDetailedBean> callback) {
        // orderId comes first here, and orderStatus is forwarded as a String with no check of its
        // value.
        MKClient.getTaxiDownloadService().OrderDetailForCancel(orderId, userId, orderStatus).enqueue(callback);
    }

    /**
     * 获取司机行车路径点
     *
     * @param orderId  订单id
     * @param userId   乘客id
     * @param callback
     */
    public void getDriverPathPoint(String orderId, String userId, Callback<DriverPathPointBean> callback) {
        // As in getRedPacket, orderId comes before userId.
        MKClient.getTaxiDownloadService().getDriverPathPoint(orderId, userId).enqueue(callback);
    }

    /**
     * 获取出租车价格计费信息
     *
     * @param token    用户token
     * @param orderId  订单id
     * @param callback
     */
    public void orderSettingInfo(String token, String orderId, Callback<OrderSettingInfoBean> callback) {
        // The first argument is a token rather than a userId, passed in the same first position.
        MKClient.getTaxiDownloadService().orderSettingInfo(token, orderId).enqueue(callback);
    }

    public void checkCancel(String auth, String orderId, Callback<CheckCancelPOJO> callback) {
        // From here on the first argument is an auth value, not a userId.
        MKClient.getTaxiDownloadService().checkCancel(auth, orderId).enqueue(callback);
    }

    public void cancleOrder(String auth, String orderId, Callback<CheckCanclePpayBean> callback) {
        // The result type, CheckCanclePpayBean, differs from checkCancel's CheckCancelPOJO, so the
        // two calls need different callback types.
        MKClient.getTaxiDownloadService().cancleOrder(auth, orderId).enqueue(callback);
    }

    public void resetPlaceOrder(String auth, String amount, int orderId, Callback<ResetPlaceOrderBean> callback) {
        // orderId is an int here, unlike the String order ids elsewhere in this class, so a caller
        // holding a String id must convert it first. amount stays a String.
        MKClient.getTaxiDownloadService().resetPlaceOrder(auth, amount, orderId).enqueue(callback);
    }

    public void commitCauseData(String auth, String orderId, String param, Callback<CommitSuccessBean> callback) {
        // param is forwarded as a single String and is not assembled here.
        MKClient.getTaxiDownloadService().commitCauseData(auth, orderId, param).enqueue(callback);
    }

    /**
     * 订单结算
     *
     * @param auth           密钥
     * @param orderId        订单ID
     * @param couponId       优惠卷ID
     * @param rebenvelopesId 红包ID
     * @param payType        支付方式
     * @param cancelDesc     代付原因
     * @param callback
     */
    public void orderSettle(String auth, String orderId, String couponId, String rebenvelopesId, String payType, String cancelDesc, Callback<PayOrderSettleBean> callback) {
        // All six values are forwarded as given. There is no check on this side that the coupon or
        // red envelope ids are present or valid.
        MKClient.getTaxiDownloadService().orderSettle(auth, orderId, couponId, rebenvelopesId, payType, cancelDesc).enqueue(callback);
    }

    /**
     * 获取订单可用优惠券
     *
     * @param auth     密钥
     * @param orderId  订单ID
     * @param callback
     */
    public void getOrderCoupons(String auth, String orderId, Callback<GetOrderCouponsBean> callback) {
        MKClient.getTaxiDownloadService().getOrderCoupons(auth, orderId).enqueue(callback);
    }

    /**
     * 修改订单优惠券
     *
     * @param auth     密钥
     * @param orderId  订单ID
     * @param couponId 优惠卷ID
     * @param callback
     */
    public void reselectOrderCoupon(String auth, String orderId, String couponId, Callback<ReselectOrderCouponBean> callback) {
        // couponId is sent as a String; the reply arrives as ReselectOrderCouponBean and not as a
        // full order detail.
        MKClient.getTaxiDownloadService().reselectOrderCoupon(auth, orderId, couponId).enqueue(callback);
    }


    //单独的支付
    public void paywxorder(String auth, String orderId, Callback<PayWxBean> callback) {
        // Uses getTaxipayService, a different service accessor from the non-pay methods in this
        // class.
        MKClient.getTaxipayService().paywxorder(auth, orderId).enqueue(callback);
    }

    public void payzfborder(String auth, String orderId, Callback<PayZfbBean> callback) {
        // Same arguments as paywxorder, but it answers with PayZfbBean.
        MKClient.getTaxipayService().payzfborder(auth, orderId).enqueue(callback);
    }

    //欠款支付
    public void paywxPenaltyorder(String auth, String orderId, Callback<PayWxBean> callback) {
        // Takes the same arguments as paywxorder but calls paywxorderPenalty; both answer with
        // PayWxBean.
        MKClient.getTaxipayService().paywxorderPenalty(auth, orderId).enqueue(callback);
    }

    public void payzfbPenaltyorder(String auth, String orderId, Callback<PayZfbBean> callback) {
        // Calls payzfborderPenalty and answers with PayZfbBean, like payzfborder.
        MKClient.getTaxipayService().payzfborderPenalty(auth, orderId).enqueue(callback);
    }


    //获取订单评价内容
    public void getOrderAppraisalList(String auth,String orderId,Callback<EvaluateListBean> callback){
        // Unlike getAppraisalList, which takes only a userId, this sends an auth value and an
        // orderId; both answer with EvaluateListBean.
        MKClient.getTaxiDownloadService().getOrderAppraisalList(auth,orderId).enqueue(callback);
    }
}
