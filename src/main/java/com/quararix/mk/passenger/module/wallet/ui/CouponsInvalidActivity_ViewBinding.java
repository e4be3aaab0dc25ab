/*
 * Generated ButterKnife binding for the invalid-coupon screen. It lets the base binding handle its
 * own fields first, then looks up the list, refresh layout, placeholder, toolbar views and no-more
 * text by id. `unbind` clears those fields before delegating to the base class, and it can run
 * only once.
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

public class CouponsInvalidActivity_ViewBinding extends NewBaseActivity_ViewBinding {
  private CouponsInvalidActivity target;

  public CouponsInvalidActivity_ViewBinding(CouponsInvalidActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsInvalidActivity_ViewBinding(CouponsInvalidActivity target, View source) {
    // The base binding runs first, so fields declared by `NewBaseActivity` are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'mPullRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain `View`, so no type check is applied to the placeholder.
    target.common_loading_layout = Utils.findRequiredView(source, R.id.common_loading_layout, "field 'common_loading_layout'");
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarTitleTv_right = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarTitleTv_right'", TextView.class);
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    target.mToolbarBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponsInvalidActivity target = this.target;
    // A second `unbind` throws, because `target` is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRecyclerView = null;
    target.refreshLayout = null;
    target.common_loading_layout = null;
    target.mToolbarTitleTv = null;
    target.mToolbarTitleTv_right = null;
    target.tv_no_more = null;
    target.mToolbarBackIv = null;

    // The base fields are released only after this class's own fields are cleared.
    super.unbind();
  }
}
