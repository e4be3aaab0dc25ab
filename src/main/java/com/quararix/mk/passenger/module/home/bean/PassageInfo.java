package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the airport segment lookup; handed whole to the flight view.
 */
public class PassageInfo extends BasePOJO {

}
