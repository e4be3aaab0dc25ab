/*
 * Wires UsualAddressListActivity's views. It assigns mRecyclerView and attaches debounced click
 * listeners that call addUsualAddress and clearHistory. It keeps both clicked views so that unbind
 * can detach them. The superclass binding covers the base activity's views. unbind clears this
 * class's references before delegating to it.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseRefreshActivity_ViewBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UsualAddressListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private UsualAddressListActivity target;

  private View view2131296373;

  private View view2131296320;

  public UsualAddressListActivity_ViewBinding(UsualAddressListActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UsualAddressListActivity_ViewBinding(final UsualAddressListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the view is missing or has the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_tool_bar_rightbtn, "method 'addUsualAddress'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUsualAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clearhistory, "method 'clearHistory'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    UsualAddressListActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;

    super.unbind();
  }
}
