/*
 * Callback contract through which login logic reports to the login screen, with one success and
 * one failure method each for login, the authcode request and the captcha request; failures carry
 * a message string.
 */
package com.quararix.mk.passenger.module.login.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;

public interface ILoginView extends IBaseView {

    void loginSuccess();

    void loginFailed(String msg);

    void getAuthCodeSuccess(LoginPOJO pojo);

    void getAuthCodeFailed(String msg);
    void getCaptchaSuccess(CpatchaPOJO pojo);

    void getCaptchaFailed(String msg);


}
