/*
 * Runs the three login requests through LoginService and reports each outcome to the ILoginView.
 * Every view call waits for isViewAttached, so a reply that arrives after the screen has gone
 * reaches no view. login reads the push id, location and region from PrefsUtil, using an empty
 * string for any that is missing. On success it writes the profile to the preferences and posts an
 * EventBusItem with 1 before it checks the view.
 */
package com.quararix.mk.passenger.module.login.presenter;

import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.login.LoginService;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;
import com.quararix.mk.passenger.module.login.view.ILoginView;

import org.greenrobot.eventbus.EventBus;

/**
 * Login by SMS code: picture captcha, SMS code, login. Phone and code travel DES-encoded, as in
 * the automatic login. A login that succeeds is stored even if the screen has gone meanwhile.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    public void getCaptcha(String key) {
        LoginService.getInstance().getCaptcha(TAG, key, new MKCallback<CpatchaPOJO>() {
            @Override
            public void onSuccess(CpatchaPOJO pojo) {
                // The whole reply goes to the view, which decodes the picture itself.
                if (isViewAttached()) {
                    mView.getCaptchaSuccess(pojo);
                }
            }

            @Override
            public void onFail(String msg, CpatchaPOJO pojo) {
                // Only the message goes to the view on a refusal; the reply body is dropped.
                if (isViewAttached()) {
                    mView.getCaptchaFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getAuthCode(String mobile, String captchaKey, String captchaCode) {
        // Only the mobile is DES-encoded here; the captcha key and the typed captcha are sent as
        // they are.
        LoginService.getInstance().getVerifyCode(TAG, DESUtils.encrypt(mobile), captchaKey, captchaCode, new MKCallback<LoginPOJO>() {
            @Override
            public void onSuccess(LoginPOJO pojo) {
                if (isViewAttached()) {
                    mView.getAuthCodeSuccess(pojo);
                }
            }

            @Override
            public void onFail(String msg, LoginPOJO pojo) {
                if (isViewAttached()) {
                    mView.getAuthCodeFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void login(final String mobile, String smsCode) {
        // Missing values become empty strings. The location strings still go through encrypt below
        // even when they are empty.
        String pushId = PrefsUtil.getInstance().getString(PrefsUtil.JPUSH_REGISTRATIONID, "");
        String longitude = PrefsUtil.getInstance().getString(PrefsUtil.LOCATION_LONGITUDE, "");
        String latitude = PrefsUtil.getInstance().getString(PrefsUtil.LOCATION_LATITUDE, "");
        String regionNumber = PrefsUtil.getInstance().getString(PrefsUtil.LOCATION_REGIONNUMBER, "");
        // pushId and regionNumber are sent as read; mobile, code, longitude and latitude are
        // encoded.
        LoginService.getInstance().login(TAG, DESUtils.encrypt(mobile), DESUtils.encrypt(smsCode), pushId,
                DESUtils.encrypt(longitude), DESUtils.encrypt(latitude), regionNumber, new MKCallback<LoginPOJO>() {
            @Override
            public void onSuccess(LoginPOJO pojo) {
                LoginPOJO.DataBean data = pojo.getData();
                // The stored phone number is the plain mobile captured by the final parameter, not
                // the encoded one sent above.
                PrefsUtil.getInstance().edit()
                        .putString(PrefsUtil.TOKEN, data.getToken())
                        .putString(PrefsUtil.PHONE_NUMBER, mobile)
                        .putString(PrefsUtil.NAME, data.getName())
                        .putString(PrefsUtil.GENDER, data.getGender())
                        .putInt(PrefsUtil.COMPANYID, data.getCompanyId())
                        .putString(PrefsUtil.SERVICETEL, data.getServiecTel())
                        .apply();
                // 1: logged in
                EventBus.getDefault().post(new EventBusItem<>(1));
                // The event above is posted whether or not a view is attached, so other screens
                // learn of the login even after this one has closed.
                if (isViewAttached()) {
                    mView.loginSuccess();
                }
            }

            @Override
            public void onFail(String msg, LoginPOJO pojo) {
                if (isViewAttached()) {
                    mView.loginFailed(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
