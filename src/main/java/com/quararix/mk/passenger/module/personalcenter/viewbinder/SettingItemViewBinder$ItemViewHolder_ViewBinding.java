/*
 * Binds the four view fields of a settings row holder by id, including the Switch, and clears them
 * on unbind. After one unbind the target is null, so a second call throws IllegalStateException.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class SettingItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private SettingItemViewBinder.ItemViewHolder target;

  public SettingItemViewBinder$ItemViewHolder_ViewBinding(SettingItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rl_itemsetting = Utils.findRequiredViewAsType(source, R.id.item_setting, "field 'rl_itemsetting'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // switch1 must be a Switch in the layout. A missing id or another view class makes the lookup
    // throw with the field name in its message.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_itemsetting = null;
    target.tv_title = null;
    target.iv_arrow = null;
    target.switch1 = null;
  }
}
