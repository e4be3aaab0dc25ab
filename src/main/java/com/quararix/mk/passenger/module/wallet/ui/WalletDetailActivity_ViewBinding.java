/*
 * Binds the detail screen's list, refresh layout, placeholder, toolbar title and back icon after
 * the base activity binding has run through super. unbind clears these fields first and then calls
 * the base unbind. The one-argument constructor uses the window's decor view as the root.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.NewBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDetailActivity_ViewBinding extends NewBaseActivity_ViewBinding {
  private WalletDetailActivity target;

  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
    // The super constructor runs before this class binds anything, so the base binding's fields
    // are set first.
    super(target, source);

    this.target = target;

    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'mPullRecyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    // Uses the untyped lookup because the field is a plain View.
    target.common_loading_layout = Utils.findRequiredView(source, R.id.common_loading_layout, "field 'common_loading_layout'");
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletDetailActivity target = this.target;
    // This check throws on a second unbind before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRecyclerView = null;
    target.swipeToLoadLayout = null;
    target.common_loading_layout = null;
    target.mToolbarTitleTv = null;
    target.mToolbarBackIv = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
