/*
 * Checks the trips screen against orders placed on the in-process server. The test logs a
 * passenger in and gives them five orders with mixed types, statuses and start times, plus one
 * order for another passenger. It then opens the screen and waits for the two lists to fill. Each
 * row is tapped in turn, and the result is reduced to a string of its title, status, the screen
 * the tap started and the order number that screen received. Those strings are compared in one
 * assertion, which checks row content, list membership, sort order and tap target at once.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My trips: the passenger's unfinished and finished orders on the server, newest first, each
 * reopening its screen by its type and status.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderListActivityTest extends ServerTest {

    @Test
    public void listsTheOrdersAndReopensEach() throws Exception {
        // The token must be saved before the screen opens, because the list request is made with
        // it; the same phone number then yields the server-side passenger the orders are attached
        // to.
        PrefsUtil.saveToken(server.state.login("13800000081"));
        State.Passenger passenger = server.state.passenger("13800000081");
        // Start times are in seconds since the epoch, so offsets such as now - 300 are seconds in
        // the past.
        long now = System.currentTimeMillis() / 1000;
        order(passenger, "7", 40, now - 300);
        order(passenger, "2", 71, now - 200);
        order(passenger, "1", 60, now - 100);
        order(passenger, "7", 90, now - 1000).scores.put("1", 5);
        order(passenger, "3", 100, now - 500);
        // This order belongs to a second passenger and is the newest of all; it must not appear,
        // so the expected total stays at five rows.
        order(server.state.passenger("13800000082"), "7", 40, now);

        NewOrderListActivity activity = open(NewOrderListActivity.class);
        ListView unfinished = activity.findViewById(R.id.nocomplete_order);
        ListView finished = activity.findViewById(R.id.complete_order);
        // Rows arrive asynchronously from the server, so the test polls until the unfinished list
        // has three children and the finished list has two.
        waitFor(() -> unfinished.getChildCount() == 3 && finished.getChildCount() == 2);

        // Within each list the expected rows follow start time, newest first: unfinished at
        // now-100, now-200 and now-300, then finished at now-500 and now-1000, which is the order
        // of the offsets given above.
        assertEquals(Arrays.asList("即时用车 行程中 > OrderServiceActivity MK100003",
                "预约用车 未完成 > CancelCauseActivity MK100002", "出租车 司机已出发 > TaxiHailingActivity MK100001",
                "接机 已取消 > OrderServiceActivity MK100005", "出租车 已完成 > TaxiHailingActivity MK100004"),
                rows(activity, unfinished, finished));
    }

    /**
     * Creates a server order of the given type for the passenger and overwrites its status and
     * start time; it returns the order so a caller can adjust it further, as the score put does.
     */
    private State.Order order(State.Passenger passenger, String type, int status, long time) {
        State.Order order = server.state.order(passenger, type);
        order.status = status;
        order.startTime = time;
        return order;
    }

    /**
     * Each row's title and status, and the screen and order its tap opens.
     */
    private static List<String> rows(NewOrderListActivity activity, ListView... lists) {
        // Lists are walked in the order given, so the result concatenates unfinished rows before
        // finished ones.
        List<String> rows = new ArrayList<>();
        for (ListView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Each click queues one started intent, and getNextStartedActivity removes it, so
                // reading right after the click pairs every row with its own screen.
                row.performClick();
                Intent opened = shadowOf(activity).getNextStartedActivity();
                // Screens receive the order either as a plain orderNo string or inside a
                // serialized OrderBean under "orderbean"; both forms are reduced to the number.
                String orderNo = opened.hasExtra("orderNo") ? opened.getStringExtra("orderNo")
                        : ((OrderBean) opened.getSerializableExtra("orderbean")).getOrderNo();
                // The regex removes everything up to the last dot, so
                // ".module.order.ui.OrderServiceActivity" becomes "OrderServiceActivity".
                rows.add(text(row, R.id.tv_title) + " " + text(row, R.id.tv_orderstatus) + " "
                        + opened.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + orderNo);
            }
        }
        return rows;
    }

    /**
     * Throws ClassCastException if the id is found but is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
