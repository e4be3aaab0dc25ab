/*
 * Connects OptHomeActivity's fields and click handlers to views in its window, in the same way as
 * the fragment binding above but with no parent binding. Several views are both stored in fields
 * and given click listeners. Two of them, the user name and the user icon, call the same handler.
 * unbind clears the fields and detaches the four stored listeners, and it throws if it is called
 * twice.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class OptHomeActivity_ViewBinding implements Unbinder {
  private OptHomeActivity target;

  private View userNameClick;
  private View userIconClick;
  private View backClick;
  private View mineClick;

  /**
   * If no root view is given, the window's decor view is used, so every id in the activity's
   * layout can be searched.
   */
  public OptHomeActivity_ViewBinding(OptHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptHomeActivity_ViewBinding(final OptHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_personallist, "field 'mRecyclerView'", RecyclerView.class);
    // The name text and the avatar icon are two separate views, but a click on either one calls
    // openPersonalInfo.
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv' and method 'openPersonalInfo'");
    target.mUserNameTv = Utils.castView(view, R.id.tv_username, "field 'mUserNameTv'", TextView.class);
    userNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_usericon, "field 'mUserIconIv' and method 'openPersonalInfo'");
    target.mUserIconIv = Utils.castView(view, R.id.iv_usericon, "field 'mUserIconIv'", ImageView.class);
    userIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mivBack' and method 'back'");
    target.mivBack = Utils.castView(view, R.id.iv_back, "field 'mivBack'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mConfirmCallHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rl_confirmcall_header, "field 'mConfirmCallHeaderLayout'", RelativeLayout.class);
    // This binding keeps the view as a plain View, so there is no cast and no type check against a
    // widget class.
    target.yuandian = Utils.findRequiredView(source, R.id.yuandian, "field 'yuandian'");
    target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCityNameTv'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mPersonalCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_personalcenter, "field 'mPersonalCenterLayout'", RelativeLayout.class);
    // The mine icon only gets a click handler and has no field in the activity, so mineClick is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.iv_mine, "method 'openPersonalCenter'");
    mineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPersonalCenter();
      }
    });
  }

  @Override
  public void unbind() {
    OptHomeActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mUserNameTv = null;
    target.mUserIconIv = null;
    target.mivBack = null;
    target.mConfirmCallHeaderLayout = null;
    target.yuandian = null;
    target.mCityNameTv = null;
    target.tabs = null;
    target.mDrawerLayout = null;
    target.mPersonalCenterLayout = null;

    // The listeners are removed so the views no longer point back to the activity through their
    // captured target.
    userNameClick.setOnClickListener(null);
    userNameClick = null;
    userIconClick.setOnClickListener(null);
    userIconClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    mineClick.setOnClickListener(null);
    mineClick = null;
  }
}
