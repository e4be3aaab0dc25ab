/*
 * Runs the lookups behind the flight-selection screen: airport terminals for a city page, a flight
 * by number and date, an airport segment, and vehicle timing parameters. Each lookup is one
 * HomeService call whose callback passes the outcome to IChooseFlightView through mView. Success
 * handlers first check isViewAttached. The flight, segment and timing queries also report failures
 * with the error message, and the first two also pass the response object given to onFail; failed
 * airport-info requests are ignored. The timing query rebuilds a flat list of parameters into one
 * DataBean before the view receives it.
 */
package com.quararix.mk.passenger.module.home.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.home.HomeService;
import com.quararix.mk.passenger.module.home.bean.FlightInfo;
import com.quararix.mk.passenger.module.home.bean.PassageInfo;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.view.IChooseFlightView;

import java.util.List;

public class ChooseFlightPresenter extends BasePresenter<IChooseFlightView> {

    /**
     * Passes the city page ID to HomeService.getAriportInfo and forwards the whole TerminalBean on
     * success.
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

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 航空航情
     *
     * @param flightNo    航班号
     * @param flightdate  起飞日期
     * @param type        机场类型
     * @param airportID   机场
     */
    public void queryByFlightNoAndDate(String flightNo, String flightdate, int type, int airportID) {
        // All four arguments go to the service unchanged; the view receives the whole FlightInfo
        // on success.
        HomeService.getInstance().queryByFlightNoAndDate(TAG, flightNo, flightdate, type, airportID, new MKCallback<FlightInfo>() {
            @Override
            public void onSuccess(FlightInfo flightInfo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.queryByFlightNoSuccess(flightInfo);
            }

            @Override
            public void onFail(String errorMsg, FlightInfo flightInfo) {
                // The view receives both the message and the FlightInfo that onFail was given, so
                // it can use either.
                mView.queryByFlightNoFail(errorMsg, flightInfo);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The airport ID is an int here, while getOrderVehicleTime takes it as a string; all other
     * arguments pass through unchanged.
     */
    public void queryAirportSegment(String starttime, String flightNo, String depDate, String airlineCode, int airportID) {
        HomeService.getInstance().queryAirportSegment(TAG, starttime, flightNo, depDate, airlineCode, airportID, new MKCallback<PassageInfo>() {
            @Override
            public void onSuccess(PassageInfo passageInfo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.queryAirportSegmentSuccess(passageInfo);
            }

            @Override
            public void onFail(String errorMsg, PassageInfo passageInfo) {
                // Like the flight query, a failure forwards both the message and the PassageInfo
                // received by onFail.
                mView.queryAirportSegmentFail(errorMsg, passageInfo);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getOrderVehicleTime(String airportID) {
        HomeService.getInstance().getOrderVehicleTime(TAG, airportID, new MKCallback<VehicleTimeBean>() {
            @Override
            public void onSuccess(VehicleTimeBean vehicleTimeBean) {

                if (!isViewAttached()) {
                    return;
                }

                // The result is a fresh DataBean rather than the response, so only the entries
                // matched below are carried over.
                VehicleTimeBean.DataBean dataBean = new VehicleTimeBean.DataBean();
                List<VehicleTimeBean.DataBean.JJYCSJBean> data = vehicleTimeBean.getData();
                // Each entry is matched by exact, case-sensitive equals against three fixed codes
                // and stored in the slot for that code. Entries with any other code are skipped,
                // and if a code repeats, the later entry replaces the earlier one. For example,
                // codes SJYCSJM then JJYCSJM fill the SJYCSJ and JJYCSJ slots and leave YYYCSJ as
                // the new DataBean had it.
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
                // Only the message is forwarded; the VehicleTimeBean given to onFail is not passed
                // on.
                mView.getOrderVehicleTimeFailed(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
