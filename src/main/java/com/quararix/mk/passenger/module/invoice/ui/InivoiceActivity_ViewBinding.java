/*
 * Binds InivoiceActivity's four row layouts and sends a click on any of them to its
 * onViewClicked(View). The parent binding is built first and binds the base toolbar views. unbind
 * undoes the work in reverse: it clears this class's fields and listeners, then calls the parent's
 * unbind last. A binding can be unbound only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class InivoiceActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The bound activity. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private InivoiceActivity target;

  /**
   * Row views are kept here, apart from the activity's fields, so unbind can still remove their
   * listeners after it has nulled those fields.
   */
  private View rlAccountPayView;
  private View rlWxPayView;
  private View rlZfbView;
  private View rlYlView;

  @UiThread
  public InivoiceActivity_ViewBinding(InivoiceActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivoiceActivity_ViewBinding(final InivoiceActivity target, View source) {
    // The parent binding must run first so the inherited toolbar fields are bound before this
    // activity's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.rl_account_pay, "field 'rlAccountPay' and method 'onViewClicked'");
    target.rlAccountPay = Utils.castView(view, R.id.rl_account_pay, "field 'rlAccountPay'", RelativeLayout.class);
    rlAccountPayView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one is
    // handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the handler's switch on view id can tell the four rows
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay' and method 'onViewClicked'");
    target.rlWxPay = Utils.castView(view, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    rlWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onViewClicked'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yl, "field 'rlYl' and method 'onViewClicked'");
    target.rlYl = Utils.castView(view, R.id.rl_yl, "field 'rlYl'", RelativeLayout.class);
    rlYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InivoiceActivity target = this.target;
    // Calling unbind a second time fails fast here instead of running on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccountPay = null;
    target.rlWxPay = null;
    target.rlZfb = null;
    target.rlYl = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    rlAccountPayView.setOnClickListener(null);
    rlAccountPayView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlYlView.setOnClickListener(null);
    rlYlView = null;

    // Runs after this class's own cleanup, which mirrors the constructor calling super first.
    super.unbind();
  }
}
