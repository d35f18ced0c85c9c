/*
 * Draws one or more series as line charts on a shared scale. The x range covers every series'
 * marks plus the first series' x ticks. The y range runs from 0 to the larger of the first series'
 * getMaxE and the highest mark. Only the first series supplies axis labels; when it has no y
 * ticks, evenly spaced ones are generated. Each series then gets a translucent area, its line, a
 * dot per mark and any titles.
 */
package cn.renvetia.support.view.fancychart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.support.view.fancychart.data.ChartData;
import cn.renvetia.support.view.fancychart.data.ChartMark;
import cn.renvetia.support.view.fancychart.data.ChartPoint;

/**
 * A line chart of one or more series (each setData adds one): a line through the marks with a
 * translucent fill below, x labels from the first series' ticksD and y labels from its ticksE.
 */
public class FancyChart extends View {

    private final ChartStyle mStyle = new ChartStyle();
    private final List<ChartData> mSeries = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyChart(Context context) {
        this(context, null);
    }

    public FancyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartStyle getChartStyle() {
        return mStyle;
    }

    public void setData(ChartData data) {
        mSeries.add(data);
        // Adds a series and then asks for a redraw, so the new series shows up on the next onDraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mStyle.backgroundColor);
        if (mSeries.isEmpty()) {
            return;
        }
        ChartData first = mSeries.get(0);
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = first.getMaxE();
        for (ChartData data : mSeries) {
            for (ChartMark mark : data.getMarks()) {
                minX = Math.min(minX, mark.xValue);
                maxX = Math.max(maxX, mark.xValue);
                maxY = Math.max(maxY, mark.yValue);
            }
        }
        for (ChartPoint tick : first.getTicksD()) {
            minX = Math.min(minX, tick.value);
            maxX = Math.max(maxX, tick.value);
        }
        // With no marks and no x ticks, minX stays above maxX, so only the background is drawn.
        if (minX > maxX) {
            return;
        }
        // Guards the division in y(): a chart whose values are all zero or below is drawn on a 0
        // to 1 scale.
        maxY = maxY <= 0 ? 1 : maxY;
        // The plot box. The left edge leaves room for labels three text sizes wide, the bottom for
        // one label line plus its margin, and the top for a title above a point.
        float left = mStyle.labelTextSize * 3f, bottom = getHeight() - mStyle.labelTextSize - mStyle.labelMargin;
        float top = mStyle.titleTextSize + mStyle.pointRadius, right = getWidth() - mStyle.labelMargin;
        // Kept at least 1 so that a single x value does not divide by zero; that lone value then
        // sits on the left axis.
        float spanX = (float) Math.max(1, maxX - minX);
        mPaint.setTextSize(mStyle.labelTextSize);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(mStyle.axisColor);
        canvas.drawLine(left, top, left, bottom, mPaint);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setColor(mStyle.yLabelColor);
        List<ChartPoint> yTicks = first.getTicksE();
        if (yTicks.isEmpty()) {
            yTicks = new ArrayList<>();
            for (int i = 0; i < mStyle.yAxisLabelCount; i++) {
                // Example: maxY 100 and a count of 5 give 0, 25, 50, 75 and 100, with labels cut
                // to int. The Math.max keeps a count of 1 from dividing by zero.
                double value = maxY * i / Math.max(1, mStyle.yAxisLabelCount - 1);
                yTicks.add(new ChartPoint(value, String.valueOf((int) value)));
            }
        }
        for (ChartPoint tick : yTicks) {
            canvas.drawText(tick.label, left - mStyle.labelMargin, y(tick.value, maxY, top, bottom), mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mStyle.xLabelColor);
        for (ChartPoint tick : first.getTicksD()) {
            canvas.drawText(tick.label, left + (float) (tick.value - minX) / spanX * (right - left),
                    getHeight() - mStyle.labelMargin / 2f, mPaint);
        }
        for (ChartData data : mSeries) {
            Path line = new Path();
            Path fill = new Path();
            List<ChartMark> marks = data.getMarks();
            // The fill path starts on the baseline under the first mark, follows the marks, then
            // drops to the baseline under the last mark and closes, which shades the area under
            // the line.
            for (int i = 0; i < marks.size(); i++) {
                float x = left + (float) (marks.get(i).xValue - minX) / spanX * (right - left);
                float y = y(marks.get(i).yValue, maxY, top, bottom);
                if (i == 0) {
                    line.moveTo(x, y);
                    fill.moveTo(x, bottom);
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
                if (i == marks.size() - 1) {
                    fill.lineTo(x, bottom);
                    fill.close();
                }
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(data.getTranslucentColor());
            canvas.drawPath(fill, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(data.getPrimaryColor());
            canvas.drawPath(line, mPaint);
            // The paint is shared across every step and every series, so its style is set back to
            // FILL for the dots and titles.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(mStyle.titleTextSize);
            for (ChartMark mark : marks) {
                float x = left + (float) (mark.xValue - minX) / spanX * (right - left);
                float y = y(mark.yValue, maxY, top, bottom);
                mPaint.setColor(data.getPrimaryColor());
                canvas.drawCircle(x, y, mStyle.pointRadius, mPaint);
                if (mark.title != null && !mark.title.isEmpty()) {
                    mPaint.setColor(mStyle.titleTextColor);
                    canvas.drawText(mark.title, x, y - mStyle.pointRadius * 2, mPaint);
                }
            }
            // Puts the label size back after the titles, so each series starts from the same paint
            // size.
            mPaint.setTextSize(mStyle.labelTextSize);
        }
    }

    private static float y(double value, double maxY, float top, float bottom) {
        // Maps 0 to bottom and maxY to top. For example, value 50 with maxY 100, top 30 and bottom
        // 230 gives 230 - 0.5 × 200 = 130.
        return bottom - (float) (value / maxY) * (bottom - top);
    }
}
