package cn.renvetia.support.view.calendar;

import android.view.View;

import java.util.Date;

/**
 * Told when a {@link CalendarFragment} shows another month or a day is tapped.
 */
public abstract class CalendarEventListener {

    /** A day was tapped. */
    public abstract void onSelectDate(Date date, View view);

    /** The calendar now shows this month (1-12) of the year. */
    public void onChangeMonth(int month, int year) {
    }
}
