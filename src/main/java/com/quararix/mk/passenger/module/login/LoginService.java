package com.quararix.mk.passenger.module.login;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.launch.ui.AotoLoginBean;

import retrofit2.Callback;

/**
 * 登录服务
 */
public class LoginService {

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
        MKClient.getDownloadService().autoLogin(tag, longitude, latitude).enqueue(callback);
    }
}
