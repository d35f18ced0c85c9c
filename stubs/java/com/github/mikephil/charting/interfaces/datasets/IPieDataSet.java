package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a pie data set. */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
