package com.quararix.mk.passenger.module.login.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the picture captcha request; handed whole to the login view.
 */
public class CpatchaPOJO extends BasePOJO {

    /**
     * The captcha picture, a PNG in Base64.
     */
    private String data;

    /**
     * Decoded by LoginActivity.getCaptchaSuccess into the picture shown.
     */
    public String getData() {
        return data;
    }
}
