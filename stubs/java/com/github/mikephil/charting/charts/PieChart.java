/*
 * Keeps pie settings in fields that only drawChart reads; each draw recomputes the radius, the
 * value sum and every slice angle from the first data set, then paints slices, hole rings and
 * centre text in that order.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): draws one slice per entry,
 * its angle in proportion to the value, starting at the rotation angle and going clockwise; then
 * the transparent circle, the hole, the centre text and each slice's label and value.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    /**
     * Stored but never read here, so a pie cannot be spun by touch in this stub, unlike
     * MPAndroidChart, where this flag enables rotating the chart by touch.
     */
    private boolean mRotationEnabled = true;
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        IPieDataSet set = mData.getDataSet();
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        float radius = Math.min(content.width(), content.height()) / 2f
                * (pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 0.75f : 0.95f);
        float cx = content.centerX();
        float cy = content.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        float gap = pie != null ? pie.getSliceSpace() : 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getY()) / sum * 360f;
            mRenderPaint.setColor(set.getColor(i));
            float gapDeg = gap > 0f && sweep > 0f ? (float) Math.toDegrees(gap / radius) : 0f;
            canvas.drawArc(circle, angle + gapDeg / 2f, Math.max(0f, sweep - gapDeg), true, mRenderPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelR = radius * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.7f);
            float lx = cx + (float) Math.cos(mid) * labelR;
            float ly = cy + (float) Math.sin(mid) * labelR;
            if (e.getLabel() != null) canvas.drawText(e.getLabel(), lx, ly, mEntryLabelsPaint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                // With OUTSIDE_SLICE this stub only shrinks the pie and moves the value outward;
                // it draws none of the value lines that PieDataSet's line settings describe,
                // unlike MPAndroidChart, which draws them.
                float vr = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.15f : labelR;
                drawValue(canvas, set, set.getValueFormatter().getPieLabel(value, e),
                        cx + (float) Math.cos(mid) * vr, cy + (float) Math.sin(mid) * vr + set.getValueTextSize());
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setAlpha(255);
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) Math.max(1f, radius * (mDrawHole ? mHoleRadiusPercent / 100f : 1f) * 1.4f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
