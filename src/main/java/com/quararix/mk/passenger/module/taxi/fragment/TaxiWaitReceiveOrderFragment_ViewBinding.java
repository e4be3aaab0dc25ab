/*
 * Attaches debounced click listeners to the tv_cancelorder and tv_contact_customer views of a
 * TaxiWaitReceiveOrderFragment's layout, calling its cancelOrder1 and contactCustomer, and removes
 * them on unbind. No fragment fields are set, since the fragment declares no bound views.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiWaitReceiveOrderFragment_ViewBinding implements Unbinder {
    private TaxiWaitReceiveOrderFragment target;

    /**
     * Stored only so that unbind can clear their listeners.
     */
    private View tvCancelorderView;
    private View tvContactCustomerView;

    @UiThread
    public TaxiWaitReceiveOrderFragment_ViewBinding(final TaxiWaitReceiveOrderFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from source, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.tv_cancelorder, "method 'cancelOrder1'");
        tvCancelorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelOrder1();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_customer, "method 'contactCustomer'");
        tvContactCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactCustomer();
            }
        });
    }

    @Override
    public void unbind() {
        // Here the target field itself is checked and nulled without a local copy, which is enough
        // because there are no fragment fields to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvCancelorderView.setOnClickListener(null);
        tvCancelorderView = null;
        tvContactCustomerView.setOnClickListener(null);
        tvContactCustomerView = null;
    }
}
