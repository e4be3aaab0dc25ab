package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The taxi confirm screen as the taxi tab opens it: calling places the order and hails it; with a
 * car order still to be paid, it leads to paying that first.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiConfirmCarActivityTest extends ServerTest {

    @Test
    public void callingHailsTheTaxiOrLeadsToTheUnpaidOrder() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000081"));
        State.Passenger passenger = server.state.passenger("13800000081");
        TaxiConfirmCarActivity confirm = open();
        confirm.findViewById(R.id.btn_call).performClick();
        waitFor(confirm::isFinishing);
        Intent hailing = shadowOf(confirm).getNextStartedActivity();
        assertEquals(TaxiHailingActivity.class.getName(), hailing.getComponent().getClassName());
        State.Order taxi = server.state.orders.get(0);
        assertEquals(taxi.orderNo, ((OrderBean) hailing.getSerializableExtra("orderbean")).getOrderNo());
        assertEquals("国贸", taxi.endShort);

        taxi.status = 90;
        State.Order car = server.state.order(passenger, "1");
        car.status = 70;
        TaxiConfirmCarActivity again = open();
        Thread.sleep(1000);
        again.findViewById(R.id.btn_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok) != null);
        Dialog unpaid = ShadowDialog.getLatestDialog();
        unpaid.findViewById(R.id.zf_tv_ok).performClick();
        Intent pay = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderServiceActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(car.orderNo, ((OrderBean) pay.getSerializableExtra("orderbean")).getOrderNo());
        assertEquals(2, server.state.orders.size());
    }

    /**
     * The confirm screen of a trip from 天安门 to 国贸, as the taxi tab opens it.
     */
    private static TaxiConfirmCarActivity open() {
        CreateOrderParams params = new CreateOrderParams();
        params.setBookingStartAddr("北京市东城区天安门");
        params.setBookingStartAddrShort("天安门");
        params.setBookingStartPoint(TaxiHailingActivityTest.START);
        params.setBookingEndAddr("北京市朝阳区国贸");
        params.setBookingEndAddrShort("国贸");
        params.setBookingEndPoint(TaxiHailingActivityTest.END);
        params.setCurrentPoint(TaxiHailingActivityTest.START);
        params.setBookingStartRegionNumber("110101");
        params.setBookingEndRegionNumber("110105");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TaxiConfirmCarActivity.runActivity(home, params, "1");
        return Robolectric.buildActivity(TaxiConfirmCarActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
