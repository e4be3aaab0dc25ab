/*
 * Looks up fourteen views by resource id in a given root view and stores them in the fields of a
 * JourneyInivoiceFragment, then nulls those same fields again when unbind runs. The constructor
 * does every lookup at once, so the layout must already be inflated into source. unbind must come
 * after construction and only once, because the binding forgets its target on the first call.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JourneyInivoiceFragment_ViewBinding implements Unbinder {
  private JourneyInivoiceFragment target;

  /**
   * Each lookup fails fast: findRequiredViewAsType throws IllegalStateException if the id is
   * absent or the view is not of the requested class, and the quoted field text names the field in
   * that message.
   */
  public JourneyInivoiceFragment_ViewBinding(JourneyInivoiceFragment target, View source) {
    this.target = target;

    target.mable_re = Utils.findRequiredViewAsType(source, R.id.able_re, "field 'mable_re'", RelativeLayout.class);
    target.lin_ = Utils.findRequiredViewAsType(source, R.id.lin_, "field 'lin_'", LinearLayout.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'textBalance'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin_count, "field 'lin'", RelativeLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.textNext = Utils.findRequiredViewAsType(source, R.id.text_next, "field 'textNext'", TextView.class);
    target.nummxc = Utils.findRequiredViewAsType(source, R.id.nummxc, "field 'nummxc'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // include is taken as a plain View, so no type check is made for it.
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.mIagecheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mIagecheck'", ImageView.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JourneyInivoiceFragment target = this.target;
    // A second unbind reaches here with target already null and throws, so a double release is
    // reported instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mable_re = null;
    target.lin_ = null;
    target.textBalance = null;
    target.refreshLayout = null;
    target.lin = null;
    target.tvCheck = null;
    target.textNext = null;
    target.nummxc = null;
    target.tvTotalPrice = null;
    target.include = null;
    target.mIagecheck = null;
    target.tvTransportation = null;
    target.llSelectAll = null;
    target.recyclerview = null;
  }
}
