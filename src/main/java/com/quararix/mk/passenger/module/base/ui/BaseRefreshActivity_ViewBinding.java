/*
 * Binds the refresh layout, the loading overlay and its icon of a BaseRefreshActivity by view id,
 * on top of the toolbar views bound by the parent binding, and clears them again on unbind.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class BaseRefreshActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseRefreshActivity target;

  @UiThread
  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target) {
    // Without a root view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.common_loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadingIconIv = Utils.findRequiredViewAsType(source, R.id.common_loading_icon, "field 'mLoadingIconIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseRefreshActivity target = this.target;
    // A second unbind throws; this class clears its own fields before the parent clears the
    // toolbar fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mLoadingIconIv = null;

    super.unbind();
  }
}
