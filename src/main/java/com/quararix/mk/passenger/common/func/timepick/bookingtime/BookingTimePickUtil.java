/*
 * Shows a bottom popup with three non-looping wheels for the day, hour and minute of a booking,
 * and offers no slot earlier than now plus the bean's start lead. The constructor turns startTime
 * into that lead in minutes and endTime into a count of days, then builds the lists and binds the
 * wheels. show rebuilds the lists from the clock each time and restores the last chosen day. The
 * wheels cascade: the day wheel switches the hour wheel between today's remaining hours and all
 * 24, and the hour wheel does the same for minutes. OK reports the day as year-month-day plus the
 * hour and minute digits.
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
import java.util.Calendar;
import java.util.List;

public class BookingTimePickUtil {

    private OnClickOkListener onClickOkListener;

    private Context context;

    private LoopView loopView1;

    private LoopView loopView2;

    private LoopView loopView3;

    private final VehicleTimeBean.DataBean.JJYCSJBean bean;

    /**
     * Day labels in the form year年month月day日(label), rebuilt by getDateList.
     */
    private List<String> listDate = new ArrayList<String>();

    //设置数据
    private List<String> listHour = new ArrayList<String>();
    private List<String> listMinute = new ArrayList<String>();

    /**
     * Only hours and 5-minute steps at or after the earliest bookable time; used when the first
     * day, and for minutes also its first hour, is selected.
     */
    private List<String> listHour_Current = new ArrayList<String>();
    private List<String> listMinute_Current = new ArrayList<String>();

    //存放选中的
    private String date, hour, minute;

    //当前时间的 YMDHM
    private YMDHM_Date_Bean mNew_Date_Bean;

    /**
     * Replaced in the constructor by startTime, the lead in minutes before the earliest slot;
     * temp_day below likewise becomes the number of bookable days.
     */
    private int temp_int = 30;//这里用30分钟
    //能用的天数
    private int temp_day = 7;

    /**
     * endTime is divided down to whole days, e.g. 10080 gives 7, while anything under 1440 gives 0
     * and an empty day list. temp_int and temp_day are set before initData because it reads both,
     * and initData runs before initView so the wheels receive filled lists.
     */
    public BookingTimePickUtil(Context context, VehicleTimeBean.DataBean.JJYCSJBean bean) {
        this.context = context;
        this.bean = bean;
        //可预约的最小起始时间
        temp_int = Integer.parseInt(bean.getStartTime());
        //可预定的天数
        temp_day = Integer.parseInt(bean.getEndTime()) / 60 / 24;
        //总时间除以60是小时，小时除以24小时是天

        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_time_picker, null);
        titleText = view.findViewById(R.id.title);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initPop();


        initData();

        initView();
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

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    private void initData() {
        // setYMDHM must run first: it sets mNew_Date_Bean, which the loops below read, and returns
        // the lead offset used for the day list.
        listDate = getDateList(setYMDHM());

        //清空当前时间
        listHour_Current.clear();
        for (int i = 0; i < 24; i++) {//添加当前时间之后的数据，含当前
            // With an earliest slot at 14:37 the hours are 14点 to 23点 and the minutes 40分, 45分,
            // 50分 and 55分; a rolled-over minute of 0 keeps all twelve minute steps.
            if (i >= mNew_Date_Bean.getHh()) {
                listHour_Current.add((i < 10 ? "0" + i : i) + "点");
            }
        }
        listMinute_Current.clear();
        for (int i = 0; i < 60; i += 5) {
            if (i >= mNew_Date_Bean.getMm()) {
                // Only 0 gets a leading zero, so the labels run 00分, 5分, 10分 and so on; the full
                // list below uses the same rule.
                listMinute_Current.add((i < 5 ? "0" + i : i) + "分");
            }
        }


        // The full lists do not depend on the clock, so they are filled once, and the size checks
        // stop later calls from adding duplicates.
        if (listHour.size() == 0)//24小时
            for (int i = 0; i < 24; i++) {
                listHour.add((i < 10 ? "0" + i : i) + "点");
            }
        if (listMinute.size() == 0)//5分钟为间隔
            for (int i = 0; i < 60; i += 5) {
                listMinute.add((i < 5 ? "0" + i : i) + "分");
            }

    }

    /**
     * Restores the stored day by converting each label the same way the day listener builds date.
     * When that day is no longer in the list it falls back to the first day and resets hour and
     * minute to 00点 and 00分, while date keeps its old value.
     */
    public void initCurrentDate() {

        loopView1.setList(listDate);
        if (date == null)
            loopView1.setCurrentItem(0);
        else {

            int currentItem = -1;
            for (int i = 0; i < listDate.size(); i++) {
                String dateStr = listDate.get(i);
                if (dateStr.substring(0, dateStr.indexOf("日")).replace("年", "-").replace("月", "-").equals(date)) {
                    currentItem = i;
                    break;
                }
            }

            if (currentItem == -1) {
                loopView1.setCurrentItem(0);

                hour = "00点";
                minute = "00分";
            } else {
                loopView1.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * The hour and minute wheels start on the current-day lists because the day wheel starts on
     * its first item.
     */
    private void initView() {
        Button mBtnSubmit = view.findViewById(R.id.btnCancel);

        Button mBtnOK = view.findViewById(R.id.btnOK);

        loopView1 = view.findViewById(R.id.loopView1);
        loopView2 = view.findViewById(R.id.loopView2);
        loopView3 = view.findViewById(R.id.loopView3);

        //不显示年
        loopView1.setIsViewYear(false);
        loopView1.setList(listDate);

        loopView1.setNotLoop();

        loopView2.setList(listHour_Current);
        loopView2.setNotLoop();

        loopView3.setList(listMinute_Current);
        loopView3.setNotLoop();

        loopView1.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {

                String dateStr = listDate.get(item);

                // Cuts the label at 日 and turns 年 and 月 into hyphens, so date holds year-month-day
                // without zero padding.
                date = dateStr.substring(0, dateStr.indexOf("日")).replace("年", "-").replace("月", "-");

                System.out.println("!!!!!!date!!!" + date);

                // Only the first day is restricted; the earlier chosen hour is kept when the new
                // list has it, otherwise the first hour is shown.
                if (item == 0) {
                    loopView2.setList(listHour_Current);
                    int currentItem = listHour_Current.indexOf(hour);
                    loopView2.setCurrentItem(currentItem == -1 ? 0 : currentItem);
                } else {
                    loopView2.setList(listHour);
                    int currentItem = listHour.indexOf(hour);
                    loopView2.setCurrentItem(currentItem == -1 ? 0 : currentItem);
                }
            }
        });
        loopView2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (loopView1.getCurrentItem() == 0) {//当前时间
                    // An index beyond the shorter current-day list leaves hour unchanged.
                    if (listHour_Current.size() > item)
                        hour = listHour_Current.get(item);
                    System.out.println("!!!!!!hour!!!" + hour);
                } else {
                    hour = listHour.get(item);
                    System.out.println("!!!!!!hour!!!" + hour);
                }
                // Minutes are restricted only for the first hour of the first day.
                if (item == 0 && loopView1.getCurrentItem() == 0) {//当前时间
                    loopView3.setList(listMinute_Current);
                    int currentItem = listMinute_Current.indexOf(minute);
                    loopView3.setCurrentItem(currentItem == -1 ? 0 : currentItem);
                } else {
                    loopView3.setList(listMinute);
                    int currentItem = listMinute.indexOf(minute);
                    loopView3.setCurrentItem(currentItem == -1 ? 0 : currentItem);
                }
            }
        });
        loopView3.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {

                // Both wheels at index 0 means the current-day minute list is on the minute wheel.
                if (loopView2.getCurrentItem() == 0 && loopView1.getCurrentItem() == 0) {//当前时间
                    minute = listMinute_Current.get(item);
                    System.out.println("!!!!!!minute!!!" + minute);
                } else {
                    minute = listMinute.get(item);
                    System.out.println("!!!!!!minute!!!" + minute);
                }
            }
        });

        mBtnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });


        // Both dismissal and the report run 200 ms after the click.
        mBtnOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                //延迟
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pop.dismiss();

                        // Nothing is reported while hour or minute is still null; otherwise the
                        // unit is stripped, so 08点 gives "08" and 5分 gives "5", and date is passed
                        // as stored.
                        if (hour != null && minute != null)
                            onClickOkListener.onClickOk(date, hour.substring(0, hour.indexOf("点")), minute.substring(0, minute.indexOf("分")));
                    }
                }, 200);


            }
        });


    }

    public void show(View v) {
        // Rebuilding here ties the earliest slot to the clock at the moment the popup opens.
        initData();
        initCurrentDate();

        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏监听
     *
     * @param onDismissListener
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {

        pop.setOnDismissListener(onDismissListener);
    }

    public void setOnClickOkListener(OnClickOkListener listener) {

        this.onClickOkListener = listener;
    }

    public interface OnClickOkListener {
        void onClickOk(String date, String hour, String minute);
    }

    /**
     * Builds temp_day labels one day apart, starting at now plus offset. An entry is marked today
     * when its day of month equals today's, and tomorrow when it is one more, or when the very
     * first entry already falls on another day because the lead crossed midnight; others get a
     * weekday name.
     */
    public List<String> getDateList(long offset) {

        List<String> dateListFW = new ArrayList<String>();

        Calendar now = Calendar.getInstance();
        long nowTimesmap = System.currentTimeMillis();
        now.setTimeInMillis(nowTimesmap);//设置Calendar对象

        int currentDate = now.get(Calendar.DATE);

        for (int i = 0; i < temp_day; i++) {

            now.setTimeInMillis(nowTimesmap + i * 24 * 60 * 60 * 1000L + offset);

            if (currentDate == now.get(Calendar.DATE)) //今天
            {
                dateListFW.add(now.get(Calendar.YEAR) + "年"
                        + (now.get(Calendar.MONTH) + 1) + "月"
                        + now.get(Calendar.DATE) + "日(今天)");

            } else if (currentDate + 1 == now.get(Calendar.DATE) || (i == 0 && currentDate != now.get(Calendar.DATE))) //明天
            {
                dateListFW.add(now.get(Calendar.YEAR) + "年"
                        + (now.get(Calendar.MONTH) + 1) + "月"
                        + now.get(Calendar.DATE) + "日(明天)");
            } else {
                //周日为整数零，需要转换
                int temp_int = now.get(Calendar.DAY_OF_WEEK) - 1;

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the
                // 0 to 6 index getWeek expects.
                dateListFW.add(now.get(Calendar.YEAR) + "年"
                        + (now.get(Calendar.MONTH) + 1) + "月"
                        + now.get(Calendar.DATE) + "日(" + getWeek(temp_int) + ")");
            }

        }

        return dateListFW;
    }

    /**
     * Index 0 to 6 maps to Sunday to Saturday labels; any other index yields an empty string.
     */
    public static String getWeek(int index) {

        String[] temp = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String temp_week = "";
        switch (index) {
            case 0:
                temp_week = temp[0];
                break;
            case 1:
                temp_week = temp[1];
                break;
            case 2:
                temp_week = temp[2];
                break;
            case 3:
                temp_week = temp[3];
                break;
            case 4:
                temp_week = temp[4];
                break;
            case 5:
                temp_week = temp[5];
                break;
            case 6:
                temp_week = temp[6];
                break;
        }

        return temp_week;
    }

    //每次的时间都需要计算
    private long setYMDHM() {

        // Moves the clock forward by temp_int + 1 minutes, e.g. a lead of 30 at 14:06 gives 14:37,
        // stores that as the earliest slot and returns the offset in milliseconds.
        Calendar now = Calendar.getInstance();
        long nowTimesmap = System.currentTimeMillis();
        now.setTimeInMillis(nowTimesmap);//设置Calendar对象

        System.out.println("当前时间：" + now.get(Calendar.YEAR) + "年"
                + (now.get(Calendar.MONTH) + 1) + "月"
                + now.get(Calendar.DATE) + "日(今天)"
                + " " + now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE));
        //最小分钟
        long minuteTimesmap = (temp_int + 1) * 60 * 1000;
        // The offset is computed in int before widening, so a lead of 35791 minutes or more
        // overflows.
        now.setTimeInMillis(nowTimesmap + minuteTimesmap);
        System.out.println(now.get(Calendar.YEAR) + "年"
                + (now.get(Calendar.MONTH) + 1) + "月"
                + now.get(Calendar.DATE) + "日(今天)"
                + " " + now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE));

        // Past minute 55 there is no later 5-minute step, so 14:56 becomes hour 15, minute 0; at
        // 23:56 or later the hour becomes 24, which leaves listHour_Current empty.
        if (now.get(Calendar.MINUTE) > 55) {
            mNew_Date_Bean = new YMDHM_Date_Bean.Builder()

                    .year(now.get(Calendar.YEAR))
                    .month(now.get(Calendar.MONTH) + 1)
                    .dd(now.get(Calendar.DATE))
                    .hh(now.get(Calendar.HOUR_OF_DAY) + 1)
                    .mm(0)
                    .build();
        } else {
            mNew_Date_Bean = new YMDHM_Date_Bean.Builder()

                    .year(now.get(Calendar.YEAR))
                    .month(now.get(Calendar.MONTH) + 1)
                    .dd(now.get(Calendar.DATE))
                    .hh(now.get(Calendar.HOUR_OF_DAY))
                    .mm(now.get(Calendar.MINUTE))
                    .build();
        }

        return minuteTimesmap;
    }


}
