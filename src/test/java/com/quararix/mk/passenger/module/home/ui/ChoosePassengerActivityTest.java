/*
 * Runs ChoosePassengerActivity as the taxi confirm screen starts it and listens on the default
 * EventBus for the rider it sends back. A phone number that is too short is refused with a toast
 * and nothing is posted. A valid name and number are posted as item type 4, and the screen then
 * finishes.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.widget.EditText;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.module.home.bean.PersonBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ordering a taxi for someone else: a wrong number is refused, a right one goes back to the
 * confirm screen as the EventBus item of type 4.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePassengerActivityTest {

    /**
     * Set only by an item of type 4; it stays null while nothing valid has been sent.
     */
    private PersonBean chosen;

    @Subscribe
    public void onEvent(EventBusItem item) {
        if (item.getEventType() == 4) {
            chosen = (PersonBean) item.getEventObj();
        }
    }

    @Test
    public void anotherRiderGoesBackToTheConfirmScreen() {
        // A plain activity stands in for the confirm screen. runActivity starts the picker from
        // it, and that started intent is used to build the picker.
        Activity confirm = Robolectric.buildActivity(Activity.class).setup().get();
        ChoosePassengerActivity.runActivity(confirm);
        ChoosePassengerActivity activity = Robolectric.buildActivity(ChoosePassengerActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        // Registered only for this test and always unregistered in the finally block, because the
        // default EventBus outlives the test.
        EventBus.getDefault().register(this);
        try {
            ((EditText) activity.findViewById(R.id.et_name)).setText("李四");
            ((EditText) activity.findViewById(R.id.et_phone)).setText("1390000");
            activity.findViewById(R.id.btn_confirm).performClick();
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(chosen);

            ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
            activity.findViewById(R.id.btn_confirm).performClick();
            assertEquals("李四", chosen.getUserName());
            assertEquals("13900000009", chosen.getPhoneNumber());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
