package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.haibuzou.datepicker.calendar.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the haibuzou date picker (source module, not published): the shared part of the
 * month and week views, a grid of days (weeks start on Sunday) of which the shown ones are drawn,
 * the picked day circled and days with tasks dotted; tapping a day picks it.
 */
public abstract class DayGridView extends View {

    /** Told the picked day as "year.month.day" (month from 1, no zero padding). */
    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public boolean isUseCache = true;
    public final Map<String, Object> cirApr = new HashMap<>();
    public final Map<String, Object> cirDpr = new HashMap<>();
    protected final Calendar mShown = Calendar.getInstance();
    protected int mPickedYear, mPickedMonth, mPickedDay;
    protected DPMode mMode = DPMode.SINGLE;
    protected boolean mFestivalDisplay = true;
    protected final List<Integer> mHasTaskDays = new ArrayList<>();
    protected OnDatePickedListener mPickedListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setDPMode(DPMode mode) {
        mMode = mode;
    }

    public void setFestivalDisplay(boolean display) {
        mFestivalDisplay = display;
    }

    public void setDatePickedListener(OnDatePickedListener listener) {
        mPickedListener = listener;
    }

    /** The first day cell (row 0, column 0) and the number of rows shown. */
    protected abstract Calendar firstCell();

    protected abstract int rows();

    /** The day in the cell at (row, column). */
    public Calendar dayAt(int row, int column) {
        Calendar c = (Calendar) firstCell().clone();
        c.add(Calendar.DAY_OF_MONTH, row * 7 + column);
        return c;
    }

    /** Picks the day at (row, column) and tells the listener. */
    public void pick(int row, int column) {
        Calendar c = dayAt(row, column);
        mPickedYear = c.get(Calendar.YEAR);
        mPickedMonth = c.get(Calendar.MONTH) + 1;
        mPickedDay = c.get(Calendar.DAY_OF_MONTH);
        invalidate();
        if (mMode != DPMode.NONE && mPickedListener != null) {
            mPickedListener.onDatePicked(mPickedYear + "." + mPickedMonth + "." + mPickedDay);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
            int row = Math.min(rows() - 1, (int) (event.getY() / ((float) getHeight() / rows())));
            pick(row, column);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = (float) getHeight() / rows();
        int shownMonth = mShown.get(Calendar.MONTH);
        for (int r = 0; r < rows(); r++) {
            for (int col = 0; col < 7; col++) {
                Calendar d = dayAt(r, col);
                float cx = col * cw + cw / 2, cy = r * ch + ch / 2;
                int day = d.get(Calendar.DAY_OF_MONTH);
                boolean inMonth = d.get(Calendar.MONTH) == shownMonth;
                if (d.get(Calendar.YEAR) == mPickedYear && d.get(Calendar.MONTH) + 1 == mPickedMonth && day == mPickedDay) {
                    mPaint.setColor(Color.rgb(0, 150, 136));
                    canvas.drawCircle(cx, cy, Math.min(cw, ch) / 2.5f, mPaint);
                }
                if (inMonth && mHasTaskDays.contains(day)) {
                    mPaint.setColor(Color.RED);
                    canvas.drawCircle(cx, cy + ch / 3, 3f, mPaint);
                }
                mPaint.setColor(inMonth ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(day), cx, cy + mPaint.getTextSize() / 3, mPaint);
            }
        }
    }
}
