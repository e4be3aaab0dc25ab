package com.quararix.mk.passenger.module.order.fragment;

import com.quararix.mk.passenger.R;

/**
 * A driver took the order and comes, or is there (statuses 20 to 50): the driver and car, phoning
 * him, cancelling, customer service and the alarm.
 */
public class WaitDriverArrivedFragment extends OrderStatusFragment {

    public static WaitDriverArrivedFragment newInstance() {
        return new WaitDriverArrivedFragment();
    }

    /**
     * No own buttons; cancel, phone, customer service and alarm are all wired by the base.
     */
    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_waitdriverarrived;
    }
}
