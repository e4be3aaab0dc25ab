/*
 * Requests one page of invalid coupons from WalletService and sends the reply to the attached
 * CouponsInvalidView. A reply with data goes to the success method. A reply without data, or a
 * failed call, goes to the failure method with a message.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.wallet.WalletService;
import com.quararix.mk.passenger.module.wallet.bean.CouponsInvalidListBean;
import com.quararix.mk.passenger.module.wallet.view.ICouponslView;

public class CouponsInvalidPresenter extends BasePresenter<ICouponslView.CouponsInvalidView> {


    /**
     * pageNum and pageSize go to the service unchanged, together with the inherited TAG. No range
     * check is made here.
     */
    public void getInvalidCouponsListFromWallet(int pageNum, int pageSize) {
        WalletService.getInstance().getInvalidCouponsListFromWallet(TAG, pageNum, pageSize, new MKCallback<CouponsInvalidListBean>() {

            @Override
            public void onSuccess(CouponsInvalidListBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // A success reply can still carry null data. In that case the server's message is
                // shown as the reason for the failure.
                if (response.getData() != null) {
                    mView.getInvalidCouponsListFromWalletSuccess(response.getData());
                } else {
                    mView.getInvalidCouponsListFromWalletFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, CouponsInvalidListBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getInvalidCouponsListFromWalletFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
