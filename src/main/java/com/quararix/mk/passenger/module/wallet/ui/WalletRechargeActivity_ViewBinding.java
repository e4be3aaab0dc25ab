/*
 * Wires the recharge screen's views to fields of WalletRechargeActivity and routes their events to
 * it, in the form of a ButterKnife view binding. The constructor first lets
 * BaseToolbarActivity_ViewBinding bind its part on the same source view. It then looks up each
 * view by id, stores it in the activity and keeps its own reference so the listeners can be
 * removed later. All nine clickable views report to the single onViewClicked, which must tell them
 * apart by the View passed in. Text changes in recharge_ed go to onCityChange. unbind reverses all
 * of this exactly once and then chains to the base class.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class WalletRechargeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private WalletRechargeActivity target;

  /**
   * One reference per listened view, kept here so unbind can clear the listeners after the
   * activity's own fields have been nulled.
   */
  private View takepictureView;
  private View recyclerView;
  private View rechargeEdView;
  /**
   * The same watcher instance that the constructor adds; removeTextChangedListener needs this
   * exact instance to find and drop it.
   */
  private TextWatcher rechargeEdTextWatcher;
  private View sendView;
  private View agreementImgView;
  private View agreementView;
  private View rechargeView;
  private View relImgView;
  private View relImg1View;

  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // or findRequiredView will throw.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
    // The base binding runs first, binding its inherited views from the same source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description if the id is absent
    // under source; castView throws likewise if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_takepicture, "field 'tvTakepicture' and method 'onViewClicked'");
    target.tvTakepicture = Utils.castView(view, R.id.tv_takepicture, "field 'tvTakepicture'", TextView.class);
    takepictureView = view;
    // DebouncingOnClickListener ignores further clicks from any debounced listener until a
    // re-enable posted to the main thread runs, so a double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
    target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    recyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only, with no listeners, so unbind only has to null
    // them.
    target.recyclerrecharge = Utils.findRequiredViewAsType(source, R.id.recyclerrecharge, "field 'recyclerrecharge'", RecyclerView.class);
    target.mrel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'mrel'", RelativeLayout.class);
    // recharge_ed gets both a click listener and a text watcher, and unbind must remove both of
    // them.
    view = Utils.findRequiredView(source, R.id.recharge_ed, "field 'rechargeEd', method 'onViewClicked', and method 'onCityChange'");
    target.rechargeEd = Utils.castView(view, R.id.recharge_ed, "field 'rechargeEd'", EditText.class);
    rechargeEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only onTextChanged is forwarded, with its arguments (text, start, before, count) passed
    // unchanged; beforeTextChanged and afterTextChanged do nothing.
    rechargeEdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(rechargeEdTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_recharge_send, "field 'tvRechargeSend' and method 'onViewClicked'");
    target.tvRechargeSend = Utils.castView(view, R.id.tv_recharge_send, "field 'tvRechargeSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_img, "field 'agreementImg' and method 'onViewClicked'");
    target.agreementImg = Utils.castView(view, R.id.agreement_img, "field 'agreementImg'", ImageView.class);
    agreementImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_img and rel_img1 have no activity field; only a local reference and a click listener are
    // kept for them.
    view = Utils.findRequiredView(source, R.id.rel_img, "method 'onViewClicked'");
    relImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_img1, "method 'onViewClicked'");
    relImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletRechargeActivity target = this.target;
    // target is cleared on the next line, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views.
    target.tvTakepicture = null;
    target.recyclerview = null;
    target.recyclerrecharge = null;
    target.mrel = null;
    target.rechargeEd = null;
    target.tvRechargeSend = null;
    target.agreementImg = null;
    target.tvAgreement = null;
    target.btnRecharge = null;

    takepictureView.setOnClickListener(null);
    takepictureView = null;
    recyclerView.setOnClickListener(null);
    recyclerView = null;
    // The watcher is removed using the stored instance before that instance is nulled; nulling it
    // first would leave the watcher attached to the view.
    rechargeEdView.setOnClickListener(null);
    ((TextView) rechargeEdView).removeTextChangedListener(rechargeEdTextWatcher);
    rechargeEdTextWatcher = null;
    rechargeEdView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    agreementImgView.setOnClickListener(null);
    agreementImgView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    relImgView.setOnClickListener(null);
    relImgView = null;
    relImg1View.setOnClickListener(null);
    relImg1View = null;

    // The base class is unbound last, after this class has cleared its own bindings.
    super.unbind();
  }
}
