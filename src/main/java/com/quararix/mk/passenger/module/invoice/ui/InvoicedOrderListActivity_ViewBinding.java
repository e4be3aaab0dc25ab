/*
 * Butter Knife binding for InvoicedOrderListActivity. It finds seven views by id and assigns them
 * to the activity's fields. It also gives the toolbar back arrow a click handler that calls
 * showOrderDetail1. The back-arrow view is kept in a field so that unbind can remove its listener.
 * unbind then clears every field and may run only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoicedOrderListActivity_ViewBinding implements Unbinder {
  private InvoicedOrderListActivity target;

  /**
   * Holds the back-arrow view so that unbind can detach its click listener.
   */
  private View view2131296366;

  public InvoicedOrderListActivity_ViewBinding(InvoicedOrderListActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener can reach it.
   */
  public InvoicedOrderListActivity_ViewBinding(final InvoicedOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gank_recycler_view = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'gank_recycler_view'", RecyclerView.class);
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.fapiaoxingc = Utils.findRequiredViewAsType(source, R.id.fapiaoxingc, "field 'fapiaoxingc'", TextView.class);
    target.relInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.rel_invoice_detail, "field 'relInvoiceDetail'", RelativeLayout.class);
    // The back arrow is looked up once as a plain View, then cast for the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'showOrderDetail1'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296366 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an earlier one, so a
    // fast double tap does not call showOrderDetail1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderDetail1();
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicedOrderListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gank_recycler_view = null;
    target.include = null;
    target.fapiaoxingc = null;
    target.relInvoiceDetail = null;
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;

    // Detaching the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
