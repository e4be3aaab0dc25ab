/*
 * Looks up the load-more holder's progress bar and label in the inflated row, stores them in the
 * holder, and sets them back to null on unbind.
 */
package com.quararix.mk.passenger.module.base.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class LoadingMoreViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LoadingMoreViewBinder.ViewHolder target;

  public LoadingMoreViewBinder$ViewHolder_ViewBinding(LoadingMoreViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent or the view has another type, so
    // item_common_loadingmore must keep both ids.
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mLoadingPb'", ProgressBar.class);
    target.mLoadingTv = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'mLoadingTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingMoreViewBinder.ViewHolder target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingPb = null;
    target.mLoadingTv = null;
  }
}
