/*
 * Connects TaxiCanclePayFragment's six view fields to views in its inflated layout and clears them
 * again on unbind, in Butter Knife's binding pattern.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiCanclePayFragment_ViewBinding implements Unbinder {
  private TaxiCanclePayFragment target;

  public TaxiCanclePayFragment_ViewBinding(TaxiCanclePayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time instead of on first use.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    target.tv_no_totalfee = Utils.findRequiredViewAsType(source, R.id.tv_no_totalfee, "field 'tv_no_totalfee'", TextView.class);
    target.tv_showdetail = Utils.findRequiredViewAsType(source, R.id.tv_showdetail, "field 'tv_showdetail'", TextView.class);
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", RecyclerView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxiCanclePayFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.pay_name = null;
    target.tv_no_totalfee = null;
    target.tv_showdetail = null;
    target.pull_recycler_view = null;
    target.btn_pay = null;
  }
}
