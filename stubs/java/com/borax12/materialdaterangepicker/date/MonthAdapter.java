package com.borax12.materialdaterangepicker.date;

import java.util.Calendar;

/** Stand-in for the missing pieces of the vendored material date-range picker: the month grid's day type. */
public class MonthAdapter {

    /** A day: year, month (from 0) and day of month. */
    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(Calendar calendar) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
