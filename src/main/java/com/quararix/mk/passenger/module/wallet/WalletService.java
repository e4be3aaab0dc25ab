/*
 * Sends wallet requests to the server and hands each result back through a callback. Every public
 * method passes the caller's token and parameters to one of three service objects from MKClient:
 * getTaxiDownloadService, getDownloadService or getpayService. It then queues the call with
 * Retrofit's enqueue, so the method returns at once and the result or failure arrives later on the
 * given Callback. The class keeps no state, and getInstance returns its one shared instance.
 */
package com.quararix.mk.passenger.module.wallet;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.wallet.bean.CouponsDetailBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsListBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;
import com.quararix.mk.passenger.module.wallet.bean.UserAccountBean;

import retrofit2.Callback;

public class WalletService {

    /**
     * Private, so the only instance is the one the holder class creates.
     */
    private WalletService() {}

    public static WalletService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * builds INSTANCE exactly once without explicit locking.
     */
    private static class SingletonInstance {
        private static final WalletService INSTANCE = new WalletService();
    }

    public void getCouponsInfo(String token, String couponId, Callback<CouponsDetailBean> callback) {
        MKClient.getTaxiDownloadService().getCouponsInfo(token, couponId).enqueue(callback);
    }

    public void getCouponListFromWallet(String token, int pageNum, int pageSize, Callback<CouponsListBean> callback) {
        MKClient.getTaxiDownloadService().getCouponListFromWallet(token, pageNum, pageSize).enqueue(callback);
    }

    public void getInvalidCouponsListFromWallet(String token, int pageNum, int pageSize, Callback<CouponsInvalidListBean> callback) {
        MKClient.getTaxiDownloadService().getInvalidCouponsListFromWallet(token, pageNum, pageSize).enqueue(callback);
    }

    public void userAccount(String token, Callback<UserAccountBean> callback) {
        MKClient.getTaxiDownloadService().userAccount(token).enqueue(callback);
    }

    /**
     * Uses getDownloadService rather than the taxi service, and the callback receives a
     * RechargeBean, not an activity-specific type.
     */
    public void activityMsg(String token, String activityId, Callback<RechargeBean> callback) {
        MKClient.getDownloadService().activityMsg(token, activityId).enqueue(callback);
    }

    /**
     * The amount is an int here, but payzfb takes a String, so callers must format the value
     * differently for each payment route.
     */
    public void paywx(String token, int num, Callback<PayWxBean> callback) {
        MKClient.getpayService().paywx(token, num).enqueue(callback);
    }

    public void payzfb(String token, String num, Callback<PayZfbBean> callback) {
        MKClient.getpayService().payzfb(token, num).enqueue(callback);
    }

    public void rechargeWayList(String token, Callback<RechargeWayBean> callback) {
        MKClient.getDownloadService().rechargeWayList(token).enqueue(callback);
    }
}
