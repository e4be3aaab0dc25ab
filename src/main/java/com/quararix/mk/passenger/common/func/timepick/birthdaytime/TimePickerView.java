/*
 * Builds a bottom-sheet date picker entirely in code from three NumberPicker wheels and a bar of
 * two text buttons. The Builder collects the context, listener and options, and build runs the
 * private constructor, which creates every view at once. Changing the year or month reruns fitDays
 * so the day wheel matches that month's length. Confirm turns the three wheel values into a Date
 * and passes it to the listener.
 */
package com.quararix.mk.passenger.common.func.timepick.birthdaytime;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker sheet: a wheel each for year (1900 to this year), month and day, the day wheel
 * following the month's length. 确定 closes it and hands the date to the listener.
 */
public class TimePickerView {

    /**
     * The wheels shown; the birthday needs year, month and day.
     */
    public enum Type {
        YEAR_MONTH_DAY
    }

    /**
     * Receives the confirmed date together with the confirm button view that was clicked.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final BottomSheetDialog mDialog;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // The year range is fixed when the picker is built, ending at the current year, so a
        // future birthday cannot be chosen. Every wheel starts at its minimum, 1900-1-1, until
        // setDate is called.
        mYear = wheel(wheels, R.id.timepicker_year, 1900, Calendar.getInstance().get(Calendar.YEAR), R.string.year, builder);
        mMonth = wheel(wheels, R.id.timepicker_month, 1, 12, R.string.month, builder);
        // The day wheel allows 31 until the first fitDays call narrows it.
        mDay = wheel(wheels, R.id.timepicker_day, 1, 31, R.string.day, builder);
        // One listener serves both wheels, because the month's length depends on the year (leap
        // February) as well as the month.
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        mYear.setOnValueChangedListener(fitDays);
        mMonth.setOnValueChangedListener(fitDays);

        mDialog = new BottomSheetDialog(context);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(bar, R.id.timepicker_cancel, R.string.cancel, R.color.cp_color_gray);
        TextView submit = button(bar, R.id.timepicker_submit, R.string.confirm, R.color.orange_ff8400);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).weight = 1;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Calendar date = Calendar.getInstance();
                // clear zeroes the time fields, so the Date is midnight in the default time zone.
                // Calendar months count from 0, hence the minus one: wheels 2024, 2, 29 give 29
                // February 2024.
                date.clear();
                date.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
                // The listener is called without a null check, so the Builder must be given one.
                builder.listener.onTimeSelect(date.getTime(), v);
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    /**
     * A wheel with its label: on every value, or once beside the wheel when the label is centred.
     */
    private static NumberPicker wheel(LinearLayout parent, int id, int min, int max, int label, Builder builder) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setId(id);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Wrapping is off by default, so the year wheel stops at 1900 and at the current year
        // instead of jumping between them.
        picker.setWrapSelectorWheel(builder.cyclic);
        final String text = parent.getContext().getString(label);
        parent.addView(picker);
        if (builder.centerLabel) {
            TextView view = new TextView(parent.getContext());
            view.setText(text);
            parent.addView(view);
        } else {
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + text;
                }
            });
        }
        return picker;
    }

    private static TextView button(LinearLayout bar, int id, int text, int color) {
        TextView button = new TextView(bar.getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(bar.getContext(), color));
        int padding = Utils.dip2px(bar.getContext(), 16);
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button);
        return button;
    }

    /**
     * Asks Calendar for the real length of the chosen month: February 2023 gives 28 and February
     * 2024 gives 29. A day above the new maximum is pulled down to it, so 31 becomes 28.
     */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * fitDays runs before the day is set, because setValue does not fire the change listener. A
     * day wheel still capped at a shorter month would clamp the day, for example 31 to 28.
     * Calendar's month is 0-based, so one is added.
     */
    public void setDate(Calendar date) {
        mYear.setValue(date.get(Calendar.YEAR));
        mMonth.setValue(date.get(Calendar.MONTH) + 1);
        fitDays();
        mDay.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * By default a touch outside closes the sheet, labels sit beside the wheels, and the
         * wheels do not wrap.
         */
        private boolean outSideCancelable = true;
        private boolean centerLabel = true;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Only one type exists, so the argument changes nothing and the builder is returned
         * unchanged.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
