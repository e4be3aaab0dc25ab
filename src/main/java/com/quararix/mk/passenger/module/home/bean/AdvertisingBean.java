package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the home screen advertising list; the presenter passes it on whole to the view.
 */
public class AdvertisingBean extends BasePOJO {

}
