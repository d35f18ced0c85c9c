package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a point, here the anchor of a label (0..1 of its width and height). */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
