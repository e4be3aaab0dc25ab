package com.quararix.mk.passenger.module.order.fragment;

import com.quararix.mk.passenger.R;

/**
 * On the way (status 60): the driver and car, phoning him, customer service and the alarm.
 */
public class TravelingFragment extends OrderStatusFragment {

    public static TravelingFragment newInstance() {
        return new TravelingFragment();
    }

    /**
     * Only the base setup runs: whichever shared buttons this layout has get wired.
     */
    @Override
    public int getLayoutId() {
        return R.layout.taxi_traveling_layout;
    }
}
