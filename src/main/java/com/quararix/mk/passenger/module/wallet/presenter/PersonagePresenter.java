/*
 * Fetches the user's account data from WalletService and reports it to the attached view, as the
 * data on success or as a message on failure. The presenter stores nothing, so each call to
 * userAccount() makes a fresh request.
 */
package com.quararix.mk.passenger.module.wallet.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.wallet.WalletService;
import com.quararix.mk.passenger.module.wallet.bean.UserAccountBean;
import com.quararix.mk.passenger.module.wallet.view.IPersonageView;

public class PersonagePresenter extends BasePresenter<IPersonageView.View> {

    /**
     * No input is needed. Only the inherited TAG and the callback go to the service. The view must
     * still be attached when the reply arrives for anything to be shown.
     */
    public void userAccount() {
        WalletService.getInstance().userAccount(TAG, new MKCallback<UserAccountBean>() {

            @Override
            public void onSuccess(UserAccountBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // Null data on a success reply counts as a failure and shows the server's message.
                if (response.getData() != null) {
                    mView.getUserAccountSuccess(response.getData());
                } else {
                    mView.getUserAccountFailed(response.getMessage());
                }
            }

            @Override
            public void onFail(String error, UserAccountBean response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getUserAccountFailed(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
