/*
 * Keeps one series' entries and styling; extremes are scanned on every call rather than cached, an
 * empty series gives 0 for each, and a null entry list becomes an empty one.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): the entries of one series and how they are drawn. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private boolean mDrawValues = true;
    protected int mHighLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public List<T> getValues() {
        return mEntries;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    /** The colour of the index-th entry; the colours repeat. */
    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getY());
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getY());
        return mEntries.isEmpty() ? 0f : max;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getX());
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getX());
        return mEntries.isEmpty() ? 0f : max;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : ValueFormatter.DEFAULT;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Value text size in dp (kept in pixels). */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }
}
