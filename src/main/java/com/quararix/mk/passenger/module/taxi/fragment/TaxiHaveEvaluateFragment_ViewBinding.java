/*
 * Binds TaxiHaveEvaluateFragment to the shared rating layout. All eight fields are looked up so
 * that initEvaluate can hide or change them. Only the close icon gets a debounced listener, which
 * calls iv_close. The submit button and the complaint text are bound as plain fields with no
 * handler, and unbind clears the fields and that single listener.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiHaveEvaluateFragment_ViewBinding implements Unbinder {
  private TaxiHaveEvaluateFragment target;

  private View view2131296556;

  public TaxiHaveEvaluateFragment_ViewBinding(final TaxiHaveEvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // The close view is fetched once, cast to ImageView for ivClose, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'iv_close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // These lookups are required even though the views are hidden later, so the layout must still
    // contain these ids or binding throws.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaxiHaveEvaluateFragment target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle2 = null;
    target.ivClose = null;
    target.divider2 = null;
    target.recyclerview = null;
    target.tvMessage = null;
    target.btnSubmit = null;
    target.tvComplaint = null;
    target.rlEvaluate = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
