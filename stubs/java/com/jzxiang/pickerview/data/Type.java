package com.jzxiang.pickerview.data;

/** Stand-in for TimePickerDialog (jzxiang, jcenter only): which fields the picker shows. */
public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, YEAR, MONTH_DAY_HOUR_MIN, HOURS_MINS
}
