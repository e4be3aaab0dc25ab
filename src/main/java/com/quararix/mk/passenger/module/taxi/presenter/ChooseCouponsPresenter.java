/*
 * Loads the coupons that can be used on an order and switches the order's chosen coupon. Each
 * request goes to either OrderService or TaxiCommonService, depending on the order type string.
 * Both methods pass the result to the attached IChooseCouponsView through an MKCallback. A result
 * is dropped if the view has detached in the meantime. A success whose data is null is reported as
 * a failure, using the response's message.
 */
package com.quararix.mk.passenger.module.taxi.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.taxi.TaxiCommonService;
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.bean.ReselectOrderCouponBean;
import com.quararix.mk.passenger.module.taxi.view.IChooseCouponsView;

/**
 * @Description: 选择优惠券（专车 / 出租车）
 */
public class ChooseCouponsPresenter extends BasePresenter<IChooseCouponsView> {

    /**
     * Only "ZC" and "CZC" are handled. Any other type sends no request, so the view never gets a
     * callback. A null type throws, because equals is called on it.
     */
    public void getOrderCoupons(String orderNo, final String type) {
        if (type.equals("ZC")) {//专车
            OrderService.getInstance().getOrderCoupons(TAG, orderNo, new MKCallback<GetOrderCouponsBean>() {
                @Override
                public void onFail(String error, GetOrderCouponsBean bean) {
                    // The response can arrive after the screen has gone, so the view is only
                    // touched while it is still attached.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.getOrderCouponsFailed(error);
                }

                @Override
                public void onSuccess(GetOrderCouponsBean response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A reply can come back as a success yet carry no data. That case is shown to
                    // the view as a failure, using the server message.
                    if (response.getData() != null) {
                        mView.getOrderCouponsSuccess(response.getData());
                    } else {
                        mView.getOrderCouponsFailed(response.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } else if (type.equals("CZC")) {//出租车
            // This branch handles the reply exactly as the branch above does; only the request
            // goes through TaxiCommonService.
            TaxiCommonService.getInstance().getOrderCoupons(TAG, orderNo, new MKCallback<GetOrderCouponsBean>() {
                @Override
                public void onFail(String error, GetOrderCouponsBean bean) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.getOrderCouponsFailed(error);
                }

                @Override
                public void onSuccess(GetOrderCouponsBean response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (response.getData() != null) {
                        mView.getOrderCouponsSuccess(response.getData());
                    } else {
                        mView.getOrderCouponsFailed(response.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Routes by type in the same way as getOrderCoupons and sends the chosen couponId with the
     * order number. The updated data goes to reselectOrderCouponSuccess.
     */
    public void reselectOrderCoupon(String orderNo, String couponId,  String type) {
        if (type.equals("ZC")) {//专车
            OrderService.getInstance().reselectOrderCoupon(TAG, orderNo, couponId, new MKCallback<ReselectOrderCouponBean>() {
                @Override
                public void onFail(String error, ReselectOrderCouponBean bean) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.getOrderCouponsFailed(error);
                }

                @Override
                public void onSuccess(ReselectOrderCouponBean response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Null data again becomes a failure, reported through
                    // reselectOrderCouponFailed with the response message.
                    if (response.getData() != null) {
                        mView.reselectOrderCouponSuccess(response.getData());
                    } else {
                        mView.reselectOrderCouponFailed(response.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } else if (type.equals("CZC")) {//出租车
            // This is the TaxiCommonService form of the request above, and its callbacks match it
            // one for one.
            TaxiCommonService.getInstance().reselectOrderCoupon(TAG, orderNo, couponId, new MKCallback<ReselectOrderCouponBean>() {
                @Override
                public void onFail(String error, ReselectOrderCouponBean bean) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.getOrderCouponsFailed(error);
                }

                @Override
                public void onSuccess(ReselectOrderCouponBean response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (response.getData() != null) {
                        mView.reselectOrderCouponSuccess(response.getData());
                    } else {
                        mView.reselectOrderCouponFailed(response.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
