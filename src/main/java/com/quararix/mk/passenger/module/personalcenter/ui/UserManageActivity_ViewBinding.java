/*
 * Attaches debounced click listeners to the rl_user and rl_logout rows, which both pass the
 * clicked view to UserManageActivity.onViewClicked, and removes them on unbind. No fields of the
 * activity are assigned, because it declares no bound views.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class UserManageActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private UserManageActivity target;

  private View rlUser;

  private View rlLogout;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(final UserManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    rlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the activity's switch can pick the screen by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    rlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target directly instead of through a local copy; a second unbind still throws, and
    // both listeners are removed before the parent unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlUser.setOnClickListener(null);
    rlUser = null;
    rlLogout.setOnClickListener(null);
    rlLogout = null;

    super.unbind();
  }
}
