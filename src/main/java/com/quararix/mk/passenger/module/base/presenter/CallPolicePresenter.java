/*
 * Sends a photo alarm through CommonService and passes the server's answer to the attached
 * ICallPolice view.
 */
package com.quararix.mk.passenger.module.base.presenter;

import com.quararix.mk.passenger.common.bean.CallPolice;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.view.ICallPolice;

/**
 * @des: 报警
 */

public class CallPolicePresenter extends BasePresenter<ICallPolice> {

    public void callPolice(String customerId, String imgPath, String latitude, String longitude) {
        CommonService.getInstance().requestCallPolice(TAG, customerId, imgPath, latitude, longitude, new MKCallback<CallPolice>() {
            @Override
            public void onSuccess(CallPolice callPolice) {
                // The response can arrive after the screen has detached, so the success result is
                // dropped in that case.
                if (!isViewAttached()) {
                    return;
                }
                // Only the data part of the response reaches the view.
                mView.policeSuccess(callPolice.getData());
            }

            @Override
            public void onFail(String errMsg, CallPolice result) {
                // The server or transport error message is passed to the view as it is.
                mView.policeFailed(errMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
