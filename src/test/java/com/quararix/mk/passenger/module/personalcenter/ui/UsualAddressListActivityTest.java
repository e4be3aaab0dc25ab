/*
 * Exercises the usual-address list through the real UI and the server. The test seeds a local city
 * and logs in, then reaches the list from the settings screen's first row. It adds two places
 * through the picker, deletes one through the swipe menu and then clears the rest. After each step
 * it checks both the visible rows and the server's address list. The saved list is the server's
 * live list, so changes made by requests show up in it directly.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.ui.ChooseAddressActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → usual addresses: add through the picker, list, delete one (swipe menu) and all.
 */
@RunWith(RobolectricTestRunner.class)
public class UsualAddressListActivityTest extends ServerTest {

    /**
     * "添加" → the picker in usual-address mode → the place found for the keyword.
     */
    private void add(UsualAddressListActivity list, String keyword) throws Exception {
        // The toolbar's right button is the add action, and it starts the picker.
        list.findViewById(R.id.common_tv_tool_bar_rightbtn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The default of 0 is used if the extra is missing, so the assertion then fails and does
        // not pass silently.
        assertEquals(ChooseAddressActivity.ADDRESSTYPE_USUAL, intent.getIntExtra("chooseAddressType", 0));
        ChooseAddressActivity picker = open(ChooseAddressActivity.class, intent);
        // The picker's startup work must run before the keyword is typed into it.
        idle();
        RecyclerView found = picker.findViewById(R.id.recyclerview_address);
        ((EditText) picker.findViewById(R.id.et_address)).setText(keyword);
        // The search runs asynchronously, and the keyword must match exactly one place; a second
        // result would stall the wait.
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        // Choosing a place closes the picker; the wait makes sure the choice has been handled
        // before the next add begins.
        waitFor(picker::isFinishing);
    }

    private static String row(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void addressesAreAddedListedAndDeleted() throws Exception {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
        // A city with center coordinates is saved locally before any screen opens, and only then
        // is the passenger logged in.
        CityBean city = new CityBean();
        city.setCityName("北京");
        city.setCenteralLaGd("39.903179");
        city.setCenteralLoGd("116.397755");
        city.save();
        PrefsUtil.saveToken(server.state.login("13800000008"));
        List<Map<String, Object>> saved = server.state.passenger("13800000008").addresses;
        SettingActivity settings = open(SettingActivity.class);
        idle();
        ((RecyclerView) settings.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        UsualAddressListActivity list = openNext(UsualAddressListActivity.class, settings);
        idle();
        View noData = list.findViewById(R.id.common_loading_layout);
        // With no addresses yet, the loading or empty layout is visible; seeing it first shows
        // that the empty state was reached before the adds.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);

        add(list, "天坛");
        add(list, "国贸");
        SwipeMenuRecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, noData.getVisibility());
        // The searched keyword "天坛" is stored under the name of the place found, "天坛公园", and rows
        // stay in the order they were added.
        assertEquals("天坛公园", row(rows, 0));
        assertEquals("国贸", row(rows, 1));

        // The swipe library's right-side menu view belongs to the row; scrolling the row by the
        // menu's width shows the menu, so it can be clicked as a user would.
        ViewGroup menu = rows.getChildAt(0).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        rows.getChildAt(0).scrollTo(menu.getWidth(), 0); // swiped open
        menu.getChildAt(0).performClick();
        // A delete must change both the server list and the rows; waiting on both avoids a race
        // between the request and the UI update.
        waitFor(() -> saved.size() == 1 && rows.getChildCount() == 1);
        assertEquals("国贸", row(rows, 0));

        list.findViewById(R.id.btn_clearhistory).performClick();
        idle();
        // Clear-all asks for confirmation first; the dialog exists only after the looper idles.
        ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok).performClick();
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, saved.size());
        // The adapter count is checked because the empty layout may be visible while stale rows
        // remain.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
