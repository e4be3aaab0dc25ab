/*
 * Checks the booking time picker against a window that opens 30 minutes from now and closes three
 * days later. The picker is shown as a popup over a bare activity, and its day and hour wheels are
 * read back through the popup's content view. The day wheel's selection is changed to check that
 * the hour wheel is rebuilt. The picker is then dismissed and shown again to check that the chosen
 * day is kept.
 */
package com.quararix.mk.passenger.common.func.timepick.bookingtime;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.quararix.mk.passenger.R;

import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booking picker's window: days from the earliest slot on, and on the first day only the
 * hours from that slot.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTimePickUtilTest {

    @Test
    public void theFirstDayOffersHoursFromTheEarliestSlotOnly() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        VehicleTimeBean.DataBean.JJYCSJBean window = new VehicleTimeBean.DataBean.JJYCSJBean();
        // The window's start and end are minute offsets from now, passed as strings: 30, and 3 *
        // 24 * 60 = 4320, which is three whole days.
        window.setStartTime("30");
        window.setEndTime(String.valueOf(3 * 24 * 60));
        Calendar earliest = Calendar.getInstance();
        // The expected earliest moment is taken one minute past the 30-minute start.
        earliest.add(Calendar.MINUTE, 31);
        BookingTimePickUtil picker = new BookingTimePickUtil(activity, window);
        picker.show(activity.getWindow().getDecorView());
        // The popup and its wheels are only filled once the main looper has run the posted work.
        shadowOf(Looper.getMainLooper()).idle();

        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        LoopView days = wheels.findViewById(R.id.loopView1);
        LoopView hours = wheels.findViewById(R.id.loopView2);
        assertEquals(3, days.arrayList.size());
        assertTrue(days.arrayList.get(0).startsWith(earliest.get(Calendar.YEAR) + "年"
                + (earliest.get(Calendar.MONTH) + 1) + "月" + earliest.get(Calendar.DATE) + "日"));
        // A slot whose minute is above 55 rolls over to the next hour. At 14:57 the first hour is
        // 15, so 24 - 15 = 9 hours are expected.
        int firstHour = earliest.get(Calendar.HOUR_OF_DAY) + (earliest.get(Calendar.MINUTE) > 55 ? 1 : 0);
        assertEquals(24 - firstHour, hours.arrayList.size());
        // Any day after the first is not cut by the earliest slot, so it offers all 24 hours.
        days.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, hours.arrayList.size());

        // opened again, the picker still shows the day chosen before
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // The same picker instance is shown again, so the `days` wheel read earlier is still the
        // one on screen.
        picker.show(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, days.getCurrentItem());
    }
}
