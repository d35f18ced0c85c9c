package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the chart's content area and its zoom matrix. */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Takes newMatrix as the zoom; invalidates the chart when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) chart.invalidate();
        return mMatrixTouch;
    }

    /** Zooms by the factors around (x, y) in pixels. */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        mMatrixTouch.postScale(scaleX, scaleY, x, y);
        return mMatrixTouch;
    }
}
