/*
 * Declares the passenger app's backend calls as a Retrofit service interface, covering order
 * placement and re-placement, fare estimates, flight lookups, polling of order status and driver
 * position, cancellation, coupons, settlement and payment, driver evaluation and invoices. Each
 * method puts its `tag` argument in the `HTTP_HEADER_TAG` request header. Most methods send their
 * arguments as a form-encoded POST body, and their relative paths resolve against the base URL
 * given to the Retrofit builder. `CurrentCityService` is the exception: it is a GET with an
 * absolute URL, so it ignores that base URL, and its region number goes into the path. Nothing is
 * sent until the returned `Call` is executed or enqueued.
 */
package com.quararix.mk.passenger.common.http;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.CallPolice;
import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CityListPOJO;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.EstimateCostNewPOJO;
import com.quararix.mk.passenger.module.home.bean.FlightInfo;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean;
import com.quararix.mk.passenger.module.home.bean.PassageInfo;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.bean.InvoiceDetailBen;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.CreateOrderPOJO;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBeanNew;
import com.quararix.mk.passenger.module.order.bean.PointDetailBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.personalcenter.bean.OrderListPOJO;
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
import com.quararix.mk.passenger.module.wallet.bean.CouponsDetailBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsListBean;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.quararix.mk.passenger.module.wallet.bean.UserAccountBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDownloadServiceTaxi {

    /**
     * 发布用车申请
     * 创建订单
     * @return
     */
    @FormUrlEncoded
    @POST("user/taxi/placeOrder/v2-0-0")
    Call<OrderBeean> createTaxiOrder(@Header("HTTP_HEADER_TAG") String tag, @FieldMap Map<String,Object> map);

    /**
     * 创建订单
     * @param tag
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/placeOrderInfo")
    Call<OrderBeean> createOrderOrg(@Header("HTTP_HEADER_TAG") String tag, @FieldMap Map<String,Object> map);

    /**
     * Sends eleven separate form fields rather than a map, so the request body has a fixed shape.
     * Some Java names differ from the wire keys: `serviceTypeId` is sent as `serviceType`, and
     * `startPonit` and `endPonit` are sent as `startPoint` and `endPoint`. Numbers become decimal
     * text; for example, `cityId` 12 and `bookingDate` 1700000000000 give
     * `cityId=12&bookingDate=1700000000000`. A null `riderPhone`, `bookingEndAddr` or
     * `bookingEndCityRegionCode` drops that key from the body instead of sending an empty value.
     * Returns an `EstimateCostNewPOJO`.
     */
    @FormUrlEncoded
    @POST("user/estimate/findEstimateCost")
    Call<EstimateCostNewPOJO> estimateCost(@Header("HTTP_HEADER_TAG") String tag,
                                           @Field("cityId") int cityId,
                                           @Field("orderType") int orderType,
                                           @Field("serviceType") int serviceTypeId,
                                           @Field("bookingDate") long bookingDate,
                                           @Field("startPoint") String startPonit,
                                           @Field("endPoint") String endPonit,
                                           @Field("companyId") int companyId,
                                           @Field("riderPhone") String riderPhone,
                                           @Field("bookingEndAddr") String bookingEndAddr,
                                           @Field("bookingEndCityRegionCode") String bookingEndCityRegionCode);

    /**
     * 获取机场线路段
     * @param tag
     * @param flightNo
     * @param flightDate
     * @param flightDepCode
     * @param flightArrCode
     * @param airportPickUpMinutes
     * @return
     */
    @FormUrlEncoded
    @POST("variFlight/selectAirportSegment/v2-5-0")
    Call<PassageInfo> queryAirportSegment(@Header("HTTP_HEADER_TAG") String tag,
                                          @Field("flightNo") String flightNo,
                                          @Field("flightDate") String flightDate,
                                          @Field("flightDepCode") String flightDepCode,
                                          @Field("flightArrCode") String flightArrCode,
                                          @Field("airportPickUpMinutes") int airportPickUpMinutes);

    /**
     * 接机联动---查询当前航班信息
     * @param tag
     * @param flightNo
     * @param flightDate
     * @param airportPickUpMinutes
     * @param continueUseCarFlag
     * @return
     */
    @FormUrlEncoded
    @POST("variFlight/queryByFlightNoAndDate/v2-5-0")
    Call<FlightInfo> queryByFlightNoAndDate(@Header("HTTP_HEADER_TAG") String tag,
                                            @Field("flightNo") String flightNo,
                                            @Field("flightDate") String flightDate,
                                            @Field("airportPickUpMinutes") int airportPickUpMinutes,
                                            @Field("continueUseCarFlag") int continueUseCarFlag);

    /**
     * 接机联动---重新编辑（更新订单）创建订单
     * @param tag
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/pickUpAirportOrder/v2-5-0")
    Call<OrderBeean> pickUpAirportOrder(@Header("HTTP_HEADER_TAG") String tag, @FieldMap Map<String,Object> map);

    /**
     * 获取订单详情
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/getOrderDetail/v2-0-0")
    Call<OrderDetailedBean> OrderDetailInfo(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo")String orderNo);

    /**
     * 获取出租车未完成订单详情
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/taxi/getTaxiNoFinishOrder/v2-0-0")
    Call<OrderDetailedBean> OrderDetail(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo")String orderNo);

    /**
     * 获取附近所有司机位置
     * @param tag
     * @param cityId
     * @return
     */
    @FormUrlEncoded
    @POST("user/city/lbs/allDriverCurrentPoint/v2-0-0")
    Call<DriverPositionPOJO> getAllDriverPosition(@Header("HTTP_HEADER_TAG") String tag, @Field("regionNumber")String cityId,@Field("serviceType")String serviceType,@Field("currentPointLongitude")String currentPointLongitude,@Field("currentPointLatitude")String currentPointLatitude);

    /**
     * 获取城市列表
     * @param tag
     * @param cityName
     * @return
     */
    @FormUrlEncoded
    @POST("user/city/getCityList")
    Call<CityListPOJO> getCityList(@Header("HTTP_HEADER_TAG") String tag, @Field("cityName")String cityName);

    /**
     * 获取未完成订单列表
     * @param tag
     * @return
     */
    @POST("user/order/getNoFinishOrderList/v2-0-0")
    Call<OrderListPOJO> getNoFinishOrderList(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 获取订单取消描述列表
     * @param tag
     * @return
     */
    @POST("user/cancel/cancelDescList/v2-5-3")
    Call<NewCancelListBean> getNewCancelList(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 乘客取消订单
     *
     * @param tag
     * @param orderNo
     * @param cancelType
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderMgmt/cancelOrder/v2-5-3")
    Call<CheckCancelPOJO> cancleOrderNew(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo") String orderNo, @Field("cancelType") String cancelType);


    /**
     * 优惠券列表封装
     * @param tag
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/coupons/couponsList/v2-0-0")
    Call<CouponsListBean> getCouponListFromWallet(@Header("HTTP_HEADER_TAG")String tag, @Field("pageNum")int pageNum, @Field("pageSize")int pageSize);

    /**
     * 失效优惠券列表
     * @param tag
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/coupons/invalidCouponsList/v2-0-0")
    Call<CouponsInvalidListBean> getInvalidCouponsListFromWallet(@Header("HTTP_HEADER_TAG")String tag, @Field("pageNum")int pageNum, @Field("pageSize")int pageSize);

    /**
     * 获取指定订单 开通优惠券
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/settle/coupons/getOrderCoupons/v2-0-0")
    Call<GetOrderCouponsBean> getOrderCoupons(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);

    /**
     * 重新获取指定订单开通优惠券
     * @param tag
     * @param orderNo
     * @param couponNo
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/settle/coupons/reselectOrderCoupon/v2-0-0")
    Call<ReselectOrderCouponBean> reselectOrderCoupon(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo, @Field("couponNo")String couponNo);

    /**
     * 获取指定订单 开通优惠券新
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/settle/coupons/getOrderCoupons/v2-2-0")
    Call<GetOrderCouponsBean> getOrderCoupons_zc(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);

    /**
     * 重新获取指定订单开通优惠券新
     * @param tag
     * @param orderNo
     * @param couponNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/settle/coupons/reselectOrderCoupon/v2-2-0")
    Call<ReselectOrderCouponBean> reselectOrderCoupon_zc(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo, @Field("couponNo")String couponNo);



    /**
     * 根据订单号查询出从车，费用明细
     * @param tag
     * @param orderNo 订单号
     * @return
     */
    @FormUrlEncoded
    @POST("user/settle/taxi/orderCostDetail/v2-0-0")
    Call<OrderCostDetailBean> orderCostDetail(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo") String orderNo);

    /**
     * 未支付的订单获取配置信息
     * @param tag
     * @param orderNo 订单
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/order/orderSettingInfo/v2-0-0")
    Call<OrderSettingInfoBean> orderSettingInfo(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo") String orderNo);

    /**
     * 生成支付订单
     * @param tag
     * @param orderNo 订单
     * @param couponNo 优惠卷
     * @param longitude 经度
     * @param latitude 纬度
     * @param settleAddr 结算点
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/settle/orderSettle/v2-0-0")
    Call<PayOrderSettleBean> orderSettle(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo") String orderNo, @Field("couponNo") String couponNo,
                                         @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("settleAddr") String settleAddr);
    /**
     * 乘客获取当前状态
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/orderStatus/v2-0-0")
    Call<OrderStatusBean> orderStatus(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo") String orderNo);

    /**
     * 当前城市
     *
     * @param tag
     * @param regionNumber
     * @return
     */
    @GET("https://api.passenger.example/product/v1/user/city/{regionNumber}")
    Call<CurrentCity> CurrentCityService(@Header("HTTP_HEADER_TAG") String tag, @Path("regionNumber") String regionNumber);

    /**
     * 未完成订单请求
     *
     * @param tag
     * @return
     */
    @POST("user/homepage/userUnfinishedOrderRemind/v2-0-0")
    Call<UnfinishedOrderBean> UnfinishedOrder(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 获取活动广告列表
     * @param tag
     * @return
     */
    @POST("user/advertising/activityAdvertisingList/v2-2-0")
    Call<AdvertisingBean> advertising(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 紧急警告
     * @param tag
     * @param orderNumber
     * @param location
     * @param detailLocation
     * @param shortLocation
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/earlyWarningOrder/v2-0-0")
    Call<CallPolice> police(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNumber, @Field("userCurrentPoint")String location,
                            @Field("userCurrentAddr")String detailLocation, @Field("userCurrentAddrShort")String shortLocation);

    /**
     * 获取优惠券详情
     * @param tag
     * @param couponNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/coupons/couponInfo/v2-0-0")
    Call<CouponsDetailBean> getCouponsInfo(@Header("HTTP_HEADER_TAG")String tag, @Field("couponNo")String couponNo);

    /**
     * 查询司机到达信息
     * @param tag
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/driverArrivedInfo")
    Call<UnfinishedOrderBean> getDriverArrived(@Header("HTTP_HEADER_TAG")String tag, @Field("orderId")int orderId);

    /**
     * 出租车
     * 实时获取司机轨迹点
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/taxi/getTaxiDriverPoll/v2-0-0")
    Call<DriverPathPointBean> getDriverPathPoint(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);

    /**
     * 出租车
     * 订单评价列表
     * @param tag
     * @return
     */
    @POST("user/order/taxi/getTaxiOrderAppraisalList/v2-0-0")
    Call<EvaluateListBean> getAppraisalList(@Header("HTTP_HEADER_TAG")String tag);

    /**
     * 出租车
     * 订单评价
     * @param tag
     * @param orderNo
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/taxi/evaluate/v2-0-0")
    Call<BasePOJO> evaluateDriver(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo, @Field("scoreMap")String param);

    /**
     * 查询所有乘车订单
     *
     * @param tag
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/getAllFinishOrderList/v2-0-0")
    Call<OrderListPOJO> getAllFinishOrderList(@Header("HTTP_HEADER_TAG") String tag, @Field("pageNum") int pageNum,@Field("pageSize") int pageSize);


    /**
     * 支付宝 创建支付订单并返回支付信息
     *
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("pay/alipay/taxi/order/user")
    Call<PayZfbBean> payzfborder(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo") String orderNo);

    /**
     * 微信 创建支付订单并返回支付信息
     *
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("pay/wxpay/taxi/order/user")
    Call<PayWxBean> paywxorder(@Header("HTTP_HEADER_TAG") String tag, @Field("orderNo") String orderNo);

    /**
     * 用户账户资金
     *
     * @param tag
     * @return
     */
    @POST("user/account/userAccountWallet/v2-0-0")
    Call<UserAccountBean> userAccount(@Header("HTTP_HEADER_TAG") String tag);

    /**
     * 检查订单是否可以取消
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderMgmt/cancelOrderCancel/v2-5-3")
    Call<CheckCancelPOJO> cancelOrderCancel(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);

    /**
     * 取消订单预判
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/orderMgmt/cancelOrderPrejudge/v2-0-0")
    Call<CheckCancelPOJO> checkCancel(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);

    /**
     * 出租车取消订单
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("taxi/user/orderMgmt/cancelOrder/v2-0-0")
    Call<CheckCanclePpayBean> cancleOrder(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNo);


    /**
     * 上报取消理由
     * @param tag
     * @param reasonId
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderMgmt/conserveOrderCancelReason/v2-0-0")
    Call<CommitSuccessBean> commitCauseData(@Header("HTTP_HEADER_TAG")String tag, @Field("cancelReasonId")String reasonId, @Field("orderNo")String orderId);

    /**
     * 获取所有有效的评价维度
     * @param tag
     * @return
     */
    @POST("user/appraisal/getAllValidCarDimAppraisal/v2-5-7")
    Call<EvaluateListMyCarBean> getAllValidCarDimAppraisal(@Header("HTTP_HEADER_TAG")String tag);
    /**
     * 查询已完成订单详情
     * @param tag
     * @param orderNum
     * @param requestFlag
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/getFinishedOrderDetail/v2-5-7")
    Call<FinishedOrderDetail> getFinishedOrderDetail(@Header("HTTP_HEADER_TAG")String tag, @Field("orderNo")String orderNum, @Field("requestFlag")int requestFlag);

    /**
     * 查询订单状态
     * @param tag
     * @param orderNo
     * @param longitude
     * @param latitude
     * @param direction
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/orderInfoStatus/v2-5-7")
    Call<OrderInfoBeanNew> getOrderInfo(@Header("HTTP_HEADER_TAG")String tag,
                                        @Field("orderNo")String orderNo,
                                        @Field("longitude")String longitude,
                                        @Field("latitude")String latitude,
                                        @Field("direction")String direction);

    /**
     * 查询评价列表
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/taxi/getOrderAppraisalList/v2-0-0")
    Call<EvaluateListBean> getOrderAppraisalList(@Header("HTTP_HEADER_TAG")String tag,
                                                 @Field("orderNo")String orderNo);

    /**
     * 查询车型享受的服务时间
     * @param tag
     * @param regionNumber
     * @return
     */
    @FormUrlEncoded
    @POST("user/sys/getOrderServiceTime/v2-5-0")
    Call<VehicleTimeBean> OrderVehicleTime(@Header("HTTP_HEADER_TAG")String tag,
                                           @Field("regionNumber")String regionNumber);


    /**
     * 查询发票列表
     * @param tag
     * @param invoiceType
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/invoiceHistory/v2-2-5")
    Call<invoiceHistoryBean> invoiceHistory(@Header("HTTP_HEADER_TAG")String tag,
                                                 @Field("invoiceType")String invoiceType);


    /**
     * 查询未开票订单列表
     * @param tag
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/uninvoicedOrderList/v2-0-0")
    Call<JourneyBean> uninvoicedOrderList(@Header("HTTP_HEADER_TAG")String tag,
                                                    @Field("pageNum")int pageNum,@Field("pageSize")int pageSize);

    /**
     * 查询发票已开票订单列表
     * @param tag
     * @param pageNum
     * @param pageSize
     * @param userInvoiceId
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/invoicedOrderList/v2-0-0")
    Call<JourneyBean> invoicedOrderList(@Header("HTTP_HEADER_TAG")String tag,
                                                    @Field("pageNum")int pageNum,@Field("pageSize")int pageSize,
                                                    @Field("userInvoiceId")int userInvoiceId);

    /**
     * 校验开票金额
     * @param tag
     * @param byMode
     * @param orderNoStr
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/checkInvoicedAmount/v2-0-0")
    Call<InivoiceBean> checkInvoicedAmount(@Header("HTTP_HEADER_TAG")String tag,
                                                 @Field("byMode")String byMode,
                                                 @Field("orderNoStr")String orderNoStr,
                                                 @Field("amount")String amount);

    /**
     * 查询发票详情
     * @param tag
     * @param userInvoiceId
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/invoiceDetail/v2-0-0")
    Call<InvoiceDetailBen> invoiceDetail(@Header("HTTP_HEADER_TAG")String tag,
                                                 @Field("userInvoiceId")String userInvoiceId);


    /**
     * 申请发票
     * @param tag
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/applyInvoice/v2-2-5")
    Call<CreateOrderPOJO> normalInvoice(@Header("HTTP_HEADER_TAG")String tag,
                                           @Field("byMode")String byMode,
                                           @Field("orderNoStr")String orderNoStr,
                                           @Field("amount")String amount,
                                           @Field("headerType")String headerType,
                                           @Field("invoiceHeader")String invoiceHeader,
                                           @Field("invoiceType")String invoiceType,
                                           @Field("taxNumber")String taxNumber,
                                           @Field("invoiceContent")String invoiceContent,
                                           @Field("memo")String memo,
                                           @Field("bankAndAccount")String bankAndAccount,
                                           @Field("companyAddressAndPhone")String companyAddressAndPhone,
                                           @Field("invoiceKind")String invoiceKind,
                                           @Field("email")String email,
                                           @Field("name")String name,
                                           @Field("phone")String phone,
                                           @Field("regionAddr")String regionAddress,
                                           @Field("address")String address);

    /**
     * 申请电子发票
     * @param tag
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/invoice/electronicInvoice/v2-0-0")
    Call<CreateOrderPOJO> electronicInvoice(@Header("HTTP_HEADER_TAG")String tag,
                                        @Field("byMode")String byMode,
                                        @Field("orderNoStr")String orderNoStr,
                                        @Field("amount")String amount,
                                        @Field("headerType")String headerType,
                                        @Field("invoiceHeader")String invoiceHeader,
                                        @Field("taxNumber")String taxNumber,
                                        @Field("invoiceContent")String invoiceContent,
                                        @Field("memo")String memo,
                                        @Field("bankAndAccount")String bankAndAccount,
                                        @Field("companyAddressAndPhone")String companyAddressAndPhone,
                                        @Field("email")String email);


    /**
     * 查询出租车取消订单详情
     * @param tag
     * @param orderNo
     * @param requestFlag
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/taxi/getTaxiOrderDetailForCancel/v2-0-0")
    Call<OrderDetailedBean> OrderDetailForCancel(@Header("HTTP_HEADER_TAG")String tag,
                                           @Field("orderNo")String orderNo,@Field("requestFlag")String requestFlag);

    /**
     * 查询订单费用明细
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/cost/getCarOrderInfoCost/v2-3-1")
    Call<OrderFeeDetailBean> OrderFeeDetail(@Header("HTTP_HEADER_TAG")String tag,
                                            @Field("orderNo")String orderNo);

    /**
     * 查询大包费用明细
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/detail/orderCost/v2-6-0")
    Call<OrderFeeDetailBean> OrderFeeDetail_2_6_0(@Header("HTTP_HEADER_TAG")String tag,
                                            @Field("orderNo")String orderNo);

    /**
     * acs异步叫车
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/dispatch/asyncOrderDispatch/v2-2-5")
    Call<BasePOJO> asynSelectCar(@Header("HTTP_HEADER_TAG")String tag,
                                               @Field("orderNo")String orderNo);

    /**
     * wx.支付宝异常停车计费支付
     * @param tag
     * @param orderNo
     * @return
     */

    @FormUrlEncoded
    @POST("pay/alipay/taxi/order/user/orderPenalty")
    Call<PayZfbBean> payzfborderPenalty(@Header("HTTP_HEADER_TAG")String tag,
                                        @Field("orderNo")String orderNo);

    /**
     * WeChat Pay counterpart of `payzfborderPenalty` directly above. It takes the same single
     * `orderNo` field and posts to the regular WeChat order path with `/orderPenalty` appended. It
     * returns a `PayWxBean` rather than a `PayZfbBean`, so callers handle the two payment channels
     * with different result types even though the requests are built the same way. Like the other
     * payment calls, it is a form POST under the shared tag header, and it has no version suffix
     * in its path.
     */
    @FormUrlEncoded
    @POST("pay/wxpay/taxi/order/user/orderPenalty")
    Call<PayWxBean> paywxorderPenalty(@Header("HTTP_HEADER_TAG")String tag,
                                      @Field("orderNo")String orderNo);

    @FormUrlEncoded
    @POST("user/settle/taxi/taxiOrderCostDetailPenaltyAndRedPrice/v2-0-0")
    Call<TaxiPenaltyBean> getOrderPenaltyInfo(@Header("HTTP_HEADER_TAG")String tag,
                                                @Field("orderNo")String orderNo);
    /**
     * 红包接口
     * @param tag
     * @param regionNumber
     * @return
     */

    @FormUrlEncoded
    @POST("user/taxi/redEnvelope/config/v2-0-0")
    Call<RedEnvelopBean> redPacket(@Header("HTTP_HEADER_TAG")String tag,
                                        @Field("regionNumber")String regionNumber);

    /**
     * 出租车重新下单
     * @param tag
     * @param orderNo
     * @param sameTimeFlag
     * @return
     */
    @FormUrlEncoded
    @POST("user/taxi/resetPlaceOrder/v2-0-0")
    Call<ResetPlaceOrderBean> resetPlaceOrder(@Header("HTTP_HEADER_TAG")String tag,
                                              @Field("orderNo")String orderNo,@Field("sameTimeFlag")int sameTimeFlag);


    /**
     * 接机联动修改订单，
     * @param tag
     * @param orderNo
     * @param sameTimeFlag
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/resetPlaceOrder/v2-5-0")
    Call<ResetPlaceOrderBean> resetPlaceOrderZC(@Header("HTTP_HEADER_TAG")String tag,
                                              @Field("orderNo")String orderNo,@Field("sameTimeFlag")int sameTimeFlag);


    /**
     * 查询订单点位详情
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/getOrderPointDetail/v2-5-7")
    Call<PointDetailBean> getOrderPointDetail(@Header("HTTP_HEADER_TAG")String tag,
                                              @Field("orderNo")String orderNo);

    /**
     * 查询进行中订单详情
     * @param tag
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("user/orderPoll/getOnTripOrderDetail/v2-5-7")
    Call<TripOrderDetailBean> getOnTripOrderDetail(@Header("HTTP_HEADER_TAG")String tag,
                                                    @Field("orderNo")String orderNo);

}
