/*
 * Exercises the coupon screens against the test server, with coupons put straight into server
 * state for a signed-in passenger. One test checks that the wallet counts only usable coupons,
 * that the coupons screen splits the rest into usable, used and expired lists, and that the
 * detail, rules page and new-coupon popup work from there. The other checks that the invalid list
 * holds only used and expired coupons. The lists and names helpers read the rows each list
 * fragment has laid out.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons: listed by state, opened in detail, the rules page, claiming, and the invalid list.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends ServerTest {

    @Test
    public void couponsListByStateOpenInDetailAndAClaimedOneIsUsable() throws Exception {
        // The login token is saved before any screen opens, so their requests go out as this
        // passenger.
        PrefsUtil.saveToken(server.state.login("13800000031"));
        String owner = server.state.passenger("13800000031").id;
        String[] names = {"新人券", "满减券", "折扣券", "节日券"};
        int[] states = {State.Coupon.USABLE, State.Coupon.USED, State.Coupon.EXPIRED, State.Coupon.UNRECEIVED};
        for (int i = 0; i < names.length; i++) {
            // Coupon index 2 is type 2 with amount 8; the rest are type 1 with amount 5, all with
            // a threshold of 20.
            State.Coupon coupon = new State.Coupon("C" + i, owner, names[i], i == 2 ? 2 : 1, i == 2 ? "8" : "5", "20", "2024-06-30前有效");
            coupon.status = states[i];
            server.state.coupons.add(coupon);
        }

        WalletPersonageActivity wallet = open(WalletPersonageActivity.class);
        TextView number = wallet.findViewById(R.id.coupon_number);
        // Of the four, only the usable coupon is counted in the wallet.
        waitFor(() -> "1张".equals(number.getText().toString()));
        wallet.findViewById(R.id.rl_coupon).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        CouponsActivity activity = open(CouponsActivity.class, next);
        List<RecyclerView> lists = lists(activity);
        // The unreceived coupon is in none of the three lists, so each list holds exactly one.
        waitFor(() -> names(lists.get(0)).size() == 1 && names(lists.get(1)).size() == 1 && names(lists.get(2)).size() == 1);
        assertEquals("新人券", names(lists.get(0)).get(0));
        assertEquals("满减券", names(lists.get(1)).get(0));
        assertEquals("折扣券", names(lists.get(2)).get(0));

        lists.get(0).getChildAt(0).performClick();
        CouponsDetailActivity detail = openNext(CouponsDetailActivity.class, activity);
        TextView amount = detail.findViewById(R.id.tv_money);
        // The detail of the usable coupon shows its amount of 5 and its threshold of 20.
        waitFor(() -> "5元".equals(amount.getText().toString()));
        assertEquals("满20元可用", ((TextView) detail.findViewById(R.id.tv_mj)).getText().toString());

        activity.findViewById(R.id.common_tv_tool_bar_rightbtn).performClick();
        CouponsRuleWebActivity rules = openNext(CouponsRuleWebActivity.class, activity);
        // The rules page loads the coupons H5 address resolved through MKClient.toServer.
        assertEquals(MKClient.toServer(MKClient.H5_COUPONS), shadowOf((WebView) rules.findViewById(R.id.webview)).getLastLoadedUrl());

        // the new-coupon popup that the home screen starts shows the unclaimed coupon and claims it
        CouponsDialog.getInstance(activity).init();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The popup claims the unclaimed coupon, index 3, on the server, making it usable.
        waitFor(() -> server.state.coupons.get(3).status == State.Coupon.USABLE);
        // The coupons screen is opened again from the same intent so the lists are loaded afresh.
        CouponsActivity again = open(CouponsActivity.class, next);
        List<RecyclerView> listsAgain = lists(again);
        waitFor(() -> names(listsAgain.get(0)).size() == 2);
        // The claimed coupon comes after the one that was usable before.
        assertEquals("节日券", names(listsAgain.get(0)).get(1));
    }

    @Test
    public void invalidListHoldsTheUsedAndExpired() throws Exception {
        PrefsUtil.saveToken(server.state.login("13800000032"));
        String owner = server.state.passenger("13800000032").id;
        // One coupon per status value from UNRECEIVED to EXPIRED, named by that value; the loop
        // covers every value in that range.
        for (int status = State.Coupon.UNRECEIVED; status <= State.Coupon.EXPIRED; status++) {
            // Type 0 with an empty threshold, which the list shows as having no threshold.
            State.Coupon coupon = new State.Coupon("C" + status, owner, "券" + status, 0, "5", "", "2024-06-30前有效");
            coupon.status = status;
            server.state.coupons.add(coupon);
        }

        CouponsInvalidActivity activity = open(CouponsInvalidActivity.class);
        RecyclerView list = activity.findViewById(R.id.gank_recycler_view);
        // Only the used and expired coupons are listed, so two rows appear.
        waitFor(() -> list.getChildCount() == 2);
        // The first row is the coupon made for status value 2.
        assertEquals("券2", ((TextView) list.getChildAt(0).findViewById(R.id.coupons_tv1)).getText().toString());
        assertEquals("无门槛", ((TextView) list.getChildAt(1).findViewById(R.id.coupons_tv6)).getText().toString());
    }

    private static List<RecyclerView> lists(CouponsActivity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        // One list per fragment, in the order the fragment manager gives them; the test treats
        // them as usable, used and expired.
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment must already have its view laid out with this list in it.
            lists.add((RecyclerView) fragment.getView().findViewById(R.id.gank_recycler_view));
        }
        return lists;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only rows the list has laid out are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.tv_coupon_name)).getText().toString());
        }
        return names;
    }
}
