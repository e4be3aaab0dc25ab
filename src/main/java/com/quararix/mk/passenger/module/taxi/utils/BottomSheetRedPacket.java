/*
 * Shows a bottom popup with a non-looping wheel for picking a red packet amount and reports the
 * choice through a callback. setData fills two parallel lists: raw amounts, and display labels
 * that carry one extra leading entry. show reloads the labels into the wheel. The wheel's
 * selection handler turns the selected index into a raw amount. The OK button passes that amount,
 * or an empty string, to the listener after the popup closes.
 */
package com.quararix.mk.passenger.module.taxi.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.func.timepick.bookingtime.LoopListener;
import com.quararix.mk.passenger.common.func.timepick.bookingtime.LoopView;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetRedPacket {
    private PopupWindow pop;
    private LoopView loopView1;
    /**
     * Display labels shown by the wheel: one fixed first entry, then each amount with a suffix, so
     * it is one longer than listDateStr when data is set.
     */
    private List<String> listDate = new ArrayList<>();
    /**
     * Raw amount strings; position i here matches label i + 1 in listDate.
     */
    private List<String> listDateStr = new ArrayList<>();
    /**
     * Empty string means the first entry is selected or nothing has been picked since
     * construction.
     */
    private String select_item = "";
    private View view;
    private OnClickFlightTImeListener onClickOkListener;
    private TextView titleText;

    public BottomSheetRedPacket(Activity context) {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_red_packet, null);
        titleText = view.findViewById(R.id.title);
        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPop();
        initView();
    }

    private void initPop() {
        pop.setAnimationStyle(android.R.style.Animation_InputMethod);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(0000000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * show calls this to hand listDate to the wheel again, so labels rebuilt by setData after
     * construction are displayed.
     */
    public void initCurrentDate() {
        loopView1.setList(listDate);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    private void initView() {
        Button cancelBtn = view.findViewById(R.id.btnCancel);
        Button okBtn = view.findViewById(R.id.btnOK);

        loopView1 = view.findViewById(R.id.loopView1);
        loopView1.setIsViewYear(false);
        loopView1.setList(listDate);

        //设置不循环
        loopView1.setNotLoop();
        // index 0 is the "no red packet" entry, so amounts are offset by one
        loopView1.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (item > 0) {
                    // With amounts ["5", "10"], the labels hold three entries; selecting item 2
                    // reads listDateStr.get(1) and sets "10".
                    select_item = listDateStr.get(item - 1);
                } else {
                    select_item = "";
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes first, and the listener runs 500 ms later on the looper of the
                // clicking thread. setOnClickOkListener must have been called before OK is
                // pressed.
                pop.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (select_item.equals("") || select_item == null) {
                            onClickOkListener.onClickFlight("");
                        } else {
                            onClickOkListener.onClickFlight(select_item);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Anchors at the bottom of the given view's window with no offset.
     */
    public void show(View view) {
        initCurrentDate();
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public void setOnClickOkListener(OnClickFlightTImeListener onClickFlightTImeListener) {
        onClickOkListener = onClickFlightTImeListener;
    }

    public interface OnClickFlightTImeListener {
        void onClickFlight(String FlightNo);
    }

    /**
     * Both lists are cleared and rebuilt on each call. A null bean leaves both empty, and a null
     * amount list leaves only the leading entry. Call this before show so the wheel gets the new
     * labels.
     */
    public void setData(RedEnvelopBean.DataBean redEnvelopeAmount) {
        if (listDateStr != null || listDateStr.size() > 0)
            listDateStr.clear();

        if (listDate != null || listDate.size() > 0)
            listDate.clear();

        if (redEnvelopeAmount != null) {
            if (redEnvelopeAmount.getRedEnvelopeAmount() != null)
                listDateStr.addAll(redEnvelopeAmount.getRedEnvelopeAmount());
            listDate.add("不添加红包");
            for(int i = 0 ; i < listDateStr.size() ; i++){
                listDate.add(redEnvelopeAmount.getRedEnvelopeAmount().get(i)+"元");
            }
        }
    }
}
