/*
 * Declares the passenger app's HTTP endpoints for Retrofit, covering upgrade checks, city and
 * address lookup, login, order creation and cancellation, trip tracking, payment, wallet, invoices
 * and coupons. Retrofit turns each method into a Call that the caller must execute or enqueue; the
 * interface itself holds no state, and no call depends on another having run first. Paths written
 * as full URLs bypass the Retrofit base URL, while relative paths such as "trip/getOrderDetail"
 * are resolved against whatever base URL the Retrofit instance was built with. Most methods send
 * the caller's tag string as the HTTP_HEADER_TAG header, and Retrofit omits that header when the
 * tag is null. Methods marked FormUrlEncoded send their Field values as a form body, and Body
 * parameters are serialized by the configured converter.
 */
package com.quararix.mk.passenger.common.http;

import com.quararix.mk.passenger.common.bean.AccountBody;
import com.quararix.mk.passenger.common.bean.AddressesBody;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.Result;
import com.quararix.mk.passenger.common.bean.ResultBean;
import com.quararix.mk.passenger.common.bean.ResultListBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCityPOJO;
import com.quararix.mk.passenger.module.home.bean.NoData;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderCauseListPOJO;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.UsualAddressListPOJO;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.ContenListBean;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;
import com.quararix.mk.passenger.module.launch.ui.AotoLoginBean;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.DriverPathPointPOJO;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;
import com.quararix.mk.passenger.module.order.bean.OrderDetailPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPOJO;
import com.quararix.mk.passenger.module.order.bean.OrderInfoPoll;
import com.quararix.mk.passenger.module.order.bean.OrderNoRequestBody;
import com.quararix.mk.passenger.module.order.bean.OrderPenaltyBean;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.SelfSettleOrderInfoBean;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalInfoPOJO;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeBean;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @Description :Http请求的所有接口
 */
public interface IDownloadService {

    //服务器版本更新
    @FormUrlEncoded
    @POST("https://api.ridehail.example/pkg/app/user/upgrade")
    Call<UpdateAppBean> checkUpgrade(@Header("HTTP_HEADER_TAG") String tag, @Field ("appChannelNum") String appChannelNum);
    //MARK: 首页 =====================================================
    //获取当前城市信息,禁约区域信息
    @FormUrlEncoded
    @POST("city/getCurrentCity")
    Call<CurrentCityPOJO> getCurrentCity(@Header("HTTP_HEADER_TAG") String tag, @Field("regionNumber") String regionNumber);

    //获取常用地址列表
    @GET("https://api.ridehail.example/passager/v1/user/addresses")
    Call<UsualAddressListPOJO> getUsualAddrList(@Header("HTTP_HEADER_TAG") String tag);

    //创建单个常用地址
    @POST("https://api.ridehail.example/passager/v1/user/addresses")
    Call<BasePOJO> addUsualAddress(@Header("HTTP_HEADER_TAG") String tag, @Body AddressesBody addressesBody);

    //删除单个常用地址
    @FormUrlEncoded
    @POST("profile/deleteUsualAddr")
    Call<BasePOJO> deleteUsualAddress(@Header("HTTP_HEADER_TAG") String tag, @Field("addrId") int addrId);

    //删除全部常用地址
    @POST("profile/deleteAllUsualAddr")
    Call<BasePOJO> deleteAllUsualAddress(@Header("HTTP_HEADER_TAG") String tag);


    // 个人信息
    //获取个人信息
    @GET("https://api.ridehail.example/passager/v1/user/account")
    Call<PersonalInfoPOJO> getPersonalInfo(@Header("HTTP_HEADER_TAG") String tag);

    //更新个人信息
    @PUT("https://api.ridehail.example/passager/v1/user/account")
    Call<PersonalInfoPOJO> editPersonalInfo(@Header("HTTP_HEADER_TAG") String tag, @Body AccountBody accountBody);


    //登录相关接口
    //获取图形验证码
    @GET("https://api.ridehail.example/auth_way_console_user/auth/oauth_login/captcha")
    Call<CpatchaPOJO> getCaptcha(@Header("HTTP_HEADER_TAG") String tag, @Query("key") String key);

    //获取短信验证码
    @GET("https://api.ridehail.example/auth_way_console_user/auth/oauth_login/uam/sms_code/send")
    Call<LoginPOJO> getVerifyCode(@Header("HTTP_HEADER_TAG") String tag, @Query("mobile") String mobile,
                                  @Query("captchaKey") String captchaKey, @Query("captchaCode") String captchaCode,
                                  @Query("appId")String appId);

    //判断用户名
    @GET("https://api.ridehail.example/auth_way_console_user/auth/oauth_login/get_auth_baseUser")
    Call<BasePOJO> getUserName();

    //验证码登录接口
    @FormUrlEncoded
    @POST("https://api.ridehail.example/auth_way_console_user/auth/oauth_login/uam/sms_code/login")
    Call<LoginPOJO> login(@Header("HTTP_HEADER_TAG") String tag, @Field("mobile") String mobile, @Field("smsCode") String smsCode,
                          @Field("appId")String appId,@Field("deviceType")int deviceType, @Field("pushId")String pushId,
                          @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("regionNumber") String regionNumber);




    //获取用户预约订单预计等待时间列表
    @POST("param/vehicleTime")
    Call<VehicleTimeBean> OrderVehicleTime(@Header("HTTP_HEADER_TAG") String tag);

    //获取机场航站楼信息
     @GET("https://api.ridehail.example/city/airport/terminals/{cityId}")
    Call<TerminalBean> getAriportInfo(@Header("HTTP_HEADER_TAG") String tag, @Path ("cityId") int cityId);



























    //未完成订单数据获取
    @FormUrlEncoded
    @POST("orderDispatch/driverSetOut")
    Call<UnfinishedOrderBean> getDriverSetOut(@Header("HTTP_HEADER_TAG") String tag, @Field("orderId") int orderId);




    //获取派单中，已接单取消原因
    @POST("orderMgmt/cancelList")
    Call<CancelListBean> getCancelList(@Header("HTTP_HEADER_TAG") String tag);


    //获取派单中，已接单取消原因--新
    @POST("cancel/cancelDescList/v2-5-3")
    Call<NewCancelListBean> getNewCancelList(@Header("HTTP_HEADER_TAG") String tag);

    //获取预约单，未接单取消原因
    @POST("orderCollect/getOrderCauseList")
    Call<OrderCauseListPOJO> getOrderCauseList(@Header("HTTP_HEADER_TAG") String tag);

    //取消派单
    @FormUrlEncoded
    @POST("orderMgmt/cancelOrder")
    Call<CheckCanclePpayBean> cancleOrder(@Header("HTTP_HEADER_TAG") String tag, @Field("orderId") int orderId);



    //预约取消原因  确定
    @FormUrlEncoded
    @POST("orderMgmt/conserveOrderCancelReason")
    Call<NoData> commitCauseData(@Header("HTTP_HEADER_TAG") String tag ,@Field("cancelReasonId") String cancelReasonId,
                                     @Field("orderNo")String orderNo);


    //获取取消订单信息
    @FormUrlEncoded
    @POST("orderMgmt/checkCancel")
    Call<CheckCancelPOJO> checkCancel(@Header("HTTP_HEADER_TAG") String tag, @Field("orderId") int orderId);




    /**
     * 建单后，获取司机位置数据接口
     * @param tag
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("trip/getOrderGPSInfo")
    Call<DriverPathPointPOJO> getDriverPathPoint(@Header("HTTP_HEADER_TAG") String tag, @Field("orderId") int orderId);

    //行程中，获取预估价格接口
    @FormUrlEncoded
    @POST("orderCost/userRealTimeCost/v2-5-3")
    Call<OrderInfoPOJO> getRealTimeCost(@Header("HTTP_HEADER_TAG") String tag,@Field("orderNo")String orderNo);

    //评价司机的接口
    @FormUrlEncoded
    @POST("orderMgmt/evaluate")
    Call<BasePOJO> evaluateDriver(@Header("HTTP_HEADER_TAG") String tag, @Field("orderId") int orderId
            , @Field("scoreMap") String scoreMap);

    //自助结算---获取已完成订单结算数据
    @FormUrlEncoded
    @POST("orderDispatch/selfSettleOrderInfo")
    Call<SelfSettleOrderInfoBean> getSelfSettleOrderInfo(@Header("HTTP_HEADER_TAG") String tag,@Field("orderNo")String orderNo);



    //虚拟支付-----后
    @FormUrlEncoded
    @POST("orderSettle/personSettle/v2-2-0")
    Call<PayYueBean> payyue(@Header("HTTP_HEADER_TAG") String tag ,@Field("orderNo")String orderNo);

    //补卡签到
    @PUT("https://api.ridehail.example/order/v1/user/healthPunch")
    Call<BasePOJO> healthPunch(@Header("HTTP_HEADER_TAG") String tag, @Body OrderNoRequestBody orderNoRequestBody);

    /**
     * Pays an order from the account balance. Unlike most methods here it sends no HTTP_HEADER_TAG
     * header, and the order number travels as a URL query parameter even though the request is a
     * POST, so the request body is empty. The reply is decoded into the generic Result wrapper
     * rather than a screen-specific bean, like the other coupon and account endpoints on the same
     * absolute host.
     */
    @POST("https://api.ridehail.example/api/mycar/user/pay/balance")
    Call<Result> balancePay(@Query("orderNo") String orderNo);

    //查询航班号流程
    @FormUrlEncoded
    @POST("mycar/variFlight/queryByFlightNoAndDate/v2-3-0")
    Call<BasePOJO> queryByFlightNoAndDate(@Header("HTTP_HEADER_TAG") String tag, @Field("flightNo") String flightNo, @Field("flightDate") String flightDate);
  //app自动登录接口
    @FormUrlEncoded
    @POST("login/autoLogin")
    Call<AotoLoginBean> autoLogin(@Header("HTTP_HEADER_TAG") String tag,@Field ("longitude")String longitude,@Field( "latitude")String latitude);


   /**
    * Logs the user out with a bare POST: there is no form annotation and no body, so the only data
    * the server receives is the tag header. The BasePOJO reply carries the outcome.
    */
   @POST("login/logout")
    Call<BasePOJO> logout(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 发起接机
     * @param tag
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/pickUpAirportOrder/v2-4-0")
    Call<OrderBeean> pickUpAirportOrder(@Header("HTTP_HEADER_TAG")String tag, @FieldMap Map<String,Object> map);
    //重置下单
    @FormUrlEncoded
    @POST("orderCollect/resetPlaceOrder")
    Call<ResetPlaceOrderBean> resetPlaceOrder(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo
            ,@Field("sameTimeFlag") int sameTimeFlag);
    /**
     * 送机上下班订单
     * @param tag
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("orderCollect/airportDropOffOrderOrg")
    Call<OrderBeean> airportDropOffOrderOrg(@Header("HTTP_HEADER_TAG")String tag, @FieldMap Map<String,Object> map);

    //钱包首页
    @POST("account/userAccountOrg")
    Call<WalletBean> userAccountOrg(@Header("HTTP_HEADER_TAG")String tag);

    /**
     * Fetches one page of wallet transactions as form fields. The Java parameters pgeNum and
     * pgeSize are sent under the names pageNum and pageSize, so the wire names come from the
     * annotations, not the parameter names. Retrofit leaves a Field out of the form when its value
     * is null, so passing null for type or orderType omits that filter from the request rather
     * than sending an empty value.
     */
    @FormUrlEncoded
    @POST("account/userAccountDetailOrg")
    Call<WalletDetailBean> userAccountDetailOrg(@Header("HTTP_HEADER_TAG")String tag, @Field("pageNum") int pgeNum, @Field("pageSize")int pgeSize,
                                                @Field("type")String type, @Field("orderType")String orderType);

    //获取用户支付渠道
    @POST("account/userPayChannels")
    Call<PayWayBean> userPayChannels(@Header("HTTP_HEADER_TAG")String tag);


    //发票相关
    @POST("account/invoice/canInvoiceAmount")
    Call<BalanceBean> canInvoiceAmount(@Header("HTTP_HEADER_TAG")String tag);

    /**
     * Lists past invoices page by page. Here paging travels as GET query parameters, for example
     * pageNum=1 and pageSize=20 become ?pageNum=1&pageSize=20, whereas the wallet detail call
     * above sends the same two names in a form body.
     */
    @GET("https://api.ridehail.example/invoice/v1/user/invoices")
    Call<historyListBean> historyList(@Header("HTTP_HEADER_TAG")String tag, @Query("pageNum") int pgeNum, @Query("pageSize")int pgeSize);

    /**
     * Fetches the list of invoice content choices with a POST that carries no body, only the tag
     * header.
     */
    @POST("account/invoice/contentList")
    Call<ContenListBean> contentList(@Header("HTTP_HEADER_TAG")String tag);

    /**
     * Sends the intended recharge amount as a string form field and returns the activity data for
     * that amount as a RechargeBean. Because the amount is a String, it reaches the server exactly
     * as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("activity/activityMsg")
    Call<RechargeBean> activityMsg(@Header("HTTP_HEADER_TAG") String tag, @Field("rechargeMoney")String rechargeMoney);

    /**
     * Returns the recharge methods the account may use. Like the other parameterless POSTs here it
     * has no form annotation and sends only the header.
     */
    @POST("account/rechargeWayList")
    Call<RechargeWayBean> rechargeWayList(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * Starts a top-up through the wxpay recharge endpoint. payAmount is an int, so Retrofit writes
     * it as plain decimal digits and a fractional amount cannot be passed; the alipay variant
     * below takes the amount as a String instead, so the two recharge calls need differently typed
     * arguments.
     */
    @FormUrlEncoded
    @POST("pay/wxpay/recharge/user")
    Call<PayWxBean> paywx(@Header("HTTP_HEADER_TAG")String tag,@Field("payAmount")int payAmount);

    /**
     * Starts a top-up through the alipay recharge endpoint, sending payAmount as text exactly as
     * given, unlike the int amount of the wxpay variant above.
     */
    @FormUrlEncoded
    @POST("pay/alipay/recharge/user")
    Call<PayZfbBean> payzfb(@Header("HTTP_HEADER_TAG")String tag,@Field("payAmount")String payAmount);

    /**
     * Pays for an order through the wxpay order endpoint, identifying the order by its numeric
     * orderId rather than by the orderNo string that the penalty payments below use.
     */
    @FormUrlEncoded
    @POST("pay/wxpay/order/user")
    Call<PayWxBean> paywxorder(@Header("HTTP_HEADER_TAG")String tag,@Field("orderId")int orderId);

    /**
     * Pays for an order through the alipay order endpoint, keyed by the numeric orderId like its
     * wxpay counterpart above.
     */
    @FormUrlEncoded
    @POST("pay/alipay/order/user")
    Call<PayZfbBean> payzfborder(@Header("HTTP_HEADER_TAG")String tag,@Field("orderId")int orderId);

    /**
     * Pays a cancellation penalty through alipay. Unlike the plain order payments above, the
     * penalty endpoints identify the order by its orderNo string, so the caller needs the order
     * number here, not the integer id.
     */
    @FormUrlEncoded
    @POST("pay/alipay/order/user/orderPenalty")
    Call<PayZfbBean> payzfbordercan(@Header("HTTP_HEADER_TAG")String tag,@Field("orderNo")String orderNo);

    /**
     * Pays a cancellation penalty through wxpay, keyed by orderNo like the alipay penalty call,
     * and returns the same PayWxBean type as the other wxpay calls.
     */
    @FormUrlEncoded
    @POST("pay/wxpay/order/user/orderPenalty")
    Call<PayWxBean> paywxordercan(@Header("HTTP_HEADER_TAG")String tag,@Field("orderNo")String orderNo);

    /**
     * Lists the user's wallet coupons filtered by the integer couponStatus query parameter. No tag
     * header is sent, and the reply is decoded as a ResultListBean parameterized with
     * CouponsBean2, the same shape the unreceived-coupon query below uses.
     */
    @GET("https://api.ridehail.example/api/mycar/user/coupon/v2/wallet/list")
    Call<ResultListBean<CouponsBean2>> couponList(@Query("couponStatus") int couponStatus);

    //查询未领取的优惠劵
    @GET("https://api.ridehail.example/api/mycar/user/coupon/v2/unreceive")
    Call<ResultListBean<CouponsBean2>> unreceive();

    //领取优惠劵
    @POST("https://api.ridehail.example/api/mycar/user/coupon/v2/receive")
    Call<Result> receive();


    /**
     * Fetches penalty details for an order by its numeric orderId, sent as a form field to a path
     * relative to the base URL.
     */
    @FormUrlEncoded
    @POST("trip/getOrderPenaltyInfo")
    Call<OrderPenaltyBean> getOrderPenaltyInfo(@Header("HTTP_HEADER_TAG")String tag,@Field("orderId")int orderId);
    //获取订单信息
    @FormUrlEncoded
    @POST("trip/getOrderDetail")
    Call<OrderDetailPOJO> getOrderDetail(@Header("HTTP_HEADER_TAG")String tag, @Field("orderId") int orderId,
                                         @Field("requestFlag") int requestFlag);
    //取消/结清
    @FormUrlEncoded
    @POST("orderDispatch/settlePenalty")
    Call<CheckCanclePpayBean> getOrderInfocance(@Header("HTTP_HEADER_TAG")String tag, @Field("orderId") int orderId);
    //轮询订单状态
    @FormUrlEncoded
    @POST("orderDispatch/pollOrderStatus")
    Call<OrderInfoPoll> getOrderInfopay(@Header("HTTP_HEADER_TAG")String tag, @Field("orderId") int orderId);
    //优惠劵列表
    @GET("https://api.ridehail.example/api/mycar/user/coupon/v2/homepage")
    Call<ResultBean<CouponsBean2>> homepage(@Query("regionCode") String regionCode);
    //优惠劵详情
    @GET("https://api.ridehail.example/api/mycar/user/coupon/v2/detail")
    Call<ResultBean<CouponsBean2>> couponDetail(@Query("couponId") String couponId);

    /**
     * Unregisters the account with a GET that has no parameters and no tag header, returning the
     * generic Result wrapper shared by the other absolute-host account and coupon calls.
     */
    @GET("https://api.ridehail.example/api/mycar/user/account/unregister")
    Call<Result> unregister();

}
