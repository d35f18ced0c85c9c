package com.txusballesteros.widgets;

/** Stand-in for FitChart (jcenter only): one arc, its value and colour. */
public class FitChartValue {

    private final float mValue;
    private final int mColor;

    public FitChartValue(float value, int color) {
        mValue = value;
        mColor = color;
    }

    public float getValue() {
        return mValue;
    }

    public int getColor() {
        return mColor;
    }
}
