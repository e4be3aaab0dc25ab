/*
 * Loads one page of wallet detail records for a date range from PersonalCenterService and reports
 * them to the attached wallet-detail view. Null data or a failed call becomes a failure with a
 * message.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.personalcenter.PersonalCenterService;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;
import com.quararix.mk.passenger.module.wallet.view.IWalletDetailView;

public class WalletDetailPresenter extends BasePresenter<IWalletDetailView.View> {

    /**
     * page, size, startDate and endDate go to accountWalletDetail unchanged. The date strings are
     * not parsed or checked here, so their format is whatever the service expects.
     */
    public void userAccountWalletDetail(int page, int size, String startDate, String endDate) {
        PersonalCenterService.getInstance().accountWalletDetail(TAG, page, size, startDate, endDate, new MKCallback<WalletDetailBean>() {
            @Override
            public void onSuccess(WalletDetailBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    // The view's success method is named getAllFinishOrderSuccess, but here it
                    // receives the wallet detail data from this request.
                    mView.getAllFinishOrderSuccess(response.getData());
                } else {
                    mView.getAllFinishOrderFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, WalletDetailBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // The callback's error text goes to the same failure method used for a null-data
                // reply, so the view cannot tell the two cases apart.
                mView.getAllFinishOrderFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });


    }
}
