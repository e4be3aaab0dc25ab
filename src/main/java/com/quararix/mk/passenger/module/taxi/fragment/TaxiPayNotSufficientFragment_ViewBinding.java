/*
 * Looks up four child views of a fragment's layout by id, stores them in the fragment's fields,
 * and nulls those fields again when unbind is called; unbind may run only once per binding.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiPayNotSufficientFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value here marks the binding as already released.
     */
    private TaxiPayNotSufficientFragment target;

    @UiThread
    public TaxiPayNotSufficientFragment_ViewBinding(TaxiPayNotSufficientFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from source or the view
        // has another type. A layout change therefore fails at bind time instead of leaving a null
        // field to fail later.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_notsufficient = Utils.findRequiredViewAsType(source, R.id.tv_notsufficient, "field 'tv_notsufficient'", TextView.class);
        target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", RecyclerView.class);
        target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        TaxiPayNotSufficientFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_notsufficient = null;
        target.pull_recycler_view = null;
        target.btn_pay = null;
    }
}
