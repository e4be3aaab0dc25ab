/*
 * Checks the home screen's taxi tab against the server. The first test adds a driver at the
 * default location and checks the car markers, the start label and the arrival time. The second
 * test moves the location through the "amap.location" system property, then removes the default
 * city from the server, and checks the message each case shows. The third test creates orders of
 * several types and statuses, posts an EventBus item after each change, and follows the banner to
 * the screen it opens. The location property is cleared after every test so the next one uses the
 * default location again.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.view.View;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.order.ui.CancelCauseActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's taxi tab: cars near the start point of a served city, what an unserved city
 * shows, and the banner of an unfinished order.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiFragmentTest extends ServerTest {

    /**
     * Runs the application's init before each test.
     */
    @Before
    public void openStore() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
    }

    @After
    public void clearLocation() {
        // Without this, a location set by one test would carry into the next.
        System.clearProperty("amap.location");
    }

    /**
     * Opens a new home activity each time and returns its taxi tab.
     */
    private TaxiFragment taxiTab() {
        return taxiTab(open(OptHomeActivity.class));
    }

    @Test
    public void aServedCityShowsTheTaxisNearTheStart() throws Exception {
        // The added driver stands at the same coordinates as the expected start point, so its
        // arrival time is the shortest.
        server.state.drivers.add(new State.Driver("CZC", 39.903179, 116.397755, 0));
        TaxiFragment taxi = taxiTab();
        // Markers come from the server asynchronously; the wait ends when four are present.
        waitFor(() -> taxi.mAllCarMarkers.size() == 4);
        assertTrue(taxi.mStartTv.isEnabled());
        assertEquals("天安门广场", taxi.mStartTv.getText().toString());
        // the nearest car is here: one minute away, not zero
        assertEquals("1", taxi.mCreateOrderParams.getTimeArrival());
    }

    @Test
    public void aCityWithoutTaxisOrUnservedSaysSo() throws Exception {
        // Overrides the location for the tab built next, so it locates somewhere other than the
        // default.
        System.setProperty("amap.location", "31.2317,121.4752");
        TaxiFragment shanghai = taxiTab();
        waitFor(() -> shanghai.getString(R.string.no_service).equals(shanghai.mStartTv.getText().toString()));
        assertTrue(shanghai.mAllCarMarkers.isEmpty());

        // Clears the location and closes the open screens, so the next tab starts again from the
        // default location.
        clearLocation();
        closeScreens();
        // Removes the city that the server finds under this code, so the default location falls
        // outside the server's list.
        server.state.cities.remove(server.state.city("110101"));
        TaxiFragment beijing = taxiTab();
        waitFor(() -> beijing.getString(R.string.no_city).equals(beijing.mStartTv.getText().toString()));
        // In this case the start label is disabled as well as showing the no_city message.
        assertFalse(beijing.mStartTv.isEnabled());
    }

    @Test
    public void theBannerOpensTheUnfinishedOrder() throws Exception {
        String token = server.state.login("13800000001");
        // The token is written to prefs directly before the home opens, so the tab's order request
        // is authorized.
        PrefsUtil.getInstance().edit().putString("token", token).apply();
        State.Passenger passenger = server.state.passenger("13800000001");
        State.Order taxiOrder = server.state.order(passenger, "7");
        TaxiFragment taxi = taxiTab();
        assertOpens(taxi, taxiOrder, TaxiHailingActivity.class);
        assertEquals("您的订单" + taxiOrder.orderNo + "未结束，点击查看", taxi.tv_title.getText().toString());

        // another service's order opens its reasons when cancelled without one, else its service
        taxiOrder.status = 90;
        State.Order cancelled = server.state.order(passenger, "1");
        cancelled.status = 71;
        // Each EventBusItem posted with 1 makes the tab check again; without it, the banner would
        // not reflect the changed statuses.
        EventBus.getDefault().post(new EventBusItem<>(1));
        assertOpens(taxi, cancelled, CancelCauseActivity.class);
        cancelled.status = 100;
        State.Order riding = server.state.order(passenger, "1");
        riding.status = 40;
        EventBus.getDefault().post(new EventBusItem<>(1));
        assertOpens(taxi, riding, OrderServiceActivity.class);

        // With every order now at status 90 or 100, the banner hides.
        riding.status = 90;
        EventBus.getDefault().post(new EventBusItem<>(1));
        waitFor(() -> taxi.rl_tishi.getVisibility() == View.GONE);
    }

    /**
     * Waits for the banner of the order (one reminder request at a time) and clicks it.
     */
    private void assertOpens(TaxiFragment taxi, State.Order order, Class<?> screen) throws Exception {
        // A banner that is visible but names an older order is not enough; the title must contain
        // this order's number.
        waitFor(() -> taxi.rl_tishi.getVisibility() == View.VISIBLE
                && taxi.tv_title.getText().toString().contains(order.orderNo));
        taxi.rl_tishi.performClick();
        // The idle lets the click handler start its activity before the intent is read.
        idle();
        assertEquals(screen.getName(), shadowOf(taxi.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
