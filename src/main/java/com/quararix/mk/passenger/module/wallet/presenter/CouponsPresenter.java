/*
 * Loads one page of the wallet's coupons from WalletService and gives the attached CouponsView the
 * coupon list and the total count, both taken from the reply's data. Missing data or a failed call
 * is reported as a failure with a message.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.wallet.WalletService;
import com.quararix.mk.passenger.module.wallet.bean.CouponsListBean;
import com.quararix.mk.passenger.module.wallet.view.ICouponslView;

public class CouponsPresenter extends BasePresenter<ICouponslView.CouponsView> {


    /**
     * The paging values are forwarded as they are, so their base, whether the first page is 0 or
     * 1, is set by the caller and the service.
     */
    public void getCouponListFromWallet(int pageNum, int pageSize) {
        WalletService.getInstance().getCouponListFromWallet(TAG, pageNum, pageSize, new MKCallback<CouponsListBean>() {

            @Override
            public void onSuccess(CouponsListBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    // The list and the count come from the same data object, so the view gets both
                    // together. getCouponsVOList() is passed through without a null check.
                    mView.getCouponListFromWalletSuccess(response.getData().getCouponsVOList(), response.getData().getCount());
                } else {
                    mView.getCouponListFromWalletFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, CouponsListBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getCouponListFromWalletFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
