/*
 * Generated ButterKnife binding that assigns the six @BindView fields of
 * OrderItemViewBinder.ItemViewHolder from a row's view and nulls them on unbind. The target
 * reference lets unbind reach those fields, and it is dropped so that unbind works only once.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class OrderItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderItemViewBinder.ItemViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, naming the field
   * in the message.
   */
  @UiThread
  public OrderItemViewBinder$ItemViewHolder_ViewBinding(OrderItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rl_orderitem = Utils.findRequiredViewAsType(source, R.id.item_order, "field 'rl_orderitem'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a repeated unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.rl_orderitem = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_orderstatus = null;
  }
}
