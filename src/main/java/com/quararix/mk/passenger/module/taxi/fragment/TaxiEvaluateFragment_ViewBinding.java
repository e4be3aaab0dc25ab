/*
 * Connects TaxiEvaluateFragment's fields to views in its layout, and attaches debounced click
 * listeners to three controls: the close icon calls iv_close, the submit button calls
 * submitEvaluate and the complaint text calls tv_complaint. The constructor assigns the fields and
 * registers the listeners, keeping each clicked view in its own field. unbind nulls every fragment
 * field and removes the listeners, so the fragment no longer holds views after teardown. A missing
 * id or a view of the wrong type makes the lookups throw while binding.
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

public class TaxiEvaluateFragment_ViewBinding implements Unbinder {
  private TaxiEvaluateFragment target;

  /**
   * Clicked views are kept only so that unbind can clear their listeners.
   */
  private View view2131296556;

  private View view2131296335;

  private View view2131296976;

  public TaxiEvaluateFragment_ViewBinding(final TaxiEvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // One lookup serves both the ivClose field and the click handler; castView then checks that
    // the view is an ImageView.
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitEvaluate'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296335 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a quick double tap does not call submitEvaluate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'tv_complaint'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_complaint();
      }
    });
    target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaxiEvaluateFragment target = this.target;
    // A second unbind call throws, because target is already null.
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

    // The listeners are removed as well, because each anonymous listener captures the fragment and
    // would keep it reachable from its view.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
  }
}
