package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): writes values with one decimal and " %" (slices only when the pie shows percentages). */
public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart mPieChart;

    public PercentFormatter() {
        mPieChart = null;
    }

    public PercentFormatter(PieChart pieChart) {
        mPieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (mPieChart != null && mPieChart.isUsePercentValuesEnabled()) return getFormattedValue(value);
        return mFormat.format(value);
    }
}
