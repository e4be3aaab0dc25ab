/*
 * Robolectric tests that log a passenger in on the ServerTest server, seed entries in
 * server.state, build the wallet activities and wait for the server's figures to appear on screen.
 * Each test saves the login token before building an activity, so it is in place when setup runs.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet: balance and statement of the passenger, and the company wallet shown first.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    @Test
    public void balanceAndStatementShowTheServersFigures() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000011"));
        String account = server.state.passenger("13800000011").id;
        // Entries of +100 and -23.5 leave 76.5, which must show as ¥76.50; the second entry is
        // also the later one by date.
        server.state.statement.add(new State.Entry(account, 6, "R1", 100, "充值", "2024-05-01 10:00"));
        server.state.statement.add(new State.Entry(account, 1, "O1", -23.5, "行程支付", "2024-05-02 09:30"));

        WalletPersonageActivity activity = Robolectric.buildActivity(WalletPersonageActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.wallet_money);
        // The balance may arrive after setup returns, so the test waits for the text instead of
        // asserting at once.
        waitFor(() -> "¥76.50".equals(money.getText().toString()));
        // With no company set, only one tab is expected.
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());

        activity.findViewById(R.id.rl_account_details).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The details row must start the next screen with orderType "1" as a string extra.
        assertEquals("1", next.getStringExtra("orderType"));
        // Built from the captured intent, so the detail screen gets the same extras the click put
        // in.
        WalletDetailActivity detail = Robolectric.buildActivity(WalletDetailActivity.class, next).setup().get();
        RecyclerView list = detail.findViewById(R.id.gank_recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // Row 0 holds the later, second-added entry; each amount shows a sign and two decimals.
        assertEquals("-23.50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_consume_money)).getText().toString());
        assertEquals("+100.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_consume_money)).getText().toString());
    }

    @Test
    public void companyWalletComesFirst() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000012"));
        // The company is set on the server's passenger and, under companyId, in local prefs, so
        // both sides agree on it.
        server.state.passenger("13800000012").companyId = 7;
        PrefsUtil.getInstance().edit().putInt("companyId", 7).apply();
        // A 500 top-up booked to the company's account; this passenger has no entries of its own.
        server.state.statement.add(new State.Entry(State.company(7), 6, "R2", 500, "企业充值", "2024-05-01 10:00"));

        WalletPersonageActivity activity = Robolectric.buildActivity(WalletPersonageActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Checked straight after setup without waiting: the company tab must already be at index
        // 0.
        assertEquals("企业钱包", tabs.getTabAt(0).getText().toString());
        TextView money = activity.findViewById(R.id.wallet_money);
        // The balance shown first is the company's, 500 formatted as ¥500.00.
        waitFor(() -> "¥500.00".equals(money.getText().toString()));
    }
}
