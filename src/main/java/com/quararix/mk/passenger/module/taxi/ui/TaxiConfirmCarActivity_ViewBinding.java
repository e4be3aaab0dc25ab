/*
 * Binds the views of the car-confirmation screen to fields of TaxiConfirmCarActivity and sends
 * taps to its handler methods, following the same find, cast, store and listen steps as the
 * address binding. Two handlers have two entry points each: meter() runs from both meter_img and
 * rel_meter, and choosePassenger() runs from both tv_passenger and rel_passenger. unbind nulls
 * every field and detaches all seven click listeners before the parent unbinds; calling it a
 * second time throws.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.MapActivity_ViewBinding;

public class TaxiConfirmCarActivity_ViewBinding extends MapActivity_ViewBinding {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private TaxiConfirmCarActivity target;

  /**
   * One ref per view that got a click listener, used only to detach the listeners in unbind.
   */
  private View ivBackRef;
  private View meterImgRef;
  private View tvPassengerRef;
  private View relPassengerRef;
  private View relPayRef;
  private View relMeterRef;
  private View btnCallRef;

  /**
   * Looks up every id in the window's decor view, so the content view must already be set, or the
   * required lookups throw.
   */
  public TaxiConfirmCarActivity_ViewBinding(TaxiConfirmCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxiConfirmCarActivity_ViewBinding(final TaxiConfirmCarActivity target, View source) {
    // The parent binding fills its own fields before this class binds the screen-specific views.
    super(target, source);

    this.target = target;

    View view;
    // Binds the back icon both as a field and as the trigger for back().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // One of two views wired to meter(); rel_meter below is the other, so a change to meter()
    // affects taps on both.
    view = Utils.findRequiredView(source, R.id.meter_img, "field 'meter_img' and method 'meter'");
    target.meter_img = Utils.castView(view, R.id.meter_img, "field 'meter_img'", ImageView.class);
    meterImgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.meter();
      }
    });
    // These views are bound as fields only, with no handler; a missing id still throws.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvTitleBtn = Utils.findRequiredViewAsType(source, R.id.tv_title_btn, "field 'tvTitleBtn'", TextView.class);
    target.rlConfirmcallHeader = Utils.findRequiredViewAsType(source, R.id.rl_confirmcall_header, "field 'rlConfirmcallHeader'", RelativeLayout.class);
    target.fragmentlayout = Utils.findRequiredViewAsType(source, R.id.fragmentlayout, "field 'fragmentlayout'", FrameLayout.class);
    target.picCzc = Utils.findRequiredViewAsType(source, R.id.pic_czc, "field 'picCzc'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
    target.relRason = Utils.findRequiredViewAsType(source, R.id.rel_rason, "field 'relRason'", RelativeLayout.class);
    // Bound as a plain View without a cast, so any view type under this id is accepted.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.imgPassnger = Utils.findRequiredViewAsType(source, R.id.img_passnger, "field 'imgPassnger'", ImageView.class);
    // Both the text and its enclosing row call choosePassenger(), so a tap on either has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.tv_passenger, "field 'tvPassenger' and method 'choosePassenger'");
    target.tvPassenger = Utils.castView(view, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    tvPassengerRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePassenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_passenger, "field 'relPassenger' and method 'choosePassenger'");
    target.relPassenger = Utils.castView(view, R.id.rel_passenger, "field 'relPassenger'", RelativeLayout.class);
    relPassengerRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePassenger();
      }
    });
    // Bound as a plain View with no handler.
    target.tieku = Utils.findRequiredView(source, R.id.tieku, "field 'tieku'");
    target.tvPassengerPay = Utils.findRequiredViewAsType(source, R.id.tv_passenger_pay, "field 'tvPassengerPay'", TextView.class);
    // The handler name rel_pay is used as it stands on the activity.
    view = Utils.findRequiredView(source, R.id.rel_pay, "field 'relPay' and method 'rel_pay'");
    target.relPay = Utils.castView(view, R.id.rel_pay, "field 'relPay'", RelativeLayout.class);
    relPayRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rel_pay();
      }
    });
    target.tvMeter = Utils.findRequiredViewAsType(source, R.id.tv_meter, "field 'tvMeter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_meter, "field 'relMeter' and method 'meter'");
    target.relMeter = Utils.castView(view, R.id.rel_meter, "field 'relMeter'", RelativeLayout.class);
    relMeterRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.meter();
      }
    });
    target.linPassenger = Utils.findRequiredViewAsType(source, R.id.lin_passenger, "field 'linPassenger'", LinearLayout.class);
    // The call button is cast to Button; a view of a different type under this id makes the cast
    // fail.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'btncall'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btncall();
      }
    });
    target.linComfirmcall = Utils.findRequiredViewAsType(source, R.id.lin_comfirmcall, "field 'linComfirmcall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null.
    TaxiConfirmCarActivity target = this.target;
    // A second unbind throws here, before the already-null refs are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor put on the activity.
    target.ivBack = null;
    target.meter_img = null;
    target.tvTitleContent = null;
    target.tvTitleBtn = null;
    target.rlConfirmcallHeader = null;
    target.fragmentlayout = null;
    target.picCzc = null;
    target.tvTime = null;
    target.img = null;
    target.tvReason = null;
    target.tvReason2 = null;
    target.relRason = null;
    target.divider2 = null;
    target.imgPassnger = null;
    target.tvPassenger = null;
    target.relPassenger = null;
    target.tieku = null;
    target.tvPassengerPay = null;
    target.relPay = null;
    target.tvMeter = null;
    target.relMeter = null;
    target.linPassenger = null;
    target.btnCall = null;
    target.linComfirmcall = null;

    // Clearing each listener breaks the link from the view back to the activity.
    ivBackRef.setOnClickListener(null);
    ivBackRef = null;
    meterImgRef.setOnClickListener(null);
    meterImgRef = null;
    tvPassengerRef.setOnClickListener(null);
    tvPassengerRef = null;
    relPassengerRef.setOnClickListener(null);
    relPassengerRef = null;
    relPayRef.setOnClickListener(null);
    relPayRef = null;
    relMeterRef.setOnClickListener(null);
    relMeterRef = null;
    btnCallRef.setOnClickListener(null);
    btnCallRef = null;

    // Parent cleanup runs only after this class's own bindings are gone.
    super.unbind();
  }
}
