/*
 * Looks up the cancelled-order screen's views in the inflated layout and stores them in the
 * fragment's fields. It also attaches debounced click listeners to the clickable ones, and unbind
 * later reverses both. Every lookup is required, so a layout missing any of these ids makes the
 * constructor throw at once, with the quoted description naming the field or method involved. The
 * views that carry a listener are gathered in clickViews so unbind can detach them in one loop.
 * The constructor must run before the fragment touches these fields, and unbind may run only once.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

/**
 * Binds the cancelled order's texts and routes the rebook, not-now and rules clicks to
 * onViewClicked, the others to contactCustomer and call_police.
 */
public class TaxiOrderCancelFragment_ViewBinding implements Unbinder {
  private TaxiOrderCancelFragment target;

  /**
   * Every view given a listener here, the contact view included, which has no field on the
   * fragment; unbind walks this array.
   */
  private View[] clickViews;

  @UiThread
  public TaxiOrderCancelFragment_ViewBinding(final TaxiOrderCancelFragment target, View source) {
    this.target = target;

    target.mStartTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
    target.mCancelReasonTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mCancelReasonTv'", TextView.class);
    target.mEndTv = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mEndTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.tvcallpolice = Utils.findRequiredViewAsType(source, R.id.tv_call_police, "field 'tvcallpolice' and method 'call_police'", TextView.class);
    target.tv_quxiaoguize = Utils.findRequiredViewAsType(source, R.id.tv_quxiaoguize, "field 'tv_quxiaoguize' and method 'onViewClicked'", TextView.class);
    target.ll_chongxinjiaoche = Utils.findRequiredViewAsType(source, R.id.ll_chongxinjiaoche, "field 'll_chongxinjiaoche'", LinearLayout.class);
    target.rl_chongxin = Utils.findRequiredViewAsType(source, R.id.rl_chongxin, "field 'rl_chongxin' and method 'onViewClicked'", RelativeLayout.class);
    target.rl_zanbu = Utils.findRequiredViewAsType(source, R.id.rl_zanbu, "field 'rl_zanbu' and method 'onViewClicked'", RelativeLayout.class);
    // The contact view is kept only in this local and in clickViews, so its listener can be
    // cleared only through the array.
    View contact = Utils.findRequiredView(source, R.id.tv_contact_customer, "method 'contactCustomer'");
    clickViews = new View[]{target.tvcallpolice, target.tv_quxiaoguize, target.rl_chongxin, target.rl_zanbu, contact};
    target.tvcallpolice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_police();
      }
    });
    contact.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contactCustomer();
      }
    });
    // One listener instance is shared by three views; onViewClicked tells them apart by the view
    // it is passed.
    DebouncingOnClickListener viewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.tv_quxiaoguize.setOnClickListener(viewClicked);
    target.rl_chongxin.setOnClickListener(viewClicked);
    target.rl_zanbu.setOnClickListener(viewClicked);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiOrderCancelFragment target = this.target;
    // A second unbind fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTv = null;
    target.mCancelReasonTv = null;
    target.mEndTv = null;
    target.mTimeTv = null;
    target.tvcallpolice = null;
    target.tv_quxiaoguize = null;
    target.ll_chongxinjiaoche = null;
    target.rl_chongxin = null;
    target.rl_zanbu = null;

    // The listeners capture the fragment, so clearing them stops these views from reaching it.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
