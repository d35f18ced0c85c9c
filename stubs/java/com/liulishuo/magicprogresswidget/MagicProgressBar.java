/*
 * The layout's attributes are ignored here, and the bar starts with fixed colors. The library
 * reads its fill and background colors from XML attributes.
 */
package com.liulishuo.magicprogresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for MagicProgressWidget (jcenter only): a bar whose fill covers percent (0..1) of its width. */
public class MagicProgressBar extends View {

    private float mPercent;
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setColor(Color.rgb(230, 230, 230));
        mFillPaint.setColor(Color.rgb(0, 150, 136));
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    /** Moves the fill from its current percent to the given one over durationMillis. */
    public void setSmoothPercent(float percent, long durationMillis) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(mPercent, percent);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> setPercent((Float) a.getAnimatedValue()));
        animator.start();
    }

    public float getPercent() {
        return mPercent;
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setBackgroundColor(int color) {
        mBackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, mBackPaint);
        canvas.drawRoundRect(0, 0, getWidth() * mPercent, getHeight(), r, r, mFillPaint);
    }
}
