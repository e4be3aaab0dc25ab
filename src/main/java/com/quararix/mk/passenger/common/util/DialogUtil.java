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
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        cancel.setText(cancelText);
        ok.setText(okText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
}
