package com.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): the dimmed frame around the scanning window. */
public final class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2, top = (h - side) / 2;
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, top, mPaint);
        canvas.drawRect(0, top, left, top + side, mPaint);
        canvas.drawRect(left + side, top, w, top + side, mPaint);
        canvas.drawRect(0, top + side, w, h, mPaint);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + side, top + side, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
    }
}
