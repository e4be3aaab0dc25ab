/*
 * Assigns TaxiCostDetailFragment's RecyclerView and total text from the inflated layout, and
 * routes taps on the close icon to iv_close through a debouncing listener. unbind reverses both
 * steps. The required-view lookups throw if an id is absent, so the layout must contain all three
 * views.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiCostDetailFragment_ViewBinding implements Unbinder {
  private TaxiCostDetailFragment target;

  /**
   * The close view is kept so that unbind can detach its listener.
   */
  private View view2131296556;

  public TaxiCostDetailFragment_ViewBinding(final TaxiCostDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.costdetail_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_totalfee = Utils.findRequiredViewAsType(source, R.id.tv_totalfee, "field 'tv_totalfee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  public void unbind() {
    TaxiCostDetailFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_totalfee = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
