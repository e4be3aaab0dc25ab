/*
 * Binds a TaxiWaitDriverArrivedFragment to its layout. Twelve views are found by id and stored in
 * the fragment's fields, and four of them get debounced click listeners that call callDriver,
 * cancelOrder, contactCustomer and call_police. Each clickable view is fetched once as a View,
 * cast for its field, and kept in a private reference so unbind can detach its listener. unbind
 * nulls each field, removes each listener, and throws on a second call.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiWaitDriverArrivedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and used to detect a repeat unbind.
     */
    private TaxiWaitDriverArrivedFragment target;

    /**
     * One reference per clickable view, used only to detach listeners in unbind.
     */
    private View ivPhoneView;
    private View tvCancelorderView;
    private View tvContactCustomerView;
    private View tvCallPoliceView;

    @UiThread
    public TaxiWaitDriverArrivedFragment_ViewBinding(final TaxiWaitDriverArrivedFragment target, View source) {
        this.target = target;

        target.ivDrivericon = Utils.findRequiredViewAsType(source, R.id.iv_drivericon, "field 'ivDrivericon'", ImageView.class);
        target.tvDriverordernumber = Utils.findRequiredViewAsType(source, R.id.tv_driverordernumber, "field 'tvDriverordernumber'", TextView.class);
        target.tvDrivergrade = Utils.findRequiredViewAsType(source, R.id.tv_drivergrade, "field 'tvDrivergrade'", TextView.class);
        // The lookup message names both the field and the method, so a missing iv_phone fails with
        // both in the error.
        View view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'callDriver'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        ivPhoneView = view;
        // The debouncing listener lets only the first of rapid repeated taps through to
        // callDriver.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callDriver();
            }
        });
        target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
        target.tvCarid = Utils.findRequiredViewAsType(source, R.id.tv_carid, "field 'tvCarid'", TextView.class);
        target.tvCarcolor = Utils.findRequiredViewAsType(source, R.id.tv_carcolor, "field 'tvCarcolor'", TextView.class);
        target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
        // divider is stored as a plain View, so no type check is made for it.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The view variable is reused for each lookup after the earlier view has been saved in its
        // own field.
        view = Utils.findRequiredView(source, R.id.tv_cancelorder, "field 'tvCancelorder' and method 'cancelOrder'");
        target.tvCancelorder = Utils.castView(view, R.id.tv_cancelorder, "field 'tvCancelorder'", TextView.class);
        tvCancelorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'contactCustomer'");
        target.tvContactCustomer = Utils.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'", TextView.class);
        tvContactCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactCustomer();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_police, "field 'tvcallpolice' and method 'call_police'");
        target.tvcallpolice = Utils.castView(view, R.id.tv_call_police, "field 'tvcallpolice'", TextView.class);
        tvCallPoliceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_police();
            }
        });
    }

    @Override
    public void unbind() {
        TaxiWaitDriverArrivedFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDrivericon = null;
        target.tvDriverordernumber = null;
        target.tvDrivergrade = null;
        target.ivPhone = null;
        target.tvDrivername = null;
        target.tvCarid = null;
        target.tvCarcolor = null;
        target.tvCartype = null;
        target.divider = null;
        target.tvCancelorder = null;
        target.tvContactCustomer = null;
        target.tvcallpolice = null;

        // Each kept view drops its listener, so the views no longer reference the fragment after
        // unbind.
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        tvCancelorderView.setOnClickListener(null);
        tvCancelorderView = null;
        tvContactCustomerView.setOnClickListener(null);
        tvContactCustomerView = null;
        tvCallPoliceView.setOnClickListener(null);
        tvCallPoliceView = null;
    }
}
