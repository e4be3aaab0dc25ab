/*
 * Wires a PaperFragment to its layout: the constructor finds each view by resource id and stores
 * most of them in the fragment's fields. It also attaches a debounced click listener to seventeen
 * of the views, and each listener forwards to the fragment's single onViewClicked(View). The
 * clickable views are kept in this object's own fields so that unbind can later take the listeners
 * off. unbind nulls the fragment fields, then detaches and drops each listener. The layout must be
 * inflated into source before construction, and unbind may run only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class PaperFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; its null state is how a repeated
   * unbind is detected.
   */
  private PaperFragment target;

  /**
   * One reference per view that received a listener, including the four at the end that have no
   * fragment field. unbind needs these to call setOnClickListener(null), since the fragment's
   * fields are already null by then and some of these views were never stored in it.
   */
  private View dizhiView;
  private View imQiyeView;
  private View tvQiyeView;
  private View imGerenView;
  private View tvGerenView;
  private View edNeirongView;
  private View couponNumberView;
  private View rlCouponView;
  private View btnRechargeView;
  private View invoiceTypeImQiyeView;
  private View invoiceTypeTvQiyeView;
  private View invoiceTypeImgGerenView;
  private View invoiceTypeTvGerenView;
  private View rlQiyeView;
  private View rlGerenView;
  private View invoiceTypeRlQiyeView;
  private View invoiceTypeRlGerenView;

  /**
   * target is final so the anonymous listeners below can capture it. Each listener holds the
   * fragment, not this binding, so the fragment stays reachable from its views until unbind
   * detaches them.
   */
  public PaperFragment_ViewBinding(final PaperFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // view is reused for every clickable lookup: it is first fetched untyped with a message naming
    // both field and method, then cast to the field's type, then saved and given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and castView throws if
    // the view is not of the stated class, so a layout mismatch surfaces while binding.
    view = Utils.findRequiredView(source, R.id.dizhi, "field 'tvDizhi' and method 'onViewClicked'");
    target.tvDizhi = Utils.castView(view, R.id.dizhi, "field 'tvDizhi'", TextView.class);
    dizhiView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap normally
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the sources
        // apart by that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_qiye, "field 'imQiye' and method 'onViewClicked'");
    target.imQiye = Utils.castView(view, R.id.im_qiye, "field 'imQiye'", ImageView.class);
    imQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiye, "field 'tvQiye' and method 'onViewClicked'");
    target.tvQiye = Utils.castView(view, R.id.tv_qiye, "field 'tvQiye'", TextView.class);
    tvQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_geren, "field 'imGeren' and method 'onViewClicked'");
    target.imGeren = Utils.castView(view, R.id.im_geren, "field 'imGeren'", ImageView.class);
    imGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_geren, "field 'tvGeren' and method 'onViewClicked'");
    target.tvGeren = Utils.castView(view, R.id.tv_geren, "field 'tvGeren'", TextView.class);
    tvGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and so have no matching entry among
    // the saved View fields.
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.relTransportation = Utils.findRequiredViewAsType(source, R.id.rel_transportation, "field 'relTransportation'", RelativeLayout.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_transportation, "field 'tvTransportation'", TextView.class);
    target.edTaitoou = Utils.findRequiredViewAsType(source, R.id.ed_taitoou, "field 'edTaitoou'", EditText.class);
    target.edShuihao = Utils.findRequiredViewAsType(source, R.id.ed_shuihao, "field 'edShuihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_neirong, "field 'edNeirong' and method 'onViewClicked'");
    target.edNeirong = Utils.castView(view, R.id.ed_neirong, "field 'edNeirong'", TextView.class);
    edNeirongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // edJine and the other views bound between listener blocks are display or input views only;
    // this binding forwards no taps from them.
    target.edJine = Utils.findRequiredViewAsType(source, R.id.ed_jine, "field 'edJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_number, "field 'couponNumber' and method 'onViewClicked'");
    target.couponNumber = Utils.castView(view, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    couponNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linPay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
    target.edShoujianren = Utils.findRequiredViewAsType(source, R.id.ed_shoujianren, "field 'edShoujianren'", EditText.class);
    target.edDianhua = Utils.findRequiredViewAsType(source, R.id.ed_dianhua, "field 'edDianhua'", EditText.class);
    target.edXiangxi = Utils.findRequiredViewAsType(source, R.id.ed_xiangxi, "field 'edXiangxi'", EditText.class);
    target.edYoujian = Utils.findRequiredViewAsType(source, R.id.ed_youjian, "field 'edYoujian'", EditText.class);
    target.recyclerrecharge = Utils.findRequiredViewAsType(source, R.id.recyclerrecharge, "field 'recyclerrecharge'", RecyclerView.class);
    // btnRecharge follows the same find, cast, save, listen sequence; without the save step unbind
    // would have no reference through which to clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponMore = Utils.findRequiredViewAsType(source, R.id.coupon_more, "field 'couponMore'", TextView.class);
    target.rlShiuhaon = Utils.findRequiredViewAsType(source, R.id.rl_shiuhao, "field 'rlShiuhaon'", RelativeLayout.class);
    // The invoice_type_ image and text pairs get their own listeners alongside the earlier im_ and
    // tv_ pairs, so both sets of ids reach onViewClicked as separate sources.
    view = Utils.findRequiredView(source, R.id.invoice_type_im_qiye, "field 'invoiceTypeImQiye' and method 'onViewClicked'");
    target.invoiceTypeImQiye = Utils.castView(view, R.id.invoice_type_im_qiye, "field 'invoiceTypeImQiye'", ImageView.class);
    invoiceTypeImQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_tv_qiye, "field 'invoiceTypeTvQiye' and method 'onViewClicked'");
    target.invoiceTypeTvQiye = Utils.castView(view, R.id.invoice_type_tv_qiye, "field 'invoiceTypeTvQiye'", TextView.class);
    invoiceTypeTvQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_img_geren, "field 'invoiceTypeImgGeren' and method 'onViewClicked'");
    target.invoiceTypeImgGeren = Utils.castView(view, R.id.invoice_type_img_geren, "field 'invoiceTypeImgGeren'", ImageView.class);
    invoiceTypeImgGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_tv_geren, "field 'invoiceTypeTvGeren' and method 'onViewClicked'");
    target.invoiceTypeTvGeren = Utils.castView(view, R.id.invoice_type_tv_geren, "field 'invoiceTypeTvGeren'", TextView.class);
    invoiceTypeTvGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.invoiceTypeRlPay = Utils.findRequiredViewAsType(source, R.id.invoice_type_rl_pay, "field 'invoiceTypeRlPay'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // From here on the lookups name only the method, not a field. These four container views are
    // kept solely in this binding so their listeners can be removed, and the fragment never
    // receives a reference to them.
    view = Utils.findRequiredView(source, R.id.rl_qiye, "method 'onViewClicked'");
    rlQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_geren, "method 'onViewClicked'");
    rlGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_rl_qiye, "method 'onViewClicked'");
    invoiceTypeRlQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_rl_geren, "method 'onViewClicked'");
    invoiceTypeRlGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Fields are cleared before listeners are detached; the local target keeps the fragment
   * reachable for those field writes after this.target has been nulled.
   */
  @Override
  public void unbind() {
    PaperFragment target = this.target;
    // Guards against a second call, which would otherwise hit the already-null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to the old
    // views.
    target.textTitle = null;
    target.tvDizhi = null;
    target.imQiye = null;
    target.tvQiye = null;
    target.imGeren = null;
    target.tvGeren = null;
    target.rlPay = null;
    target.relTransportation = null;
    target.tvTransportation = null;
    target.edTaitoou = null;
    target.edShuihao = null;
    target.edNeirong = null;
    target.edJine = null;
    target.couponNumber = null;
    target.rlCoupon = null;
    target.linPay = null;
    target.edShoujianren = null;
    target.edDianhua = null;
    target.edXiangxi = null;
    target.edYoujian = null;
    target.recyclerrecharge = null;
    target.btnRecharge = null;
    target.couponMore = null;
    target.rlShiuhaon = null;
    target.invoiceTypeImQiye = null;
    target.invoiceTypeTvQiye = null;
    target.invoiceTypeImgGeren = null;
    target.invoiceTypeTvGeren = null;
    target.invoiceTypeRlPay = null;
    target.img = null;

    // Each clickable view is first stripped of its listener, which removes that view's path back
    // to the fragment through the captured target, and is then dropped from this binding.
    dizhiView.setOnClickListener(null);
    dizhiView = null;
    imQiyeView.setOnClickListener(null);
    imQiyeView = null;
    tvQiyeView.setOnClickListener(null);
    tvQiyeView = null;
    imGerenView.setOnClickListener(null);
    imGerenView = null;
    tvGerenView.setOnClickListener(null);
    tvGerenView = null;
    edNeirongView.setOnClickListener(null);
    edNeirongView = null;
    couponNumberView.setOnClickListener(null);
    couponNumberView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    invoiceTypeImQiyeView.setOnClickListener(null);
    invoiceTypeImQiyeView = null;
    invoiceTypeTvQiyeView.setOnClickListener(null);
    invoiceTypeTvQiyeView = null;
    invoiceTypeImgGerenView.setOnClickListener(null);
    invoiceTypeImgGerenView = null;
    invoiceTypeTvGerenView.setOnClickListener(null);
    invoiceTypeTvGerenView = null;
    rlQiyeView.setOnClickListener(null);
    rlQiyeView = null;
    rlGerenView.setOnClickListener(null);
    rlGerenView = null;
    invoiceTypeRlQiyeView.setOnClickListener(null);
    invoiceTypeRlQiyeView = null;
    // After this line every reference the binding held is null, so the object can be discarded;
    // calling unbind on it again throws at the guard above.
    invoiceTypeRlGerenView.setOnClickListener(null);
    invoiceTypeRlGerenView = null;
  }
}
