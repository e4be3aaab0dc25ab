/*
 * Binds a TaxiTravelingFragment to its layout. Eight views are found by id and written into the
 * fragment's fields, and debounced click listeners on three views call call_police, callDriver and
 * contactCustomer on the fragment. unbind nulls the same fields, detaches every listener, and
 * throws if it is called a second time.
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

public class TaxiTravelingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats a null here as a sign of a repeat
     * call.
     */
    private TaxiTravelingFragment target;

    /**
     * Kept only so that unbind can clear the listeners set on these views.
     */
    private View tvCallPoliceView;
    private View ivPhoneView;
    private View tvContactCustomerView;

    @UiThread
    public TaxiTravelingFragment_ViewBinding(final TaxiTravelingFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws at once, with the quoted field name in the
        // message.
        target.mDriverIconIv = Utils.findRequiredViewAsType(source, R.id.iv_drivericon, "field 'mDriverIconIv'", ImageView.class);
        target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_driverordernumber, "field 'mOrderNumberTv'", TextView.class);
        target.mDriverGrade = Utils.findRequiredViewAsType(source, R.id.tv_drivergrade, "field 'mDriverGrade'", TextView.class);
        target.mDriverNameTv = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'mDriverNameTv'", TextView.class);
        target.mDriverCradId = Utils.findRequiredViewAsType(source, R.id.tv_carid, "field 'mDriverCradId'", TextView.class);
        target.mCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carcolor, "field 'mCarColor'", TextView.class);
        target.mCarType = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'mCarType'", TextView.class);

        // The view is fetched once as a View and cast for tvcallpolice, so the field and the click
        // target are the same object.
        View view = Utils.findRequiredView(source, R.id.tv_call_police, "field 'tvcallpolice' and method 'call_police'");
        target.tvcallpolice = Utils.castView(view, R.id.tv_call_police, "field 'tvcallpolice'", TextView.class);
        tvCallPoliceView = view;
        // The debouncing listener drops repeated taps until the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_police();
            }
        });
        // iv_phone has no fragment field; it is looked up only to attach the callDriver listener.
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
        // target is read into a local first, so the fragment's fields can still be cleared after
        // this.target is nulled.
        TaxiTravelingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDriverIconIv = null;
        target.mOrderNumberTv = null;
        target.mDriverGrade = null;
        target.mDriverNameTv = null;
        target.mDriverCradId = null;
        target.mCarColor = null;
        target.mCarType = null;
        target.tvcallpolice = null;

        // Detaching the listeners stops the kept views from reaching the fragment through the
        // anonymous classes after unbind.
        tvCallPoliceView.setOnClickListener(null);
        tvCallPoliceView = null;
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        tvContactCustomerView.setOnClickListener(null);
        tvContactCustomerView = null;
    }
}
