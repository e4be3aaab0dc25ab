/*
 * Fetches one coupon's details through CommonService's couponDetail call and gives the attached
 * CouponDetailsView either the data or a failure message. The result arrives later through a
 * Retrofit callback, so the view is checked when the reply comes back, not when the request is
 * made.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.bean.ResultBean;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;
import com.quararix.mk.passenger.module.wallet.view.ICouponslView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponsDetailPresenter extends BasePresenter<ICouponslView.CouponDetailsView> {

    /**
     * couponId is passed on unchanged. The method returns at once, and the outcome is delivered
     * only through the callback below.
     */
    public void getCouponsDetail(String couponId) {

        CommonService.getInstance().couponDetail(couponId, new Callback<ResultBean<CouponsBean2>>() {

            @Override
            public void onResponse(Call<ResultBean<CouponsBean2>> call, Response<ResultBean<CouponsBean2>> response) {
                // A missing body or missing data both count as failure. Nothing is delivered
                // once the view has been detached.
                if (!isViewAttached()) {
                    return;
                }
                if (response.body() == null || response.body().getData() == null) {
                    // Retrofit also calls onResponse for a non-2xx HTTP reply, and its body is
                    // then null, so that case gets this fixed message instead of the server's.
                    mView.getCouponsDetailFailed("获取失败");
                } else {
                    mView.getCouponsDetailSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResultBean<CouponsBean2>> call, Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                // Retrofit calls onFailure for network or conversion errors.
                // Throwable.getMessage() can be null, and the view receives it as it is.
                mView.getCouponsDetailFailed(e.getMessage());
            }
        });

    }
}
