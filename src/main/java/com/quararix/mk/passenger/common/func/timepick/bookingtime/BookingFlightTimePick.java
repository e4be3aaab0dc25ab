/*
 * Shows a bottom popup with one non-looping wheel of minute offsets after a flight lands, and
 * reports the chosen offset to a listener. The constructor inflates the layout and creates the
 * popup. It then binds the wheel in initView, fills listDate from the bean in initData and puts
 * that list on the wheel with the default item selected. setData repeats the last two steps for a
 * new bean or type. Wheel changes update select and select_item, which the OK button and
 * timeInitialization pass on with minutes converted to seconds; a listener must be set before
 * either runs, as both call it without a null check.
 */
package com.quararix.mk.passenger.common.func.timepick.bookingtime;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;

import java.util.ArrayList;
import java.util.List;

public class BookingFlightTimePick {

    private OnClickFlightTImeListener onClickOkListener;
    private Context context;
    private LoopView loopView1;
    /**
     * Supplies the Before or After bounds as strings, which initData turns into numbers with
     * Integer.parseInt, so a null or non-numeric value throws there.
     */
    private VehicleTimeBean.DataBean.JJYCSJBean bean;
    /**
     * 0 使用 Before 配置
     * 其他 使用 After 配置
     */
    private int type = 0;


    /**
     * The order matters: initData reads context through setSelectText, and initCurrentDate uses
     * loopView1, which initView assigns.
     */
    public BookingFlightTimePick(Context context, VehicleTimeBean.DataBean.JJYCSJBean jjycsjBean, int type) {
        this.context = context;
        this.bean = jjycsjBean;
        this.type = type;


        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_flight_time_picker, null);
        titleText = view.findViewById(R.id.title);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initPop();

        initView();


        initData();

        initCurrentDate();
    }

    private View view;
    private TextView titleText;

    private PopupWindow pop;

    private void initPop() {

        pop.setAnimationStyle(android.R.style.Animation_InputMethod);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //软键盘不会挡着popupwindow
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private List<String> listDate = new ArrayList<>();
    /**
     * Wheel index of defaultTime in listDate; initData never resets it, so when the default is not
     * on the axis the index from an earlier call, or 0, stays.
     */
    private int defaultselect;
    private int select = 10;
    private String select_item = "航班到达后 10分钟 上车";
    /**
     * Rebuilds the axis from minTime to maxTime in steps of intervalTime, which must be positive
     * for the loop to end. With min 10, max 60, step 10 and default 30 the list is 10, 20, 30, 40,
     * 50, 60 and defaultselect becomes 2. A default that is never hit exactly, such as 25 here,
     * leaves select and select_item as they were.
     */
    private void initData() {
        listDate.clear();
        if (type == 0){
            maxTime = Integer.parseInt(bean.getMaxTimeBefore());
            minTime = Integer.parseInt(bean.getMinTimeBefore());
            // 时间轴间隔
            intervalTime = Integer.parseInt(bean.getIntervalTimeBefore());
            //默认选中的时间计数
            defaultTime = Integer.parseInt(bean.getDefaultTimeBefore());
        }else{
            maxTime = Integer.parseInt(bean.getMaxTimeAfter());
            minTime = Integer.parseInt(bean.getMinTimeAfter());
            // 时间轴间隔
            intervalTime = Integer.parseInt(bean.getIntervalTimeAfter());
            //默认选中的时间计数
            defaultTime = Integer.parseInt(bean.getDefaultTimeAfter());
        }
        // 时间轴最大maxTime
        // 时间轴间隔 intervalTime
        for (int i = minTime; i <= maxTime; i += intervalTime) {
            //默认选择的时间存在时间轴中，默认选中当前时间
            if (i ==defaultTime){
                // 当前时间 在 时间轴中的什么位置
                defaultselect = listDate.size();

                select = defaultTime;
                setSelectText(defaultTime + "");
            }
            //添加到时间轴中
            listDate.add(String.valueOf(i));
        }

    }
    /**
     * These starting values only matter until the first initData, which overwrites all four.
     */
    private int intervalTime = 10;
    private int maxTime = 60;
    private int minTime  = 10;
    private int defaultTime = 10;

    public void initCurrentDate() {

        loopView1.setList(listDate);

        loopView1.setCurrentItem(defaultselect);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /**
     * Refills the same list object in place and reselects; the earlier selection is replaced only
     * when the new default lies on the new axis.
     */
    public void setData(VehicleTimeBean.DataBean.JJYCSJBean bean, int type){
        this.bean = bean;
        this.type = type;


        initData();

        initCurrentDate();
    }

    private void initView() {
        Button mBtnSubmit = view.findViewById(R.id.btnCancel);

        Button mBtnOK = view.findViewById(R.id.btnOK);

        loopView1 = view.findViewById(R.id.loopView1);

        //不显示年
        loopView1.setIsViewYear(false);

        loopView1.setNotLoop();

        // item is an index into listDate.
        loopView1.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {

                select_item = "航班到达后 " + listDate.get(item) + " 分钟上车";

                // Runs after the assignment above, so select_item ends up holding the text
                // formatted from the flight_arrived resource.
                setSelectText(listDate.get(item));

                // Kept in minutes; it becomes seconds only when reported.
                select = Integer.parseInt(listDate.get(item));

            }
        });

        mBtnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });


        mBtnOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup closes at once and the listener is called 500 ms later through a
                // Handler on the current thread's Looper, which for a click is the UI thread.
                pop.dismiss();
                //延迟
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Minutes to seconds, so a selection of 30 is reported as 1800.
                        int time = select * 60;
                        onClickOkListener.onClickFlight(select_item, time);
                    }
                }, 500);

            }
        });


    }

    private void setSelectText(String time) {

        select_item = String.format(context.getResources().getString(R.string.flight_arrived), time);

    }

    /**
     * Reports the current selection without showing the popup, e.g. right after construction with
     * a default of 30 it passes the formatted text and 1800.
     */
    public void timeInitialization() {
        int time = select * 60;
        onClickOkListener.onClickFlight(select_item, time);
    }
    public void show(View v){

        // Pins the popup to the bottom of the window that holds v, at full width.
        pop.showAtLocation(v, Gravity.BOTTOM,0,0);
    }

    /**
     * 隐藏监听
     * @param onDismissListener
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {

        pop.setOnDismissListener(onDismissListener);
    }

    public void setOnClickOkListener( OnClickFlightTImeListener listener) {

        this.onClickOkListener = listener;
    }

    /**
     * time is in seconds.
     */
    public interface OnClickFlightTImeListener {
        void onClickFlight(String selectText, int time);
    }

}
