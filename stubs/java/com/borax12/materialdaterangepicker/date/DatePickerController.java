package com.borax12.materialdaterangepicker.date;

/** Stand-in for the missing pieces of the vendored material date-range picker: what the day, month and year pickers ask of and tell the date picker. */
public interface DatePickerController {

    void onYearSelected(int year);

    void onDayOfMonthSelected(int year, int month, int day);

    /** month from 1. */
    void onMonthSelected(int month);

    MonthAdapter.CalendarDay getSelectedDay();

    int getMinYear();

    int getMaxYear();

    void registerOnDateChangedListener(DatePickerView.OnDateChangedListener listener);

    int getFirstDayOfWeek();
}
