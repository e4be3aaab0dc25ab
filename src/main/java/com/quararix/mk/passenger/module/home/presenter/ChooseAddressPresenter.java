/*
 * Connects the address-choosing screen to backend requests. Each public method starts one
 * asynchronous call on HomeService or CommonService, and that call's callback hands the result to
 * the attached IChooseAddressView through mView. Success handlers return early when isViewAttached
 * reports false, so a detached view gets nothing. Failures reach the view only for adding a usual
 * address and for the current-city lookup; failures of the city list and usual-address list are
 * dropped. A successful current-city lookup also writes the requested region number to preferences
 * before the view is told.
 */
package com.quararix.mk.passenger.module.home.presenter;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.CityListPOJO;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.UsualAddressListPOJO;
import com.quararix.mk.passenger.module.home.view.IChooseAddressView;

public class ChooseAddressPresenter extends BasePresenter<IChooseAddressView> {

    /**
     * Fetches the cities for a region number and passes only the data payload of the response to
     * the view, not the wrapper object.
     */
    public void getCityList(String regionNumber) {
        HomeService.getInstance().getCityList(TAG, regionNumber, new MKCallback<CityListPOJO>() {
            @Override
            public void onSuccess(CityListPOJO cityListPOJO) {
                if (!isViewAttached()) {
                    return;
                }

                mView.getCityListSuccess(cityListPOJO.getData());
            }

            // Left empty: a failed city-list request sends no message, so the view keeps whatever
            // list it already shows.
            @Override
            public void onFail(String errorMsg, CityListPOJO cityListPOJO) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no arguments and gives the view only the data payload of the response; failures are
     * ignored like those of getCityList.
     */
    public void getUsualAddressList() {
        HomeService.getInstance().getUsualAddressList(TAG, new MKCallback<UsualAddressListPOJO>() {
            @Override
            public void onSuccess(UsualAddressListPOJO usualAddressListPOJO) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getUsualAddressListSuccess(usualAddressListPOJO.getData());
            }

            @Override
            public void onFail(String errorMsg, UsualAddressListPOJO usualAddressListPOJO) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes every field through unchanged: coordinates travel as strings, and the tag is sent
     * both as an int type and a string value.
     */
    public void addUsualAddress(String username, String phoneNum, String detailAddr
            , String latPoint, String loPoint, int tagType, String tagVal) {

        HomeService.getInstance().addUsualAddress(TAG, username, phoneNum,
                detailAddr, latPoint, loPoint, tagType, tagVal, new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (!isViewAttached()) {
                            return;
                        }

                        mView.addUsualAddressSuccess();
                    }

                    // Unlike the two list requests, a failed add reaches the view with its error
                    // message, still guarded by the attachment check.
                    @Override
                    public void onFail(String errorMsg, BasePOJO BasePOJO) {
                        if (!isViewAttached()) {
                            return;
                        }

                        mView.addUsualAddressFailed(errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The parameter is final because the anonymous callback reads it later, after the response
     * arrives, when it stores the region number.
     */
    public void getCurrentCityService(final String regionNumber) {
        CommonService.getInstance().getCurrentCityService(TAG, regionNumber, new MKCallback<CurrentCity>() {
            @Override
            public void onSuccess(CurrentCity currentCity) {
                if (!isViewAttached()) {
                    return;
                }
                // The value is written only on success and before the view is notified, so code
                // run by getCurrentCityServiceSuccess already reads the new region number; a
                // failed lookup leaves the stored value unchanged.
                PrefsUtil.getInstance().edit().putString("regionNumber", regionNumber).apply();
                mView.getCurrentCityServiceSuccess(currentCity);
            }

            @Override
            public void onFail(String errorMsg, CurrentCity currentCity) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getCurrentCityServiceFailed(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
