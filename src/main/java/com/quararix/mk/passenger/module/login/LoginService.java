/*
 * A singleton that starts the login requests asynchronously through MKClient's service and passes
 * each reply to the caller's Retrofit callback, with the caller's tag on every request. The SMS
 * code request adds the fixed app id. The login adds both the app id and the device type, so
 * callers never supply them. The expected order is captcha, then SMS code, then login.
 */
package com.quararix.mk.passenger.module.login;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.launch.ui.AotoLoginBean;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;

import retrofit2.Callback;

/**
 * 登录服务
 */
public class LoginService {

    /**
     * The app's id at the login service, and its device type (Android).
     */
    private static final String APP_ID = "passenger";
    private static final int DEVICE_TYPE = 1;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final LoginService INSTANCE = new LoginService();
    }

    private LoginService() {
    }

    public static LoginService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    //自动登录
    public void autoLogin(String tag, String longitude, String latitude, Callback<AotoLoginBean> callback) {
        // enqueue does not block; the result or failure arrives later through callback.
        MKClient.getDownloadService().autoLogin(tag, longitude, latitude).enqueue(callback);
    }

    //图形验证码
    public void getCaptcha(String tag, String key, Callback<CpatchaPOJO> callback) {
        MKClient.getDownloadService().getCaptcha(tag, key).enqueue(callback);
    }

    //短信验证码
    public void getVerifyCode(String tag, String mobile, String captchaKey, String captchaCode, Callback<LoginPOJO> callback) {
        // captchaKey must be the key the captcha picture was fetched with, or the server cannot
        // match the typed code.
        MKClient.getDownloadService().getVerifyCode(tag, mobile, captchaKey, captchaCode, APP_ID).enqueue(callback);
    }

    //验证码登录
    public void login(String tag, String mobile, String smsCode, String pushId, String longitude, String latitude,
                      String regionNumber, Callback<LoginPOJO> callback) {
        MKClient.getDownloadService().login(tag, mobile, smsCode, APP_ID, DEVICE_TYPE, pushId, longitude, latitude,
                regionNumber).enqueue(callback);
    }
}
