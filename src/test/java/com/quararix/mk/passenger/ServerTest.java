package com.quararix.mk.passenger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.taxi.ui.TaxiFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MKServer;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in server: one fresh server per test, and
 * the app's mk.server setting pointing at it; the screens a test opens are closed after it.
 */
public abstract class ServerTest {

    protected MKServer server;

    /** Screens still open hear the EventBus items of the next test and keep polling the server. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = MKServer.start(0);
        // Set before any screen opens, so the app reaches this server from its first request.
        System.setProperty("mk.server", server.url());
    }

    /**
     * Lets the requests still running end against this server and their answers reach the open
     * screens (not the next test's), closes the screens, then stops the server.
     */
    @After
    public void stopServer() throws InterruptedException {
        // Fails with "timed out" if calls are still running after ten seconds.
        waitFor(() -> MKClient.getHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        closeScreens();
        System.clearProperty("mk.server");
        server.stop();
    }

    /**
     * The screen built, created, started and resumed; it is closed after the test.
     */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so the @After step destroys it even when the test fails before its end.
        opened.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /**
     * The screen that the activity started next, opened with the Intent as Android delivers it
     * (a copy made when it was started, see ParcelingInstrumentation).
     */
    protected <T extends Activity> T openNext(Class<T> type, Activity from) {
        // Takes the Intent off Robolectric's queue of started ones, so each is opened once; with
        // none left it is null.
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /**
     * The home's taxi tab, selected as the user selects it.
     */
    protected static TaxiFragment taxiTab(OptHomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        // Runs what select() posted, so the fragment is in place before the lookup.
        idle();
        // Null if no fragment carries the tag "taxi"; index 2 must stay the taxi tab.
        return (TaxiFragment) home.getSupportFragmentManager().findFragmentByTag("taxi");
    }

    /**
     * Runs ButterKnife's re-enabling of clicks (one switch for the whole run) that a last click
     * posted, then destroys the screens opened so far.
     */
    protected void closeScreens() {
        idle();
        for (ActivityController<?> screen : opened) {
            // Pause, stop, destroy, in the order a screen being left goes through them.
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Signs the passenger in with the balance topped up.
     */
    protected State.Passenger signIn(String phone, double balance) {
        // Stored before any screen opens, so the app starts signed in.
        PrefsUtil.saveToken(server.state.login(phone));
        State.Passenger passenger = server.state.passenger(phone);
        // Tops the balance up with a type 6 entry, the recharge type in WalletDetailBean, dated
        // now as yyyy-MM-dd HH:mm.
        server.state.statement.add(new State.Entry(passenger.id, 6, "R1", balance, "充值",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return passenger;
    }

    /**
     * The (last) argument of the presenter's next callback to the view, which must be the one
     * named.
     */
    protected static Object next(List<Object[]> calls, String callback) throws InterruptedException {
        // Waits up to ten seconds for a callback to be recorded.
        waitFor(() -> !calls.isEmpty());
        // Removed, so the next call sees the following callback and the order is checked one by
        // one.
        Object[] call = calls.remove(0);
        // call[0] is the callback name; a different one fails, showing both names.
        assertEquals(callback, call[0]);
        return call[1];
    }

    /** The cancel question when it is the dialog on top, else null. */
    protected static Dialog cancelDialog() {
        return onTop(R.id.cancel_rules);
    }

    /** The dialog on top when it is showing and holds the view, else null. */
    protected static Dialog onTop(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, hence the isShowing check.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** Also lets a bound view take clicks again (ButterKnife ignores a click until the looper has run). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (the server answers on another thread).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked before each sleep, so a condition never met fails about ten seconds in
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Idles after the sleep so answers posted from the server's thread run before the next
            // check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
