/*
 * Binds InivoiceMoreMessageActivity's three input fields, its confirm text, its back icon and its
 * toolbar texts. Clicks on the confirm text and on the back icon both go to the same
 * onViewClicked(View), which tells them apart by id. unbind nulls all seven fields and removes
 * both listeners. It can run only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class InivoiceMoreMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private InivoiceMoreMessageActivity target;

  /**
   * The two clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View diaPayFourView;
  private View commonIvToolBarBackView;

  @UiThread
  public InivoiceMoreMessageActivity_ViewBinding(InivoiceMoreMessageActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivoiceMoreMessageActivity_ViewBinding(final InivoiceMoreMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText.
    target.tvAddreassPhone = Utils.findRequiredViewAsType(source, R.id.tv_addreass_phone, "field 'tvAddreassPhone'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", EditText.class);
    target.tvExplainh = Utils.findRequiredViewAsType(source, R.id.tv_explainh, "field 'tvExplainh'", EditText.class);
    // Both finds the view and records the field and method names for the error message if it is
    // missing.
    view = Utils.findRequiredView(source, R.id.dia_pay_four, "field 'diaPayFour' and method 'onViewClicked'");
    target.diaPayFour = Utils.castView(view, R.id.dia_pay_four, "field 'diaPayFour'", TextView.class);
    diaPayFourView = view;
    // The debouncing listener drops a repeat click that comes before the first is handled, so
    // finish() and setResult are not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the shared handler can tell the back icon from the
        // confirm text.
        target.onViewClicked(p0);
      }
    });
    // The toolbar texts are bound without click handlers.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    InivoiceMoreMessageActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddreassPhone = null;
    target.tvAccount = null;
    target.tvExplainh = null;
    target.diaPayFour = null;
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;

    // Both listeners are removed so neither view keeps a reference to the finished activity.
    diaPayFourView.setOnClickListener(null);
    diaPayFourView = null;
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
  }
}
