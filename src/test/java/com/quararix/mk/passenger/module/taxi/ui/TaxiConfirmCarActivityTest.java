/*
 * Tests the taxi confirm screen, reached through the home screen's taxi tab and both address
 * pickers. The open helper waits for the tab's located start, picks a start and an end, and
 * returns the confirm screen the home starts. In the first pass, calling creates a server order
 * with the chosen places and opens the hailing screen with it. In the second pass, an earlier taxi
 * order is given status 90 and a car order is created with status 70. Calling then shows a dialog
 * whose confirm opens that car order, and no new order is created.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The taxi confirm screen reached from the home's taxi tab through the address pickers: calling
 * places the order and hails it; with a car order still to be paid, it leads to paying that first.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiConfirmCarActivityTest extends ServerTest {

    /**
     * Runs the application's init before the test.
     */
    @Before
    public void openStore() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
    }

    @Test
    public void callingHailsTheTaxiOrLeadsToTheUnpaidOrder() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000081"));
        State.Passenger passenger = server.state.passenger("13800000081");
        TaxiConfirmCarActivity confirm = open();
        confirm.findViewById(R.id.btn_call).performClick();
        // The confirm screen finishes itself once the order is placed.
        waitFor(confirm::isFinishing);
        Intent hailing = shadowOf(confirm).getNextStartedActivity();
        assertEquals(TaxiHailingActivity.class.getName(), hailing.getComponent().getClassName());
        // The server starts with no orders in this test, so the first one is the order that
        // calling created.
        State.Order taxi = server.state.orders.get(0);
        assertEquals(taxi.orderNo, ((OrderBean) hailing.getSerializableExtra("orderbean")).getOrderNo());
        assertEquals("颐和园", taxi.endShort);
        assertEquals("王府井步行街", taxi.startShort);

        // The first taxi order is moved to status 90 before the car order with status 70 is
        // created, so the second call meets only the car order.
        taxi.status = 90;
        State.Order car = server.state.order(passenger, "1");
        car.status = 70;
        // A fresh pass through home and both pickers builds the second confirm screen.
        TaxiConfirmCarActivity again = open();
        Thread.sleep(1000);
        again.findViewById(R.id.btn_call).performClick();
        // Other dialogs may be shown last; the wait requires the latest one to be visible and to
        // carry the zf_tv_ok button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok) != null);
        Dialog unpaid = ShadowDialog.getLatestDialog();
        unpaid.findViewById(R.id.zf_tv_ok).performClick();
        Intent pay = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderServiceActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(car.orderNo, ((OrderBean) pay.getSerializableExtra("orderbean")).getOrderNo());
        // Still two orders: the taxi order and the car order. The second call did not place a new
        // one.
        assertEquals(2, server.state.orders.size());
    }

    /**
     * The confirm screen of a trip from 王府井步行街 to 颐和园, as a user reaches it: the home's
     * taxi tab, the address picker for the start and for the end, then the screen the tab starts.
     */
    private TaxiConfirmCarActivity open() throws Exception {
        // The home activity is built anew on each call, so every pass starts from the located
        // start point.
        OptHomeActivity home = open(OptHomeActivity.class);
        TaxiFragment taxi = taxiTab(home);
        // The start label shows the located place and becomes enabled only after location and city
        // data arrive; picking earlier would act on a label that is not ready.
        waitFor(() -> "天安门广场".equals(taxi.mStartTv.getText().toString()) && taxi.mStartTv.isEnabled());
        pick(home, taxi.mStartTv, "王府井步行街");
        pick(home, taxi.mEndTv, "颐和园");
        // Once both ends are chosen, the home starts the confirm screen, and openNext builds it
        // from that intent.
        return openNext(TaxiConfirmCarActivity.class, home);
    }

    /**
     * The place chosen in the address picker that the label opens.
     */
    private void pick(OptHomeActivity home, View label, String place) throws Exception {
        // The label's click starts the picker from the home activity.
        label.performClick();
        TaxiChooseAddressActivity picker = openNext(TaxiChooseAddressActivity.class, home);
        idle();
        RecyclerView list = picker.findViewById(R.id.recyclerview_address);
        ((EditText) picker.findViewById(R.id.et_address)).setText(place);
        // Results can include several places, so the row is matched by exact name, not by
        // position.
        waitFor(() -> row(list, place) != null);
        row(list, place).performClick();
        // The picker finishes straight after the click; the idle that follows delivers the choice
        // back to the tab.
        assertTrue(picker.isFinishing());
        idle();
    }

    /**
     * A linear scan of the visible children; it returns null when no name matches, which keeps the
     * caller's wait polling.
     */
    private static View row(RecyclerView list, String place) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (place.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
