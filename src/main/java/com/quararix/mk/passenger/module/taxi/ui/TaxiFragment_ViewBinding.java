/*
 * Extends the map tab's binding. The superclass constructor binds its own views first, then this
 * one looks up the taxi tab's views, stores them in TaxiFragment's fields and attaches debounced
 * click listeners. unbind clears these fields and listeners before calling super.unbind, so
 * teardown runs in the reverse order of setup. Each clickable view is also kept in a field of its
 * own, because unbind still needs it after the fragment's fields are nulled.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.MapFragment_ViewBinding;

/**
 * Binds the taxi tab's views on top of the map tab's: the unfinished-order banner opens the order
 * (toDetail); the start and end labels and the locate button go to onViewClicked.
 */
public class TaxiFragment_ViewBinding extends MapFragment_ViewBinding {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private TaxiFragment target;

  /**
   * Views holding a listener, kept here so unbind can detach it even though the fragment's fields
   * are cleared first.
   */
  private View rlTishiClick;
  private View tvStartClick;
  private View tvEndClick;
  private View ivLocationClick;

  @UiThread
  public TaxiFragment_ViewBinding(final TaxiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_tishi, "field 'rl_tishi' and method 'toDetail'");
    // castView fails if the view with this id is not a RelativeLayout, naming the field in its
    // message.
    target.rl_tishi = Utils.castView(view, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
    rlTishiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRelCar = Utils.findRequiredViewAsType(source, R.id.rel_car, "field 'mRelCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mStartTv' and method 'onViewClicked'");
    target.mStartTv = Utils.castView(view, R.id.tv_start, "field 'mStartTv'", TextView.class);
    tvStartClick = view;
    // The start, end and locate views share onViewClicked, which tells them apart by the view it
    // is passed; each view still gets its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mEndTv' and method 'onViewClicked'");
    target.mEndTv = Utils.castView(view, R.id.tv_end, "field 'mEndTv'", TextView.class);
    tvEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mivlocation' and method 'onViewClicked'");
    target.mivlocation = Utils.castView(view, R.id.iv_location, "field 'mivlocation'", ImageView.class);
    ivLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tishi = null;
    target.tv_title = null;
    target.mRelCar = null;
    target.mStartTv = null;
    target.mEndTv = null;
    target.mivlocation = null;

    rlTishiClick.setOnClickListener(null);
    rlTishiClick = null;
    tvStartClick.setOnClickListener(null);
    tvStartClick = null;
    tvEndClick.setOnClickListener(null);
    tvEndClick = null;
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;

    // The superclass unbinds last, reversing the constructor, where it was bound first.
    super.unbind();
  }
}
