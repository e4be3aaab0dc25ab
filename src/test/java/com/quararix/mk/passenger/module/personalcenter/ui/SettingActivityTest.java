/*
 * Tests the settings screen against the server. The settings helper builds the screen and waits
 * for its six rows, and the tap helper clicks a row by position and returns the intent it started.
 * Sign-out must clear the local token and the stored PassengerBean and end the server session.
 * Three rows must open web pages served by the test server whose bodies contain their titles. The
 * usual-addresses row must send a user without a token to login.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen (drawer → settings): sign-out, the H5 pages, the usual addresses' login
 * check.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ServerTest {

    /**
     * Runs the application's init before every test; the sign-out test then saves and reads a
     * PassengerBean through LitePal.
     */
    @Before
    public void openStore() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
    }

    /**
     * The rows are added asynchronously, so the helper waits for all six before any test taps by
     * position.
     */
    private static SettingActivity settings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 6);
        return settings;
    }

    /**
     * Taps the settings row at the position and returns the screen it starts.
     */
    private static Intent tap(SettingActivity settings, int position) {
        ((RecyclerView) settings.findViewById(R.id.recyclerview)).getChildAt(position).performClick();
        // Returns null if the tap started no activity, which makes the caller's getComponent fail.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void signOutEndsTheSessionAndOpensLogin() throws Exception {
        String token = server.state.login("13800000007");
        PrefsUtil.saveToken(token);
        // Stores an empty passenger locally so that the assertion after sign-out shows the record
        // being deleted, not merely absent.
        new PassengerBean().save();
        SettingActivity settings = settings();
        settings.findViewById(R.id.btn_signout).performClick();
        // The confirmation dialog appears only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok).performClick();
        waitFor(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsUtil.getToken());
        assertNull(LitePal.findFirst(PassengerBean.class));
        // The token is checked in three places: the local prefs, now "", the screen that opens
        // next, and the server session, now gone.
        assertNull(server.state.session(token));
    }

    @Test
    public void agreementPrivacyAndAboutOpenTheServersPages() throws Exception {
        SettingActivity settings = settings();
        String[] titles = {"用户协议", "隐私政策", "关于我们"};
        // Rows 1 to 3 match the titles in order; row 0 is the usual-addresses entry checked
        // separately.
        for (int i = 0; i < titles.length; i++) {
            Intent web = tap(settings, i + 1);
            CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.url() + "/"));
            // The page URL is fetched directly with OkHttp to read the real body from the server;
            // try-with-resources closes the response.
            try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertTrue(reply.body().string().contains(titles[i]));
            }
        }
    }

    @Test
    public void usualAddressesNeedALogin() throws Exception {
        SettingActivity settings = settings();
        // The same screen is tapped twice; only the token changes, so the row checks the login at
        // tap time, not when the screen opens.
        assertEquals(LoginActivity.class.getName(), tap(settings, 0).getComponent().getClassName());
        PrefsUtil.saveToken(server.state.login("13800000007"));
        assertEquals(UsualAddressListActivity.class.getName(), tap(settings, 0).getComponent().getClassName());
    }
}
