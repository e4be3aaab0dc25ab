/*
 * Binds the toolbar title, back icon, right button and divider of a BaseToolbarActivity by view id
 * and clears them on unbind; BaseRefreshActivity_ViewBinding extends it with more fields.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
  private BaseToolbarActivity target;

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
    // The window's decor view is the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // type.
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
    target.mToolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarRightBtn'", TextView.class);
    // The divider is found as a plain View, so any view type fits.
    target.mDividerView = Utils.findRequiredView(source, R.id.common_tv_tool_bar_divider, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    BaseToolbarActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitleTv = null;
    target.mToolbarBackIv = null;
    target.mToolbarRightBtn = null;
    target.mDividerView = null;
  }
}
