/*
 * Books rides end to end from OptHomeActivity against the test server with a signed-in passenger.
 * Address choices are simulated by posting the same EventBusItem the address screens post. Booking
 * times are set through the real popup picker, and flights and terminals are chosen through their
 * screens and list dialogs. Each successful booking is checked both in the intent that opens the
 * order screen and in the order the server recorded. Server state is changed mid-test to provoke
 * the refused cases.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.func.timepick.bookingtime.LoopView;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.bean.UserFlightBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking from the home screen: a car now or later, an airport pickup from a flight and a
 * drop-off to a terminal, each ending on the new order's screen; the booking window, an unknown
 * flight and an unserved city.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends ServerTest {

    /**
     * The application's init prepares the local store, and the token stored under "token" signs in
     * passenger 13800000001.
     */
    @Before
    public void signIn() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
        PrefsUtil.getInstance().edit().putString("token", server.state.login("13800000001")).apply();
    }

    /** The home screen once its city, terminals and booking window are in. */
    private OptHomeActivity home() throws Exception {
        OptHomeActivity home = open(OptHomeActivity.class);
        waitFor(() -> home.mVehicleTime != null && home.mTerminals != null);
        return home;
    }

    /** What the address screens post for a chosen place. */
    private static void choose(int eventType, String name, double latitude, double longitude) {
        LocalPoiItemBean place = new LocalPoiItemBean();
        place.setAddr(name);
        place.setAddrDetail("北京市" + name);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setRegionNumber("110105");
        EventBus.getDefault().post(new EventBusItem<>(eventType, place));
    }

    /**
     * The confirm header is shown only once a booking has everything it needs, such as an end
     * point.
     */
    private static boolean confirming(OptHomeActivity home) {
        return home.findViewById(R.id.rl_confirmcall_header).getVisibility() == View.VISIBLE;
    }

    /** Waits for the estimate, calls, and returns the order the new order's screen is opened on. */
    private OrderBean call(OptHomeActivity home) throws Exception {
        RadioGroup cars = home.findViewById(R.id.rg_cartype);
        waitFor(() -> cars.getChildCount() == 2);
        home.findViewById(R.id.btn_call).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.quararix.mk.passenger.module.order.ui.OrderServiceActivity", intent.getComponent().getClassName());
        assertFalse(confirming(home));
        return (OrderBean) intent.getSerializableExtra("orderbean");
    }

    /**
     * The server appends orders, so the last one is the order just placed.
     */
    private State.Order lastOrder() {
        return server.state.orders.get(server.state.orders.size() - 1);
    }

    /** Opens a booking picker from the view and confirms the day after the first, at 10:00. */
    private static void pickSecondDayAtTen(View timeView) {
        timeView.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        idle();
        ((LoopView) picker.getContentView().findViewById(R.id.loopView1)).setCurrentItem(1);
        idle();
        ((LoopView) picker.getContentView().findViewById(R.id.loopView2)).setCurrentItem(10);
        idle();
        picker.getContentView().findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * The server stores times in seconds, so they are multiplied by 1000 before being read as a
     * local hour.
     */
    private static int hourOf(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void aCarNowFromHereIsBookedAndDispatched() throws Exception {
        OptHomeActivity home = home();
        home.findViewById(R.id.tv_car_end).performClick();
        Intent address = shadowOf(home).getNextStartedActivity();
        assertEquals("com.quararix.mk.passenger.module.home.ui.ChooseAddressActivity", address.getComponent().getClassName());
        assertEquals(2, address.getIntExtra("chooseAddressType", 0));
        // Type 2 is the destination item that the address picker opened above would post.
        choose(2, "国贸", 39.908, 116.460);
        assertTrue(confirming(home));

        OrderBean order = call(home);
        State.Order placed = lastOrder();
        assertEquals(placed.orderNo, order.getOrderNo());
        // Service type "1" is a car now, and the order is dispatched at once.
        assertEquals("1", placed.serviceTypeId);
        assertEquals("国贸", placed.endAddr);
        assertTrue(placed.dispatching);
        RadioButton comfort = (RadioButton) ((RadioGroup) home.findViewById(R.id.rg_cartype)).getChildAt(0);
        // The first car button's label is built from the same string resource, using the type name
        // and the amount the server charged.
        assertEquals(home.getString(R.string.confirm_car_price, "舒适型", placed.amount), comfort.getText().toString());
    }

    @Test
    public void aCarLaterNeedsItsEndAndATimeInTheWindow() throws Exception {
        OptHomeActivity home = home();
        home.findViewById(R.id.tv_car_later).performClick();
        pickSecondDayAtTen(home.findViewById(R.id.tv_car_time));
        // A time alone does not reach the confirm state; the end point is still missing.
        assertFalse(confirming(home));
        choose(2, "国贸", 39.908, 116.460);
        assertTrue(confirming(home));

        // With the window shortened to 60 minutes, 10:00 tomorrow falls outside it. The booking is
        // refused with a toast, and no order is created.
        server.state.bookMaxMinutes = 60;
        RadioGroup cars = home.findViewById(R.id.rg_cartype);
        waitFor(() -> cars.getChildCount() == 2);
        home.findViewById(R.id.btn_call).performClick();
        waitFor(() -> "用车时间不在可预约的时间内".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.orders.isEmpty());

        server.state.bookMaxMinutes = 3 * 24 * 60;
        call(home);
        // Service type "2" is a car later, placed at the picked 10:00.
        assertEquals("2", lastOrder().serviceTypeId);
        assertEquals(10, hourOf(lastOrder().startTime));
    }

    @Test
    public void anUnservedCityGetsNoEstimate() throws Exception {
        OptHomeActivity home = home();
        // Removing the city from the server makes the estimate fail with the unserved-city text,
        // so no car types are shown and calling stays disabled.
        server.state.cities.remove(server.state.city("110101"));
        choose(2, "国贸", 39.908, 116.460);
        waitFor(() -> "当前城市暂未开通服务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RadioGroup) home.findViewById(R.id.rg_cartype)).getChildCount());
        assertFalse(home.findViewById(R.id.btn_call).isEnabled());
    }

    @Test
    public void anAirportPickupIsBookedFromItsFlight() throws Exception {
        OptHomeActivity home = home();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        home.findViewById(R.id.rl_hangban).performClick();
        ChooseFlightActivity flight = openNext(ChooseFlightActivity.class, home);
        TextView boarding = flight.findViewById(R.id.tv_shangcheshijian);
        // The boarding offset shown comes from the city's booking window, here 30 minutes after
        // arrival.
        waitFor(() -> "航班到达后 30 分钟上车".equals(boarding.getText().toString()));
        ((EditText) flight.findViewById(R.id.tv_hangbang)).setText("mu5101");
        flight.findViewById(R.id.tv_daodashijian).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        flight.findViewById(R.id.common_tv_tool_bar_rightbtn).performClick();
        waitFor(flight::isFinishing);
        assertEquals("首都国际机场T2航站楼", ((TextView) home.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("MU5101", LitePal.findFirst(UserFlightBean.class).bookingAirlineNo);

        choose(18, "国贸", 39.908, 116.460);
        OrderBean order = call(home);
        // Service type "3" is an airport pickup. Its start time is compared in whole minutes:
        // milliseconds divided by 60000 against seconds divided by 60, with boarding expected at
        // 9:45 the next day.
        assertEquals("3", order.getBookingServiceTypeId());
        Calendar boardAt = Calendar.getInstance();
        boardAt.add(Calendar.DATE, 1);
        boardAt.set(Calendar.HOUR_OF_DAY, 9);
        boardAt.set(Calendar.MINUTE, 45);
        assertEquals(boardAt.getTimeInMillis() / 60000, lastOrder().startTime / 60);
        assertEquals("MU5101", lastOrder().flightNo);
    }

    @Test
    public void anUnknownFlightIsToldSo() throws Exception {
        home();
        // The flight screen is opened directly, with the home screen only loaded first.
        ChooseFlightActivity flight = open(ChooseFlightActivity.class);
        ((EditText) flight.findViewById(R.id.tv_hangbang)).setText("XX0000");
        flight.findViewById(R.id.common_tv_tool_bar_rightbtn).performClick();
        waitFor(() -> "未查询到该航班，请核对航班号和日期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(flight.isFinishing());
        // An unknown flight leaves the screen open, and no UserFlightBean is saved locally.
        assertNull(LitePal.findFirst(UserFlightBean.class));
    }

    @Test
    public void anAirportDropOffGoesFromHereToATerminal() throws Exception {
        OptHomeActivity home = home();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        // Choosing drop-off fills the start from the current location, which the test waits for
        // before going on.
        home.findViewById(R.id.tv_song).performClick();
        idle();
        TextView start = home.findViewById(R.id.tv_start_song);
        waitFor(() -> start.getText().length() > 0);
        home.findViewById(R.id.tv_end_song).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("首都国际机场T3航站楼", ((TextView) home.findViewById(R.id.tv_end_song)).getText().toString());
        pickSecondDayAtTen(home.findViewById(R.id.tv_time_song));

        OrderBean order = call(home);
        // Service type "4" is an airport drop-off, at the picked 10:00.
        assertEquals("4", order.getBookingServiceTypeId());
        assertEquals("首都国际机场T3航站楼", lastOrder().endAddr);
        assertEquals(start.getText().toString(), lastOrder().startAddr);
        assertEquals(10, hourOf(lastOrder().startTime));
    }
}
