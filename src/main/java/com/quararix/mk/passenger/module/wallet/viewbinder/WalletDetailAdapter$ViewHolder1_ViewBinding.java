/*
 * Fills the six text fields of the holder for ordinary wallet entries, looking each view up by id
 * in the row, and clears them on unbind. The constructor finishes every lookup before the holder's
 * fields are used, and unbind may run only once.
 */
package com.quararix.mk.passenger.module.wallet.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class WalletDetailAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private WalletDetailAdapter.ViewHolder1 target;

  public WalletDetailAdapter$ViewHolder1_ViewBinding(WalletDetailAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from the row or is not a
    // TextView.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
    target.tv_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tv_consume_money'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletDetailAdapter.ViewHolder1 target = this.target;
    // The target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_orderstatus = null;
    target.tv_consume_money = null;
    target.tv_title1 = null;
  }
}
