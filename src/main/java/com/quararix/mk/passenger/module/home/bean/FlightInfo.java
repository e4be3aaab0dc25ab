package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply of the flight lookup by number and date: the flight's legs; handed whole to the flight
 * view.
 */
public class FlightInfo extends BasePOJO {

    /**
     * A list, because one flight number can have several legs. The flight screen keeps the leg
     * whose flightArr equals the city's name.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One leg: its airports (codes, the landing's city) and planned departure and landing (ms).
     */
    public static class DataBean {

        private String flightNo;
        private String flightDepCode;
        private String flightArrCode;
        private String flightArr;
        /**
         * Epoch milliseconds as a long. The flight screen passes them on as text.
         */
        private long flightDeptimePlanDate;
        private long flightArrtimePlanDate;

        public String getFlightNo() {
            return flightNo;
        }

        public String getFlightDepCode() {
            return flightDepCode;
        }

        public String getFlightArrCode() {
            return flightArrCode;
        }

        public String getFlightArr() {
            return flightArr;
        }

        public long getFlightDeptimePlanDate() {
            return flightDeptimePlanDate;
        }

        public long getFlightArrtimePlanDate() {
            return flightArrtimePlanDate;
        }
    }
}
