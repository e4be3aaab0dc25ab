/*
 * Looks up the section title holder's container and title text in the inflated row, stores them in
 * the holder, and clears them on unbind.
 */
package com.quararix.mk.passenger.module.base.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class SectionTitleViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SectionTitleViewBinder.ViewHolder target;

  public SectionTitleViewBinder$ViewHolder_ViewBinding(SectionTitleViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if item_sectiontitle lacks either id or if a view there has the wrong type.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_sectiontitle, "field 'll_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionTitleViewBinder.ViewHolder target = this.target;
    // Unbinding twice fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_title = null;
  }
}
