package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a chart with an x axis and
 * two y axes. It lays out the content area, draws grid, axes and labels, and lets the subclass draw
 * the entries through the left-axis transformer.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /**
     * Only stored: this stub has no pinch or double-tap gestures, so these flags and the
     * double-tap flag change nothing on screen, unlike the library.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Zooms in by the factors around the point (x, y) in pixels. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY, x, y);
        invalidate();
    }

    /** The x range the entries take, widened by subclasses (bars need half a bar on each side). */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] x = xRange();
        mXAxis.calculate(x[0], x[1]);
        // Both y axes take the range of all data sets together, whereas the library gives each
        // axis only the range of the sets bound to it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        RectF content = mViewPortHandler.getContentRect();
        mAxisLabelPaint.setTextSize(mAxisLeft.getTextSize());
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            // Space is measured from the label of the axis maximum alone, whereas the library
            // reserves room for the longest label, which can be wider (for example a negative
            // minimum).
            content.left += mAxisLabelPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMaximum)) + mAxisLeft.getXOffset() * 2;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            content.right -= mAxisLabelPaint.measureText(mAxisRight.getFormattedLabel(mAxisRight.mAxisMaximum)) + mAxisRight.getXOffset() * 2;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxis.getTextSize() * 1.5f + mXAxis.getYOffset();
            // Every position other than TOP reserves space at the bottom, including the inside
            // positions, which in the library take no space, and BOTH_SIDED, which there takes
            // space on both sides.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) content.top += h;
            else content.bottom -= h;
        }
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mGridPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        drawXGridAndLine(canvas);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        mGridPaint.setStyle(Paint.Style.STROKE);
        for (float v : XAxisRenderer.labelValues(axis)) {
            float[] pt = {0f, v};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                line(c, r.left, pt[1], r.right, pt[1], axis.getGridColor(), axis);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisLabelPaint.setColor(axis.getTextColor());
                mAxisLabelPaint.setTextSize(axis.getTextSize());
                mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(axis.getFormattedLabel(v), left ? r.left - axis.getXOffset() : r.right + axis.getXOffset(),
                        pt[1] + axis.getTextSize() / 3f, mAxisLabelPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            trans.pointValuesToPixel(zero);
            line(c, r.left, zero[1], r.right, zero[1], axis.getGridColor(), null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? r.left : r.right;
            line(c, x, r.top, x, r.bottom, axis.getAxisLineColor(), null);
        }
    }

    private void drawXGridAndLine(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (float v : XAxisRenderer.labelValues(mXAxis)) {
                float[] pt = {v, 0f};
                mLeftAxisTransformer.pointValuesToPixel(pt);
                line(c, pt[0], r.top, pt[0], r.bottom, mXAxis.getGridColor(), mXAxis);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? r.top : r.bottom;
            line(c, r.left, y, r.right, y, mXAxis.getAxisLineColor(), null);
        }
    }

    private void line(Canvas c, float x0, float y0, float x1, float y1, int color, AxisBase dashed) {
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(color);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setPathEffect(dashed == null ? null : dashed.getGridDashPathEffect());
        c.drawLine(x0, y0, x1, y1, mGridPaint);
    }

    /** Draws the entries. */
    protected abstract void drawData(Canvas canvas);
}
