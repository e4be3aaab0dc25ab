package com.quararix.mk.passenger.module.home.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;

import java.util.ArrayList;

/**
 * The address pickers as ChooseAddressPresenter reports to them.
 */
public interface IChooseAddressView extends IBaseView {

    /**
     * The served cities whose name holds the typed text (may be empty or null).
     */
    void getCityListSuccess(ArrayList<CityBean> data);

    /**
     * The passenger's usual addresses (may be empty or null).
     */
    void getUsualAddressListSuccess(ArrayList<LocalPoiItemBean> data);

    /**
     * Adding a usual address went through.
     */
    void addUsualAddressSuccess();

    /**
     * Adding a usual address failed; message gives the reason.
     */
    void addUsualAddressFailed(String message);

    /**
     * The region of the chosen address is served.
     */
    void getCurrentCityServiceSuccess(CurrentCity currentCity);

    /**
     * Counterpart of getCurrentCityServiceSuccess for the chosen address's region; message gives
     * the reason.
     */
    void getCurrentCityServiceFailed(String message);
}
