/*
 * Drives the home screen against the test server from ServerTest. Each test first initialises the
 * application store, then steers the server state (cities, login, orders, app version) or the
 * location property, opens a new OptHomeActivity and polls with waitFor until the screen reflects
 * the change. The city label, the static isHaveService check and the first stored CityBean are
 * checked together, because the tests expect a located or chosen city to reach all three. Drawer
 * rows, the order mark, the city chooser and the update dialog are each driven by clicks, and the
 * intents they start are read back through the Robolectric shadow.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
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
import com.quararix.mk.passenger.module.personalcenter.ui.NewOrderListActivity;
import com.quararix.mk.passenger.module.personalcenter.ui.SettingActivity;
import com.quararix.mk.passenger.module.wallet.ui.WalletPersonageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.State;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen reached from the start (the local store is open): the located city and its
 * services, the drawer, the unfinished-order mark, choosing a city (which the car and taxi tabs
 * keep), and the app update.
 */
@RunWith(RobolectricTestRunner.class)
public class OptHomeActivityTest extends ServerTest {

    @Before
    public void openStore() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
    }

    @After
    public void clearLocation() {
        // Cleared after every test so that a location set by one test, such as the Shanghai
        // coordinates, does not carry into the next test's home screen.
        System.clearProperty("amap.location");
    }

    private OptHomeActivity home() {
        return open(OptHomeActivity.class);
    }

    /**
     * Reads the label at the top of the home screen; the tests expect the short name (北京) for a
     * served city and the full name (北京市) otherwise.
     */
    private static String city(OptHomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_city)).getText().toString();
    }

    @Test
    public void showsTheLocatedCityAndWhetherItHasTaxis() throws Exception {
        OptHomeActivity home = home();
        // With no location property set, the home screen locates to 北京, region 110101, which the
        // server lists with the CZC service.
        waitFor(() -> "北京".equals(city(home)));
        assertTrue(OptHomeActivity.isHaveService("CZC"));
        assertEquals("110101", LitePal.findFirst(CityBean.class).getRegionNumber());

        // The first screen is closed so that the second located city comes from a newly opened
        // home screen.
        closeScreens();
        // Coordinates are in latitude,longitude order; they locate to 上海, which has the YYYC
        // service but not CZC.
        System.setProperty("amap.location", "31.2317,121.4752");
        OptHomeActivity shanghai = home();
        waitFor(() -> "上海".equals(city(shanghai)));
        assertFalse(OptHomeActivity.isHaveService("CZC"));
        assertTrue(OptHomeActivity.isHaveService("YYYC"));
    }

    @Test
    public void anUnservedCityLeavesNoCity() throws Exception {
        // A stored city is saved first so the test can see it removed once the located city,
        // 110101, is no longer served.
        new CityBean().save();
        server.state.cities.remove(server.state.city("110101"));
        OptHomeActivity home = home();
        waitFor(() -> LitePal.findFirst(CityBean.class) == null);
        assertEquals("北京市", city(home));
        assertNull(home.mLocationCityBean);
        assertFalse(OptHomeActivity.isHaveService("CZC"));
    }

    @Test
    public void drawerRowsOpenTheirJobs() throws Exception {
        // The dial row reads the service number from preferences under this key, so the number is
        // stored before the screen opens.
        PrefsUtil.getInstance().edit().putString("serviecTel", server.state.serviceTel).apply();
        OptHomeActivity home = home();
        home.findViewById(R.id.iv_mine).performClick();
        idle();
        RecyclerView rows = home.findViewById(R.id.rv_personallist);
        // The rows in order are wallet (0), orders (1), dial (2) and settings (3);
        // getNextStartedActivity consumes each intent, so each check sees only the row just
        // clicked.
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(2).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.state.serviceTel, dial.getDataString());
        rows.getChildAt(0).performClick();
        assertEquals(WalletPersonageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(1).performClick();
        assertEquals(NewOrderListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(3).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnfinishedOrderIsMarked() throws Exception {
        String token = server.state.login("13800000001");
        // The token and name make the home screen query this passenger's orders; the order created
        // next is the one it should count as unfinished.
        PrefsUtil.getInstance().edit().putString("token", token).putString("name", "张三").apply();
        State.Order order = server.state.order(server.state.passenger("13800000001"), "7");
        OptHomeActivity home = home();
        waitFor(() -> home.yuandian.getVisibility() == View.VISIBLE);
        RecyclerView rows = home.findViewById(R.id.rv_personallist);
        // The mark shows both on the drawer button and on the orders row.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.view_yuandian).getVisibility());

        // The test expects status 90 to end the order; posting EventBusItem 1 makes the home
        // screen query again, which should hide the mark.
        order.status = 90;
        EventBus.getDefault().post(new EventBusItem<>(1));
        waitFor(() -> home.yuandian.getVisibility() == View.GONE);
    }

    @Test
    public void choosingACityChangesIt() throws Exception {
        OptHomeActivity home = home();
        waitFor(() -> "北京".equals(city(home)));
        home.findViewById(R.id.tv_city).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseCityActivity.class.getName(), intent.getComponent().getClassName());
        ChooseCityActivity choose = open(ChooseCityActivity.class, intent);
        RecyclerView cities = choose.findViewById(R.id.recyclerview);
        // The server serves two cities; typing 上 narrows the list to 上海 alone, and the child count
        // is also awaited so the row view exists before it is clicked.
        waitFor(() -> cities.getAdapter().getItemCount() == 2);
        ((EditText) choose.findViewById(R.id.et_city)).setText("上");
        waitFor(() -> cities.getAdapter().getItemCount() == 1 && cities.getChildCount() == 1);
        cities.getChildAt(0).performClick();
        assertTrue(choose.isFinishing());
        waitFor(() -> "上海".equals(city(home)));
        assertFalse(OptHomeActivity.isHaveService("CZC"));
        assertEquals("上海", LitePal.findFirst(CityBean.class).getCityName());

        // the chosen city holds: the car starts at its centre, the taxi tab opens there
        waitFor(() -> "人民广场".equals(((TextView) home.findViewById(R.id.tv_car_start)).getText().toString()));
        // Because 上海 has no CZC service, the taxi tab's start field shows the no_service text
        // instead of an address.
        TextView taxiStart = taxiTab(home).getView().findViewById(R.id.tv_start);
        waitFor(() -> home.getString(R.string.no_service).equals(taxiStart.getText().toString()));
        // Checked again after both tabs have settled, so the label and the store still hold the
        // chosen city rather than the located one.
        assertEquals("上海", city(home));
        assertEquals("上海", LitePal.findFirst(CityBean.class).getCityName());
    }

    @Test
    public void aNewerVersionIsOfferedAndInstalled() throws Exception {
        // A server version above the app's own makes the home screen offer the update in a dialog
        // tagged update, whose title names that version.
        server.state.appVersion = "1.1.0";
        OptHomeActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("update") != null);
        DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update");
        waitFor(() -> update.getDialog() != null && update.getDialog().isShowing());
        assertEquals("是否升级到1.1.0版本？", ((TextView) update.getDialog().findViewById(R.id.tv_title)).getText().toString());

        // Storage is reported as mounted before OK starts the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.getDialog().findViewById(R.id.btn_ok).performClick();
        // The install intent is started only after the download, so it is polled with peek, which
        // leaves it in place for the next line to take.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the package waits in the app's own storage, where no other app can swap it
        assertTrue(new File(home.getCacheDir(), "ruiyx/updateapk/ruiyx1.1.0.apk").exists());
    }
}
