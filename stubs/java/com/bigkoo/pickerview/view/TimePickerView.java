package com.bigkoo.pickerview.view;

import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView (bigkoo, jcenter only): a dialog of number wheels for the shown
 * fields, starting at the set date (else now) and kept within the range; confirming gives the picked
 * time to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private AlertDialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
    }

    /**
     * Always opens an AlertDialog whatever isDialog says, where the library shows a bottom popup
     * unless isDialog is set; the wheels also ignore the range, and the day wheel keeps the start
     * month's length.
     */
    public void show() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(clamp(mBuilder.date != null ? mBuilder.date.getTimeInMillis() : System.currentTimeMillis()));
        LinearLayout row = new LinearLayout(mBuilder.context);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(mBuilder.context);
            wheel.setMinValue(i == 0 ? 1900 : start.getActualMinimum(FIELDS[i]));
            wheel.setMaxValue(i == 0 ? 2100 : start.getActualMaximum(FIELDS[i]));
            wheel.setValue(start.get(FIELDS[i]));
            if (FIELDS[i] == Calendar.MONTH) wheel.setFormatter(month -> String.valueOf(month + 1));
            mWheels[i] = wheel;
            if (mBuilder.type[i]) row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        mDialog = new AlertDialog.Builder(mBuilder.context)
                .setTitle(mBuilder.title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> returnData())
                .create();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    /** The time on the wheels (hidden fields at their start), within the range. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = mBuilder.type[i] ? mWheels[i].getValue() : (i == 0 ? mWheels[0].getValue() : i == 2 ? 1 : 0);
        c.set(v[0], v[1], 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Times outside the range are only pulled to its nearest end here, because the wheels
        // themselves are unbounded.
        return new Date(clamp(c.getTimeInMillis()));
    }

    /** Gives the picked time to the listener and closes. */
    public void returnData() {
        if (mBuilder.listener != null) mBuilder.listener.onTimeSelect(getTime(), null);
        dismiss();
    }

    private long clamp(long millis) {
        if (mBuilder.startDate != null && millis < mBuilder.startDate.getTimeInMillis()) return mBuilder.startDate.getTimeInMillis();
        if (mBuilder.endDate != null && millis > mBuilder.endDate.getTimeInMillis()) return mBuilder.endDate.getTimeInMillis();
        return millis;
    }
}
