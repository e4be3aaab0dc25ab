/*
 * Binds the personal wallet fragment's three text views and attaches a debouncing click listener
 * to each of its seven tappable views. Every listener forwards the tapped view to onViewClicked,
 * which switches on its id. unbind nulls the fields and detaches all seven listeners. The caller
 * supplies the fragment's inflated root view.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class PersonageFragment_ViewBinding implements Unbinder {
  private PersonageFragment target;

  private View view2131296331;

  private View view2131296956;

  private View view2131297159;

  private View view2131296820;

  private View view2131296802;

  private View view2131296799;

  private View view2131296791;

  public PersonageFragment_ViewBinding(final PersonageFragment target, View source) {
    this.target = target;

    View view;
    // zf_way is both a field and a click target, so it is found once and then cast. The
    // description strings are used only in the exception thrown when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.zf_way, "field 'zfWay' and method 'onViewClicked'");
    target.zfWay = Utils.castView(view, R.id.zf_way, "field 'zfWay'", TextView.class);
    view2131297159 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views are display-only: they are assigned to fields and get no listener.
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'walletMoney'", TextView.class);
    target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    // From here on, each view is looked up only to attach a listener. The fragment keeps no field
    // for it, so the reference saved here is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "method 'onViewClicked'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_claim, "method 'onViewClicked'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_details, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target and clearing this.target first makes a repeated unbind throw instead of
    // nulling twice.
    PersonageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three annotated fields are cleared; the five listener-only views never had fields.
    target.zfWay = null;
    target.walletMoney = null;
    target.couponNumber = null;

    // Each listener is set to null before its reference is dropped, so none of the seven views can
    // call onViewClicked on the fragment after unbind.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
