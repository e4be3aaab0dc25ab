/*
 * Presenter for the ride confirmation screen. Each public method starts one asynchronous request
 * through HomeService or OrderService and forwards the outcome to the attached IConfirmCall view.
 * The three order-creation methods copy fields from a CreateOrderParams into a flat HashMap,
 * encrypting the three coordinate points with DESUtils. They differ in a few extra fields and in
 * which service they call. Every callback checks isViewAttached first, and the presenter stores no
 * request data of its own between calls.
 */
package com.quararix.mk.passenger.module.home.presenter;

import cn.testin.analysis.data.common.utils.LogUtils;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.EstimateCostNewPOJO;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.OrderCauseListPOJO;
import com.quararix.mk.passenger.module.home.view.IConfirmCall;
import com.quararix.mk.passenger.module.order.OrderService;

import java.util.HashMap;

/**
 * Bound to an IConfirmCall view through BasePresenter, which supplies mView, isViewAttached and
 * the TAG sent with every request below.
 */
public class ConfirmCallPresenter extends BasePresenter<IConfirmCall> {

    //获取用车事由列表
    public void getOrderCauseList(){
        // Fetches the list of trip reasons. A failure forwards both the message and the failure
        // POJO to getOrderCauseListFailed, while the later airport and estimate methods forward
        // only what their view calls accept.
        HomeService.getInstance().getOrderCauseList(TAG, new MKCallback<OrderCauseListPOJO>() {
            @Override
            public void onSuccess(OrderCauseListPOJO orderCauseListPOJO) {
                // The request is asynchronous, so the view may have detached before it returns; in
                // that case the result is discarded instead of being delivered to mView. The same
                // guard opens every callback in this class.
                if (!isViewAttached()){
                    return;
                }
                if (orderCauseListPOJO.getData() == null){
                    mView.estimateBillFailed("网路异常!");
                }else{
                    mView.getOrderCauseListSuccess(orderCauseListPOJO);
                }
            }

            @Override
            public void onFail(String msg, OrderCauseListPOJO pojo) {
                if (!isViewAttached()){
                    return;
                }
                mView.getOrderCauseListFailed(msg, pojo);
            }

            // Nothing is needed once the request ends, because the success and failure handlers
            // already update the view.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the request for an ordinary ride order and sends it through OrderService.
     * sameTimeFlag comes from the method argument rather than from params. Success and failure are
     * both passed to the view unchanged, with the returned bean as is.
     */
    public void createOrder(CreateOrderParams params, int sameTimeFlag){
        // Keys are the field names the server receives, and values go in exactly as the getters
        // return them. HashMap accepts null values, so an unset field is still sent under its key.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("payFlag", params.getPayFlag());
        requestParams.put("callByOthers", params.getCallByOthers());
        requestParams.put("cityId", params.getCityId());
        requestParams.put("groupId", params.getGroupId());
        requestParams.put("serviceType", params.getServiceType());
        requestParams.put("bookingStartAddr", params.getBookingStartAddr());
        requestParams.put("bookingStartAddrShort", params.getBookingStartAddrShort());
        // Only the coordinate points (start, end and current) are DES-encrypted; the full and
        // short address texts beside them are sent as plain strings.
        requestParams.put("bookingStartPoint", DESUtils.encrypt(params.getBookingStartPoint()));
        requestParams.put("bookingEndAddr", params.getBookingEndAddr());
        requestParams.put("bookingEndAddrShort", params.getBookingEndAddrShort());
        requestParams.put("bookingEndPoint", DESUtils.encrypt(params.getBookingEndPoint()));
        // The server field bookingReason is filled from the params' useReason value.
        requestParams.put("bookingReason", params.getUseReason());
        requestParams.put("bookingDate", params.getBookingDate());
        requestParams.put("estimatedAmount", params.getEstimatedAmount());
        requestParams.put("discountAmount", params.getDiscountAmount());
        requestParams.put("debtAmount", params.getDebtAmount());
        requestParams.put("estimatedMileage", params.getEstimatedMileage());
        requestParams.put("estimatedMinutes", params.getEstimatedMinutes());
        requestParams.put("currentPoint", DESUtils.encrypt(params.getCurrentPoint()));
        requestParams.put("currentAddr", params.getCurrentAddr());
        requestParams.put("currentAddrShort", params.getCurrentAddrShort());
        requestParams.put("riderName", params.getRiderName());
        requestParams.put("riderPhone", params.getRiderPhone());
        requestParams.put("orderType", params.getOrderType());
        requestParams.put("causeTypeId", params.getCauseTypeId());
        requestParams.put("sameTimeFlag", sameTimeFlag);
        // rebateAmount is sent only by this ordinary-order request; neither airport request
        // includes it.
        requestParams.put("rebateAmount", params.getRebateAmount());
        // Ordinary orders go to OrderService, while both airport variants below go to HomeService.
        OrderService.getInstance().createOrder(TAG, requestParams, new MKCallback<OrderBeean>() {
            @Override
            public void onSuccess(OrderBeean beean) {
                if (!isViewAttached()){
                    return;
                }
                mView.createOrderSuccess(beean);
            }

            @Override
            public void onFail(String msg, OrderBeean bean) {
                if (!isViewAttached()){
                    return;
                }
                mView.createOrderFailed(msg, bean);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 送机创建订单
     * @param params
     * @param sameTimeFlag
     */
    public void airportDropOffOrderOrg(CreateOrderParams params, int sameTimeFlag){
        // Sends the same fields as createOrder, minus rebateAmount and plus the flight number, to
        // HomeService.airportDropOffOrder. Results reach the view through the same
        // createOrderSuccess and createOrderFailed calls, so the view handles both order kinds
        // alike.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("payFlag", params.getPayFlag());
        requestParams.put("callByOthers", params.getCallByOthers());
        requestParams.put("cityId", params.getCityId());
        requestParams.put("groupId", params.getGroupId());
        requestParams.put("serviceType", params.getServiceType());
        requestParams.put("bookingStartAddr", params.getBookingStartAddr());
        requestParams.put("bookingStartAddrShort", params.getBookingStartAddrShort());
        requestParams.put("bookingStartPoint", DESUtils.encrypt(params.getBookingStartPoint()));
        requestParams.put("bookingEndAddr", params.getBookingEndAddr());
        requestParams.put("bookingEndAddrShort", params.getBookingEndAddrShort());
        requestParams.put("bookingEndPoint", DESUtils.encrypt(params.getBookingEndPoint()));
        requestParams.put("bookingReason", params.getUseReason());
        requestParams.put("bookingDate", params.getBookingDate());
        requestParams.put("estimatedAmount", params.getEstimatedAmount());
        requestParams.put("discountAmount", params.getDiscountAmount());
        requestParams.put("debtAmount", params.getDebtAmount());
        requestParams.put("estimatedMileage", params.getEstimatedMileage());
        requestParams.put("estimatedMinutes", params.getEstimatedMinutes());
        requestParams.put("currentPoint", DESUtils.encrypt(params.getCurrentPoint()));
        requestParams.put("currentAddr", params.getCurrentAddr());
        requestParams.put("currentAddrShort", params.getCurrentAddrShort());
        requestParams.put("riderName", params.getRiderName());
        requestParams.put("riderPhone", params.getRiderPhone());
        requestParams.put("bookingAirlineNo", params.getBookingAirlinNo());
        requestParams.put("orderType", params.getOrderType());
        requestParams.put("causeTypeId", params.getCauseTypeId());
        requestParams.put("sameTimeFlag", sameTimeFlag);
        HomeService.getInstance().airportDropOffOrder(TAG, requestParams, new MKCallback<OrderBeean>() {
            @Override
            public void onSuccess(OrderBeean beean) {
                if (!isViewAttached()){
                    return;
                }
                mView.createOrderSuccess(beean);
            }

            @Override
            public void onFail(String msg, OrderBeean bean) {
                if (!isViewAttached()){
                    return;
                }
                mView.createOrderFailed(msg, bean);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 接机创建订单
     * @param params
     * @param sameTimeFlag
     */
    public void pickUpAirportOrderOrg(CreateOrderParams params, int sameTimeFlag){
        // Pick-up orders add reachDate, airportPickUpMinutes and the flight departure, arrival and
        // date fields to the drop-off set, then go to HomeService.pickUpAirportOrder.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("payFlag", params.getPayFlag());
        requestParams.put("callByOthers", params.getCallByOthers());
        requestParams.put("cityId", params.getCityId());
        requestParams.put("groupId", params.getGroupId());
        requestParams.put("serviceType", params.getServiceType());
        requestParams.put("bookingStartAddr", params.getBookingStartAddr());
        requestParams.put("bookingStartAddrShort", params.getBookingStartAddrShort());
        requestParams.put("bookingStartPoint", DESUtils.encrypt(params.getBookingStartPoint()));
        requestParams.put("bookingEndAddr", params.getBookingEndAddr());
        requestParams.put("bookingEndAddrShort", params.getBookingEndAddrShort());
        requestParams.put("bookingEndPoint", DESUtils.encrypt(params.getBookingEndPoint()));
        requestParams.put("bookingReason", params.getUseReason());
        requestParams.put("bookingDate", params.getBookingDate());
        requestParams.put("estimatedAmount", params.getEstimatedAmount());
        requestParams.put("discountAmount", params.getDiscountAmount());
        requestParams.put("debtAmount", params.getDebtAmount());
        requestParams.put("estimatedMileage", params.getEstimatedMileage());
        requestParams.put("estimatedMinutes", params.getEstimatedMinutes());
        requestParams.put("currentPoint", DESUtils.encrypt(params.getCurrentPoint()));
        requestParams.put("currentAddr", params.getCurrentAddr());
        requestParams.put("currentAddrShort", params.getCurrentAddrShort());
        requestParams.put("riderName", params.getRiderName());
        requestParams.put("riderPhone", params.getRiderPhone());
        requestParams.put("bookingAirlineNo", params.getBookingAirlinNo());
        requestParams.put("reachDate", params.getReachDate());
        requestParams.put("orderType", params.getOrderType());
        requestParams.put("causeTypeId", params.getCauseTypeId());
        requestParams.put("airportPickUpMinutes", params.getAirportPickUpMinutes());
        // Key names such as filghtDeptimePlanDate and filghtArrCode are sent exactly as written
        // here; changing their spelling changes the field name the server receives.
        requestParams.put("filghtDeptimePlanDate", params.getFilghtDeptimePlanDate());
        requestParams.put("flightDeptimeBeijingPlanDate", params.getFlightDeptimeBeijingPlanDate());
        requestParams.put("flightCurrentDate", params.getFlightCurrentDate());
        requestParams.put("flightDepCode", params.getFlightDepCode());
        requestParams.put("filghtArrCode", params.getFilghtArrCode());
        requestParams.put("sameTimeFlag", sameTimeFlag);
        HomeService.getInstance().pickUpAirportOrder(TAG, requestParams, new MKCallback<OrderBeean>() {
            @Override
            public void onSuccess(OrderBeean orderBeean) {
                if (!isViewAttached()){
                    return;
                }
                if (orderBeean.getData() == null){
                    mView.estimateBillFailed("网路异常!");
                }else{
                    mView.createOrderSuccess(orderBeean);
                }
            }

            @Override
            public void onFail(String msg, OrderBeean pojo) {
                if (!isViewAttached()){
                    return;
                }
                mView.createOrderFailed(msg, pojo);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests a fare estimate. bookingStartPoint and bookingEndPoint are handed to HomeService
     * without any DESUtils call in this method, unlike the order builders above, and chooseChannel
     * and userCouponId are forwarded unchanged.
     */
    public void estimateCost(int cityId, int serviceType, int orderType, long bookingDate,
                             String bookingStartPoint, String bookingEndPoint, int chooseChannel,
                             String userCouponId, String riderName, String riderPhone){

        HomeService.getInstance().estimateCost(TAG, cityId, serviceType, orderType,
                bookingDate, bookingStartPoint, bookingEndPoint, chooseChannel, userCouponId,
                riderName, riderPhone, new MKCallback<EstimateCostNewPOJO>() {
            @Override
            public void onSuccess(EstimateCostNewPOJO pojo) {
                if (!isViewAttached()){
                    return;
                }
                // Logs the full response through its toString before the null checks, so the log
                // line is written even when the estimate is then reported as failed.
                LogUtils.d("预约车返回数据" + pojo.toString());

                // Both the data and its result must be present. For example, a response with data
                // but a null result calls estimateBillFailed with the fixed network-error text
                // instead of estimateCostSuccess.
                if (pojo.getData() == null || pojo.getData().getResult() == null){
                    mView.estimateBillFailed("网路异常!");
                }else{
                    mView.estimateCostSuccess(pojo);
                }

            }

            @Override
            public void onFail(String msg, EstimateCostNewPOJO pojo) {
                if (!isViewAttached()){
                    return;
                }
                // Only the message is forwarded; the failure POJO is dropped.
                mView.estimateBillFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks OrderService to select a car for an existing order by its id. The response body is
     * never read: success only notifies the view, and failure passes the message alone.
     */
    public void asynSelectCar(String orderId){
        OrderService.getInstance().asynSelectCar(TAG, orderId, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {
                if (!isViewAttached()){
                    return;
                }
                mView.asynSelectCarSuccess();
            }

            @Override
            public void onFail(String msg, BasePOJO pojo) {
                if (!isViewAttached()){
                    return;
                }
                mView.asynSelectCarFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
