/*
 * Build the picker with from(), setLocatedCity and setOnPickListener, then call show(), which
 * creates the views. Before show() runs, mLocatedView is null, so updateLocated changes nothing on
 * screen and the stored city only appears once the dialog is built.
 */
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

/**
 * Stand-in for the city picker library's CityPicker (a full-screen list over a built-in city
 * database): a dialog showing the located city (tap to pick it, or "重新定位" to locate again)
 * and a field to type any other city's name. Picks and cancels go to the OnPickListener.
 * {@link #from(Activity)} returns the picker already showing for that activity, so a later
 * {@link #locateComplete} reaches the open dialog.
 */
public class CityPicker {

    /** The picker whose dialog is showing, if any. */
    private static CityPicker sShowing;

    private final Activity mActivity;
    private LocatedCity mLocatedCity;
    private OnPickListener mListener;
    private AlertDialog mDialog;
    private TextView mLocatedView;

    private CityPicker(Activity activity) {
        mActivity = activity;
    }

    public static CityPicker from(Activity activity) {
        if (sShowing != null && sShowing.mActivity == activity) {
            return sShowing;
        }
        return new CityPicker(activity);
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        mLocatedCity = city;
        updateLocated();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    /** Ends a locate started by onLocate; the state code is passed through uninterpreted. */
    public void locateComplete(LocatedCity city, int state) {
        setLocatedCity(city);
    }

    public void show() {
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, 0);
        mLocatedView = new TextView(mActivity);
        mLocatedView.setPadding(0, pad / 2, 0, pad / 2);
        mLocatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLocatedCity != null) {
                    mDialog.dismiss();
                    if (mListener != null) {
                        mListener.onlocationPick(mLocatedCity);
                    }
                }
            }
        });
        TextView relocate = new TextView(mActivity);
        relocate.setText("重新定位");
        relocate.setPadding(0, pad / 2, 0, pad / 2);
        relocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocatedCity = null;
                updateLocated();
                if (mListener != null) {
                    mListener.onLocate();
                }
            }
        });
        final EditText input = new EditText(mActivity);
        input.setHint("输入城市名");
        content.addView(mLocatedView);
        content.addView(relocate);
        content.addView(input);
        updateLocated();

        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle("选择城市")
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = input.getText().toString().trim();
                        if (mListener == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(name)) {
                            mListener.onCancel();
                        } else {
                            // In this stub the position is always 0 and the City is made from the
                            // typed name with an empty province and code. The library instead
                            // reports a city chosen from its own list.
                            mListener.onPick(0, new City(name, "", ""));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (sShowing == CityPicker.this) {
                            sShowing = null;
                        }
                    }
                })
                .create();
        sShowing = this;
        mDialog.show();
    }

    /** Shows the located city, or that locating is under way. */
    private void updateLocated() {
        if (mLocatedView != null) {
            mLocatedView.setText(mLocatedCity != null ? "定位城市：" + mLocatedCity.getName() : "正在定位…");
        }
    }
}
