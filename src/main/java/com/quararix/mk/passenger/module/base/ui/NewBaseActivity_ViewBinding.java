package com.quararix.mk.passenger.module.base.ui;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of NewBaseActivity, which binds no views of its own; the subclasses' bindings extend
 * it.
 */
public class NewBaseActivity_ViewBinding implements Unbinder {
  private NewBaseActivity target;

  public NewBaseActivity_ViewBinding(NewBaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // There are no views to clear, but unbinding twice still throws, as in the other bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
