package com.quararix.mk.passenger.module.home.view;

import com.quararix.mk.passenger.common.bean.DriverPositionPOJO;
import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.AdvertisingBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.updatemanager.UpdateAppBean;

import java.util.List;

/**
 * The home screen as CityInfoPresenter reports to it.
 */
public interface ICityInfoView extends IBaseView {

    /**
     * The located (or map-chosen) city's service; its data carries the region number asked for.
     */
    void getCurrentCityServiceSuccess(CurrentCity currentCity);

    /**
     * Counterpart of getCurrentCityServiceSuccess, for the located or map-chosen city only.
     */
    void getCurrentCityServiceFailed(String errorMsg);

    /**
     * The service of a city chosen from the city list.
     */
    void getCurrentCityServiceSuccess2(CurrentCity currentCity);

    /**
     * Kept apart from getCurrentCityServiceFailed so a failed city-list choice is not handled as a
     * failed location.
     */
    void getCurrentCityServiceFailed2(String errorMsg);

    void getFlightSuccess(TerminalBean terminalBean);

    /**
     * Receives the failed reply itself instead of a message.
     */
    void getFlightFailed(TerminalBean terminalBean);

    /**
     * The upgrade check's reply (its data is null when there is no newer version).
     */
    void getFlightcheckUpSuccess(UpdateAppBean updateAppBean);

    void getFlightcheckUpFailed(String errorMsg);

    /**
     * The drivers' positions, one entry per driver.
     */
    void getAllDriverPositionSuccess(List<DriverPositionPOJO.DataBean> data);

    /**
     * Receives the whole failed reply instead of a message.
     */
    void getAllDriverPositionFailed(DriverPositionPOJO driverPositionPOJO);

    void getOrderVehicleTimeSuccess(VehicleTimeBean.DataBean dataBean);

    void getOrderVehicleTimeFailed(String errorMsg);

    void getAUnfinishedOrderSuccess(UnfinishedOrderBean unfinishedOrderBean);

    /**
     * Like getFlightFailed, it receives the failed reply rather than a message.
     */
    void getUnfinishedOrderFailed(UnfinishedOrderBean unfinishedOrderBean);

    void getAdvertisingSuccess(AdvertisingBean advertisingBean);

    void getAdvertisingFailed(String errorMsg);
}
