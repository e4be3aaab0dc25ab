/*
 * Loads the passenger's profile and submits single-field edits through PersonalCenterService,
 * forwarding results to the attached IPersonalInfoView. Each callback returns early when the view
 * is no longer attached.
 */
package com.quararix.mk.passenger.module.personalcenter.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.personalcenter.PersonalCenterService;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalInfoPOJO;
import com.quararix.mk.passenger.module.personalcenter.view.IPersonalInfoView;

public class PersonalInfoPresenter extends BasePresenter<IPersonalInfoView> {
    public void getPersonalInfo() {
        PersonalCenterService.getInstance().getPersonalInfo(TAG, new MKCallback<PersonalInfoPOJO>() {

            @Override
            public void onSuccess(PersonalInfoPOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                // The payload goes to the view without a null check, so the view receives whatever
                // getData returns, including null.
                mView.getPersonalInfoSuccess(pojo.getData());
            }

            // A failed load produces no view callback at all, and the message is not passed on.
            @Override
            public void onFail(String message, PersonalInfoPOJO personalInfoPOJO) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * type selects which field is edited and data is its new value. Both go to the service
     * unchanged, and the edited profile from the reply is forwarded to the view.
     */
    public void editPersonalInfo(final String type, final String data) {
        PersonalCenterService.getInstance().editPersonalInfo(TAG, type, data, new MKCallback<PersonalInfoPOJO>() {
            @Override
            public void onSuccess(PersonalInfoPOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.editPersonalInfoSuccess(pojo.getData());
            }

            @Override
            public void onFail(String message, PersonalInfoPOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.editPersonalInfoFailed(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
