/*
 * Maps chart axis values to string labels, wrapping around the array.
 */
package cn.renvetia.view;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class StringArrayAxisFormatter extends ValueFormatter implements IAxisValueFormatter {

    private String[] labels;

    public StringArrayAxisFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast applies before %, so 5.7 with 4 labels gives index 1. Negative values fall to
        // the first label, and an empty array throws ArithmeticException.
        int index = (int) value % labels.length;
        if (index < 0)
            return labels[0];
        else
            return labels[index];
    }

    public StringArrayAxisFormatter(String[] labels, String s) {
        this.labels = labels;
    }
}
