/*
 * Builds and sends the request that creates a taxi order, and separately fetches the red packet
 * for an order number. createTaxiOrder copies the fields of CreateOrderParams into a flat map and
 * passes the coordinates and rider phone through DESUtils.encrypt. It then reports either the new
 * order number or an error to the TaxiIConfirmCall view. getRedPacket forwards whatever data comes
 * back, without a null check.
 */
package com.quararix.mk.passenger.module.taxi.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.taxi.TaxiCommonService;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;
import com.quararix.mk.passenger.module.taxi.view.TaxiIConfirmCall;

import java.util.HashMap;

/**
 * @Description: 创建出租车订单
 */
public class TaxiConfirmCallPresenter extends BasePresenter<TaxiIConfirmCall> {

    /**
     * sameTimeFlag is not taken from CreateOrderParams; it is put into the map exactly as the
     * caller passes it.
     */
    public void createTaxiOrder(CreateOrderParams params, int sameTimeFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookingStartAddr", params.getBookingStartAddr());
        map.put("bookingStartAddrShort", params.getBookingStartAddrShort());
        // Only the start, end and current points and the rider phone go through DESUtils.encrypt.
        // Addresses, names, region numbers and flags are sent as plain values.
        map.put("bookingStartPoint", DESUtils.encrypt(params.getBookingStartPoint()));
        map.put("bookingEndAddr", params.getBookingEndAddr());
        map.put("bookingEndAddrShort", params.getBookingEndAddrShort());
        map.put("bookingEndPoint", DESUtils.encrypt(params.getBookingEndPoint()));
        map.put("callByOthers", params.getCallByOthers());
        map.put("currentPoint", DESUtils.encrypt(params.getCurrentPoint()));
        map.put("currentAddr", params.getCurrentAddr());
        map.put("currentAddrShort", params.getCurrentAddrShort());
        map.put("riderName", params.getRiderName());
        map.put("riderPhone", DESUtils.encrypt(params.getRiderPhone()));
        map.put("isMetered", params.getIsMetered());
        map.put("redPacket", params.getRedPacket());
        map.put("bookingStartRegionNumber", params.getBookingStartRegionNumber());
        map.put("bookingEndRegionNumber", params.getBookingEndRegionNumber());
        map.put("sameTimeFlag", sameTimeFlag);
        TaxiCommonService.getInstance().createTaxiOrder(TAG, map, new MKCallback<OrderBeean>() {
            @Override
            public void onFail(String error, OrderBeean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // The failure bean is passed along with the message, so the view can read any
                // details the server returned.
                mView.createOrderFailed(error, bean);
            }

            @Override
            public void onSuccess(OrderBeean response) {
                if (!isViewAttached()) {
                    return;
                }
                // On success, only the order number is taken from the data. A response without
                // data becomes a failure with a fixed retry message, and the response itself is
                // passed along with it.
                if (response.getData() != null) {
                    mView.createOrderSuccess(response.getData().getOrderNo());
                } else {
                    mView.createOrderFailed("网络异常请重试", response);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getRedPacket(String orderNo) {
        TaxiCommonService.getInstance().getRedPacket(TAG, orderNo, new MKCallback<RedEnvelopBean>() {
            @Override
            public void onFail(String error, RedEnvelopBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.RedPacketFailed(error);
            }

            @Override
            public void onSuccess(RedEnvelopBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // response.getData() is forwarded even when it is null, so the view's success
                // handler must accept a missing packet.
                mView.RedPacketSuccess(response.getData());
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
