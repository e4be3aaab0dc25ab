/*
 * Generated ButterKnife binding that looks up the fragment's recycler, button and no-data image by
 * id and assigns them to its fields. `unbind` clears those fields and can run only once.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from the view or the view has the wrong
    // type.
    target.gankRecyclerView = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'gankRecyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    // A second `unbind` fails here because the first call has already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gankRecyclerView = null;
    target.btnOk = null;
    target.ivNodata = null;
  }
}
