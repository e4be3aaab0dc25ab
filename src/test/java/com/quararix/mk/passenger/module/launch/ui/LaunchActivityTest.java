/*
 * Drives LaunchActivity against the test server from ServerTest. The first test covers a fresh
 * start. The agreement dialog refuses to go on until its tick is set. Its first link opens the
 * user agreement page served by that server. Agreeing stores the flag and, after a delay, starts
 * the home screen. The other two tests store the agreement flag and a token before launch, then
 * wait for the auto-login to either refresh the stored profile or clear a token the server does
 * not know.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.ui.CommonWebViewActivity;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: agreement dialog, its link, going home, and the auto-login of a stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends ServerTest {

    @Test
    public void agreementDialogGuardsTheWayHome() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming before the tick is set only shows a toast, and the dialog stays open.
        dialog.findViewById(R.id.zf_tv_ok).performClick();
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TextView message = dialog.findViewById(R.id.zf_tv_message);
        // The message text carries its links as ClickableSpans; the first one is expected to open
        // the user agreement.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        CommonWebViewActivity webActivity = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
        String url = shadowOf((WebView) webActivity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(MKClient.toServer(MKClient.H5_USERPROTOCOL), url);
        // The page must come from the test server, so it is fetched directly below to check its
        // content.
        assertTrue(url.startsWith(server.url()));
        // A separate OkHttpClient fetches the page; try-with-resources closes the response.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("用户协议"));
        }

        // Setting the tick first lets the next confirm pass.
        dialog.findViewById(R.id.ll_ty).performClick();
        dialog.findViewById(R.id.zf_tv_ok).performClick();
        assertEquals("agreed", PrefsUtil.getInstance().getString("first_save_protocol", ""));
        // Advances the looper clock one second so a delayed start of the home screen gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptHomeActivity.class.getName(), home.getComponent().getClassName());
        // Building the started home activity checks that it lays out with its drawer.
        OptHomeActivity homeActivity = Robolectric.buildActivity(OptHomeActivity.class, home).setup().get();
        assertNotNull(homeActivity.findViewById(R.id.dl_drawerlayout));
    }

    @Test
    public void storedTokenIsRenewedByAutoLogin() throws Exception {
        // The server issues a token it knows; the name is set afterwards, so only a fetch from the
        // server can bring it to the prefs.
        String token = server.state.login("13800000001");
        server.state.passenger("13800000001").name = "张三";
        PrefsUtil.getInstance().edit().putString("first_save_protocol", "agreed").putString("token", token).apply();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The auto-login runs asynchronously, so this polls until the name has been written.
        waitFor(() -> "张三".equals(PrefsUtil.getInstance().getString("name", "")));
        // The token is kept, and the service phone is stored under the key spelled as it stands.
        assertEquals(token, PrefsUtil.getToken());
        assertEquals(server.state.serviceTel, PrefsUtil.getInstance().getString("serviecTel", ""));
    }

    @Test
    public void unknownTokenIsCleared() throws Exception {
        // The server never issued this token.
        PrefsUtil.getInstance().edit().putString("first_save_protocol", "agreed").putString("token", "stale").apply();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor(() -> PrefsUtil.getToken().isEmpty());
    }
}
