package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): draws a line through the entries (straight or smoothed), its fill, circles and values. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet iset : mData.getDataSets()) {
            int n = iset.getEntryCount();
            if (n == 0) continue;
            LineDataSet set = iset instanceof LineDataSet ? (LineDataSet) iset : null;
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                Entry e = iset.getEntryForIndex(i);
                pts[2 * i] = e.getX();
                pts[2 * i + 1] = e.getY();
            }
            // Every data set is mapped through the left axis here, whereas the library uses each
            // set's own axis dependency.
            getTransformer(mAxisLeft.getAxisDependency()).pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            // Only CUBIC_BEZIER is curved; stepped and horizontal-bezier modes fall back to
            // straight lines, unlike the library, which draws steps and horizontal curves for
            // them.
            boolean cubic = set != null && set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            for (int i = 1; i < n; i++) {
                if (cubic) {
                    float mx = (pts[2 * i - 2] + pts[2 * i]) / 2f;
                    path.cubicTo(mx, pts[2 * i - 1], mx, pts[2 * i + 1], pts[2 * i], pts[2 * i + 1]);
                } else {
                    path.lineTo(pts[2 * i], pts[2 * i + 1]);
                }
            }
            if (set != null && set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.getContentRect().bottom;
                fill.lineTo(pts[2 * n - 2], bottom);
                fill.lineTo(pts[0], bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) pts[0], (int) mViewPortHandler.getContentRect().top, (int) pts[2 * n - 2], (int) bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getFillColor());
                    mRenderPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The whole line takes the set's first colour, whereas the library colours each
            // segment by entry when a set has several colours.
            mRenderPaint.setColor(iset.getColor(0));
            mRenderPaint.setStrokeWidth(set != null ? set.getLineWidth() : 2f);
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                if (set != null && set.isDrawCirclesEnabled() && set.getCircleRadius() > 0f) {
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], set.getCircleRadius(), mRenderPaint);
                }
                if (iset.isDrawValuesEnabled()) {
                    drawValue(canvas, iset, iset.getValueFormatter().getPointLabel(iset.getEntryForIndex(i)), pts[2 * i], pts[2 * i + 1] - 8f);
                }
            }
        }
    }
}
