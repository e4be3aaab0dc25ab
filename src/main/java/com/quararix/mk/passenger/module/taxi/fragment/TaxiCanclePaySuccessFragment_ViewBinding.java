/*
 * Binds TaxiCanclePaySuccessFragment's nine view fields and wires its two @OnClick methods, in
 * Butter Knife's generated pattern. The two clickable views are also kept in fields here, so
 * unbind can detach their listeners after clearing the fragment's references.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class TaxiCanclePaySuccessFragment_ViewBinding implements Unbinder {
  private TaxiCanclePaySuccessFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvShowdetail1View;
  private View btnEvaluate1View;

  public TaxiCanclePaySuccessFragment_ViewBinding(final TaxiCanclePaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose1 = Utils.findRequiredViewAsType(source, R.id.iv_close1, "field 'ivClose1'", ImageView.class);
    target.relAll = Utils.findRequiredViewAsType(source, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.tvTotalfee1 = Utils.findRequiredViewAsType(source, R.id.tv_totalfee1, "field 'tvTotalfee1'", TextView.class);
    // The error text names both the field and the handler method, because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_showdetail1, "field 'tvShowdetail1' and method 'showOrderDetail1'");
    target.tvShowdetail1 = Utils.castView(view, R.id.tv_showdetail1, "field 'tvShowdetail1'", TextView.class);
    tvShowdetail1View = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables
    // itself on the main thread. A quick double tap therefore calls showOrderDetail1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderDetail1();
      }
    });
    target.tvDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate1, "field 'btnEvaluate1' and method 'showEvaluateLayout1'");
    target.btnEvaluate1 = Utils.castView(view, R.id.btn_evaluate1, "field 'btnEvaluate1'", Button.class);
    btnEvaluate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEvaluateLayout1();
      }
    });
    target.rlOrderinfo1 = Utils.findRequiredViewAsType(source, R.id.rl_orderinfo1, "field 'rlOrderinfo1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaxiCanclePaySuccessFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose1 = null;
    target.relAll = null;
    target.payName = null;
    target.tvTotalfee1 = null;
    target.tvShowdetail1 = null;
    target.tvDiscountDetail = null;
    target.btnEvaluate1 = null;
    target.rlOrderinfo1 = null;

    // Detaching the listeners stops taps from reaching the fragment after its view fields have
    // been cleared.
    tvShowdetail1View.setOnClickListener(null);
    tvShowdetail1View = null;
    btnEvaluate1View.setOnClickListener(null);
    btnEvaluate1View = null;
  }
}
