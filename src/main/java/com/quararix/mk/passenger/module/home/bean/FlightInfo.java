package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the flight lookup by number and date; handed whole to the flight view.
 */
public class FlightInfo extends BasePOJO {

}
