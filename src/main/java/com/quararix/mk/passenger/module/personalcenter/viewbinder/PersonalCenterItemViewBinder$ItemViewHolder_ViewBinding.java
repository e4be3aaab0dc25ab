/*
 * Wires the four view fields of a personal-center row holder to views found by id in the row
 * layout, and clears them again. The constructor fills each field once. Unbind may run only once:
 * a second call finds target already null and throws.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class PersonalCenterItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private PersonalCenterItemViewBinder.ItemViewHolder target;

  public PersonalCenterItemViewBinder$ItemViewHolder_ViewBinding(
      PersonalCenterItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or, for typed
    // lookups, if the view has another class. view_yuandian stays a plain View.
    target.rl_personalcenteritem = Utils.findRequiredViewAsType(source, R.id.item_personalcenter, "field 'rl_personalcenteritem'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.view_yuandian = Utils.findRequiredView(source, R.id.view_yuandian, "field 'view_yuandian'");
  }

  @Override
  public void unbind() {
    PersonalCenterItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_personalcenteritem = null;
    target.tv_title = null;
    target.iv_icon = null;
    target.view_yuandian = null;
  }
}
