/*
 * Binds the enterprise fragment's balance text, list, refresh layout and two row containers from
 * the given root view. It wires the "more detail" row to onViewClicked through a debouncing
 * listener. unbind nulls those fields and detaches that listener. There is only the two-argument
 * constructor, so the caller supplies the fragment's inflated view.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseFragment_ViewBinding implements Unbinder {
  private EnterpriseFragment target;

  /**
   * Keeps the clickable row so unbind can remove its listener; the fragment has no field for it.
   */
  private View view2131296615;

  public EnterpriseFragment_ViewBinding(final EnterpriseFragment target, View source) {
    this.target = target;

    View view;
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'walletMoney'", TextView.class);
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'mPullRecyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.mlinMoney = Utils.findRequiredViewAsType(source, R.id.lin_money, "field 'mlinMoney'", LinearLayout.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.lin_detail, "field 'linDetail'", LinearLayout.class);
    // The string passed here is only used in the exception message if the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.lin_more_detail, "method 'onViewClicked'");
    view2131296615 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletMoney = null;
    target.mPullRecyclerView = null;
    target.swipeToLoadLayout = null;
    target.mlinMoney = null;
    target.linDetail = null;

    // Removing the listener stops the row from calling back into a fragment whose bindings are
    // gone.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
