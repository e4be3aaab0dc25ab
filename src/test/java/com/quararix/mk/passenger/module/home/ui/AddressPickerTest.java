/*
 * Opens the address picker activities as the home tabs do. Each gets an intent carrying the picker
 * type and the booking start coordinates, after a Beijing city row has been saved locally. The
 * test subscribes itself to the default EventBus and keeps every EventBusItem it hears, so that
 * each test can look up the chosen place by its event type. Searches and usual addresses are
 * answered by the test server, and the history comes from locally saved LocalPoiItemBean rows.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.quararix.mk.passenger.module.taxi.ui.TaxiChooseAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address pickers, opened as the home tabs open them (the located city stored, the booking's
 * start point handed in): search, history, usual addresses and the map pick, and the EventBus item
 * each hands the choice back with.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerTest extends ServerTest {

    /** Tiananmen, as the home tab hands it in ("longitude,latitude"). */
    private static final String START = "116.397755,39.903179";

    /**
     * Every EventBusItem posted while a test runs, in the order it arrived.
     */
    private final List<EventBusItem<?>> heard = new ArrayList<>();

    /**
     * The application's init runs first so that the local store is ready before the CityBean is
     * saved. The city's centre coordinates match START.
     */
    @Before
    public void locatedInBeijing() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
        CityBean city = new CityBean();
        city.setCityId(1);
        city.setCityName("北京");
        city.setRegionNumber("110101");
        city.setCenteralLaGd("39.903179");
        city.setCenteralLoGd("116.397755");
        city.save();
        // EventBus.getDefault() is process-wide, so the test is unregistered after each run;
        // otherwise a stale instance would keep collecting items.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopHearing() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void hear(EventBusItem<?> item) {
        heard.add(item);
    }

    /**
     * Sends the picker type and START under the extra keys the pickers read. The main looper is
     * idled so that the activity's initial loading runs before the test touches it.
     */
    private <T extends Activity> T open(Class<T> screen, int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("chooseAddressType", type).putExtra("LongitudeorLatitude", START);
        T activity = open(screen, intent);
        idle();
        return activity;
    }

    /**
     * Reads a visible child of the list, so the position counts views on screen rather than
     * adapter positions.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Returns the place from the first heard item of the given type. If none arrived, it throws an
     * AssertionError naming the type.
     */
    private LocalPoiItemBean picked(int eventType) {
        for (EventBusItem<?> item : heard) {
            if (item.getEventType() == eventType) {
                return (LocalPoiItemBean) item.getEventObj();
            }
        }
        throw new AssertionError("no EventBus item " + eventType);
    }

    @Test
    public void taxiDestinationIsSearchedPickedAndRemembered() throws Exception {
        // Type 2 opens the taxi picker for the destination; the chosen place comes back as item
        // type 19.
        TaxiChooseAddressActivity picker = open(TaxiChooseAddressActivity.class, 2);
        RecyclerView list = picker.findViewById(R.id.recyclerview_address);
        ((EditText) picker.findViewById(R.id.et_address)).setText("国贸");
        // Typing starts a server search, and the test waits until exactly one result row is shown.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("国贸", row(list, 0));
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("国贸", picked(19).getAddr());
        assertEquals("北京", picked(19).getCityName());

        // A fresh picker with no search text lists its history, which now holds the place just
        // chosen.
        TaxiChooseAddressActivity again = open(TaxiChooseAddressActivity.class, 2);
        RecyclerView history = again.findViewById(R.id.recyclerview_address);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("国贸", row(history, 0));
    }

    @Test
    public void historyShowsTheTenNewestOfItsKindAndAFruitlessSearchKeepsIt() throws Exception {
        // Saves eleven destinations, 终点0 to 终点10, plus one start point. Only the ten newest
        // destinations appear, from 终点10 down to 终点1: 终点0 falls off, and the start point is of the
        // other kind.
        for (int i = 0; i <= 10; i++) {
            LocalPoiItemBean place = new LocalPoiItemBean();
            place.setAddr("终点" + i);
            place.setHistory(true);
            place.save();
        }
        LocalPoiItemBean start = new LocalPoiItemBean();
        start.setAddr("起点");
        start.setHistory(true);
        start.setStart(true);
        start.save();
        TaxiChooseAddressActivity picker = open(TaxiChooseAddressActivity.class, 2);
        RecyclerView list = picker.findViewById(R.id.recyclerview_address);
        List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertEquals(10, rows.size());
        assertEquals("终点10", ((LocalPoiItemBean) rows.get(0)).getAddr());
        assertEquals("终点1", ((LocalPoiItemBean) rows.get(9)).getAddr());

        ((EditText) picker.findViewById(R.id.et_address)).setText("无此地");
        idle();
        assertEquals(10, rows.size());
        assertEquals("终点10", ((LocalPoiItemBean) rows.get(0)).getAddr());
    }

    @Test
    public void airportStartIsPickedOnTheMap() throws Exception {
        // Type 1 opens the airport picker. Its start field is filled from the START coordinates
        // handed in.
        ChooseJSJAddressActivity picker = open(ChooseJSJAddressActivity.class, 1);
        assertEquals("天安门广场", ((TextView) picker.findViewById(R.id.tv_start)).getText().toString());
        picker.findViewById(R.id.tv_choosebymap).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.rl_bottom).getVisibility());
        idle(); // the bindings' clicks are debounced until the next frame
        picker.findViewById(R.id.tv_confirm).performClick();
        waitFor(picker::isFinishing);
        // The map pick comes back as item type 18, carrying the region number and name of the
        // saved city.
        assertEquals("天安门广场", picked(18).getAddr());
        assertEquals("110101", picked(18).getRegionNumber());
        assertEquals("北京", picked(18).getCityName());
    }

    @Test
    public void aUsualAddressIsAddedAndOfferedInThePicker() throws Exception {
        // A token is saved, because usual addresses need a signed-in passenger.
        PrefsUtil.saveToken(server.state.login("13800000006"));
        ChooseAddressActivity adding = open(ChooseAddressActivity.class, ChooseAddressActivity.ADDRESSTYPE_USUAL);
        RecyclerView found = adding.findViewById(R.id.recyclerview_address);
        ((EditText) adding.findViewById(R.id.et_address)).setText("天坛");
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        waitFor(adding::isFinishing);
        // The address is checked on the server's record of the passenger, rather than on the
        // screen.
        Map<String, Object> saved = server.state.passenger("13800000006").addresses.get(0);
        assertEquals("天坛公园", saved.get("addr"));
        assertEquals(39.8822, saved.get("latitude"));

        ChooseAddressActivity picker = open(ChooseAddressActivity.class, ChooseAddressActivity.ADDRESSTYPE_START);
        TextView count = picker.findViewById(R.id.tv_count_usualaddress);
        // The usual-address count is loaded from the server after the screen opens, so the test
        // waits for it.
        waitFor(() -> "1个".equals(count.getText().toString()));
        picker.findViewById(R.id.rl_usualaddress).performClick();
        // The usual addresses open in a dialog, whose list is looked up through the latest shown
        // dialog.
        RecyclerView usual = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview_usualaddress);
        waitFor(() -> usual.getChildCount() == 1);
        usual.getChildAt(0).performClick();
        waitFor(picker::isFinishing);
        assertEquals("天坛公园", picked(2).getAddr());
    }

    @Test
    public void usualAddressesAskForLoginWhenSignedOut() throws Exception {
        // No token is saved in this test, so tapping usual addresses starts LoginActivity instead.
        ChooseAddressActivity picker = open(ChooseAddressActivity.class, ChooseAddressActivity.ADDRESSTYPE_END);
        picker.findViewById(R.id.rl_usualaddress).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
