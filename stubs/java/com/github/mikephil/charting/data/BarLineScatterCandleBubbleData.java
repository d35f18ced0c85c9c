package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): data drawn against x and y axes. */
public abstract class BarLineScatterCandleBubbleData<T extends IDataSet<? extends Entry>> extends ChartData<T> {

    public BarLineScatterCandleBubbleData(List<T> dataSets) {
        super(dataSets);
    }
}
