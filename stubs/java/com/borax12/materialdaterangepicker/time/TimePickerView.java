package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;

import java.util.Calendar;

/** Stand-in for the missing pieces of the vendored material date-range picker: hour and minute wheels (minutes only at minute level) that set the shared calendar. */
public class TimePickerView extends LinearLayout {

    private Calendar mCalendar;
    private int mTimeLevel = DateTimePickerDialog.TIME_LEVEL_MIN;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    public TimePickerView(Context context) {
        super(context);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendar(Calendar calendar) {
        mCalendar = calendar;
    }

    public void setTimeLevel(int timeLevel) {
        mTimeLevel = timeLevel;
    }

    /** Builds the wheels from the calendar; turning them writes to it. */
    public void initLayout() {
        removeAllViews();
        mHour = wheel(23, mCalendar.get(Calendar.HOUR_OF_DAY), Calendar.HOUR_OF_DAY);
        if (mTimeLevel >= DateTimePickerDialog.TIME_LEVEL_MIN) {
            mMinute = wheel(59, mCalendar.get(Calendar.MINUTE), Calendar.MINUTE);
        }
    }

    private NumberPicker wheel(int max, int value, int field) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(0);
        p.setMaxValue(max);
        p.setValue(value);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> mCalendar.set(field, newVal));
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }
}
