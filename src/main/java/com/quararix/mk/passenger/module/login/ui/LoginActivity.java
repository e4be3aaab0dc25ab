/*
 * Collects the phone number, the typed picture captcha and the SMS code, checks them locally, and
 * hands them to LoginPresenter, which answers through the ILoginView methods. A new UUID key and
 * captcha picture are fetched at start and again after every SMS code request, whether it succeeds
 * or not. After a code is sent, the get-code text stays disabled through a 60 s countdown, and
 * onDestroy cancels that timer. mCaptcha follows the captcha field as it is edited.
 */
package com.quararix.mk.passenger.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;
import com.quararix.mk.passenger.module.login.presenter.LoginPresenter;
import com.quararix.mk.passenger.module.login.view.ILoginView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.UUID;

/**
 * 登录: phone number, picture captcha, SMS code. A login closes this screen, which brings back
 * the screen that asked for it. Refusals show in tv_message until the input changes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    NestedScrollView mNestedScrollView;
    MaterialEditText mAccountEt;
    MaterialEditText mAuthcodeEt;
    TextView mGetAuthcodeTv;
    Button mLoginBtn;
    TextView mCompanyAccountTitleTv;
    TextView mPersonalAccountTitleTv;
    ImageView mCompanyGuideIv;
    ImageView mPersonalGuideIv;
    ImageView mAccountIconIv;
    TextView mMessageTv;
    TextView mAccountMessageTv;
    ImageView mClearIv;
    ImageView iv_getpngauthcode;

    /**
     * Key of the picture shown now; getAuthcode sends it with mCaptcha, so it is replaced each
     * time a new picture is asked for.
     */
    private String mCaptchaKey;
    /**
     * Starts empty so that getAuthcode's isEmpty check works before anything is typed.
     */
    private String mCaptcha = "";
    /**
     * Null until a code has been sent, hence the null check in onDestroy.
     */
    private CountDownTimer mTimer;

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        mPersonalAccountTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAccount(false);
            }
        });
        mCompanyAccountTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAccount(true);
            }
        });
        // The personal tab is selected by default.
        switchAccount(false);
        gotogetCaptcha();
    }

    /**
     * Personal and company passengers log in alike; the tab only changes the hint and icon.
     */
    private void switchAccount(boolean company) {
        mCompanyAccountTitleTv.setSelected(company);
        mPersonalAccountTitleTv.setSelected(!company);
        mCompanyGuideIv.setVisibility(company ? View.VISIBLE : View.INVISIBLE);
        mPersonalGuideIv.setVisibility(company ? View.INVISIBLE : View.VISIBLE);
        mAccountIconIv.setImageResource(company ? R.drawable.ic_account_company : R.drawable.ic_account_personal);
        mAccountMessageTv.setText(company ? R.string.login_company_tip : R.string.login_personal_tip);
    }

    void onAccountChange(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while there is text. Any edit also wipes a refusal shown
        // before.
        mClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        mMessageTv.setText("");
    }

    void onAuthcodeChange(CharSequence s, int start, int before, int count) {
        mMessageTv.setText("");
    }

    void oncaptchaChange(CharSequence s, int start, int before, int count) {
        // Trimmed, so spaces typed around the captcha count as nothing.
        mCaptcha = s.toString().trim();
        mMessageTv.setText("");
    }

    void getAuthcode() {
        String phone = mAccountEt.getText().toString().trim();
        String error = checkPhone(phone);
        // The phone is checked first and the captcha only when the phone is valid, so a single
        // message shows at a time.
        if (error == null && mCaptcha.isEmpty()) {
            error = getString(R.string.login_captcha_empty);
        }
        if (error != null) {
            mMessageTv.setText(error);
            return;
        }
        // Stays disabled until the reply: getAuthCodeFailed re-enables it, or after a success the
        // timer's onFinish does.
        mGetAuthcodeTv.setEnabled(false);
        mPresenter.getAuthCode(phone, mCaptchaKey, mCaptcha);
    }

    void login() {
        String phone = mAccountEt.getText().toString().trim();
        String code = mAuthcodeEt.getText().toString().trim();
        String error = checkPhone(phone);
        if (error == null && code.isEmpty()) {
            error = getString(R.string.login_code_empty);
        }
        if (error != null) {
            mMessageTv.setText(error);
            return;
        }
        // The dialog is closed again by loginSuccess or loginFailed.
        showDialog();
        mPresenter.login(phone, code);
    }

    private String checkPhone(String phone) {
        if (phone.isEmpty()) {
            return getString(R.string.login_phone_empty);
        }
        // Requires 11 digits starting with 1, e.g. 13812345678 passes, while 23812345678 or a
        // 10-digit number fails. Returns null when the number is valid.
        return phone.matches("1\\d{10}") ? null : getString(R.string.login_phone_error);
    }

    void clearAccount() {
        mAccountEt.setText("");
    }

    /**
     * Asks for a new picture under a new key; a used or wrong captcha is gone on the server.
     */
    void gotogetCaptcha() {
        mCaptchaKey = UUID.randomUUID().toString();
        mPresenter.getCaptcha(mCaptchaKey);
    }

    void gotoUserAgreement() {
        CommonWebViewActivity.runActivity(this, MKClient.H5_USERPROTOCOL, getString(R.string.user_agreement01));
    }

    void close() {
        finish();
    }

    @Override
    public void loginSuccess() {
        dismissDialog();
        ToastUtil.showShortToast(this, getString(R.string.login_success));
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        dismissDialog();
        mMessageTv.setText(msg);
    }

    /**
     * Starts the wait of 60 s before another code may be asked for.
     */
    @Override
    public void getAuthCodeSuccess(LoginPOJO pojo) {
        ((TextView) findViewById(R.id.et_pngauthcode)).setText("");
        // The captcha field above is emptied and a new picture is fetched under a new key.
        gotogetCaptcha();
        mMessageTv.setText(R.string.login_code_sent);
        mAuthcodeEt.requestFocus();
        // Counts down 60000 ms with a tick every 1000 ms.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, e.g. 58001 ms left shows 59 and 58000 shows 58.
                mGetAuthcodeTv.setText(getString(R.string.login_resend, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mGetAuthcodeTv.setEnabled(true);
                mGetAuthcodeTv.setText(R.string.login_get_code);
            }
        }.start();
    }

    @Override
    public void getAuthCodeFailed(String msg) {
        // Re-enabled at once, because no countdown runs after a refusal.
        mGetAuthcodeTv.setEnabled(true);
        ((TextView) findViewById(R.id.et_pngauthcode)).setText("");
        mMessageTv.setText(msg);
        gotogetCaptcha();
    }

    @Override
    public void getCaptchaSuccess(CpatchaPOJO pojo) {
        // data is Base64 text. BitmapFactory returns null for bytes it cannot decode, and the view
        // is then left without an image.
        byte[] png = Base64.decode(pojo.getData(), Base64.DEFAULT);
        iv_getpngauthcode.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    @Override
    public void getCaptchaFailed(String msg) {
        // The previous picture stays on screen.
        mMessageTv.setText(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
