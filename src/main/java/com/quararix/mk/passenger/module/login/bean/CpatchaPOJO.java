package com.quararix.mk.passenger.module.login.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the picture captcha request; handed whole to the login view.
 */
public class CpatchaPOJO extends BasePOJO {

}
