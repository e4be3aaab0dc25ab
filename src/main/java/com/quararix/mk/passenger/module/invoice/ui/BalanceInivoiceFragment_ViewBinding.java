/*
 * Binds the fragment's views by resource id, and sends taps on the "next" view to onViewClicked;
 * unbind clears those fields and the click listener again.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class BalanceInivoiceFragment_ViewBinding implements Unbinder {
  private BalanceInivoiceFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View textNextView;

  @UiThread
  public BalanceInivoiceFragment_ViewBinding(final BalanceInivoiceFragment target, View source) {
    this.target = target;

    View view;
    target.banlance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'banlance'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin_, "field 'lin'", LinearLayout.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", EditText.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    // Looked up once as a plain View so that the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onViewClicked'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    // DebouncingOnClickListener ignores a second tap that comes in quick succession, so a double
    // tap does not send two amount checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceInivoiceFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banlance = null;
    target.lin = null;
    target.textBalance = null;
    target.tvTransportation = null;
    target.textNext = null;

    // Removing the listener stops it keeping a reference to the fragment after its views are
    // released.
    textNextView.setOnClickListener(null);
    textNextView = null;
  }
}
