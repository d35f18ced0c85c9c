package com.borax12.materialdaterangepicker.date;

import android.content.Context;

/** Stand-in for the missing pieces of the vendored material date-range picker: the plain day picker. */
public class SimpleDayPickerView extends DayPickerView {

    public SimpleDayPickerView(Context context, DatePickerController controller) {
        super(context, controller);
    }
}
