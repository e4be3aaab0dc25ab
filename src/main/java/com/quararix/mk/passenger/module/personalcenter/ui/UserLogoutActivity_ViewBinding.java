/*
 * Binds tvPhone and sends sign-out button clicks to UserLogoutActivity.onViewClicked, keeping the
 * button so unbind can remove its listener. DebouncingOnClickListener drops further clicks until
 * the next frame, which limits double taps.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class UserLogoutActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private UserLogoutActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View btnSignout;

  @UiThread
  public UserLogoutActivity_ViewBinding(UserLogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLogoutActivity_ViewBinding(final UserLogoutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_signout, "method 'onViewClicked'");
    btnSignout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserLogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    // The listener holds the activity, so it is removed before the button reference is dropped.
    btnSignout.setOnClickListener(null);
    btnSignout = null;

    super.unbind();
  }
}
