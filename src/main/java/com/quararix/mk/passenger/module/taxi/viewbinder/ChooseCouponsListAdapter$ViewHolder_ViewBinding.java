/*
 * Binds the coupon row's views to the fields of a ChooseCouponsListAdapter.ViewHolder and later
 * releases them. The constructor looks up each view in the given row by resource id and stores it
 * in the matching holder field; unbind nulls those fields again. The holder is kept in target only
 * between the two calls, so the binding can be undone exactly once.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class ChooseCouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ChooseCouponsListAdapter.ViewHolder target;

  @UiThread
  public ChooseCouponsListAdapter$ViewHolder_ViewBinding(ChooseCouponsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when a view with this id is missing from the row or has
    // another type, and the quoted text names the field in that error. The ids layout_coupons_a
    // and layout_coupons_b further down feed the fields named coupons_a and coupons_b.
    target.mitem_choose_coupons_available = Utils.findRequiredViewAsType(source, R.id.item_choose_coupons_available, "field 'mitem_choose_coupons_available'", LinearLayout.class);
    target.coupons_tv1 = Utils.findRequiredViewAsType(source, R.id.coupons_tv1, "field 'coupons_tv1'", TextView.class);
    target.coupons_tv2 = Utils.findRequiredViewAsType(source, R.id.coupons_tv2, "field 'coupons_tv2'", TextView.class);
    target.coupons_tv3 = Utils.findRequiredViewAsType(source, R.id.coupons_tv3, "field 'coupons_tv3'", TextView.class);
    target.coupons_tv4 = Utils.findRequiredViewAsType(source, R.id.coupons_tv4, "field 'coupons_tv4'", TextView.class);
    target.coupons_tv5 = Utils.findRequiredViewAsType(source, R.id.coupons_tv5, "field 'coupons_tv5'", TextView.class);
    target.coupons_tv6 = Utils.findRequiredViewAsType(source, R.id.coupons_tv6, "field 'coupons_tv6'", TextView.class);
    target.coupons_tv7 = Utils.findRequiredViewAsType(source, R.id.coupons_tv7, "field 'coupons_tv7'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.layout_coupons_up = Utils.findRequiredViewAsType(source, R.id.layout_coupons_up, "field 'layout_coupons_up'", RelativeLayout.class);
    target.layout_coupons_down = Utils.findRequiredViewAsType(source, R.id.layout_coupons_down, "field 'layout_coupons_down'", LinearLayout.class);
    target.coupons_a = Utils.findRequiredViewAsType(source, R.id.layout_coupons_a, "field 'coupons_a'", LinearLayout.class);
    target.coupons_b = Utils.findRequiredViewAsType(source, R.id.layout_coupons_b, "field 'coupons_b'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponsListAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the holder's fields are nulled.
    this.target = null;

    target.mitem_choose_coupons_available = null;
    target.coupons_tv1 = null;
    target.coupons_tv2 = null;
    target.coupons_tv3 = null;
    target.coupons_tv4 = null;
    target.coupons_tv5 = null;
    target.coupons_tv6 = null;
    target.coupons_tv7 = null;
    target.iv_select = null;
    target.layout_coupons_up = null;
    target.layout_coupons_down = null;
    target.coupons_a = null;
    target.coupons_b = null;
  }
}
