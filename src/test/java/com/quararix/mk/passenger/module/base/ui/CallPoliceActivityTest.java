package com.quararix.mk.passenger.module.base.ui;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm during a trip: the order number, the located point and address reach the server,
 * then the dialer opens on 110.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPoliceActivityTest extends ServerTest {

    @Test
    public void alarmSendsTheOrderAndWhereThePassengerIs() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000076"));
        State.Order order = server.state.order(server.state.passenger("13800000076"), "7");
        Activity trip = Robolectric.buildActivity(Activity.class).setup().get();
        CallPoliceActivity.runActivity(trip, order.orderNo);
        CallPoliceActivity activity = Robolectric.buildActivity(CallPoliceActivity.class,
                shadowOf(trip).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String address = ((TextView) activity.findViewById(R.id.tv_address)).getText().toString();

        activity.findViewById(R.id.btn_police).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Map<String, String> alarm = server.state.alarms.get(0);
        assertEquals(order.orderNo, alarm.get("orderNo"));
        assertEquals("116.397755,39.903179", alarm.get("point"));
        assertEquals(address, alarm.get("address"));
        assertEquals("tel:110", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
