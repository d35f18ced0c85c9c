package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the line series of a line chart. */
public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
