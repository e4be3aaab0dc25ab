/*
 * Serves the city home screen. Each public method issues one request through HomeService or
 * CommonService and routes the callback result to ICityInfoView through mView. The requests cover
 * the current city in two variants, airport terminals, an app upgrade check, driver positions in
 * an area, vehicle timing parameters, an unfinished order and advertising. The calls are
 * independent and share only the view and the stored region number, which both current-city
 * variants write to preferences on success. Most success handlers stop when isViewAttached is
 * false. Failure handling differs by method: some forward the message, some forward the response
 * object, and some filter first.
 */
package com.quararix.mk.passenger.module.home.presenter;

import android.util.Log;

import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.view.ICityInfoView;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;

import java.util.List;

public class CityInfoPresenter extends BasePresenter<ICityInfoView> {
    /**
     * Differs from getCurrentCityService2 in two ways. When the response has data, the requested
     * region number is copied onto it with setOriginRegionNumber and logged. Results go to the
     * callbacks without the 2 suffix.
     */
    public void getCurrentCityService(final String regionNumber) {
        CommonService.getInstance().getCurrentCityService(TAG, regionNumber, new MKCallback<CurrentCity>() {
            @Override
            public void onSuccess(CurrentCity currentCity) {
                if (!isViewAttached()) {
                    return;
                }
                // A response without data still updates preferences and still reaches the view;
                // only the tagging and logging are skipped.
                if (currentCity.getData() != null) {
                    currentCity.getData().setOriginRegionNumber(regionNumber);
                    // Debug log of the requested region against the returned city ID and its
                    // latitude,longitude pair, joined with a comma.
                    Log.d(TAG, "onSuccess: regionNumber=" + regionNumber + "--" + currentCity.getData().getCityId()+"--"+currentCity.getData().getLaPoint()+','+currentCity.getData().getLoPoint());
                }

                // The value is written only after a successful response and before the view is
                // notified, so the view's success handler already reads the new value; a failure
                // leaves the stored value as it was.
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

    /**
     * Sends the same request as getCurrentCityService but does not tag the returned data. It
     * reports through the callbacks with the 2 suffix, so the view can handle the two lookups
     * separately.
     */
    public void getCurrentCityService2(final String regionNumber) {
        CommonService.getInstance().getCurrentCityService(TAG, regionNumber, new MKCallback<CurrentCity>() {
            @Override
            public void onSuccess(CurrentCity currentCity) {
                if (!isViewAttached()) {
                    return;
                }
                PrefsUtil.getInstance().edit().putString("regionNumber", regionNumber).apply();
                mView.getCurrentCityServiceSuccess2(currentCity);
            }

            @Override
            public void onFail(String errorMsg, CurrentCity currentCity) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getCurrentCityServiceFailed2(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same request as the flight screen's getAriInfo, but here a failure is reported, and the view
     * gets the TerminalBean passed to onFail rather than the message.
     */
    public void getAriInfo(int cityPageId) {
        HomeService.getInstance().getAriportInfo(TAG, cityPageId, new MKCallback<TerminalBean>() {
            @Override
            public void onSuccess(TerminalBean flightBean) {
                if (!isViewAttached()) return;
                mView.getFlightSuccess(flightBean);
            }

            @Override
            public void onFail(String errorMsg, TerminalBean cityListPOJO) {
                mView.getFlightFailed(cityListPOJO);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the package name to HomeService.checkUp; success delivers the whole UpdateAppBean and
     * failure only the error message.
     */
    public void checkUpgrade(String packageName) {
        HomeService.getInstance().checkUp(TAG, packageName, new MKCallback<UpdateAppBean>() {
            @Override
            public void onSuccess(UpdateAppBean updateAppBean) {
                if (!isViewAttached()) return;
                mView.getFlightcheckUpSuccess(updateAppBean);
            }

            @Override
            public void onFail(String errorMsg, UpdateAppBean updateAppBean) {
                mView.getFlightcheckUpFailed(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 地图上展示所有的运力
     *
     * @param flatitude  纬度
     * @param flongitude 经度
     * @param latRange   纬度范围
     * @param lngRange   经度范围
     */
    public void getAllDriverPosition(String flatitude, String flongitude, String latRange, String lngRange) {
        // The centre point and the two ranges are strings passed through unchanged to
        // CommonService.
        CommonService.getInstance().getAllDriverPosition(TAG, flatitude, flongitude, latRange, lngRange, new MKCallback<DriverPositionPOJO>() {
            @Override
            public void onSuccess(DriverPositionPOJO driverPositionPOJO) {
                if (!isViewAttached()) {
                    return;
                }
                // Success hands over only the data payload, while the failure handler below passes
                // the whole response object and no message.
                mView.getAllDriverPositionSuccess(driverPositionPOJO.getData());

            }

            @Override
            public void onFail(String errorMsg, DriverPositionPOJO driverPositionPOJO) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAllDriverPositionFailed(driverPositionPOJO);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The argument is named as a city ID here but goes to the same HomeService.getOrderVehicleTime
     * that the flight screen calls with an airport ID.
     */
    public void getOrderVehicleTime(String cityID) {
        HomeService.getInstance().getOrderVehicleTime(TAG, cityID, new MKCallback<VehicleTimeBean>() {
            @Override
            public void onSuccess(VehicleTimeBean vehicleTimeBean) {

                if (!isViewAttached()) {
                    return;
                }
                // Collects the parameter list into one DataBean as the flight screen does: each of
                // the three fixed codes fills its own slot, unknown codes are ignored, and a
                // repeated code keeps its last entry.
                VehicleTimeBean.DataBean dataBean = new VehicleTimeBean.DataBean();
                List<VehicleTimeBean.DataBean.JJYCSJBean> data = vehicleTimeBean.getData();
                for (VehicleTimeBean.DataBean.JJYCSJBean datum : data) {
                    if (datum.getParamCode().equals("JJYCSJM")) {
                        dataBean.setJJYCSJ(datum);
                    } else if (datum.getParamCode().equals("SJYCSJM")) {
                        dataBean.setSJYCSJ(datum);
                    } else if (datum.getParamCode().equals("YYYCSJM")) {
                        dataBean.setYYYCSJ(datum);
                    }
                }
                mView.getOrderVehicleTimeSuccess(dataBean);
            }

            @Override
            public void onFail(String errorMsg, VehicleTimeBean vehicleTimeBean) {
                // A failure with a null message is swallowed, so the view hears nothing.
                if (errorMsg != null && isViewAttached()) {
                    mView.getOrderVehicleTimeFailed(errorMsg);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no arguments; success forwards the whole UnfinishedOrderBean to the view.
     */
    public void getUnfinishedOrder() {
        HomeService.getInstance().getUnfinishedOrder(TAG, new MKCallback<UnfinishedOrderBean>() {
            @Override
            public void onSuccess(UnfinishedOrderBean unfinishedOrderBean) {
                if (!isViewAttached()) return;
                mView.getAUnfinishedOrderSuccess(unfinishedOrderBean);
            }

            @Override
            public void onFail(String errorMsg, UnfinishedOrderBean unfinishedOrderBean) {
                // A failure is reported only when a response object came with it, and the error
                // message is never passed on; a failure with no object leaves the view uninformed.
                if (unfinishedOrderBean != null) {
                    mView.getUnfinishedOrderFailed(unfinishedOrderBean);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Success passes the whole AdvertisingBean and failure passes only the error message.
     */
    public void getadvertising() {
        HomeService.getInstance().getadvertising(TAG, new MKCallback<AdvertisingBean>() {
            @Override
            public void onSuccess(AdvertisingBean advertisingBean) {
                if (!isViewAttached()) return;
                mView.getAdvertisingSuccess(advertisingBean);

            }

            @Override
            public void onFail(String errorMsg, AdvertisingBean advertisingBean) {
                mView.getAdvertisingFailed(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
