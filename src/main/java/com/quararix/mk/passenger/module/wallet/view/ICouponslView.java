/*
 * Groups three callback contracts that a screen implements to receive coupon results: a list of
 * valid coupons together with the current page number, a list of invalid coupons, and the details
 * of one coupon. Each contract pairs a success method that carries bean data with a failure method
 * that carries a message string, and all three extend IBaseView.
 */
package com.quararix.mk.passenger.module.wallet.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;
import com.quararix.mk.passenger.module.wallet.bean.CouponsListBean;

import java.util.List;

public interface ICouponslView {

    interface CouponsView extends IBaseView {
        void getCouponListFromWalletSuccess(List<CouponsListBean.DataBean.CouponsVOListBean> dataList,int currentPager);
        void getCouponListFromWalletFailed(String msg);
    }

    interface CouponsInvalidView extends IBaseView {
        void getInvalidCouponsListFromWalletSuccess(List<CouponsInvalidListBean.DataBean> dataList);
        void getInvalidCouponsListFromWalletFailed(String msg);
    }

    interface CouponDetailsView extends IBaseView{
        void getCouponsDetailSuccess(CouponsBean2 bean);
        void getCouponsDetailFailed(String msg);
    }

}
