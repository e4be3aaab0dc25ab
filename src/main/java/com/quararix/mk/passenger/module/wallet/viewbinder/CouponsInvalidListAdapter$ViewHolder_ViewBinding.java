/*
 * Binds the twelve child views of one invalid-coupon row into the fields of
 * CouponsInvalidListAdapter.ViewHolder, in the form of a ButterKnife view binding. The constructor
 * looks up each id under the row's root view and stores the typed view on the holder. No listeners
 * are attached, so unbind only has to null the same twelve fields, and it can run only once.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class CouponsInvalidListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsInvalidListAdapter.ViewHolder target;

  public CouponsInvalidListAdapter$ViewHolder_ViewBinding(CouponsInvalidListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the description if an id is
    // missing from the row layout or the view found has a different type.
    target.coupons_iv_icon = Utils.findRequiredViewAsType(source, R.id.coupons_iv_icon, "field 'coupons_iv_icon'", ImageView.class);
    target.coupons_tv1 = Utils.findRequiredViewAsType(source, R.id.coupons_tv1, "field 'coupons_tv1'", TextView.class);
    target.coupons_tv2 = Utils.findRequiredViewAsType(source, R.id.coupons_tv2, "field 'coupons_tv2'", TextView.class);
    target.coupons_tv3 = Utils.findRequiredViewAsType(source, R.id.coupons_tv3, "field 'coupons_tv3'", TextView.class);
    target.coupons_tv4 = Utils.findRequiredViewAsType(source, R.id.coupons_tv4, "field 'coupons_tv4'", TextView.class);
    target.coupons_tv5 = Utils.findRequiredViewAsType(source, R.id.coupons_tv5, "field 'coupons_tv5'", TextView.class);
    target.coupons_tv6 = Utils.findRequiredViewAsType(source, R.id.coupons_tv6, "field 'coupons_tv6'", TextView.class);
    target.coupons_tv7 = Utils.findRequiredViewAsType(source, R.id.coupons_tv7, "field 'coupons_tv7'", TextView.class);
    target.layout_coupons_up = Utils.findRequiredViewAsType(source, R.id.layout_coupons_up, "field 'layout_coupons_up'", RelativeLayout.class);
    target.layout_coupons_down = Utils.findRequiredViewAsType(source, R.id.layout_coupons_down, "field 'layout_coupons_down'", LinearLayout.class);
    // Here the field names differ from the ids: coupons_a and coupons_b are filled from
    // layout_coupons_a and layout_coupons_b.
    target.coupons_a = Utils.findRequiredViewAsType(source, R.id.layout_coupons_a, "field 'coupons_a'", LinearLayout.class);
    target.coupons_b = Utils.findRequiredViewAsType(source, R.id.layout_coupons_b, "field 'coupons_b'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsInvalidListAdapter.ViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupons_iv_icon = null;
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
