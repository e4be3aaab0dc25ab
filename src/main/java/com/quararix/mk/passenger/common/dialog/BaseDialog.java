package com.quararix.mk.passenger.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quararix.mk.passenger.R;

/**
 * Dialog whose content is a layout given to config; callers then find its views and show it.
 */
public class BaseDialog extends Dialog {

    /**
     * Where the dialog slides in from.
     */
    public enum AnimInType {
        CENTER, BOTTOM
    }

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    /**
     * Centred dialog with the given layout; the flag says whether a touch outside closes it.
     */
    public void config(int layoutId, boolean canceledOnTouchOutside) {
        config(layoutId, Gravity.CENTER, AnimInType.CENTER, canceledOnTouchOutside);
    }

    public void config(int layoutId, int gravity, AnimInType animInType, boolean canceledOnTouchOutside) {
        setContentView(layoutId);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        // The transparent window lets the layout's own background show instead of the theme's.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // The attributes are read, changed and written back; changing params alone would not reach
        // the window.
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom dialogs span the full width, centred ones wrap their content.
        params.width = animInType == AnimInType.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT
                : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * How dark the screen behind the dialog is, from 0 (not at all) to 1 (black).
     */
    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }
}
