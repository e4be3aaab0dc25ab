/*
 * Binds the four text fields of the holder that WalletDetailAdapter uses for service type 7, and
 * clears them on unbind; the second unbind throws.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class WalletDetailAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private WalletDetailAdapter.ViewHolder3 target;

  public WalletDetailAdapter$ViewHolder3_ViewBinding(WalletDetailAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    // Only time, amount, order number and title are bound, so this layout needs no start or end
    // address ids.
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time3'", TextView.class);
    target.tv_consume_money3 = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tv_consume_money3'", TextView.class);
    target.tv_orderstatus3 = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus3'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title3'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletDetailAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time3 = null;
    target.tv_consume_money3 = null;
    target.tv_orderstatus3 = null;
    target.tv_title3 = null;
  }
}
