package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a y axis, on the left or right of the chart. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    protected float mSpacePercentTop = 10f;
    protected boolean mDrawZeroLine;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = Math.min(0f, dataMin);
        float range = Math.abs(dataMax - min);
        super.calculate(min, dataMax + (range == 0f ? 1f : range) * mSpacePercentTop / 100f);
    }
}
