package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/** Stand-in for the haibuzou date picker (source module, not published): the week of the picked day. */
public class WeekView extends DayGridView {

    private int mOffsetX;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        reset(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0);
    }

    /** Shows the week of the day (month from 1) with that day picked; offsetX is the month view's swipe. */
    public void reset(int year, int month, int day, int offsetX) {
        mShown.clear();
        mShown.set(year, month - 1, day);
        mPickedYear = year;
        mPickedMonth = month;
        mPickedDay = day;
        mOffsetX = offsetX;
        invalidate();
    }

    /** Ends any swipe in progress. */
    public void resetMove() {
        mOffsetX = 0;
        invalidate();
    }

    @Override
    protected Calendar firstCell() {
        Calendar c = (Calendar) mShown.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return c;
    }

    @Override
    protected int rows() {
        return 1;
    }
}
