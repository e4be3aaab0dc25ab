/*
 * Connects InivoiceTabActivity's view fields to views in its window and routes the toolbar back
 * button's clicks to onViewClicked. The constructor must run before the activity reads any of
 * these fields. unbind reverses it by nulling the fields and removing the one click listener.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;

public class InivoiceTabActivity_ViewBinding implements Unbinder {
  private InivoiceTabActivity target;

  /**
   * Holds the back button so unbind can detach its listener after the target's field has been
   * cleared.
   */
  private View view2131296366;

  @UiThread
  public InivoiceTabActivity_ViewBinding(InivoiceTabActivity target) {
    // Without an explicit root, views are looked up in the activity's decor view, which holds the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivoiceTabActivity_ViewBinding(final InivoiceTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the layout lacks the id, so a
    // missing view fails at bind time instead of later as a null.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296366 = view;
    // The debouncing listener drops clicks that arrive before its re-enable callback has run on
    // the main thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType also checks the view's class and fails if it is not the declared
    // type.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", TextView.class);
    target.commonTvToolBarDivider = Utils.findRequiredView(source, R.id.common_tv_tool_bar_divider, "field 'commonTvToolBarDivider'");
    target.commonRlToolBar = Utils.findRequiredViewAsType(source, R.id.common_rl_tool_bar, "field 'commonRlToolBar'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InivoiceTabActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.commonTvToolBarDivider = null;
    target.commonRlToolBar = null;
    target.tabs = null;
    target.viewPager = null;

    // The listener refers to target, so removing it stops the back button from keeping the
    // activity reachable.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
