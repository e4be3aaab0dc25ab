/*
 * Goes from the account screen through account closing and confirms that the account is gone. The
 * test seeds the token and phone number in prefs, opens the close screen through
 * UserManageActivity and checks the masked phone number. It then confirms in the dialog and waits
 * for the screen to finish. Finally it checks that login opens next, that the local token is
 * empty, and that the server holds neither the session nor the passenger.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → account → close account.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLogoutActivityTest extends ServerTest {

    @Test
    public void closedAccountsTokenNoLongerLogsIn() throws Exception {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
        String token = server.state.login("13800000004");
        // The token and phone number are written straight into prefs, because the screen reads the
        // phone number from there to show it.
        PrefsUtil.getInstance().edit().putString("token", token).putString("phone_number", "13800000004").apply();

        UserManageActivity manage = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        manage.findViewById(R.id.rl_logout).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        UserLogoutActivity activity = Robolectric.buildActivity(UserLogoutActivity.class, next).setup().get();
        // The middle four digits of 13800000004 are masked, leaving "138****0004".
        assertEquals("当前账号绑定手机：138****0004", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        activity.findViewById(R.id.btn_signout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.zf_tv_ok).performClick();
        waitFor(activity::isFinishing);
        // The dialog must be dismissed as well as the screen finishing.
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsUtil.getToken().isEmpty());
        assertNull(server.state.session(token));
        // Closing the account removes the passenger from the server's phone index, not only the
        // session.
        assertFalse(server.state.passengersByPhone.containsKey("13800000004"));
    }
}
