package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the haibuzou date picker (source module, not published): a month of days in six
 * week rows; a horizontal swipe turns the month and tells the date change listener.
 */
public class MonthView extends DayGridView {

    /** Told the month now shown (month from 1). */
    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    /** How far the month was swiped when the week view takes over (read and cleared by the screen). */
    public static int offsetX;
    private OnDateChangeListener mChangeListener;
    private int mBgRow;
    private float mDownX;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        reset(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public void setDateChangeListener(OnDateChangeListener listener) {
        mChangeListener = listener;
    }

    /** Shows the month of the day (month from 1) with that day picked. */
    public void reset(int year, int month, int day) {
        mShown.clear();
        mShown.set(year, month - 1, 1);
        mPickedYear = year;
        mPickedMonth = month;
        mPickedDay = day;
        invalidate();
    }

    /** The row (from 0) whose background marks the current week. */
    public void resetBG(int row) {
        mBgRow = row;
        invalidate();
    }

    public List<Integer> getHasTaskDayList() {
        return mHasTaskDays;
    }

    public void resetHasTaskDayList() {
        mHasTaskDays.clear();
        invalidate();
    }

    public void updateTaskRemind() {
        invalidate();
    }

    /** Turns the shown month by delta months. */
    public void turnMonth(int delta) {
        mShown.add(Calendar.MONTH, delta);
        invalidate();
        if (mChangeListener != null) mChangeListener.onDateChange(mShown.get(Calendar.YEAR), mShown.get(Calendar.MONTH) + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) mDownX = event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - mDownX) > getWidth() / 4f) {
            turnMonth(event.getX() < mDownX ? 1 : -1);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected Calendar firstCell() {
        Calendar c = (Calendar) mShown.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return c;
    }

    @Override
    protected int rows() {
        return 6;
    }
}
