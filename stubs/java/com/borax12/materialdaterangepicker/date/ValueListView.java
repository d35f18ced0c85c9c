package com.borax12.materialdaterangepicker.date;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** Stand-in for the missing pieces of the vendored material date-range picker: a single-choice list of values (years or months); a tap picks one. */
abstract class ValueListView extends ListView {

    protected final DatePickerController mController;
    protected int mAccentColor;

    ValueListView(Context context, DatePickerController controller) {
        super(context);
        mController = controller;
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> onValuePicked(position));
    }

    protected void show(List<String> values, int checked) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, values));
        setItemChecked(checked, true);
        setSelection(Math.max(0, checked - 2));
    }

    protected abstract void onValuePicked(int position);

    /** Shows the controller's current date. */
    public abstract void onDateChanged();

    public void setAccentColor(int color) {
        mAccentColor = color;
    }
}
