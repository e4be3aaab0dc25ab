/*
 * Drives the profile screen end to end against the server: it reaches the screen through the
 * account screen, reads the profile, then edits name, gender and birthday in turn. After each edit
 * it waits until the server-side passenger record changes. Finally it opens the screen afresh and
 * checks that all three values come back from the server. The click helper idles the main looper,
 * so dialogs and started activities exist once it returns.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → account → user info: the server's profile shown, name, gender and birthday changed.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest extends ServerTest {

    /**
     * Runs the pending main-looper tasks after the click, so that any dialog shown or activity
     * started by the handler can be inspected.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds a new UserManageActivity, taps its user row and builds the screen from the
     * exact intent that tap started. The username label stays empty until the profile has loaded,
     * so a non-empty label marks the load as done.
     */
    private PersonalInformationActivity open() throws Exception {
        UserManageActivity manage = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        click(manage, R.id.rl_user);
        Intent next = shadowOf(manage).getNextStartedActivity();
        final PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class, next).setup().get();
        waitFor(() -> !text(activity, R.id.tv_username).isEmpty());
        return activity;
    }

    @Test
    public void changedProfileIsSavedAndShownAgain() throws Exception {
        // The name and gender are set on the server record before the login, so the screen must
        // show them as fetched from the server.
        final State.Passenger passenger = server.state.passenger("13800000005");
        passenger.name = "张三";
        passenger.gender = "male";
        PrefsUtil.saveToken(server.state.login("13800000005"));
        PersonalInformationActivity activity = open();
        assertEquals("男", text(activity, R.id.tv_gender));
        // No birthday is stored yet, so the label shows the prompt text instead of a date.
        assertEquals("请选择生日", text(activity, R.id.tv_birthday));

        click(activity, R.id.rl_username);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        EditPersonalInfoActivity editor = Robolectric.buildActivity(EditPersonalInfoActivity.class, edit).setup().get();
        assertEquals("张三", text(editor, R.id.edittext));
        ((TextView) editor.findViewById(R.id.edittext)).setText("");
        // An empty name is rejected with a toast, and the editor stays open; this is checked
        // before the valid name is saved.
        click(editor, R.id.common_tv_tool_bar_rightbtn);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        ((TextView) editor.findViewById(R.id.edittext)).setText("李四");
        click(editor, R.id.common_tv_tool_bar_rightbtn);
        assertTrue(editor.isFinishing());
        // The save reaches the server asynchronously, so the test polls the passenger record
        // instead of asserting at once.
        waitFor(() -> "李四".equals(passenger.name));

        click(activity, R.id.rl_gender);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman).performClick();
        waitFor(() -> "female".equals(passenger.gender));

        click(activity, R.id.rl_birthday);
        // The birthday picker is the dialog shown last; its three NumberPickers are set directly
        // before it is submitted.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.timepicker_year)).setValue(1990);
        ((NumberPicker) picker.findViewById(R.id.timepicker_month)).setValue(5);
        ((NumberPicker) picker.findViewById(R.id.timepicker_day)).setValue(3);
        picker.findViewById(R.id.timepicker_submit).performClick();
        // Year 1990, month 5 and day 3 are expected as "1990-05-03": the month value is taken as
        // given, not zero-based, and it is padded to two digits.
        waitFor(() -> "1990-05-03".equals(passenger.birthday));

        // A second screen built from scratch shows only what the server returns, so it checks that
        // the server kept all three edits.
        PersonalInformationActivity again = open();
        assertEquals("李四", text(again, R.id.tv_username));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("1990-05-03", text(again, R.id.tv_birthday));
    }
}
