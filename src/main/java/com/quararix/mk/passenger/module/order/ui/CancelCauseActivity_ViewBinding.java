/*
 * Connects CancelCauseActivity to its layout: finds recyclerview and btn_commit, stores them in
 * the activity's fields, and sends commit clicks to onViewClicked. unbind reverses this and can
 * run once per binding.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CancelCauseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CancelCauseActivity target;

  /**
   * Kept so unbind can detach the click listener from the commit button.
   */
  private View view2131296322;

  public CancelCauseActivity_ViewBinding(CancelCauseActivity target) {
    // Binds against the window's decor view, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CancelCauseActivity_ViewBinding(final CancelCauseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131296322 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive while another is being
    // handled, which keeps rapid taps from committing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelCauseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerview = null;
    target.btn_commit = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;

    super.unbind();
  }
}
