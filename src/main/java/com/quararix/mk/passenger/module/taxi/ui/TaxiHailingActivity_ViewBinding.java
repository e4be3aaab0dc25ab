/*
 * Extends the navigation-map binding with the hailing screen's back button, title and two tip
 * banners. The constructor lets the superclass bind first, then finds each view by id and stores
 * it in TaxiHailingActivity's fields. It gives the back button and the two arrows debounced
 * listeners that call back, gone and drivergone. unbind clears the fields, then the listeners,
 * then lets the superclass unbind. Every view is required, so a layout without one of them makes
 * the constructor throw.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.AMapNaviActivity_ViewBinding;

/**
 * Adds the back button, the title and the two tip banners (driver on the way, driver arrived) on
 * top of the map binding; each banner's arrow hides it for good.
 */
public class TaxiHailingActivity_ViewBinding extends AMapNaviActivity_ViewBinding {
  private TaxiHailingActivity target;

  /**
   * Clickable views kept apart from the activity's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewBack;

  private View viewArrowReceive;

  private View viewArrowDriver;

  /**
   * For an activity, the root searched is its window's decor view, which holds all the content set
   * on the window.
   */
  public TaxiHailingActivity_ViewBinding(TaxiHailingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxiHailingActivity_ViewBinding(final TaxiHailingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // The banner containers and texts get no listener; only the arrows inside them are clickable.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.rlTishireceive = Utils.findRequiredViewAsType(source, R.id.rl_tishi_receive, "field 'rlTishireceive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_receive, "field 'iv_arrow_receive' and method 'gone'");
    target.iv_arrow_receive = Utils.castView(view, R.id.iv_arrow_receive, "field 'iv_arrow_receive'", ImageView.class);
    viewArrowReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gone();
      }
    });
    target.tv_message_receive = Utils.findRequiredViewAsType(source, R.id.tv_message_receive, "field 'tv_message_receive'", TextView.class);
    target.tv_message_out = Utils.findRequiredViewAsType(source, R.id.tv_message_out, "field 'tv_message_out'", TextView.class);
    target.rlTishidriver = Utils.findRequiredViewAsType(source, R.id.rl_tishi_driver, "field 'rlTishidriver'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_driver, "field 'iv_arrow_driver' and method 'drivergone'");
    target.iv_arrow_driver = Utils.castView(view, R.id.iv_arrow_driver, "field 'iv_arrow_driver'", ImageView.class);
    viewArrowDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.drivergone();
      }
    });
    target.tv_message_driver = Utils.findRequiredViewAsType(source, R.id.tv_message_driver, "field 'tv_message_driver'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxiHailingActivity target = this.target;
    // A second unbind fails here, since the first set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBackIv = null;
    target.tvTitleContent = null;
    target.rlTishireceive = null;
    target.iv_arrow_receive = null;
    target.tv_message_receive = null;
    target.tv_message_out = null;
    target.rlTishidriver = null;
    target.iv_arrow_driver = null;
    target.tv_message_driver = null;

    // The listeners capture the activity, so they are removed to stop these views from reaching
    // it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewArrowReceive.setOnClickListener(null);
    viewArrowReceive = null;
    viewArrowDriver.setOnClickListener(null);
    viewArrowDriver = null;

    // The superclass unbinds last, reversing the constructor's order.
    super.unbind();
  }
}
