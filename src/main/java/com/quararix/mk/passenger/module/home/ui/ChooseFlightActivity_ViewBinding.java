/*
 * Connects ChooseFlightActivity's toolbar, list, input and time views to the activity, and routes
 * clicks on three of them to activity methods. The constructor assigns each view found by id to an
 * activity field and attaches debounced click listeners. The clickable views are kept here so
 * unbind can detach them. unbind may run only once: it clears the activity's fields and the
 * listeners.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChooseFlightActivity_ViewBinding implements Unbinder {
  private ChooseFlightActivity target;

  private View toolbarRightBtnView;
  private View daodashijianView;
  private View shangcheshijianView;

  @UiThread
  public ChooseFlightActivity_ViewBinding(ChooseFlightActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFlightActivity_ViewBinding(final ChooseFlightActivity target, View source) {
    this.target = target;

    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarBackIv = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'mToolbarBackIv'", ImageView.class);
    View view;
    // The right toolbar button is stored as a field and forwards clicks to wancheng.
    view = Utils.findRequiredView(source, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarRightBtn' and method 'wancheng'");
    target.mToolbarRightBtn = Utils.castView(view, R.id.common_tv_tool_bar_rightbtn, "field 'mToolbarRightBtn'", TextView.class);
    toolbarRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wancheng();
      }
    });
    // The recyclerview_address id must resolve to a SwipeMenuRecyclerView, or binding throws.
    target.mHistorysListRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mHistorysListRecycleView'", SwipeMenuRecyclerView.class);
    // The view must be an EditText despite the tv prefix on its field name, or the type check
    // throws.
    target.tv_hangbang = Utils.findRequiredViewAsType(source, R.id.tv_hangbang, "field 'tv_hangbang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_daodashijian, "field 'tv_daodashijian' and method 'chooseTime'");
    target.tv_daodashijian = Utils.castView(view, R.id.tv_daodashijian, "field 'tv_daodashijian'", TextView.class);
    daodashijianView = view;
    // A debounced listener, so a fast double tap calls chooseTime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    // The second time view forwards clicks to chooseSCTime, separate from chooseTime.
    view = Utils.findRequiredView(source, R.id.tv_shangcheshijian, "field 'tv_shangcheshijian' and method 'chooseSCTime'");
    target.tv_shangcheshijian = Utils.castView(view, R.id.tv_shangcheshijian, "field 'tv_shangcheshijian'", TextView.class);
    shangcheshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSCTime();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseFlightActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise call methods on views set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitleTv = null;
    target.mToolbarBackIv = null;
    target.mToolbarRightBtn = null;
    target.mHistorysListRecycleView = null;
    target.tv_hangbang = null;
    target.tv_daodashijian = null;
    target.tv_shangcheshijian = null;

    // Each listener holds the activity, so it is detached before the reference is dropped.
    toolbarRightBtnView.setOnClickListener(null);
    toolbarRightBtnView = null;
    daodashijianView.setOnClickListener(null);
    daodashijianView = null;
    shangcheshijianView.setOnClickListener(null);
    shangcheshijianView = null;
  }
}
