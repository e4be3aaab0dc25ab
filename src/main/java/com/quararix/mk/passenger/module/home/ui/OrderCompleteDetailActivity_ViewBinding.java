/*
 * Connects OrderCompleteDetailActivity's widget fields to views in the order fee detail layout. It
 * also routes two clicks to the activity: the toolbar back icon goes to onViewClicked, which
 * closes the screen, and the price-rule button goes to checkPriceRule. unbind clears the fields
 * and detaches both listeners, and it throws if it is called a second time.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class OrderCompleteDetailActivity_ViewBinding implements Unbinder {
  private OrderCompleteDetailActivity target;

  private View toolbarBackClick;
  private View checkPriceRuleClick;

  public OrderCompleteDetailActivity_ViewBinding(OrderCompleteDetailActivity target) {
    // If no root view is given, the activity window's decor view is used as the root for the
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCompleteDetailActivity_ViewBinding(final OrderCompleteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    // This one lookup both fills mToolbarBackIv and attaches the back handler to the same view.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv' and method 'onViewClicked'");
    target.mToolbarBackIv = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarRightBtn'", TextView.class);
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'mCarTypeTv'", TextView.class);
    target.mCarTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_cartype, "field 'mCarTypeIv'", ImageView.class);
    target.mTotalFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_totalfee, "field 'mTotalFeeTv'", TextView.class);
    target.mTravelTv = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'mTravelTv'", TextView.class);
    // This view is bound here, and the activity always hides it when data arrives.
    target.catYueTotalfee = Utils.findRequiredViewAsType(source, R.id.cat_yue_totalfee, "field 'catYueTotalfee'", TextView.class);
    target.mTv_minimumConsumption = Utils.findRequiredViewAsType(source, R.id.tv_minimumConsumption, "field 'mTv_minimumConsumption'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The price-rule button has no activity field, so checkPriceRuleClick is kept only so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_checkpricerule, "method 'checkPriceRule'");
    checkPriceRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPriceRule();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCompleteDetailActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitleTv = null;
    target.mToolbarBackIv = null;
    target.mToolbarRightBtn = null;
    target.mCarTypeTv = null;
    target.mCarTypeIv = null;
    target.mTotalFeeTv = null;
    target.mTravelTv = null;
    target.catYueTotalfee = null;
    target.mTv_minimumConsumption = null;
    target.mRecyclerView = null;

    // The listeners are removed so the views stop referring back to the activity they captured.
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    checkPriceRuleClick.setOnClickListener(null);
    checkPriceRuleClick = null;
  }
}
