/*
 * Loads the passenger's saved addresses and deletes one or all of them through HomeService,
 * reporting each outcome to the attached IUsualAddressListView. Every callback returns early if
 * the view has been detached, so late responses do not touch a screen that is gone. The presenter
 * does not reload the list itself after a delete; it only reports success or failure.
 */
package com.quararix.mk.passenger.module.personalcenter.presenter;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.UsualAddressListPOJO;
import com.quararix.mk.passenger.module.personalcenter.view.IUsualAddressListView;

public class UsualAddressListPresenter extends BasePresenter<IUsualAddressListView> {
    public void getUsualAddressList() {
        HomeService.getInstance().getUsualAddressList(TAG, new MKCallback<UsualAddressListPOJO>() {
            @Override
            public void onSuccess(UsualAddressListPOJO result) {
                if (!isViewAttached()) {
                    return;
                }
                // The address data is forwarded without a null check.
                mView.getUsualAddressListSuccess(result.getData());
            }

            @Override
            public void onFail(String message, UsualAddressListPOJO result) {
                if (!isViewAttached()) {
                    return;
                }

                // The failure message is discarded here. The view is only told that loading
                // failed, whereas the delete callbacks pass their message on.
                mView.getUsualAddressListFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * addressId identifies the single saved address to remove. The reply is a plain BasePOJO, and
     * nothing from it reaches the view.
     */
    public void deleteUsualAddress(int addressId) {
        HomeService.getInstance().deleteUsualAddress(TAG, addressId, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO result) {
                if (!isViewAttached()) {
                    return;
                }
                mView.deleteUsualAddressSuccess();
            }

            @Override
            public void onFail(String message, BasePOJO result) {
                if (!isViewAttached()) {
                    return;
                }
                mView.deleteUsualAddressFailed(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes every saved address in one request rather than deleting them one by one.
     */
    public void deleteAllUsualAddress() {
        HomeService.getInstance().deleteAllUsualAddress(TAG, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO result) {
                if (!isViewAttached()) {
                    return;
                }
                mView.deleteAllUsualAddressSuccess();
            }

            @Override
            public void onFail(String message, BasePOJO result) {
                if (!isViewAttached()) {
                    return;
                }
                mView.deleteAllUsualAddressFailed(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
