package com.borax12.materialdaterangepicker.date;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** Stand-in for the missing pieces of the vendored material date-range picker: the animator switching between day, year and month pickers; it describes the picked date. */
public class AccessibleDateAnimator extends ViewAnimator {

    private long mDateMillis;

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateMillis(long dateMillis) {
        mDateMillis = dateMillis;
        setContentDescription(DateUtils.formatDateTime(getContext(), dateMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY));
    }

    public long getDateMillis() {
        return mDateMillis;
    }
}
