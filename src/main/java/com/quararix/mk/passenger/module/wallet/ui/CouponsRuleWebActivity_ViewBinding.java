/*
 * Binds four views of the coupon-rule web activity (toolbar container, back icon, title text and
 * progress web view) from a root view into the activity's fields, and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.view.ProgressWebView;

public class CouponsRuleWebActivity_ViewBinding implements Unbinder {
  private CouponsRuleWebActivity target;

  /**
   * The decor view only holds these ids after the activity's content view is set, so construct
   * this after setContentView; ButterKnife's findRequiredView throws if an id is missing.
   */
  public CouponsRuleWebActivity_ViewBinding(CouponsRuleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsRuleWebActivity_ViewBinding(CouponsRuleWebActivity target, View source) {
    this.target = target;

    target.mWebToolbar = Utils.findRequiredViewAsType(source, R.id.common_rl_tool_bar, "field 'mWebToolbar'", RelativeLayout.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mBackIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so that this.target can be cleared first; a second unbind then
    // sees null and throws.
    CouponsRuleWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no view references after unbind.
    target.mWebToolbar = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mWebView = null;
  }
}
