package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a line data set. */
public interface ILineDataSet extends IDataSet<Entry> {
}
