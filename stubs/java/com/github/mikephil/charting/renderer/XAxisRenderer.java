/*
 * Maps each label value to pixel x through the Transformer and draws every one, even off-screen,
 * at one height.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): draws the x axis labels under (or over) the content area. */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected XAxis mXAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** One label per step (granularity, or the range over the label count) from the axis minimum. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // TOP and BOTTOM_INSIDE draw above the content, all other positions below; MPAndroidChart
        // keeps inside positions within the content and draws both sides for BOTH_SIDED.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float y = top ? mViewPortHandler.getContentRect().top - mXAxis.getYOffset() : mViewPortHandler.getContentRect().bottom + mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        for (float value : labelValues(mXAxis)) {
            float[] pt = {value, 0f};
            mTrans.pointValuesToPixel(pt);
            drawLabel(c, mXAxis.getFormattedLabel(value), pt[0], y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    /** The values that get a label on an axis. */
    public static float[] labelValues(com.github.mikephil.charting.components.AxisBase axis) {
        float min = axis.mAxisMinimum;
        float max = axis.mAxisMaximum;
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] v = new float[count];
            for (int i = 0; i < count; i++) v[i] = min + (max - min) * i / (count - 1);
            return v;
        }
        float step = Math.max((max - min) / Math.max(1, count - 1), axis.isGranularityEnabled() ? axis.getGranularity() : 0f);
        if (step <= 0f) step = 1f;
        if (axis.isGranularityEnabled()) step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        float first = (float) Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] v = new float[Math.max(0, n)];
        for (int i = 0; i < v.length; i++) v[i] = first + i * step;
        return v;
    }
}
