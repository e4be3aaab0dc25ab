/*
 * Connects OrderCanceDetailActivity to its layout. The constructor finds the car, fee, travel and
 * price views by ID and stores them in the activity's fields, and it sends rule-button clicks to
 * checkPriceRule. unbind clears those fields and the listener, then lets the parent clear the
 * toolbar bindings.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * Builds on BaseToolbarActivity_ViewBinding, whose constructor binds the inherited toolbar views
 * first.
 */
public class OrderCanceDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OrderCanceDetailActivity target;

  /**
   * The rule button, kept only so unbind can remove its listener.
   */
  private View view2131296319;

  public OrderCanceDetailActivity_ViewBinding(OrderCanceDetailActivity target) {
    // Uses the decor view as the root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCanceDetailActivity_ViewBinding(final OrderCanceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with an exception naming the field if the ID is missing or
    // has another type, so layout and fields must match.
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'mCarTypeTv'", TextView.class);
    target.mCarTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_cartype, "field 'mCarTypeIv'", ImageView.class);
    target.mTotalFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_totalfee, "field 'mTotalFeeTv'", TextView.class);
    target.mTravelTv = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'mTravelTv'", TextView.class);
    target.tv_itemname = Utils.findRequiredViewAsType(source, R.id.tv_itemname, "field 'tv_itemname'", TextView.class);
    target.tv_pricenumber = Utils.findRequiredViewAsType(source, R.id.tv_pricenumber, "field 'tv_pricenumber'", TextView.class);
    // The message names both the field and checkPriceRule because this one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_checkpricerule, "field 'btn_checkpricerule' and method 'checkPriceRule'");
    target.btn_checkpricerule = Utils.castView(view, R.id.btn_checkpricerule, "field 'btn_checkpricerule'", Button.class);
    view2131296319 = view;
    // Debouncing drops a second tap that arrives during the first, so the rule page opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkPriceRule();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCanceDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null-ed view below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCarTypeTv = null;
    target.mCarTypeIv = null;
    target.mTotalFeeTv = null;
    target.mTravelTv = null;
    target.tv_itemname = null;
    target.tv_pricenumber = null;
    target.btn_checkpricerule = null;

    // Removing the listener stops the button from holding onto the activity through the anonymous
    // class.
    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    super.unbind();
  }
}
