/*
 * Binds the five text fields of the recharge-entry holder to ids shared with the ordinary-entry
 * layout, and clears them on unbind. Like the other bindings, it can be unbound only once.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class WalletDetailAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private WalletDetailAdapter.ViewHolder2 target;

  public WalletDetailAdapter$ViewHolder2_ViewBinding(WalletDetailAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // The fields carry a 2 suffix, but the ids are the shared tv_time, tv_end, tv_orderstatus,
    // tv_consume_money and tv_title1. item_wallet_detail_recharge must therefore define those ids;
    // tv_start is not bound.
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time2'", TextView.class);
    target.tv_end2 = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end2'", TextView.class);
    target.tv_orderstatus2 = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus2'", TextView.class);
    target.tv_consume_money2 = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tv_consume_money2'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title2'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletDetailAdapter.ViewHolder2 target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time2 = null;
    target.tv_end2 = null;
    target.tv_orderstatus2 = null;
    target.tv_consume_money2 = null;
    target.tv_title2 = null;
  }
}
