package com.quararix.mk.passenger.module.login.ui;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login by SMS code against the stand-in server: the captcha, the code it logs, and the refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    private static final String PHONE = "13800000002";

    private LoginActivity activity;

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks, and lets the looper run: ButterKnife takes further clicks only after that.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String message() {
        return ((TextView) activity.findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Opens the screen and types the phone and the captcha the server made for it.
     */
    private void openWithCaptcha() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A shown captcha image means the server has made its one captcha, read from the server
        // state next.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_getpngauthcode)).getDrawable() != null);
        type(R.id.et_account, PHONE);
        // Takes the only captcha there is; a second one would make this pick arbitrary.
        type(R.id.et_pngauthcode, server.state.captchas.values().iterator().next());
    }

    @Test
    public void rightCodeLogsInAndReturns() throws Exception {
        openWithCaptcha();
        click(R.id.tv_getauthcode);
        waitFor(() -> server.state.smsCodes.containsKey(PHONE));
        waitFor(() -> message().equals("验证码已发送，请注意查收"));
        // The send button stays disabled after a code is sent.
        assertFalse(activity.findViewById(R.id.tv_getauthcode).isEnabled());
        // the sent code used the captcha up, so a new one is fetched for the next request
        waitFor(() -> server.state.captchas.size() == 1);

        // The code the server recorded for this phone.
        type(R.id.et_authcode, server.state.smsCodes.get(PHONE));
        click(R.id.btn_login);
        waitFor(activity::isFinishing);
        String token = PrefsUtil.getToken();
        assertNotNull(server.state.session(token));
        assertEquals(PHONE, PrefsUtil.getInstance().getString("phone_number", ""));
        // The name comes from the passenger the server keeps for this phone.
        assertEquals("乘客0002", PrefsUtil.getInstance().getString("name", ""));
    }

    @Test
    public void wrongOrEmptyInputIsRefused() throws Exception {
        openWithCaptcha();
        // The empty phone is checked before any request is made.
        type(R.id.et_account, "");
        click(R.id.btn_login);
        assertEquals("请输入手机号", message());
        // Seven digits are refused on the screen, without a request.
        type(R.id.et_account, "1380000");
        click(R.id.tv_getauthcode);
        assertEquals("请输入正确的手机号", message());
        type(R.id.et_account, PHONE);
        // With the phone right, the empty SMS code is the next refusal.
        click(R.id.btn_login);
        assertEquals("请输入短信验证码", message());

        // a wrong captcha is used up: the server refuses and the screen fetches a new one
        type(R.id.et_pngauthcode, "x");
        click(R.id.tv_getauthcode);
        waitFor(() -> message().equals("图形验证码错误"));
        waitFor(() -> server.state.captchas.size() == 1);

        // No code was sent for this phone in this test, so any code is wrong.
        type(R.id.et_authcode, "000000");
        click(R.id.btn_login);
        waitFor(() -> message().equals("验证码错误"));
        assertFalse(activity.isFinishing());
        assertTrue(PrefsUtil.getToken().isEmpty());
    }
}
