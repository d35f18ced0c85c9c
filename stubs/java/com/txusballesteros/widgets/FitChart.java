package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for FitChart (jcenter only): a ring drawn from the top clockwise, one arc per value in
 * its colour, each arc's sweep its share of the range from the minimum to the maximum value.
 */
public class FitChart extends View {

    private float mMinValue = 0f;
    private float mMaxValue = 100f;
    private final List<FitChartValue> mValues = new ArrayList<>();
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and colours are fixed here, and attributes beyond those View reads are
        // ignored, whereas FitChart takes its stroke size and colours from XML attributes.
        float stroke = 12f * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.rgb(230, 230, 230));
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setStrokeWidth(stroke);
    }

    public void setMinValue(float value) {
        mMinValue = value;
        invalidate();
    }

    public void setMaxValue(float value) {
        mMaxValue = value;
        invalidate();
    }

    public void setValue(float value) {
        List<FitChartValue> one = new ArrayList<>();
        one.add(new FitChartValue(value, Color.rgb(0, 150, 136)));
        setValues(one);
    }

    public void setValues(Collection<FitChartValue> values) {
        mValues.clear();
        mValues.addAll(values);
        invalidate();
    }

    /** The sweep in degrees that a value takes. */
    public float sweepOf(float value) {
        float range = mMaxValue - mMinValue;
        return range <= 0f ? 0f : Math.max(0f, Math.min(360f, (value - mMinValue) / range * 360f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mBackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0f, 360f, false, mBackPaint);
        float start = -90f;
        for (FitChartValue v : mValues) {
            float sweep = sweepOf(v.getValue());
            mValuePaint.setColor(v.getColor());
            canvas.drawArc(oval, start, sweep, false, mValuePaint);
            start += sweep;
        }
    }
}
