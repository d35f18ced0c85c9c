package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/** Stand-in for TimePickerDialog (jzxiang, jcenter only): told the picked time. */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
