/*
 * Looks up each view InvoiceDetailActivity uses in its window, stores it in the matching field and
 * sends clicks from eleven of them to onViewClicked(View). Each clickable view is also kept in a
 * private field of this class so unbind can detach its listener. The toolbar back button is kept
 * only that way, because the activity has no field for it. unbind clears all eighteen activity
 * fields and all eleven listeners, and may run only once.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * One field per clickable view, held only so unbind can reach it; each one must also appear in
   * the clean-up list in unbind.
   */
  private View view2131296426;

  private View view2131296425;

  private View view2131296353;

  private View view2131296471;

  private View view2131296472;

  private View view2131296354;

  private View view2131296331;

  private View view2131296775;

  private View view2131296771;

  private View view2131297024;

  private View view2131296366;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Without an explicit root, lookups search the activity's decor view, which holds the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so one lookup feeds both the field
    // and the listener. A missing id or a wrong type throws here with the quoted description.
    view = Utils.findRequiredView(source, R.id.dianziyi, "field 'dianziyi' and method 'onViewClicked'");
    target.dianziyi = Utils.castView(view, R.id.dianziyi, "field 'dianziyi'", TextView.class);
    view2131296426 = view;
    // Each listener passes the clicked view, and onViewClicked picks its branch from that view's
    // id. The debouncing base class drops repeat clicks that arrive before its re-enable callback
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views are looked up and type-checked in one call and get no listener.
    target.common_tv_tool_bar_title = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'common_tv_tool_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzitime, "field 'dianzitime' and method 'onViewClicked'");
    target.dianzitime = Utils.castView(view, R.id.dianzitime, "field 'dianzitime'", TextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onViewClicked'");
    target.chakan = Utils.castView(view, R.id.chakan, "field 'chakan'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ed views are display-only; setData writes their text.
    target.edYoujian = Utils.findRequiredViewAsType(source, R.id.ed_youjian, "field 'edYoujian'", TextView.class);
    target.edTaitou = Utils.findRequiredViewAsType(source, R.id.ed_taitou, "field 'edTaitou'", TextView.class);
    target.edShiuhao = Utils.findRequiredViewAsType(source, R.id.ed_shiuhao, "field 'edShiuhao'", TextView.class);
    target.edNeir = Utils.findRequiredViewAsType(source, R.id.ed_neir, "field 'edNeir'", TextView.class);
    target.edJine = Utils.findRequiredViewAsType(source, R.id.ed_jine, "field 'edJine'", TextView.class);
    target.edShij = Utils.findRequiredViewAsType(source, R.id.ed_shij, "field 'edShij'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fapiaoxingc, "field 'fapiaoxingc' and method 'onViewClicked'");
    target.fapiaoxingc = Utils.castView(view, R.id.fapiaoxingc, "field 'fapiaoxingc'", TextView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fapiaoxingctime, "field 'fapiaoxingctime' and method 'onViewClicked'");
    target.fapiaoxingctime = Utils.castView(view, R.id.fapiaoxingctime, "field 'fapiaoxingctime'", TextView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan1, "field 'chakan1' and method 'onViewClicked'");
    target.chakan1 = Utils.castView(view, R.id.chakan1, "field 'chakan1'", TextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRecharge is wired like the others, but onViewClicked has no case for btn_recharge, so its
    // clicks fall to the default branch.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setData may already have removed this listener when there are no orders; calling
    // setOnClickListener(null) on it again in unbind has no further effect.
    view = Utils.findRequiredView(source, R.id.rel_invoice_detail, "field 'mrInvoice_detail' and method 'onViewClicked'");
    target.mrInvoice_detail = Utils.castView(view, R.id.rel_invoice_detail, "field 'mrInvoice_detail'", RelativeLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlShuohao is the row setData hides when the tax number is empty.
    target.rlShuohao = Utils.findRequiredViewAsType(source, R.id.rl_shuohao, "field 'rlShuohao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_c, "field 'rel_c' and method 'onViewClicked'");
    target.rel_c = Utils.castView(view, R.id.rel_c, "field 'rel_c'", RelativeLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kf reaches contactCustomer through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound for its click only; view2131296366 is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.dianziyi = null;
    target.common_tv_tool_bar_title = null;
    target.dianzitime = null;
    target.chakan = null;
    target.edYoujian = null;
    target.edTaitou = null;
    target.edShiuhao = null;
    target.edNeir = null;
    target.edJine = null;
    target.edShij = null;
    target.fapiaoxingc = null;
    target.fapiaoxingctime = null;
    target.chakan1 = null;
    target.btnRecharge = null;
    target.mrInvoice_detail = null;
    target.rlShuohao = null;
    target.rel_c = null;
    target.tvKf = null;

    // Listeners are removed through this class's own fields, not the activity fields nulled above,
    // so the order of these two blocks does not matter.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
