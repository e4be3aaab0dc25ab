/*
 * Binds every @BindView field of the trip list screen to its view, looking each one up by id under
 * the given root and checking its type. unbind clears the same fields and the stored target, so
 * the activity keeps no references to views after teardown, and calling it twice throws. Unlike
 * the edit screen's binding, this one sets up no click handlers and has no parent binding, so the
 * toolbar views are bound here directly.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.view.BounceScrollView;
import com.quararix.mk.passenger.common.view.CustormListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewOrderListActivity_ViewBinding implements Unbinder {
  private NewOrderListActivity target;

  @UiThread
  public NewOrderListActivity_ViewBinding(NewOrderListActivity target) {
    // The decor view is the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderListActivity_ViewBinding(NewOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.textNocomplete = Utils.findRequiredViewAsType(source, R.id.text_nocomplete, "field 'textNocomplete'", TextView.class);
    target.textComplete = Utils.findRequiredViewAsType(source, R.id.text_complete, "field 'textComplete'", TextView.class);
    target.commonLayoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'commonLayoutSwipeRefresh'", SmartRefreshLayout.class);
    target.nocompleteOrder = Utils.findRequiredViewAsType(source, R.id.nocomplete_order, "field 'nocompleteOrder'", CustormListView.class);
    target.linNocomplete = Utils.findRequiredViewAsType(source, R.id.lin_nocomplete, "field 'linNocomplete'", LinearLayout.class);
    target.completeOrder = Utils.findRequiredViewAsType(source, R.id.complete_order, "field 'completeOrder'", CustormListView.class);
    target.linComplete = Utils.findRequiredViewAsType(source, R.id.lin_complete, "field 'linComplete'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", BounceScrollView.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
    target.mToolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarRightBtn'", TextView.class);
    target.mToolbarRl = Utils.findRequiredViewAsType(source, R.id.common_rl_tool_bar, "field 'mToolbarRl'", RelativeLayout.class);
    // These two fields are bound as plain View, so no type check is made.
    target.mDividerView = Utils.findRequiredView(source, R.id.common_tv_tool_bar_divider, "field 'mDividerView'");
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.include, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind() {
    NewOrderListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.textNocomplete = null;
    target.textComplete = null;
    target.commonLayoutSwipeRefresh = null;
    target.nocompleteOrder = null;
    target.linNocomplete = null;
    target.completeOrder = null;
    target.linComplete = null;
    target.scrollView = null;
    target.mToolbarTitleTv = null;
    target.mToolbarBackIv = null;
    target.mToolbarRightBtn = null;
    target.mToolbarRl = null;
    target.mDividerView = null;
    target.mLoadingLayout = null;
  }
}
