package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): turns an axis value into its label. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
