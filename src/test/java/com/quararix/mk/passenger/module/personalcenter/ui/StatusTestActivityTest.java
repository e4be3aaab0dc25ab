/*
 * Runs the network check screen under Robolectric and reads its three result labels. runCheck
 * builds the activity, waits until the animated GIF is loaded into iv_test, advances the main
 * looper by three simulated seconds and then waits for the result panel, so each test asserts only
 * on finished results. The second test removes the active network first to check the fallback
 * texts.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quararix.mk.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.quararix.mk.passenger.ServerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → network check: the connection type, then the signal and the delay to the ping host.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusTestActivityTest {

    private static String text(StatusTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static StatusTestActivity runCheck() throws Exception {
        final StatusTestActivity activity = Robolectric.buildActivity(StatusTestActivity.class).setup().get();
        // Waiting for the GIF first makes sure the check is running before the clock is moved.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_test)).getDrawable() instanceof GifDrawable);
        // Moves the main looper's clock 3000 ms forward, so delayed steps run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitFor(() -> activity.findViewById(R.id.ll_test_end).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void showsConnectionTypeAndDelay() throws Exception {
        StatusTestActivity activity = runCheck();
        // Any connection type is accepted, since it depends on the network that Robolectric
        // reports by default.
        assertTrue(text(activity, R.id.tv_networkstatus).matches("WIFI|[2-5]G|移动网络"));
        // The delay must be a whole number of milliseconds, such as 42ms.
        assertTrue(text(activity, R.id.tv_receive_order_status).matches("\\d+ms"));
        assertEquals("正常", text(activity, R.id.tv_locationstatus));
    }

    @Test
    public void withoutConnectionNoDelayIsMeasured() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, all three labels fall back: no network, no signal and no
        // measured delay.
        shadowOf(manager).setActiveNetworkInfo(null);
        StatusTestActivity activity = runCheck();
        assertEquals("无网络", text(activity, R.id.tv_networkstatus));
        assertEquals("无信号", text(activity, R.id.tv_locationstatus));
        assertEquals("无网络", text(activity, R.id.tv_receive_order_status));
    }
}
