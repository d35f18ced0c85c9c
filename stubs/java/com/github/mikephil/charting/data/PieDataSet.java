/*
 * Adds pie-only settings to a data set; PieChart reads only the slice space and value position,
 * while the selection shift and value-line settings are just stored.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the slices of a pie. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace;
    private float mShift = Utils.convertDpToPixel(18f);
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float space) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, space)));
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mEntries) sum += e.getY();
        return sum;
    }
}
