/*
 * Checks the top-up screen reached from the wallet: the top-up button stays disabled until an
 * amount is typed, and a zero amount is refused with a toast. With WeChat chosen and no WeChat
 * app, nothing is sent to the server; with Alipay a recharge order is made on the server, but the
 * payment fails, so the order stays unpaid and the balance unchanged. Taps on payment rows go
 * through tap so the list has rebound before the next row is read.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Top-up: an empty or zero amount is refused, WeChat needs its app, and an Alipay top-up makes
 * an order that ends unpaid without changing the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest extends ServerTest {

    @Test
    public void topUpMakesAnOrderThatEndsUnpaid() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000021"));
        WalletPersonageActivity wallet = Robolectric.buildActivity(WalletPersonageActivity.class).setup().get();
        wallet.findViewById(R.id.btn_recharge).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        WalletRechargeActivity activity = Robolectric.buildActivity(WalletRechargeActivity.class, next).setup().get();
        RecyclerView ways = activity.findViewById(R.id.recyclerrecharge);
        // Two payment rows are listed; row 0 is WeChat and row 1 is Alipay, as the toasts below
        // show.
        waitFor(() -> ways.getChildCount() == 2);

        EditText amount = activity.findViewById(R.id.recharge_ed);
        assertFalse(activity.findViewById(R.id.btn_recharge).isEnabled());
        amount.setText("50");
        // Clearing the text disables the button again after an amount had enabled it.
        amount.setText("");
        assertFalse(activity.findViewById(R.id.btn_recharge).isEnabled());
        amount.setText("1.5");
        assertTrue(activity.findViewById(R.id.btn_recharge).isEnabled());

        // The button is enabled by text being present, so 0 passes it and is refused only when
        // tapped.
        amount.setText("0");
        tap(ways.getChildAt(1));
        activity.findViewById(R.id.btn_recharge).performClick();
        assertEquals("交易金额必须大于0", ShadowToast.getTextOfLatestToast());

        tap(ways.getChildAt(0));
        amount.setText("100");
        activity.findViewById(R.id.btn_recharge).performClick();
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Without the app no recharge order is created.
        assertTrue(server.state.rechargeOrders.isEmpty());

        tap(ways.getChildAt(1));
        activity.findViewById(R.id.btn_recharge).performClick();
        // The order is created before payment fails, so the server keeps it with the amount of 100
        // and the Alipay channel.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        State.RechargeOrder order = server.state.rechargeOrders.get(0);
        assertEquals(100, order.amount, 0);
        assertEquals("AliPay", order.channel);
        assertFalse(order.paid);
        // The unpaid order leaves the account's balance at 0.
        assertEquals(0, server.state.balance(order.account), 0);
    }

    /**
     * A tap, then the frame that follows it (the list rebinds its rows).
     */
    private static void tap(View view) {
        view.performClick();
        // Running the main looper lets the tapped row's selection rebind the list before the next
        // row is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
