/*
 * Builds and shows the taxi module's pop-up dialogs: a customer-service call prompt, a two-button
 * order-cancel dialog with an optional rules link, payment-cancelled and recharge-result notices,
 * and a toast that closes its activity. The static cancel-dialog method keeps the dialog it built
 * in a shared static field, so alertDialogDismiss can close it from elsewhere. The instance
 * methods are reached through the lazy singleton. Each one keeps its own BaseDialog and dismisses
 * the previous dialog of that kind before building a new one. Both reuse the same view fields,
 * which end up pointing at whichever dialog was built last.
 */
package com.quararix.mk.passenger.module.taxi.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.util.DialogUtil;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ResUtil;
import com.quararix.mk.passenger.common.util.Utils;

public class TaxiDialog {

    private static TaxiDialog instance = null;
    /**
     * Set by contactCustomer and read by its call callback. Because it is static, it holds the
     * last number shown to any caller.
     */
    public static String phoneNumber = "";
    /**
     * Holds only the most recently built cancel dialog. Each CancelOrderDialog call replaces it,
     * and all of its click handlers dismiss through this field.
     */
    private static AlertDialog alertDialog;
    /**
     * Holds the recharge-result dialog from initDialog. dialog1 holds the payment-cancelled dialog
     * from iDialogFailurego, so each method closes only its own earlier dialog.
     */
    private BaseDialog dialog;
    private BaseDialog dialog1;
    /**
     * Views of the last BaseDialog built by either instance method; they are overwritten on every
     * call.
     */
    TextView tvmessage;
    View view;
    TextView tvcancel;
    TextView tvok;

    /**
     * Callback for CancelOrderDialog. okAction fires for whichever button confirms for the given
     * type, and cancelAction fires for the rules link.
     */
    public interface DialogClickListener {
        void okAction();
        void cancelAction();
    }

    /**
     * Creates one shared instance on first use; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized TaxiDialog getInstance() {
        if (instance == null) {
            instance = new TaxiDialog();
        }
        return instance;
    }

    /**
     * 客服电话
     */
    public static void contactCustomer(Context context) {
        // Falls back to a fixed number when Utils.isEmpty reports the stored value empty, so the
        // dialog always has a number to show and dial.
        phoneNumber = PrefsUtil.getInstance().getString("serviecTel", "");
        if (Utils.isEmpty(phoneNumber)) {
            phoneNumber = "400-000-0000 ";
        }
        // Passes type 2 and the cancel/call labels to DialogUtil. Only the call button has an
        // action: it dials the number read above.
        DialogUtil.showCommonDialog(context, 2, ResUtil.getString(R.string.contact_customer), phoneNumber, ResUtil.getString(R.string.cancel), ResUtil.getString(R.string.call), new DialogUtil.DialogClickListener() {
            @Override
            public void okAction() {
                Utils.callPhone(context, TaxiDialog.phoneNumber);
            }

            @Override
            public void cancelAction() {

            }

            @Override
            public void contactCustomerAction() {

            }
        });
    }
    /**
     * 取消订单
     */
    public static void CancelOrderDialog(Context context,int type,String title,String message,String CancelOrder,String formula, final DialogClickListener dialogClickListener){
        // Inflates a fresh dialog_common_view layout on every call rather than reusing an earlier
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view1= LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        builder.setView(view1);
        TextView   tv_title = view1.findViewById(R.id.tv_title);
        TextView   tv_message = view1.findViewById(R.id.tv_message);
        TextView   tv_cancel = view1.findViewById(R.id.tv_cancel);
        TextView   tv_ok = view1.findViewById(R.id.tv_ok);
        TextView   cancel_rules = view1.findViewById(R.id.cancel_rules);
        // Type 0 is the cancel-order case, where the rules link is shown underlined. Since a GONE
        // view takes no clicks, cancelAction is reachable only for type 0.
        if (type==0){
            //取消对话框显示
            cancel_rules.setText("取消规则");
            //设置取消规则文字下划线
            cancel_rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            cancel_rules.getPaint().setAntiAlias(true);
            cancel_rules.setVisibility(View.VISIBLE);
        }else {
            //其他类型隐藏取消规则
            cancel_rules.setText("");
            cancel_rules.setVisibility(View.GONE);
        }
        // Button texts come straight from the caller: formula goes on tv_ok and CancelOrder on
        // tv_cancel.
        tv_ok.setText(formula);
        tv_cancel.setText(CancelOrder);
        tv_title.setText(title);
        tv_message.setText(message);
        alertDialog = builder.create();
        // Outside taps and the back key are both blocked, so the dialog ends only through one of
        // the three click handlers below.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        //取消规则,回调
        cancel_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                dialogClickListener.cancelAction();
            }
        });
        //关闭对话框，type非0时回调确定
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Which button confirms depends on type. For type 0, tv_ok confirms and tv_cancel
                // only closes. For any other type, such as 1, tv_cancel confirms and tv_ok only
                // closes.
                if (type!=0){
                    dialogClickListener.okAction();
                }
            }
        });
        //关闭对话框，type为0时回调确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (type==0){
                    dialogClickListener.okAction();
                }
            }
        });

    }


    /**
     * 对话框关闭
     */
    public static void alertDialogDismiss(){
        // Does nothing when no cancel dialog has been built yet or the last one is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 对话框  支付取消
     */
    public void iDialogFailurego(final Context context) {
        // Closes a payment-cancelled dialog still showing from an earlier call, so at most one
        // stays on screen.
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        dialog1 = new BaseDialog(context);
        dialog1.config(R.layout.dialog_choose_wallet, false);
        // Hides the image, the divider and the second button, reducing the shared wallet layout to
        // a message and one acknowledge button.
        dialog1.findViewById(R.id.zf_img).setVisibility(View.GONE);
        tvmessage = dialog1.findViewById(R.id.zf_tv_message);
        view = dialog1.findViewById(R.id.view);
        tvcancel = dialog1.findViewById(R.id.zf_tv_cancel);
        tvok = dialog1.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.GONE);
            tvmessage.setText("您已取消支付!");
            tvcancel.setText("确定");
        tvcancel.setTextColor(ContextCompat.getColor(context, R.color.orange_ff8400));
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * 充值结果对话框
     */
    public void initDialog(String payType,Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new BaseDialog(context);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.GONE);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.GONE);
        // payType must not be null. Only the exact string 成功 gives the success text; any other
        // value, including empty, shows the cancelled text.
        if (payType.equals("成功")) {
            tvmessage.setText("您已充值成功!");
            tvcancel.setText("确定");
        } else {
            tvmessage.setText("您已取消充值!");
            tvcancel.setText("确定");
        }
        tvcancel.setTextColor(context.getResources().getColor(R.color.orange_ff8400));
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Toast 提示
     */
    public void initToast(Activity activity, String Text) {
        // Shows the message and then finishes the given activity, so calling this always closes
        // that screen.
        Toast.makeText(activity, Text, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
