/*
 * Binds the edit screen's views for ButterKnife: it finds the text field and wires the toolbar
 * right button to save, on top of the toolbar bindings made by the parent binding. unbind reverses
 * this, so the activity holds no view references after teardown.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class EditPersonalInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditPersonalInfoActivity target;

  /**
   * The clicked view is kept so unbind can detach the listener from that same view.
   */
  private View view2131296373;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Uses the window's decor view as the root under which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_tv_tool_bar_rightbtn, "method 'save'");
    view2131296373 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls save
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mEditText = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;

    // The parent's toolbar bindings are released last, after this class's own.
    super.unbind();
  }
}
