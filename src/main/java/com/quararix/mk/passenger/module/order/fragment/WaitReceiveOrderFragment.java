package com.quararix.mk.passenger.module.order.fragment;

import com.quararix.mk.passenger.R;

/**
 * Waiting for a driver to take the order (status 10): cancel it, or call customer service.
 */
public class WaitReceiveOrderFragment extends OrderStatusFragment {

    public static WaitReceiveOrderFragment newInstance() {
        return new WaitReceiveOrderFragment();
    }

    /**
     * No own buttons; the base wires cancel and customer service from this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_waitreceive;
    }
}
