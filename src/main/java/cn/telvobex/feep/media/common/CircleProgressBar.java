/*
 * Draws a ring arc, 4dp wide, whose sweep follows a progress value clamped to 0–100.
 */
package cn.telvobex.feep.media.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the download's percent.
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2D8CF0"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamping keeps the sweep within one turn, and invalidate makes onDraw run with the new
        // value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring inside the view. Starting at -90 puts zero
        // at the top, and each percent is 3.6 degrees, so 25 sweeps 90 degrees clockwise.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90, progress * 3.6f, false, paint);
    }
}
