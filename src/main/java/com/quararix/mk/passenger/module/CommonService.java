/*
 * Singleton wrapper that turns each server request into an asynchronous Retrofit call. Every
 * method gets a service from MKClient, builds the call from its arguments and enqueues it, so the
 * result reaches the caller's Callback rather than a return value. Driver-position, city, alarm
 * and fee-detail requests use getTaxiDownloadService, while coupon, balance-payment and unregister
 * requests use getDownloadService. The class keeps no state beyond the single instance.
 */
package com.quararix.mk.passenger.module;

import com.quararix.mk.passenger.common.bean.CallPolice;
import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.bean.Result;
import com.quararix.mk.passenger.common.bean.ResultBean;
import com.quararix.mk.passenger.common.bean.ResultListBean;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;

import retrofit2.Callback;

public class CommonService {

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private CommonService() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when SingletonInstance is first accessed, and
     * class initialisation is thread-safe without explicit locking.
     */
    private static class SingletonInstance {
        private static final CommonService INSTANCE = new CommonService();
    }

    /**
     * Every call returns the same object, which is created on the first call.
     */
    public static CommonService getInstance() {
        return SingletonInstance.INSTANCE;
    }
    /**
     * 获取指定区域内司机的定位
     */
    public void getAllDriverPosition(String lat, String lng, String radius, String numberCount, String customerID, Callback<DriverPositionPOJO> mCallback) {
        // enqueue returns at once and the request runs in the background, so the callback's
        // success or failure method is the only place the result can be read.
        MKClient.getTaxiDownloadService()
                .getAllDriverPosition(lat, lng, radius, numberCount, customerID)
                .enqueue(mCallback);

    }
    public void getCurrentCityService(String lat, String lng, Callback<CurrentCity> mCallback) {
        MKClient.getTaxiDownloadService()
                .CurrentCityService(lat, lng)
                .enqueue(mCallback);

    }

    /**
     * 请求拍照报警
     *
     * @param tag
     * @param customerId
     * @param imgPath
     * @param latitude
     * @param longitude
     */
    public void requestCallPolice(String tag, String customerId, String imgPath, String latitude,
                                  String longitude, Callback<CallPolice> callback) {

        // The tag is forwarded unchanged as the first request argument; CallPolicePresenter
        // supplies its TAG here.
        MKClient.getTaxiDownloadService()
                .police(tag, customerId, imgPath, latitude, longitude)
                .enqueue(callback);
    }

    /**
     * 价格明细，客户端调用该接口，计算费用明细
     *
     * @param orderId
     * @param customerId
     * @param callback
     */
    public void getOrderFeeDetail(String orderId, String customerId, Callback<OrderFeeDetailBean>
            callback) {
        // Both fee-detail methods fill an OrderFeeDetailBean and differ only in which service
        // method they call.
        MKClient.getTaxiDownloadService()
                .OrderFeeDetail(orderId, customerId)
                .enqueue(callback);
    }
    /**
     * 价格明细（v2-6-0 接口），客户端调用该接口，计算费用明细
     *
     * @param orderId
     * @param customerId
     * @param callback
     */
    public void getOrderFeeDetail_2_6_0(String orderId, String customerId, Callback<OrderFeeDetailBean>
            callback) {
        // Uses the v2-6-0 variant of the fee-detail request; choosing between the two methods
        // picks the endpoint.
        MKClient.getTaxiDownloadService()
                .OrderFeeDetail_2_6_0(orderId, customerId)
                .enqueue(callback);
    }

    /**
     * Sends no arguments, so this request carries nothing from the caller besides the callback.
     */
    public void unreceive(Callback<ResultListBean<CouponsBean2>> callback) {
        MKClient.getDownloadService()
                .unreceive()
                .enqueue(callback);
    }

    public void receive(Callback<Result> callback) {
        MKClient.getDownloadService()
                .receive()
                .enqueue(callback);
    }

    public void homepage(String couponSupplyId, Callback<ResultBean<CouponsBean2>> callback) {
        MKClient.getDownloadService()
                .homepage(couponSupplyId)
                .enqueue(callback);
    }

    /**
     * The page number is passed through unchanged with no bounds check.
     */
    public void couponList(int page, Callback<ResultListBean<CouponsBean2>> callback) {
        MKClient.getDownloadService()
                .couponList(page)
                .enqueue(callback);
    }

    public void couponDetail(String couponId, Callback<ResultBean<CouponsBean2>> callback) {
        MKClient.getDownloadService()
                .couponDetail(couponId)
                .enqueue(callback);
    }

    /**
     * Only the order id is sent; the response is the plain Result type with no data payload.
     */
    public void balancePay(String orderId, Callback<Result> callback) {
        MKClient.getDownloadService()
                .balancePay(orderId)
                .enqueue(callback);
    }

    /**
     * Like receive and balancePay, this reports only a plain Result to the callback.
     */
    public void unregister(Callback<Result> callback) {
        MKClient.getDownloadService()
                .unregister()
                .enqueue(callback);
    }
}
