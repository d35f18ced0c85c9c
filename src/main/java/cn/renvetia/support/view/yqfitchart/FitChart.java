/*
 * Draws a circular progress ring sized to the view. On each draw the stroke is a tenth of the
 * shorter side; a full grey ring goes down first, then the value arc in the accent colour over it.
 * setValue stores the percentage clamped to 0-100 and asks for a redraw.
 */
package cn.renvetia.support.view.yqfitchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring gauge: a grey background ring with the value (0-100) drawn over it clockwise from the
 * top.
 */
public class FitChart extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mValue;

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setColor(0xFFE5E5E5);
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setColor(0xFF10AA9A);
    }

    /** The value in percent; outside 0-100 it is clamped. */
    public void setValue(float value) {
        mValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mBackPaint.setStrokeWidth(stroke);
        // Insetting the oval by the stroke width keeps the thick stroke inside the view's edges.
        mBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(mBounds, 0, 360, false, mBackPaint);
        mValuePaint.setStrokeWidth(stroke);
        // The arc starts at -90 degrees, the top of the ring, and sweeps 3.6 degrees per percent.
        // A value of 25 therefore draws a quarter turn clockwise.
        canvas.drawArc(mBounds, -90, mValue * 3.6f, false, mValuePaint);
    }
}
