package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a bar data set. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
