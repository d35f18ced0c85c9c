package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the legend (drawn by no chart here; its settings are kept). */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm mShape = LegendForm.SQUARE;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }
}
