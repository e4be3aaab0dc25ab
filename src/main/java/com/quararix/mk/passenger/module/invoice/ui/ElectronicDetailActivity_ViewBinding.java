/*
 * Binds the viewer activity's toolbar, download icon, PDF root and progress bar by resource id.
 * Taps on the back and download views go to onViewClicked with the tapped view. unbind clears
 * every bound field, removes both click listeners and can run only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.updatemanager.NumberProgressBar;

public class ElectronicDetailActivity_ViewBinding implements Unbinder {
  private ElectronicDetailActivity target;

  private View backView;
  private View downloadView;

  @UiThread
  public ElectronicDetailActivity_ViewBinding(ElectronicDetailActivity target) {
    // For an activity, the window's decor view is the root in which all the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicDetailActivity_ViewBinding(final ElectronicDetailActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener. The description string names
    // both, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated rapid taps, so a double tap on back or download only
    // counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked chooses its action from the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", TextView.class);
    // The divider field is a plain View, so no cast is needed.
    target.commonTvToolBarDivider = Utils.findRequiredView(source, R.id.common_tv_tool_bar_divider, "field 'commonTvToolBarDivider'");
    target.commonRlToolBar = Utils.findRequiredViewAsType(source, R.id.common_rl_tool_bar, "field 'commonRlToolBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download_, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download_, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'root'", RelativeLayout.class);
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.npb, "field 'mNumberProgressBar'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicDetailActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.commonTvToolBarDivider = null;
    target.commonRlToolBar = null;
    target.download = null;
    target.root = null;
    target.mNumberProgressBar = null;

    // Both listeners are detached so the views no longer call back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
