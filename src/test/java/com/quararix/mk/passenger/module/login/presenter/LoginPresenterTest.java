/*
 * Calls LoginPresenter directly with a view that records each callback, and waits on the test
 * server's replies. A refused code and an unreachable server each give exactly one loginFailed
 * with their message and store no token. A login whose view was detached still stores a token the
 * server holds a session for, and reaches no callback.
 */
package com.quararix.mk.passenger.module.login.presenter;

import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.login.bean.CpatchaPOJO;
import com.quararix.mk.passenger.module.login.bean.LoginPOJO;
import com.quararix.mk.passenger.module.login.view.ILoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * What the login presenter reports when the login fails, and when the screen has gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerTest {

    private static final String PHONE = "13800000003";

    /**
     * Records the callbacks it gets.
     */
    static class Recorder implements ILoginView {
        /**
         * Appends "name msg;" for each callback, so one equality check covers both the count and
         * the text, e.g. "loginFailed <msg>;".
         */
        String calls = "";

        public void loginSuccess() {
            calls += "loginSuccess;";
        }

        public void loginFailed(String msg) {
            calls += "loginFailed " + msg + ";";
        }

        /**
         * The remaining callbacks are ignored because these tests only log in.
         */
        public void getAuthCodeSuccess(LoginPOJO pojo) {
        }

        public void getAuthCodeFailed(String msg) {
        }

        public void getCaptchaSuccess(CpatchaPOJO pojo) {
        }

        public void getCaptchaFailed(String msg) {
        }
    }

    private final Recorder view = new Recorder();
    private final LoginPresenter presenter = new LoginPresenter();

    @Test
    public void refusedOrUnreachableLoginIsReportedAndNothingStored() throws Exception {
        presenter.attachView(view);
        // No SMS code was seeded for PHONE in this test, so the server refuses it.
        presenter.login(PHONE, "123456");
        waitFor(() -> !view.calls.isEmpty());
        assertEquals("loginFailed 验证码错误;", view.calls);

        server.stop();
        // Cleared so the wait below sees only the second report.
        view.calls = "";
        presenter.login(PHONE, "123456");
        waitFor(() -> !view.calls.isEmpty());
        assertEquals("loginFailed 网络异常;", view.calls);
        assertTrue(PrefsUtil.getToken().isEmpty());
    }

    @Test
    public void loginAfterTheScreenHasGoneIsStillKept() throws Exception {
        server.state.smsCodes.put(PHONE, "654321");
        presenter.attachView(view);
        presenter.login(PHONE, "654321");
        // Detached right after the call starts, so the reply finds no view.
        presenter.detachView();
        waitFor(() -> !PrefsUtil.getToken().isEmpty());
        assertNotNull(server.state.session(PrefsUtil.getToken()));
        // Nothing was recorded: the token was stored without any callback.
        assertEquals("", view.calls);
    }
}
