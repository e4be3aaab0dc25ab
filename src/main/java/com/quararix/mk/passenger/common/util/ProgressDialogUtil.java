/*
 * Shows and hides one blocking, indeterminate ProgressDialog per instance. The dialog is created
 * on the first showProgressDialog call with the message from the constructor's resource id, then
 * reused; closing cancels it but keeps it for the next show.
 */
package com.quararix.mk.passenger.common.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.quararix.mk.passenger.R;

public class ProgressDialogUtil {
    private ProgressDialog mDialog;
    private Context mContext;
    private static final int DEFAULT_RESID = R.string.loading;
    private int resId = 0;

    public ProgressDialogUtil(Context context, int resId) {
        this.mContext = context;
        this.resId = resId;
    }

    public ProgressDialogUtil(Context context) {
        this(context, DEFAULT_RESID);
    }

    /**
     * 显示进度条
     */
    public void showProgressDialog() {
        try {
            // Exceptions from creating, showing or cancelling the dialog are printed and
            // swallowed, so the caller is not told when a show fails.
            if (checkDialog()) {
                if (!mDialog.isShowing())
                    mDialog.show();
            } else {
                createProgressDialog(resId);
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭进度条
     */
    public void closeProgressDialog() {
        try {
            if (checkDialog() && mDialog.isShowing()) {
                mDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void createProgressDialog(int resId) {
        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(mContext.getString(resId));
        // The user cannot dismiss it by touching outside or pressing back; only
        // closeProgressDialog hides it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
    }

    /**
     * Only changes an existing dialog; before the first show it does nothing and the stored resId
     * is not updated, so that show still uses the constructor's message.
     */
    public void setResId(int resId) {
        if (mDialog != null)
            mDialog.setMessage(mContext.getString(resId));
    }

    public void setResString(String msg) {
        if (mDialog != null)
            mDialog.setMessage(msg);
    }

    private boolean checkDialog() {
        return mDialog != null;
    }
}
