/*
 * Connects a TaxiTravelEndFragment to its inflated layout. It finds ten views by id and stores
 * them in the fragment's fields, then attaches debounced click listeners to three views that call
 * the fragment's call_police, callDriver and contactCustomer. unbind reverses each step, nulling
 * the fields and detaching the listeners, and may be called only once.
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

public class TaxiTravelEndFragment_ViewBinding implements Unbinder {
    private TaxiTravelEndFragment target;

    /**
     * The click targets are kept so unbind can detach their listeners. iv_phone and
     * tv_contact_customer have no field in the fragment, so these references are the only handle
     * on them.
     */
    private View tvCallPoliceView;
    private View ivPhoneView;
    private View tvContactCustomerView;

    @UiThread
    public TaxiTravelEndFragment_ViewBinding(final TaxiTravelEndFragment target, View source) {
        this.target = target;

        target.mDriverIconIv = Utils.findRequiredViewAsType(source, R.id.iv_drivericon, "field 'mDriverIconIv'", ImageView.class);
        target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_driverordernumber, "field 'mOrderNumberTv'", TextView.class);
        target.mDriverGrade = Utils.findRequiredViewAsType(source, R.id.tv_drivergrade, "field 'mDriverGrade'", TextView.class);
        target.mDriverNameTv = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'mDriverNameTv'", TextView.class);
        target.mDriverCradId = Utils.findRequiredViewAsType(source, R.id.tv_carid, "field 'mDriverCradId'", TextView.class);
        target.mCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carcolor, "field 'mCarColor'", TextView.class);
        target.mCarType = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'mCarType'", TextView.class);
        target.mStartTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
        target.mEndTv = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mEndTv'", TextView.class);
        // tv_call_police is both a field and a click target. It is looked up once as a plain View,
        // cast for the field, and that same View receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_call_police, "field 'tvcallpolice' and method 'call_police'");
        target.tvcallpolice = Utils.castView(view, R.id.tv_call_police, "field 'tvcallpolice'", TextView.class);
        tvCallPoliceView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap runs call_police only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_police();
            }
        });
        // The view variable is reused for each later lookup; the previous view is already saved in
        // its own field.
        view = Utils.findRequiredView(source, R.id.iv_phone, "method 'callDriver'");
        ivPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callDriver();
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
        TaxiTravelEndFragment target = this.target;
        // The same check as in the other bindings makes a repeat unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDriverIconIv = null;
        target.mOrderNumberTv = null;
        target.mDriverGrade = null;
        target.mDriverNameTv = null;
        target.mDriverCradId = null;
        target.mCarColor = null;
        target.mCarType = null;
        target.mStartTv = null;
        target.mEndTv = null;
        target.tvcallpolice = null;

        // Removing the listeners ends the views' references to the fragment held through the
        // anonymous classes.
        tvCallPoliceView.setOnClickListener(null);
        tvCallPoliceView = null;
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        tvContactCustomerView.setOnClickListener(null);
        tvContactCustomerView = null;
    }
}
