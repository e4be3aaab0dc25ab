/*
 * Turns order-screen actions into OrderService requests and hands each response back to an
 * IOrderView. Each public method calls one OrderService method with the presenter's TAG, the
 * caller's arguments and an anonymous callback, then returns at once; the result arrives later in
 * that callback. Each callback first asks isViewAttached() and drops the result if the view is
 * gone, so a screen that detached mid-request gets no call. Success and failure map to paired view
 * methods, sometimes with extra null checks on the payload, and the presenter keeps no state of
 * its own between calls.
 */
package com.quararix.mk.passenger.module.order.presenter;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.DriverPathPointPOJO;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.bean.OrderDetailPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBeanNew;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPoll;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.PointDetailBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.SelfSettleOrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.order.view.IOrderView;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView, TAG and isViewAttached() come from BasePresenter, and in this class the view is reached
 * through mView only inside callbacks, never while a request is being started.
 */
public class OrderPresenter extends BasePresenter<IOrderView> {
    public void getSelfSettleOrderInfo(String orderId) {
        // onComplete is left empty here, as in every MKCallback in this class, so all view updates
        // happen in onSuccess or onFail.
        OrderService.getInstance().getSelfSettleOrderInfo(TAG, orderId, new MKCallback<SelfSettleOrderInfoBean>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(SelfSettleOrderInfoBean data) {
                // The response can arrive after the screen has detached, so this is checked before
                // mView is touched; the same guard opens every callback below.
                if (!isViewAttached()) {
                    return;
                }
                // Only the inner payload from getData() reaches the view, and there is no null
                // branch, so an empty payload is passed on as it is.
                mView.getSelfSettleOrderInfoSuccess(data.getData());
            }

            @Override
            public void onFail(String message, SelfSettleOrderInfoBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getSelfSettleOrderInfoFailed(message);
            }
        });
    }

    public void getRealTimeCost(String orderId) {
        OrderService.getInstance().getRealTimeCost(TAG, orderId, new MKCallback<OrderInfoPOJO>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(OrderInfoPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                // A success response with no payload becomes a failure with an empty message, so
                // the view sees getRealTimeCostFailed("") rather than a null cost.
                if (data.getData() != null) {
                    mView.getRealTimeCostSuccess(data.getData());
                } else {
                    mView.getRealTimeCostFailed("");
                }
            }

            @Override
            public void onFail(String message, OrderInfoPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getRealTimeCostFailed(message);
            }
        });
    }

    public void getDriverPathPoint(int orderId) {
        OrderService.getInstance().getDriverPathPoint(TAG, orderId, new MKCallback<DriverPathPointPOJO>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(DriverPathPointPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike most methods here, the whole response wrapper is passed rather than
                // getData(), which leaves the view to unpack it.
                mView.getDriverPathPointSuccess(data);
            }

            @Override
            public void onFail(String message, DriverPathPointPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverPathPointFailed(message);
            }
        });
    }

    /**
     * 取消订单查询接口
     *
     * @param orderId
     */
    public void getOrderInfoCANCE(int orderId) {
        // A missing payload and a transport failure both end in getOrderInfoFailed, the first with
        // an empty message, while success passes the full CheckCanclePpayBean.
        OrderService.getInstance().getOrderInfocan(TAG, orderId, new MKCallback<CheckCanclePpayBean>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(CheckCanclePpayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getOrderInfoCanSuccess(data);
                } else {
                    mView.getOrderInfoFailed("");
                }
            }

            @Override
            public void onFail(String message, CheckCanclePpayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(message);
            }

        });
    }

    /**
     * 支付，订单查询接口
     *
     * @param orderId
     */
    public void getOrderInfoPay(int orderId) {
        // When polling during payment, only the order status is forwarded to the view, not the
        // order itself.
        OrderService.getInstance().getOrderInfopay(TAG, orderId, new MKCallback<OrderInfoPoll>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(OrderInfoPoll data) {
                if (!isViewAttached()) {
                    return;
                }

                // The extra data != null test covers a null wrapper as well as a null payload;
                // either case is reported as getOrderInfoFailed with an empty message, the same
                // hook the cancel and detail queries use for failure.
                if (data != null && data.getData() != null) {
                    mView.getOrderInfoPaySuccess(data.getData().getOrderStatus());
                } else {
                    mView.getOrderInfoFailed("");
                }

            }

            @Override
            public void onFail(String message, OrderInfoPoll data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(message);
            }

        });
    }

    /**
     * 取消行程
     *
     * @param reasonId 自选理由 取消的原因
     */
    public void checkCancleNew(String orderId, String reasonId) {
        // Both ids are passed as strings, unlike the int ids of the query methods, and the whole
        // CheckCancelPOJO goes to the view on success.
        OrderService.getInstance().cancleOrderNew(TAG, orderId, reasonId, new MKCallback<CheckCancelPOJO>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.checkCancelNewSuccess(data);
            }

            @Override
            public void onFail(String message, CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.checkCancelNewFailed(message);
            }

        });
    }

    public void cancelOrderCancel(String orderId) {
        // This shares the CheckCancelPOJO response type with checkCancleNew but reports through
        // its own success and failure hooks, so the view can tell the two requests apart.
        OrderService.getInstance().cancelOrderCancel(TAG, orderId, new MKCallback<CheckCancelPOJO>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelOrderCancelSuccess(data);
            }

            @Override
            public void onFail(String message, CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelOrderCancelFailed(message);
            }

        });
    }

    /**
     * 获取 订单详情
     *
     * @param orderId
     * @param type
     */
    public void getOrderDetail(int orderId, int type) {
        // The type argument goes to the service unchanged alongside the id; success hands
        // getData() to the view, but failure goes to getOrderInfoFailed rather than a
        // detail-specific hook.
        OrderService.getInstance().getOrderDetail(TAG, orderId, type, new MKCallback<OrderDetailPOJO>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(OrderDetailPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderDetailSuccess(data.getData());
            }

            @Override
            public void onFail(String message, OrderDetailPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(message);
            }

        });
    }

    /**
     * 乘客给司机评价
     *
     * @param orderId
     * @param usertag
     */
    public void evaluateDriver(int orderId, String usertag) {
        // The usertag string is sent as given, alongside the int order id.
        OrderService.getInstance().evaluateDriver(TAG, orderId, usertag, new MKCallback<BasePOJO>() {


            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                // The BasePOJO body is ignored, so the view learns only that the request
                // succeeded.
                mView.evaluateDriverSuccess();
            }

            @Override
            public void onFail(String message, BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.evaluateDriverFailed(message);
            }

        });
    }

    /**
     * 获取司机出发（订单开始新行程）接口
     *
     * @param orderId
     */
    public void getDriverSetOut(int orderId) {
        // Success passes the unfinished-order payload to getDriverSetOutSuccess, while failure is
        // reported through getDriverArrivedInfoFailed, the same hook the arrival request below
        // uses.
        OrderService.getInstance().getDriverSetOut(TAG, orderId, new MKCallback<UnfinishedOrderBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(UnfinishedOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverSetOutSuccess(data.getData());
            }

            @Override
            public void onFail(String message, UnfinishedOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverArrivedInfoFailed(message);
            }

        });
    }

    /**
     * 司机到达接口
     *
     * @param orderId
     */

    public void getDriverArrivedInfo(int orderId) {
        OrderService.getInstance().getDriverArrivedInfo(TAG, orderId, new MKCallback<UnfinishedOrderBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(UnfinishedOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // A success with no payload produces no view call at all, so the view must not
                // wait for a result in that case.
                if (data.getData() != null) {
                    mView.getDriverArrivedInfoSuccess(data.getData());
                }
            }

            @Override
            public void onFail(String message, UnfinishedOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverArrivedInfoFailed(message);
            }

        });
    }

    /**
     * 余额支付
     */
    public void getOrderPayYue(String orderId) {

        // Balance payment takes a String id, while the WeChat and Alipay order payments below take
        // an int.
        OrderService.getInstance().payyue(TAG, orderId, new MKCallback<PayYueBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayYueBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // When the balance payment comes back without a payload, the server's own message
                // and the bean go to getYuepayFailed, so this failure has the same shape as one
                // from onFail.
                if (data.getData() != null) {
                    mView.getYuepaySuccess(data.getData());
                } else {
                    mView.getYuepayFailed(data.getMessage(), data);
                }
            }

            @Override
            public void onFail(String message, PayYueBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The bean given to onFail is forwarded too, so the view can read fields beyond
                // the message.
                mView.getYuepayFailed(message, data);
            }

        });
    }

    /**
     * 微信支付
     */
    public void getOrderPayWx(int orderId) {

        // The payload from getData() is passed on with no null branch, and failures carry the bean
        // as well as the message.
        OrderService.getInstance().paywxorder(TAG, orderId, new MKCallback<PayWxBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayWxBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getWXpaySuccess(data.getData());
            }

            @Override
            public void onFail(String message, PayWxBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getWXpayFailed(message, data);
            }

        });
    }

    /**
     * 支付宝支付
     */
    public void getOrderPayZFB(int orderId) {

        // This follows the same shape as getOrderPayWx for the Alipay channel, with its own
        // success and failure hooks.
        OrderService.getInstance().payzfborder(TAG, orderId, new MKCallback<PayZfbBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayZfbBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getZFBpaySuccess(data.getData());

            }

            @Override
            public void onFail(String message, PayZfbBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getZFBpayFailed(message, data);
            }

        });
    }

    /**
     * This pays through WeChat in the cancellation flow and is keyed by a String id; success uses
     * a cancel-specific hook, while failure goes to getDriverArrivedInfoFailed without the bean.
     */
    public void getOrderPaycanceWx(String orderId) {

        OrderService.getInstance().paywxordercance(TAG, orderId, new MKCallback<PayWxBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayWxBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getWXpaycanceSuccess(data.getData());
            }

            @Override
            public void onFail(String message, PayWxBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverArrivedInfoFailed(message);
            }

        });
    }

    /**
     * This is the Alipay counterpart of getOrderPaycanceWx, with the same split between a
     * dedicated success hook and the shared getDriverArrivedInfoFailed failure hook.
     */
    public void getOrderPaycanceZFB(String orderId) {

        OrderService.getInstance().payzfbordercance(TAG, orderId, new MKCallback<PayZfbBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayZfbBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getZFBpaycanceSuccess(data.getData());
            }

            @Override
            public void onFail(String message, PayZfbBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverArrivedInfoFailed(message);
            }

        });
    }

    public void rechargeWayList() {

        // This service call takes no order id, only TAG, because the channel list is not tied to
        // an order.
        OrderService.getInstance().userPayChannels(TAG, new MKCallback<PayWayBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PayWayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // A success without a channel list falls back to getRechargeWayFailed with the
                // server's message, so the view handles both cases through one failure hook.
                if (data.getData() != null) {
                    mView.getPayWaySuccess(data.getData());
                } else {
                    mView.getRechargeWayFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String message, PayWayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getRechargeWayFailed(message);
            }

        });
    }

    public void resetPlaceOrder(String orderId, int isCar) {

        // isCar is forwarded unchanged to resetPlaceOrderZC, and the whole ResetPlaceOrderBean
        // goes to the view on both success and failure, so the failure path can still read its
        // fields.
        OrderService.getInstance().resetPlaceOrderZC(TAG, orderId, isCar, new MKCallback<ResetPlaceOrderBean>() {


            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(ResetPlaceOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.resetPlaceOrderSuccess(data);
            }

            @Override
            public void onFail(String message, ResetPlaceOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.resetPlaceOrderFailed(message, data);
            }

        });
    }


    /**
     * 上传当前位置（经纬度加密）并获取订单信息
     */
    public void getOrderInfo(String orderId, double lat, double lng, float bearing) {

        // Latitude and longitude are turned into decimal strings by concatenation and then
        // encrypted with DESUtils, while bearing is sent as plain text; for example, lat 31.2
        // becomes "31.2" before encryption and a float bearing of 90 becomes "90.0". A null
        // payload is reported as getOrderInfoFailed with an empty message.
        OrderService.getInstance().getOrderInfo(TAG, orderId, DESUtils.encrypt(lat + ""), DESUtils.encrypt(lng + ""), bearing + "", new MKCallback<OrderInfoBeanNew>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(OrderInfoBeanNew data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getOrderInfoSuccess(data.getData());
                } else {
                    mView.getOrderInfoFailed("");
                }
            }

            @Override
            public void onFail(String message, OrderInfoBeanNew data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(message);
            }

        });
    }

    /**
     * 已完成订单详情
     *
     * @param orderId
     * @param type
     */
    public void getFinishedOrderDetail(String orderId, int type) {
        // The type argument goes to the service unchanged; unlike getOrderDetail, the id here is a
        // String and failures have their own hook.
        OrderService.getInstance().getFinishedOrderDetail(TAG, orderId, type, new MKCallback<FinishedOrderDetail>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(FinishedOrderDetail data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null payload is dropped without notifying the view, as in
                // getDriverArrivedInfo.
                if (data.getData() != null) {
                    mView.getFinishedOrderDetailSuccess(data.getData());
                }
            }

            @Override
            public void onFail(String message, FinishedOrderDetail data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getFinishedOrderDetailFailed(message);
            }

        });
    }

    /**
     * 行程中的订单详情
     *
     * @param orderId
     */
    public void getOnTripOrderDetail(String orderId) {
        OrderService.getInstance().getOnTripOrderDetail(TAG, orderId, new MKCallback<TripOrderDetailBean>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(TripOrderDetailBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    // The full TripOrderDetailBean is passed to the view even though it is
                    // getData() that is checked for null.
                    mView.getOnTripOrderDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String message, TripOrderDetailBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOnTripOrderDetailFailed(message);
            }

        });
    }

    /**
     * 订单轨迹点详情
     *
     * @param orderId
     */
    public void getOrderPointDetail(String orderId) {
        // A plain Retrofit Callback is used instead of MKCallback, so there is no onSuccess/onFail
        // split: every HTTP response, whatever its status code, lands in onResponse.
        OrderService.getInstance().getOrderPointDetail(TAG, orderId, new Callback<PointDetailBean>() {
            @Override
            public void onResponse(Call<PointDetailBean> call, Response<PointDetailBean> response) {

                if (!isViewAttached()) {
                    return;
                }
                // Retrofit gives a null body for unsuccessful HTTP statuses, so this test covers
                // both error responses and a missing payload, and in either case nothing reaches
                // the view.
                if (response.body() != null && response.body().getData() != null) {
                    mView.getOrderPointDetailSuccess(response.body());
                }
            }

            // Network and conversion errors end here, and no view method is called, so on failure
            // the view receives nothing for this request.
            @Override
            public void onFailure(Call<PointDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * 所有评价标签
     */
    public void getEvaluateItemBeans() {
        // Success passes the whole bean only when getData() is non-null; a null payload produces
        // no view call.
        OrderService.getInstance().getEvaluateItemBeans(TAG, new MKCallback<EvaluateListMyCarBean>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(EvaluateListMyCarBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.getData() != null) {
                    mView.getEvaluateListMyCarBeanSuccess(data);
                }
            }

            @Override
            public void onFail(String message, EvaluateListMyCarBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getEvaluateListMyCarBeanFailed(message);
            }

        });
    }

    /**
     * 乘坐打卡信息
     */
    public void healthPunch(String orderId) {
        // The raw BasePOJO goes to healthPunchSuccess and the failure message to
        // healthPunchFailed; the order id is passed as a String.
        OrderService.getInstance().healthPunch(TAG, orderId, new MKCallback<BasePOJO>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.healthPunchSuccess(data);
            }

            @Override
            public void onFail(String message, BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.healthPunchFailed(message);
            }

        });
    }
}
