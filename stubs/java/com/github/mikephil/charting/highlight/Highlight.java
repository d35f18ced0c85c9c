package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a selected value. */
public class Highlight {

    private final float mX;
    private final int mDataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
