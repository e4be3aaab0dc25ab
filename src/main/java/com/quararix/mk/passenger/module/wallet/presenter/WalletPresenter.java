/*
 * Serves the wallet screen with two requests to PersonalCenterService: userAccountOrg, and a page
 * of wallet detail records for a date range. Both replies land in the same view methods,
 * getAllFinishOrderSuccess and getAllFinishOrderFailed. The first carries WalletBean data and the
 * second WalletDetailBean data, so the view must tell them apart by type. This class imposes no
 * order between the two, and each reply is dropped if the view has been detached.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.personalcenter.PersonalCenterService;
import com.quararix.mk.passenger.module.wallet.bean.WalletBean;
import com.quararix.mk.passenger.module.wallet.bean.WalletDetailBean;
import com.quararix.mk.passenger.module.wallet.view.IWalletView;

public class WalletPresenter extends BasePresenter<IWalletView.View> {

    /**
     * Sends userAccountOrg with only the inherited TAG. The WalletBean data from the reply is what
     * reaches the view.
     */
    public void getAllFinishOrderList() {
        PersonalCenterService.getInstance().userAccountOrg(TAG, new MKCallback<WalletBean>() {

            @Override
            public void onSuccess(WalletBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    mView.getAllFinishOrderSuccess(response.getData());
                } else {
                    // Null data here is reported through the same failure method as a failed
                    // detail request.
                    mView.getAllFinishOrderFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, WalletBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAllFinishOrderFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Makes the same request as WalletDetailPresenter's method of the same name. It can run while
     * getAllFinishOrderList is still pending, and whichever reply comes back first reaches the
     * view first.
     */
    public void userAccountWalletDetail(int page, int size, String startDate, String endDate) {
        PersonalCenterService.getInstance().accountWalletDetail(TAG, page, size, startDate, endDate, new MKCallback<WalletDetailBean>() {

            @Override
            public void onSuccess(WalletDetailBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getData() != null) {
                    // WalletDetailBean data goes to the same success method that receives
                    // WalletBean data in getAllFinishOrderList, so the view's handler must accept
                    // both.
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
                // Failure text from either request reaches this one method, with nothing to show
                // which call failed.
                mView.getAllFinishOrderFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
