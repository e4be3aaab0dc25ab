/*
 * Callbacks a view implements to receive the results of two requests: loading the coupons usable
 * for an order, and choosing a coupon for it. Each request reports through one success method with
 * the parsed data or one failure method with a message.
 */
package com.quararix.mk.passenger.module.taxi.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.taxi.bean.GetOrderCouponsBean;
import com.quararix.mk.passenger.module.taxi.bean.ReselectOrderCouponBean;

import java.util.List;

public interface IChooseCouponsView extends IBaseView {

    /**
     * 优惠券列表返回
     * @param getOrderCouponsBeanList
     */
    void getOrderCouponsSuccess(List<GetOrderCouponsBean.DataBean> getOrderCouponsBeanList);

    void getOrderCouponsFailed(String message);

    /**
     * 选择优惠券返回
     * @param reselectOrderCouponBean
     */
    void reselectOrderCouponSuccess(ReselectOrderCouponBean.DataBean reselectOrderCouponBean);

    void reselectOrderCouponFailed(String message);

}
