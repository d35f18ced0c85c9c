package com.borax12.materialdaterangepicker.date;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the missing pieces of the vendored material date-range picker: the list of years from the controller's minimum to its maximum. */
public class YearPickerView extends ValueListView {

    public YearPickerView(Context context, DatePickerController controller) {
        super(context, controller);
        onDateChanged();
    }

    @Override
    public void onDateChanged() {
        List<String> years = new ArrayList<>();
        for (int y = mController.getMinYear(); y <= mController.getMaxYear(); y++) years.add(String.valueOf(y));
        show(years, mController.getSelectedDay().year - mController.getMinYear());
    }

    @Override
    protected void onValuePicked(int position) {
        mController.onYearSelected(mController.getMinYear() + position);
    }
}
