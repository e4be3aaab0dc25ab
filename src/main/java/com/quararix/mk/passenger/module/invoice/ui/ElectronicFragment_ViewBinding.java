/*
 * Links ElectronicFragment to its layout. The constructor finds each required view in source and
 * stores it in the fragment's fields. Ten of those views get a click listener that passes the
 * tapped view to onViewClicked. Those clickable views are also kept in the numbered fields so that
 * unbind can remove their listeners. The constructor must run first and unbind only once: it
 * clears the fragment's view fields, detaches every listener and throws IllegalStateException on a
 * second call.
 */
package com.quararix.mk.passenger.module.invoice.ui;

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

public class ElectronicFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ElectronicFragment target;

    /**
     * Each clickable view is kept only so unbind can clear its listener; rl_qiye and rl_geren have
     * no fragment field of their own, so these are the only references to them.
     */
    private View view2131297072;
    private View view2131297009;
    private View view2131296691;
    private View view2131296386;
    private View view2131296802;
    private View view2131296331;
    private View view2131296507;
    private View view2131296506;
    private View view2131296822;
    private View view2131296807;

    /**
     * Every lookup is required, so a layout that lacks one of these ids, or holds a different view
     * type under it, fails here rather than later; the quoted text names the field or method in
     * that error.
     */
    public ElectronicFragment_ViewBinding(final ElectronicFragment target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // Views bound to both a field and a click handler are found once, cast, then given the
        // listener; the debouncing listener drops a second tap that lands before the first has
        // been handled.
        view = Utils.findRequiredView(source, R.id.tv_qiye, "field 'tvQiye' and method 'onViewClicked'");
        target.tvQiye = Utils.castView(view, R.id.tv_qiye, "field 'tvQiye'", TextView.class);
        view2131297072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_geren, "field 'tvGeren' and method 'onViewClicked'");
        target.tvGeren = Utils.castView(view, R.id.tv_geren, "field 'tvGeren'", TextView.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are just looked up and cast.
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.taitou = Utils.findRequiredViewAsType(source, R.id.taitou, "field 'taitou'", EditText.class);
        target.shiuhao = Utils.findRequiredViewAsType(source, R.id.shiuhao, "field 'shiuhao'", EditText.class);
        // The content text also gets a listener, so its taps reach onViewClicked with the neirong
        // id.
        view = Utils.findRequiredView(source, R.id.neirong, "field 'neirong' and method 'onViewClicked'");
        target.neirong = Utils.castView(view, R.id.neirong, "field 'neirong'", TextView.class);
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
        // couponNumber and rlCoupon both forward to onViewClicked, where they share the branch
        // that opens the extra-fields screen.
        view = Utils.findRequiredView(source, R.id.coupon_number, "field 'couponNumber' and method 'onViewClicked'");
        target.couponNumber = Utils.castView(view, R.id.coupon_number, "field 'couponNumber'", TextView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.couponMore = Utils.findRequiredViewAsType(source, R.id.coupon_more, "field 'couponMore'", TextView.class);
        target.rlShiuhaon = Utils.findRequiredViewAsType(source, R.id.rl_shiuhao, "field 'rlShiuhaon'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
        target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linPay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
        target.youjian = Utils.findRequiredViewAsType(source, R.id.youjian, "field 'youjian'", EditText.class);
        // Its taps lead to checkInfo and, if that passes, to the confirmation dialog.
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The company and personal icons join their labels and rows, so any of the three picks the
        // same header type.
        view = Utils.findRequiredView(source, R.id.im_qiye, "field 'imQiye' and method 'onViewClicked'");
        target.imQiye = Utils.castView(view, R.id.im_qiye, "field 'imQiye'", ImageView.class);
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_geren, "field 'imGeren' and method 'onViewClicked'");
        target.imGeren = Utils.castView(view, R.id.im_geren, "field 'imGeren'", ImageView.class);
        view2131296506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These rows are bound for clicks only and are not stored in the fragment.
        view = Utils.findRequiredView(source, R.id.rl_qiye, "method 'onViewClicked'");
        view2131296822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_geren, "method 'onViewClicked'");
        view2131296807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectronicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the fragment holds no views after
        // unbind.
        target.textTitle = null;
        target.tvQiye = null;
        target.tvGeren = null;
        target.rlPay = null;
        target.taitou = null;
        target.shiuhao = null;
        target.neirong = null;
        target.jine = null;
        target.couponNumber = null;
        target.couponMore = null;
        target.rlShiuhaon = null;
        target.rlCoupon = null;
        target.linPay = null;
        target.youjian = null;
        target.btnRecharge = null;
        target.imQiye = null;
        target.imGeren = null;

        // Removes each listener before dropping the view, so the views no longer call back into
        // the fragment.
        view2131297072.setOnClickListener(null);
        view2131297072 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296822.setOnClickListener(null);
        view2131296822 = null;
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
    }
}
