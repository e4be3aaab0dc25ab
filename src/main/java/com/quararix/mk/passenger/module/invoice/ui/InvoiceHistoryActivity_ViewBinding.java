/*
 * Butter Knife binding that finds the three views InvoiceHistoryActivity uses and assigns them to
 * its package-private fields, on top of what the base toolbar binding binds. unbind clears those
 * fields and then hands off to the base class.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InvoiceHistoryActivity target;

  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
    // When no source view is given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pullRecyclerView'", RecyclerView.class);
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
  }

  @Override
  public void unbind() {
    InvoiceHistoryActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.pullRecyclerView = null;
    target.include = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
