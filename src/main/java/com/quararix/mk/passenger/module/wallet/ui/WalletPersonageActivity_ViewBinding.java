/*
 * Binds WalletPersonageActivity to its layout with the ButterKnife runtime helpers. The
 * constructor finds the required views by id, assigns them to the activity's fields, and routes
 * back-button clicks through a debouncing listener to onViewClicked. unbind reverses this: it
 * clears the fields and the listener and detaches the target.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;

public class WalletPersonageActivity_ViewBinding implements Unbinder {
  private WalletPersonageActivity target;

  private View commonIvToolBarBackView;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public WalletPersonageActivity_ViewBinding(WalletPersonageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletPersonageActivity_ViewBinding(final WalletPersonageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletPersonageActivity target = this.target;
    // A second call to unbind fails here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;

    // Removes the click listener so the retained view no longer calls back into the activity after
    // unbinding.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
  }
}
