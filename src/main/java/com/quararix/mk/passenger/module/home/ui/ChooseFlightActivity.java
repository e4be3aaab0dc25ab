/*
 * Runs two chained presenter requests and joins their replies into one saved flight. initData
 * loads the stored city and the flight history, then asks for the city's vehicle-time settings;
 * that reply builds the boarding-delay picker, and until it arrives mPickUpMinutes stays 0.
 * wancheng starts the flight lookup with the typed number, mFlightDate and mPickUpMinutes. Its
 * success picks the leg landing in mCity, keeps it in mLeg and starts the segment lookup, whose
 * success reads mLeg back, so the two lookups must run in that order. Each failure only shows its
 * message as a toast and leaves the screen open.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.func.timepick.bookingtime.BookingFlightTimePick;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.home.bean.CityBean;
import com.quararix.mk.passenger.module.home.bean.FlightInfo;
import com.quararix.mk.passenger.module.home.bean.PassageInfo;
import com.quararix.mk.passenger.module.home.bean.TerminalBean;
import com.quararix.mk.passenger.module.home.bean.UserFlightBean;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.presenter.ChooseFlightPresenter;
import com.quararix.mk.passenger.module.home.view.IChooseFlightView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The flight of an airport pickup: its number (typed or from the history of flights chosen
 * before), its date and how long after the landing the passenger boards. "Done" looks the flight
 * up, takes its leg that lands in the city and asks where and when the passenger boards there;
 * the flight (a UserFlightBean, kept in the history) goes back as EventBus item 22.
 */
public class ChooseFlightActivity extends BaseActivity<ChooseFlightPresenter> implements IChooseFlightView {

    /** Days ahead a flight can be chosen for, today included. */
    private static final int DAYS = 7;

    TextView mToolbarTitleTv;
    ImageView mToolbarBackIv;
    TextView mToolbarRightBtn;
    SwipeMenuRecyclerView mHistorysListRecycleView;
    /**
     * tv_hangbang is the editable flight-number field, tv_daodashijian shows mFlightDate and
     * tv_shangcheshijian shows the picked boarding delay.
     */
    EditText tv_hangbang;
    TextView tv_daodashijian;
    TextView tv_shangcheshijian;

    /**
     * The first CityBean in the LitePal store, or null when none is stored; its region number goes
     * with the vehicle-time request and its name selects the landing leg.
     */
    private CityBean mCity;
    /** The flight's date ("yyyy-MM-dd") and the minutes from landing to boarding. */
    private String mFlightDate;
    /**
     * Stays 0 until the picker reports a choice, so pressing Done before picking sends 0 minutes.
     */
    private int mPickUpMinutes;
    /**
     * The leg from the latest flight lookup that lands in mCity; the segment reply is joined with
     * it, so it must be set before queryAirportSegmentSuccess runs.
     */
    private FlightInfo.DataBean mLeg;
    /**
     * Null until the vehicle-time reply arrives, and it stays null if that request fails.
     */
    private BookingFlightTimePick mTimePick;
    /**
     * Loaded once in initData; a row saved on this screen is not added to it, since the screen
     * closes right after saving.
     */
    private List<UserFlightBean> mHistory;

    /**
     * The new screen slides in from the right while the old one slides out to the left.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseFlightActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ChooseFlightPresenter getPresenter() {
        return new ChooseFlightPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_flight;
    }

    @Override
    public void initData() {
        mToolbarTitleTv.setText(R.string.flight_title);
        mToolbarRightBtn.setVisibility(View.VISIBLE);
        mToolbarRightBtn.setText(R.string.flight_done);
        mToolbarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCity = LitePal.findFirst(CityBean.class);
        // The flight date starts as today's date.
        mFlightDate = day(0);
        tv_daodashijian.setText(mFlightDate);
        // LitePal stores booleans as 1 and 0, so "1" selects rows saved with isHistory true;
        // descending id puts the most recently saved row first.
        mHistory = LitePal.where("isHistory = ?", "1").order("id desc").find(UserFlightBean.class);
        mHistorysListRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mHistorysListRecycleView.setAdapter(new HistoryAdapter());
        // With no stored city an empty region number is sent.
        mPresenter.getOrderVehicleTime(mCity == null ? "" : mCity.getRegionNumber());
    }

    /**
     * Adds fromToday whole days of 86,400,000 ms to the current time and formats the result in the
     * device's time zone, so day(1) gives tomorrow's date.
     */
    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + fromToday * 24 * 3600000L));
    }

    /**
     * The flight's date, from today on.
     */
    void chooseTime() {
        // Fills DAYS entries from day(0) to day(6): today and the next six days.
        final String[] days = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            days[i] = day(i);
        }
        new AlertDialog.Builder(this).setItems(days, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index into the same array, so the date is stored
                // exactly as it was shown.
                mFlightDate = days[which];
                tv_daodashijian.setText(mFlightDate);
            }
        }).show();
    }

    /**
     * How long after the landing the passenger boards (once the city's settings are in).
     */
    void chooseSCTime() {
        // Does nothing while the vehicle-time reply has not arrived or after it failed.
        if (mTimePick != null) {
            mTimePick.show(tv_shangcheshijian);
        }
    }

    void wancheng() {
        // Trims and upper-cases with the root locale, so " ab12 " becomes "AB12"; an empty result
        // stops here with a toast.
        String flightNo = tv_hangbang.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (flightNo.isEmpty()) {
            ToastUtil.showShortToast(this, getString(R.string.flight_no_empty));
            return;
        }
        // the presenter's parameters go out as flightNo, flightDate, airportPickUpMinutes and
        // continueUseCarFlag
        mPresenter.queryByFlightNoAndDate(flightNo, mFlightDate, mPickUpMinutes, 0);
    }

    @Override
    public void queryByFlightNoSuccess(FlightInfo flightInfo) {
        mLeg = null;
        // mLeg is cleared first so a leg from an earlier lookup is never reused; with no break,
        // the last leg whose landing city equals mCity's name is the one kept.
        for (FlightInfo.DataBean leg : flightInfo.getData()) {
            // With no stored city no leg can match, and the not-in-city toast is shown.
            if (mCity != null && mCity.getCityName().equals(leg.getFlightArr())) {
                mLeg = leg;
            }
        }
        if (mLeg == null) {
            ToastUtil.showShortToast(this, getString(R.string.flight_not_city));
            return;
        }
        // sent as flightNo, flightDate, flightDepCode, flightArrCode and airportPickUpMinutes
        mPresenter.queryAirportSegment(mLeg.getFlightNo(), mFlightDate, mLeg.getFlightDepCode(),
                mLeg.getFlightArrCode(), mPickUpMinutes);
    }

    @Override
    public void queryByFlightNoFail(String errorMsg, FlightInfo flightInfo) {
        ToastUtil.showShortToast(this, errorMsg);
    }

    /**
     * The flight is chosen: kept in the history (once per number) and handed back.
     */
    @Override
    public void queryAirportSegmentSuccess(PassageInfo passageInfo) {
        PassageInfo.DataBean landing = passageInfo.getData();
        // One formatter gives the month, day and time text for both the landing and the boarding
        // times.
        SimpleDateFormat time = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        UserFlightBean flight = new UserFlightBean();
        flight.bookingAirlineNo = mLeg.getFlightNo();
        flight.bookingStartAddr = landing.getTerminalAddress();
        flight.bookingStartAddrShort = landing.getTerminalName();
        // The point is written as longitude first, then latitude, joined by a comma.
        flight.bookingStartPoint = landing.getCenteralLoGd() + "," + landing.getCenteralLaGd();
        // Each time is kept twice: as the raw millisecond value in a string and as formatted text.
        flight.reachDate = String.valueOf(landing.getFlightArrtimePlanDate());
        flight.reachDateName = time.format(new Date(landing.getFlightArrtimePlanDate()));
        flight.getToTrainTime = String.valueOf(mPickUpMinutes);
        flight.takeOffDate = mFlightDate;
        flight.flightDeptimeBeijingPlanDate = String.valueOf(mLeg.getFlightDeptimePlanDate());
        // flightCurrentDate takes the same planned departure value.
        flight.flightCurrentDate = flight.flightDeptimeBeijingPlanDate;
        flight.flightDepCode = mLeg.getFlightDepCode();
        flight.filghtArrCode = mLeg.getFlightArrCode();
        flight.bookingDate = String.valueOf(landing.getBookingDate());
        flight.bookingDateName = time.format(new Date(landing.getBookingDate()));
        flight.isHistory = true;
        // Earlier rows with this number are removed before the save, so the new row, with the
        // highest id, is the one listed first next time.
        LitePal.deleteAll(UserFlightBean.class, "bookingAirlineNo = ?", flight.bookingAirlineNo);
        flight.save();
        EventBus.getDefault().post(new EventBusItem<>(22, flight));
        finish();
    }

    @Override
    public void queryAirportSegmentFail(String errorMsg, PassageInfo passageInfo) {
        ToastUtil.showShortToast(this, errorMsg);
    }

    @Override
    public void getOrderVehicleTimeSuccess(VehicleTimeBean.DataBean dataBean) {
        // The picker is built from the getJJYCSJ setting of the reply with 0 as its last argument;
        // the listener is attached before timeInitialization is called.
        mTimePick = new BookingFlightTimePick(this, dataBean.getJJYCSJ(), 0);
        mTimePick.setOnClickOkListener(new BookingFlightTimePick.OnClickFlightTImeListener() {
            @Override
            public void onClickFlight(String selectText, int time) {
                tv_shangcheshijian.setText(selectText);
                // The picker's time is divided by 60 with integer division, so 1800 gives 30 and
                // 90 gives 1.
                mPickUpMinutes = time / 60;
            }
        });
        mTimePick.timeInitialization();
    }

    @Override
    public void getOrderVehicleTimeFailed(String errorMsg) {
        ToastUtil.showShortToast(this, errorMsg);
    }

    /**
     * Required by the view interface; this screen takes nothing from it.
     */
    @Override
    public void getFlightSuccess(TerminalBean terminalBean) {
    }

    /**
     * The flights chosen before, newest first; a row fills in its number.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row
            // layout's root is cast to a TextView when a row is bound.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_flight_history, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final UserFlightBean flight = mHistory.get(position);
            ((TextView) holder.itemView).setText(flight.bookingAirlineNo);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only fills in the number; the lookup still waits for Done.
                    tv_hangbang.setText(flight.bookingAirlineNo);
                }
            });
        }

        @Override
        public int getItemCount() {
            // mHistory is assigned in initData before this adapter is attached.
            return mHistory.size();
        }
    }
}
