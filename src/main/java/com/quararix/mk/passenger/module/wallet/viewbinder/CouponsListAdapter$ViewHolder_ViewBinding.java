/*
 * Binds each view field of the coupon row holder to the view with the matching id inside the row,
 * and drops those references again on unbind. The constructor does every lookup up front, so the
 * holder is fully populated before any bind call reads its fields. Unbind works only once, because
 * the first call clears the target.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class CouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CouponsListAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor creates this with the inflated row as source.
   * Each lookup searches source for the id and casts the view to the given class. If the id is
   * absent or the view has another type, it throws an exception quoting the field name.
   */
  public CouponsListAdapter$ViewHolder_ViewBinding(CouponsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_item_coupons_available = Utils.findRequiredViewAsType(source, R.id.layout_item_coupons_available, "field 'layout_item_coupons_available'", LinearLayout.class);
    target.coupons_tv1 = Utils.findRequiredViewAsType(source, R.id.coupons_tv1, "field 'coupons_tv1'", TextView.class);
    target.coupons_tv2 = Utils.findRequiredViewAsType(source, R.id.coupons_tv2, "field 'coupons_tv2'", TextView.class);
    target.coupons_tv3 = Utils.findRequiredViewAsType(source, R.id.coupons_tv3, "field 'coupons_tv3'", TextView.class);
    target.coupons_tv4 = Utils.findRequiredViewAsType(source, R.id.coupons_tv4, "field 'coupons_tv4'", TextView.class);
    target.coupons_tv5 = Utils.findRequiredViewAsType(source, R.id.coupons_tv5, "field 'coupons_tv5'", TextView.class);
    target.coupons_tv6 = Utils.findRequiredViewAsType(source, R.id.coupons_tv6, "field 'coupons_tv6'", TextView.class);
    target.coupons_tv7 = Utils.findRequiredViewAsType(source, R.id.coupons_tv7, "field 'coupons_tv7'", TextView.class);
    target.layout_coupons_up = Utils.findRequiredViewAsType(source, R.id.layout_coupons_up, "field 'layout_coupons_up'", RelativeLayout.class);
    target.layout_coupons_down = Utils.findRequiredViewAsType(source, R.id.layout_coupons_down, "field 'layout_coupons_down'", LinearLayout.class);
    // The field name and the id differ here: coupons_a comes from layout_coupons_a, and the quoted
    // string names the field so a failure points at the holder.
    target.coupons_a = Utils.findRequiredViewAsType(source, R.id.layout_coupons_a, "field 'coupons_a'", LinearLayout.class);
    target.coupons_b = Utils.findRequiredViewAsType(source, R.id.layout_coupons_b, "field 'coupons_b'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.layout_item_coupons_available = null;
    target.coupons_tv1 = null;
    target.coupons_tv2 = null;
    target.coupons_tv3 = null;
    target.coupons_tv4 = null;
    target.coupons_tv5 = null;
    target.coupons_tv6 = null;
    target.coupons_tv7 = null;
    target.layout_coupons_up = null;
    target.layout_coupons_down = null;
    target.coupons_a = null;
    target.coupons_b = null;
  }
}
