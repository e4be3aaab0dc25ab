/*
 * Binds the evaluation row's container, title text and rating bar to a
 * TaxiEvaluateItemViewBinder.ItemViewHolder by resource id, then nulls them on unbind. The rating
 * bar is looked up by the id ratingbar but stored in the field ratingBar. A second unbind throws
 * because target is already null.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiEvaluateItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private TaxiEvaluateItemViewBinder.ItemViewHolder target;

  @UiThread
  public TaxiEvaluateItemViewBinder$ItemViewHolder_ViewBinding(
      TaxiEvaluateItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    target.item_evaluate = Utils.findRequiredViewAsType(source, R.id.item_evaluate, "field 'item_evaluate'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiEvaluateItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released.
    this.target = null;

    target.item_evaluate = null;
    target.tv_title = null;
    target.ratingBar = null;
  }
}
