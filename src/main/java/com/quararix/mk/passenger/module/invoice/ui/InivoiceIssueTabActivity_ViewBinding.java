/*
 * Binds InivoiceIssueTabActivity's toolbar views, tab bar and pager into its fields. Only the back
 * icon gets a click listener, which calls the activity's no-argument onViewClicked. This binding
 * has no parent binding, so it implements Unbinder itself. unbind nulls every bound field and
 * removes that one listener.
 */
package com.quararix.mk.passenger.module.invoice.ui;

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

public class InivoiceIssueTabActivity_ViewBinding implements Unbinder {
  private InivoiceIssueTabActivity target;

  /**
   * Only the back icon is kept here, because it is the only view whose listener unbind must
   * remove.
   */
  private View commonIvToolBarBackView;

  @UiThread
  public InivoiceIssueTabActivity_ViewBinding(InivoiceIssueTabActivity target) {
    // Uses the decor view as the root, so the search covers the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivoiceIssueTabActivity_ViewBinding(final InivoiceIssueTabActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back icon; the text is used only in that error message.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType finds and casts in one step, and it throws if the view is missing or
    // of another type.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", TextView.class);
    // The divider is stored as a plain View, so no cast is needed.
    target.commonTvToolBarDivider = Utils.findRequiredView(source, R.id.common_tv_tool_bar_divider, "field 'commonTvToolBarDivider'");
    target.commonRlToolBar = Utils.findRequiredViewAsType(source, R.id.common_rl_tool_bar, "field 'commonRlToolBar'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  public void unbind() {
    InivoiceIssueTabActivity target = this.target;
    // A second unbind is rejected here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.commonTvToolBarDivider = null;
    target.commonRlToolBar = null;
    target.tabs = null;
    target.viewPager = null;

    // Removing the listener stops the back icon from keeping the activity alive.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
  }
}
