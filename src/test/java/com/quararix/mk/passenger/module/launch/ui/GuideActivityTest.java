/*
 * Checks that GuideActivity shows four guide dots and that the start button on its last page opens
 * the login screen. The test jumps the pager to the last page and lets the main looper run. It
 * then looks for the visible start button among the pages the pager holds, clicks it, and reads
 * the activity that was started next.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide pages: a dot each, and the last page's button leads to login.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageStartsLogin() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.ll_tips)).getChildCount());
        // Index 3 is the fourth page, the last one given four dots; false skips the smooth scroll
        // so no animation has to finish.
        pager.setCurrentItem(3, false);
        // Runs pending layout so the pager's attached pages exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();

        View start = null;
        // The pager keeps only some pages as children, so each attached page is checked and the
        // one showing its button is kept.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
