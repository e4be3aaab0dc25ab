package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;

/**
 * The app's common two-button dialogs.
 */
public class DialogUtil {

    /** The open order-cancel dialog, so that alertDialogDismiss can close it. */
    private static BaseDialog cancelDialog;

    public interface DialogClickListener {
        void okAction();

        void cancelAction();

        void contactCustomerAction();
    }

    /**
     * A title, a message and two buttons (dialog_common_view); each button closes the dialog, then
     * cancel calls cancelAction and ok calls okAction. type names the caller's variant (2: contact
     * customer service); all variants look alike here.
     */
    public static void showCommonDialog(Context context, int type, String title, String message, String cancelText,
                                        String okText, final DialogClickListener listener) {
        final BaseDialog dialog = new BaseDialog(context);
        dialog.config(R.layout.dialog_common_view, false);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView ok = dialog.findViewById(R.id.tv_ok);
        cancel.setText(cancelText);
        ok.setText(okText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the listener can open another dialog or leave the screen
                // without this one staying on top.
                dialog.dismiss();
                // listener must not be null; it is first used on a click, not when the dialog is
                // built.
                listener.cancelAction();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.okAction();
            }
        });
        dialog.show();
    }

    /**
     * The order-cancel question: title, message, a link to the cancel rules (type 0 only; it
     * closes the dialog and calls cancelAction), a button that only closes it, and a confirm
     * button that closes it and calls okAction.
     */
    public static void orderCancelDialog(Context context, int type, String title, String message, String cancelText,
                                         String okText, final DialogClickListener listener) {
        final BaseDialog dialog = new BaseDialog(context);
        dialog.config(R.layout.dialog_common_view, false);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        TextView rules = dialog.findViewById(R.id.cancel_rules);
        rules.setText(R.string.cancel_rules);
        // Any type other than 0 hides the rules link, so its click can't happen.
        rules.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cancelAction();
            }
        });
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes; cancelDialog still points at it, but alertDialogDismiss skips it
                // once it is no longer showing.
                dialog.dismiss();
            }
        });
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.okAction();
            }
        });
        // Only the latest order-cancel dialog is kept. Opening a second one replaces the
        // reference, so alertDialogDismiss can close only that one.
        cancelDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the order-cancel dialog if it is open.
     */
    public static void alertDialogDismiss() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        // Cleared even when the dialog had already closed, so a second call does nothing.
        cancelDialog = null;
    }
}
