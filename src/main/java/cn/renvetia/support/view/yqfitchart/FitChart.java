package cn.renvetia.support.view.yqfitchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring gauge: a grey background ring that the chart's segments are drawn over.
 */
public class FitChart extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setColor(0xFFE5E5E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mBackPaint.setStrokeWidth(stroke);
        mBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(mBounds, 0, 360, false, mBackPaint);
    }
}
