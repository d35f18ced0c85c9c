/*
 * Only the picked time is clamped to the minimum and maximum here: the year wheel always runs from
 * 1900 to 2100 and the other wheels cover their whole field. In the library, the wheels themselves
 * stop at those limits.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Stand-in for TimePickerDialog (jzxiang, jcenter only): a dialog of number wheels for the fields
 * its type shows (year, month, day, hour, minute), starting at the current time and kept within the
 * minimum and maximum; the sure button gives the picked time to the callback.
 */
public class TimePickerDialog extends DialogFragment {

    private Builder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[5];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public static TimePickerDialog newInstance(Builder builder) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mBuilder = builder;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mBuilder == null) mBuilder = new Builder();
        LinearLayout row = new LinearLayout(getActivity());
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(clamp(mBuilder.mCurrent));
        boolean[] shown = shownFields(mBuilder.mType);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(getActivity());
            wheel.setWrapSelectorWheel(mBuilder.mCyclic);
            wheel.setMinValue(i == 0 ? 1900 : now.getActualMinimum(FIELDS[i]));
            wheel.setMaxValue(i == 0 ? 2100 : now.getActualMaximum(FIELDS[i]));
            wheel.setValue(now.get(FIELDS[i]));
            if (FIELDS[i] == Calendar.MONTH) wheel.setFormatter(month -> String.valueOf(month + 1));
            mWheels[i] = wheel;
            if (shown[i]) row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mBuilder.mTitle)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> sure())
                .create();
    }

    /** The time the wheels show, kept within the minimum and maximum. */
    public long getCurrentMillSeconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mWheels[0].getValue(), mWheels[1].getValue(), 1, mWheels[3].getValue(), mWheels[4].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        boolean[] shown = shownFields(mBuilder.mType);
        if (!shown[3]) c.set(Calendar.HOUR_OF_DAY, 0);
        if (!shown[4]) c.set(Calendar.MINUTE, 0);
        if (!shown[2]) c.set(Calendar.DAY_OF_MONTH, 1);
        if (!shown[1]) c.set(Calendar.MONTH, 0);
        return clamp(c.getTimeInMillis());
    }

    void sure() {
        if (mBuilder.mCallBack != null) mBuilder.mCallBack.onDateSet(this, getCurrentMillSeconds());
        dismissAllowingStateLoss();
    }

    private long clamp(long millis) {
        if (mBuilder.mMin > 0 && millis < mBuilder.mMin) return mBuilder.mMin;
        if (mBuilder.mMax > 0 && millis > mBuilder.mMax) return mBuilder.mMax;
        return millis;
    }

    private static boolean[] shownFields(Type type) {
        switch (type) {
            case YEAR: return new boolean[]{true, false, false, false, false};
            case YEAR_MONTH: return new boolean[]{true, true, false, false, false};
            case YEAR_MONTH_DAY: return new boolean[]{true, true, true, false, false};
            case MONTH_DAY_HOUR_MIN: return new boolean[]{false, true, true, true, true};
            case HOURS_MINS: return new boolean[]{false, false, false, true, true};
            default: return new boolean[]{true, true, true, true, true};
        }
    }

    /** Collects the picker's settings. */
    public static class Builder {
        Type mType = Type.ALL;
        boolean mCyclic = true;
        String mTitle = "";
        int mThemeColor;
        long mCurrent = System.currentTimeMillis();
        long mMin;
        long mMax;
        OnDateSetListener mCallBack;

        public Builder setType(Type type) { mType = type; return this; }

        public Builder setCyclic(boolean cyclic) { mCyclic = cyclic; return this; }

        public Builder setTitleStringId(String title) { mTitle = title; return this; }

        /**
         * Here the color is stored but never read. The library paints the dialog with it.
         */
        public Builder setThemeColor(int color) { mThemeColor = color; return this; }

        public Builder setCurrentMillseconds(long millis) { mCurrent = millis; return this; }

        public Builder setMinMillseconds(long millis) { mMin = millis; return this; }

        public Builder setMaxMillseconds(long millis) { mMax = millis; return this; }

        public Builder setCallBack(OnDateSetListener listener) { mCallBack = listener; return this; }

        public TimePickerDialog build() {
            return newInstance(this);
        }
    }
}
