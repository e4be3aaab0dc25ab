/*
 * Binds the views of StatusTestActivity's layout into its fields and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view, so it must run after the
 * activity's content view is set. Each lookup requires the id to exist with the given type; if it
 * does not, the field-name string appears in the error that is raised.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class StatusTestActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private StatusTestActivity target;

  @UiThread
  public StatusTestActivity_ViewBinding(StatusTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusTestActivity_ViewBinding(StatusTestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTestIv = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'mTestIv'", ImageView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mStatusLayout'", LinearLayout.class);
    target.mNetworkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_networkstatus, "field 'mNetworkStatusTv'", TextView.class);
    target.mLocationStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_locationstatus, "field 'mLocationStatusTv'", TextView.class);
    target.mReceiveOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_status, "field 'mReceiveOrderStatusTv'", TextView.class);
    target.ll_test_start = Utils.findRequiredViewAsType(source, R.id.ll_test_start, "field 'll_test_start'", LinearLayout.class);
    target.ll_test_end = Utils.findRequiredViewAsType(source, R.id.ll_test_end, "field 'll_test_end'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusTestActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice; this class's fields are cleared
    // before the parent's bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestIv = null;
    target.mStatusLayout = null;
    target.mNetworkStatusTv = null;
    target.mLocationStatusTv = null;
    target.mReceiveOrderStatusTv = null;
    target.ll_test_start = null;
    target.ll_test_end = null;

    super.unbind();
  }
}
