/*
 * Binds the pay fragment's views from the inflated layout and routes taps to its handler methods.
 * The constructor looks up each id with Utils.findRequiredView, which throws if the view is
 * missing. It then assigns the typed fields on the fragment and attaches a
 * DebouncingOnClickListener to the four clickable views, keeping each of them for later. unbind
 * nulls the fragment's fields, detaches those listeners and may run only once.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiOrderCompletePayFragment_ViewBinding implements Unbinder {
  private TaxiOrderCompletePayFragment target;

  /**
   * View references kept only so unbind can remove their click listeners.
   */
  private View ivCloseView;

  private View tvShowdetailView;

  private View tvDiscountDetailView;

  private View btnPayView;

  @UiThread
  public TaxiOrderCompletePayFragment_ViewBinding(final TaxiOrderCompletePayFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // The description string appears in butterknife's exception message when the id is missing or
    // the cast to ImageView fails.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'iv_close'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame; the fragment's own
    // isFastDoubleClick check in btn_pay runs after this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    // These views have no handler, so lookup and cast happen in one call and no view reference is
    // stored.
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    target.tv_no_totalfee = Utils.findRequiredViewAsType(source, R.id.tv_no_totalfee, "field 'tv_no_totalfee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_showdetail, "field 'tv_showdetail' and method 'tv_showdetail'");
    target.tv_showdetail = Utils.castView(view, R.id.tv_showdetail, "field 'tv_showdetail'", TextView.class);
    tvShowdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_showdetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_detail, "field 'tv_discount_detail' and method 'tv_discount_detail'");
    target.tv_discount_detail = Utils.castView(view, R.id.tv_discount_detail, "field 'tv_discount_detail'", TextView.class);
    tvDiscountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_discount_detail();
      }
    });
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'btn_pay'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiOrderCompletePayFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.pay_name = null;
    target.tv_no_totalfee = null;
    target.tv_showdetail = null;
    target.tv_discount_detail = null;
    target.pull_recycler_view = null;
    target.btn_pay = null;

    // Removing listeners drops the anonymous listeners, each of which references the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShowdetailView.setOnClickListener(null);
    tvShowdetailView = null;
    tvDiscountDetailView.setOnClickListener(null);
    tvDiscountDetailView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
