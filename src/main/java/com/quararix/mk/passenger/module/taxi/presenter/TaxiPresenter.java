/*
 * Requests all driver positions through the shared CommonService instance and reports them to a
 * TaxiIView, skipping any reply that arrives after the view has detached.
 */
package com.quararix.mk.passenger.module.taxi.presenter;

import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.taxi.view.TaxiIView;

public class TaxiPresenter extends BasePresenter<TaxiIView> {

    //    有司机的经纬度
    public void getAllDriverPosition(String ak, String lng, String lat, String title) {
        // ak, lng, lat and title are forwarded unchanged, in that order, after TAG.
        CommonService.getInstance().getAllDriverPosition(TAG, ak, lng, lat, title, new MKCallback<DriverPositionPOJO>() {
            @Override
            public void onSuccess(DriverPositionPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null payload and a failed request both reach getAllDriverPositionFailed with
                // the whole bean, so the view handles the two cases alike.
                if (data.getData() != null) {
                    mView.getAllDriverPositionSuccess(data.getData());
                } else {
                    mView.getAllDriverPositionFailed(data);
                }
            }

            @Override
            public void onFail(String msg, DriverPositionPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAllDriverPositionFailed(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
