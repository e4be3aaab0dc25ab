/*
 * Binds the success fragment's eight view fields and three click handlers in the constructor, and
 * undoes both in unbind. tvShowdetail1 and btnEvaluate1 are assigned to fields and wired to
 * showOrderDetail and showEvaluateLayout. The close icon has no field in the fragment, so the
 * stored ivCloseView is the only reference unbind can use to detach it. unbind clears target
 * first, so it works once and a second call throws IllegalStateException.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiOrderCompletePaySuccessFragment_ViewBinding implements Unbinder {
  private TaxiOrderCompletePaySuccessFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvShowdetail1View;

  private View btnEvaluate1View;

  private View ivCloseView;

  @UiThread
  public TaxiOrderCompletePaySuccessFragment_ViewBinding(final TaxiOrderCompletePaySuccessFragment target,
                                                         View source) {
    this.target = target;

    View view;
    // Plain lookups throw at bind time if the layout lacks the id or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relAll = Utils.findRequiredViewAsType(source, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.tvTotalfee1 = Utils.findRequiredViewAsType(source, R.id.tv_totalfee1, "field 'tvTotalfee1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_showdetail1, "field 'tvShowdetail1' and method 'showOrderDetail'");
    target.tvShowdetail1 = Utils.castView(view, R.id.tv_showdetail1, "field 'tvShowdetail1'", TextView.class);
    tvShowdetail1View = view;
    // Debounced so taps posted in the same frame call showOrderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderDetail();
      }
    });
    target.tvDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate1, "field 'btnEvaluate1' and method 'showEvaluateLayout'");
    target.btnEvaluate1 = Utils.castView(view, R.id.btn_evaluate1, "field 'btnEvaluate1'", Button.class);
    btnEvaluate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEvaluateLayout();
      }
    });
    target.rlOrderinfo1 = Utils.findRequiredViewAsType(source, R.id.rl_orderinfo1, "field 'rlOrderinfo1'", RelativeLayout.class);
    // Found without castView because only its listener is needed; the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiOrderCompletePaySuccessFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relAll = null;
    target.payName = null;
    target.tvTotalfee1 = null;
    target.tvShowdetail1 = null;
    target.tvDiscountDetail = null;
    target.btnEvaluate1 = null;
    target.rlOrderinfo1 = null;

    // Detaching listeners drops the anonymous classes that hold the fragment.
    tvShowdetail1View.setOnClickListener(null);
    tvShowdetail1View = null;
    btnEvaluate1View.setOnClickListener(null);
    btnEvaluate1View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
