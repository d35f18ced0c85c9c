/*
 * Hosts a date picker and a time picker in one frame and swaps between them with a toggle button,
 * plus clear, OK and cancel buttons whose clicks are passed to a DateTimePickViewCallBack. Callers
 * set the calendar, bounds, time level and flags first, then call initLayout, which reads them
 * once, inflates the layout and configures both pickers. The same Calendar instance goes to both
 * pickers and is read again for the toggle button's label, so the date picker's picks show up
 * there. Clear, OK and cancel reach the callback only after setButtonCallBack has been called.
 */
package com.borax12.materialdaterangepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.borax12.materialdaterangepicker.date.DatePickerView;
import com.borax12.materialdaterangepicker.time.TimePickerView;

import java.util.Calendar;

public class DateTimePickView extends FrameLayout implements View.OnClickListener {

    private final Context mContext;

    private Calendar minCalendar;
    private Calendar maxCalendar;
    private Calendar calendar;

    /**
     * Receiver of clear, OK and cancel clicks; while null, those clicks are ignored.
     */
    private DateTimePickViewCallBack buttonCallBack;

    /**
     * Compared numerically against the DateTimePickerDialog level constants: up to 3 means no time
     * part, 4 means hours only, 5 adds minutes. Left at 0, it behaves like a date-only level here.
     */
    private int timeLevel;
    private boolean canClear;
    private boolean onlyTime;

    private TimePickerView timePickerView;
    private DatePickerView datePickerView;
    private Button mDateTimeButton;
    private Button mClearButton;
    private Button mOkButton;
    private Button mCancelButton;

    public interface DateTimePickViewCallBack {
        void onClearClick();

        void onOkClick();

        void onCancel();
    }

    public DateTimePickView(Context context) {
        super(context);
        this.mContext = context;
    }

    public DateTimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public Calendar getMinCalendar() {
        return minCalendar;
    }

    public void setMinCalendar(Calendar minCalendar) {
        this.minCalendar = minCalendar;
    }

    public void setMaxCalendar(Calendar maxCalendar) {
        this.maxCalendar = maxCalendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setTimeLevel(int timeLevel) {
        this.timeLevel = timeLevel;
    }

    public void setCanClear(boolean canClear) {
        this.canClear = canClear;
    }

    public void setOnlyTime(boolean onlyTime) {
        this.onlyTime = onlyTime;
    }

    /**
     * Must follow the setters, because later setter calls do not reach the pickers configured
     * here. With no calendar set, the current time is created and stored, so the pickers and the
     * button labels still share one instance.
     */
    public void initLayout() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.date_time_picker_view, this, true);
        datePickerView = (DatePickerView) view.findViewById(R.id.date_picker_view);

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        datePickerView.setCalendar(calendar);

        if (minCalendar != null) {
            datePickerView.setMinDate(minCalendar);
        }

        if (maxCalendar != null) {
            datePickerView.setMaxDate(maxCalendar);
        }

        datePickerView.setTimeLevel(timeLevel);
        datePickerView.initLayout();

        timePickerView = (TimePickerView) view.findViewById(R.id.time_picker_view);

        timePickerView.setCalendar(calendar);
        timePickerView.setTimeLevel(timeLevel);
        timePickerView.initLayout();

        mDateTimeButton = (Button) view.findViewById(R.id.datetime);
        mClearButton = (Button) view.findViewById(R.id.clear);
        mOkButton = (Button) view.findViewById(R.id.ok);
        mCancelButton = (Button) view.findViewById(R.id.cancel);

        // The date picker is shown first; the time picker appears only through the toggle or in
        // time-only mode.
        timePickerView.setVisibility(GONE);

        // Year, month and day levels have no time to switch to, so the toggle is hidden; INVISIBLE
        // keeps its space in the layout.
        if (timeLevel <= 3) {
            mDateTimeButton.setVisibility(INVISIBLE);
        } else {
            setTimeLable();
        }

        if (!canClear) {
            mClearButton.setVisibility(INVISIBLE);
        }

        // Overrides the level handling above: the toggle is hidden even at hour or minute level,
        // since there is no date view to go back to.
        if (onlyTime) {
            mDateTimeButton.setVisibility(INVISIBLE);
            timePickerView.setVisibility(VISIBLE);
            datePickerView.setVisibility(GONE);
        }

        setListener();
    }

    private void setListener() {
        mDateTimeButton.setOnClickListener(this);
        mClearButton.setOnClickListener(this);
        mOkButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.datetime) {
            changeView();
        } else if (id == R.id.clear) {
            if (buttonCallBack != null) {
                buttonCallBack.onClearClick();
            }
        } else if (id == R.id.ok) {
            if (buttonCallBack != null) {
                buttonCallBack.onOkClick();
            }
        } else if (id == R.id.cancel) {
            if (buttonCallBack != null) {
                buttonCallBack.onCancel();
            }
        }
    }

    /**
     * The toggle's label names the view it would switch to. While the time picker shows, the label
     * is the date, with the 0-based month plus one, so MONTH 0 prints as 1. While the date picker
     * shows, the label is the time.
     */
    private void changeView() {
        if (datePickerView.getVisibility() == VISIBLE) {
            datePickerView.setVisibility(GONE);
            timePickerView.setVisibility(VISIBLE);
            mDateTimeButton.setText(String.format("%d.%d.%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        } else {
            datePickerView.setVisibility(VISIBLE);
            timePickerView.setVisibility(GONE);
            setTimeLable();
        }
    }

    /**
     * Builds an HH:mm label; at hour level the minutes show as dashes, so 9:05 gives 09:-- at
     * level 4 and 09:05 at level 5.
     */
    private void setTimeLable() {

        StringBuilder dateText = new StringBuilder();

        dateText.append(String.format("%02d:", calendar.get(Calendar.HOUR_OF_DAY)));
        if (timeLevel > 4) {
            dateText.append(String.format("%02d", calendar.get(Calendar.MINUTE)));
        } else {
            dateText.append("--");
        }

        mDateTimeButton.setText(dateText.toString());
    }

    public void setButtonCallBack(DateTimePickViewCallBack buttonCallBack) {
        this.buttonCallBack = buttonCallBack;
    }
}
