package com.quararix.mk.passenger.module.home.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.home.bean.FlightInfo;
import com.quararix.mk.passenger.module.home.bean.PassageInfo;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;

/**
 * The flight choice of an airport pickup: the flight's legs, where the chosen leg lands and when
 * the passenger boards, the city's terminals and the boarding-time settings.
 */
public interface IChooseFlightView extends IBaseView {

    void getFlightSuccess(TerminalBean terminalBean);

    void queryByFlightNoSuccess(FlightInfo flightInfo);

    /**
     * Receives the failed reply as well as its message, so more than the text can be read from it.
     */
    void queryByFlightNoFail(String errorMsg, FlightInfo flightInfo);

    void queryAirportSegmentSuccess(PassageInfo passageInfo);

    /**
     * Like queryByFlightNoFail, it gets the failed reply alongside the message.
     */
    void queryAirportSegmentFail(String errorMsg, PassageInfo passageInfo);

    /**
     * The boarding-time settings of the city.
     */
    void getOrderVehicleTimeSuccess(VehicleTimeBean.DataBean dataBean);

    void getOrderVehicleTimeFailed(String errorMsg);
}
