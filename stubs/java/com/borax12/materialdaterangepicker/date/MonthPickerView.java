package com.borax12.materialdaterangepicker.date;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the missing pieces of the vendored material date-range picker: the list of the twelve months. */
public class MonthPickerView extends ValueListView {

    public MonthPickerView(Context context, DatePickerController controller) {
        super(context, controller);
        onDateChanged();
    }

    @Override
    public void onDateChanged() {
        List<String> months = new ArrayList<>(Arrays.asList(DateFormatSymbols.getInstance().getMonths()).subList(0, 12));
        show(months, mController.getSelectedDay().month);
    }

    @Override
    protected void onValuePicked(int position) {
        mController.onMonthSelected(position + 1);
    }
}
