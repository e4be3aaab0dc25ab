/*
 * Binds the two text views of a CostDetailViewBinder.ItemViewHolder by resource id and nulls them
 * again on unbind; a missing or wrongly typed view makes the lookup fail, and a second unbind
 * throws because target is already null.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class CostDetailViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CostDetailViewBinder.ItemViewHolder target;

  @UiThread
  public CostDetailViewBinder$ItemViewHolder_ViewBinding(CostDetailViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_itemname = Utils.findRequiredViewAsType(source, R.id.tv_itemname, "field 'tv_itemname'", TextView.class);
    target.tv_pricenumber = Utils.findRequiredViewAsType(source, R.id.tv_pricenumber, "field 'tv_pricenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing target first is what makes a repeated unbind detectable.
    this.target = null;

    target.tv_itemname = null;
    target.tv_pricenumber = null;
  }
}
