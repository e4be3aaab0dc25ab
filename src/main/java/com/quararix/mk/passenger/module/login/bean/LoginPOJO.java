package com.quararix.mk.passenger.module.login.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the SMS code request and of the SMS code login; handed whole to the login view.
 */
public class LoginPOJO extends BasePOJO {

}
