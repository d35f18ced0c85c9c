package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): one slice: its value and label. */
public class PieEntry extends Entry {

    private String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getValue() {
        return getY();
    }
}
