/*
 * Connects OrderServiceActivity to its back arrow, title, hint layout and message text, with taps
 * on the arrow going to back(). unbind clears these fields and the listener before the parent's
 * bindings are released.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.AMapNaviActivity_ViewBinding;

/**
 * The AMapNaviActivity_ViewBinding constructor runs first and binds the parent activity's views.
 */
public class OrderServiceActivity_ViewBinding extends AMapNaviActivity_ViewBinding {
  private OrderServiceActivity target;

  private View view2131296551;

  public OrderServiceActivity_ViewBinding(OrderServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderServiceActivity_ViewBinding(final OrderServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back arrow is both a field and the trigger for back(), so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // These views take no clicks and are only stored in the activity.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.rl_tishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderServiceActivity target = this.target;
    if (target == null) {
      // Throws on a second unbind, because target was already cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.rl_tishi = null;
    target.tv_message = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;

    super.unbind();
  }
}
