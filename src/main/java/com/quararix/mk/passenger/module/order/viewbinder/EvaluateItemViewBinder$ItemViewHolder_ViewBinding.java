/*
 * Looks up the three views of a rating row in the inflated item and stores them in the holder's
 * fields, and unbind clears them again.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class EvaluateItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private EvaluateItemViewBinder.ItemViewHolder target;

  public EvaluateItemViewBinder$ItemViewHolder_ViewBinding(EvaluateItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, and the
    // message names the field.
    target.item_evaluate = Utils.findRequiredViewAsType(source, R.id.item_evaluate, "field 'item_evaluate'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateItemViewBinder.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_evaluate = null;
    target.tv_title = null;
    target.ratingBar = null;
  }
}
