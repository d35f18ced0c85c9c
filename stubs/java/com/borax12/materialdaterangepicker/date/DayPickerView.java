package com.borax12.materialdaterangepicker.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/** Stand-in for the missing pieces of the vendored material date-range picker: the day grid of the selected month (weeks start on the controller's first day); a tap picks a day. */
public abstract class DayPickerView extends View {

    protected final DatePickerController mController;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mAccentColor = Color.rgb(0, 150, 136);

    public DayPickerView(Context context, DatePickerController controller) {
        super(context);
        mController = controller;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (240 * getResources().getDisplayMetrics().density));
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
        invalidate();
    }

    /** Settings changed: redraw. */
    public void onChange() {
        invalidate();
    }

    /** The selected date changed: redraw its month. */
    public void onDateChanged() {
        invalidate();
    }

    /** The grid column (0..6) of the month's first day. */
    private int firstColumn() {
        MonthAdapter.CalendarDay d = mController.getSelectedDay();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(d.year, d.month, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - mController.getFirstDayOfWeek() + 7) % 7;
    }

    private int daysInMonth() {
        MonthAdapter.CalendarDay d = mController.getSelectedDay();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(d.year, d.month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Picks the day in cell (row, column) of the grid, if that cell holds one. */
    public boolean pickCell(int row, int column) {
        int day = row * 7 + column - firstColumn() + 1;
        if (day < 1 || day > daysInMonth()) return false;
        MonthAdapter.CalendarDay d = mController.getSelectedDay();
        mController.onDayOfMonthSelected(d.year, d.month, day);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            return pickCell((int) (event.getY() / (getHeight() / 6f)), Math.min(6, (int) (event.getX() / (getWidth() / 7f))));
        }
        return super.onTouchEvent(event);
    }

    /**
     * Draws only the selected month's numbered days, with no weekday labels and no scrolling to
     * other months, unlike the library's DayPickerView, which scrolls through month views across
     * the year range.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        int first = firstColumn(), selected = mController.getSelectedDay().day;
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float cx = (cell % 7) * cw + cw / 2, cy = (cell / 7) * ch + ch / 2;
            if (day == selected) {
                mPaint.setColor(mAccentColor);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) / 2.5f, mPaint);
            }
            mPaint.setColor(day == selected ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy + mPaint.getTextSize() / 3, mPaint);
        }
    }
}
