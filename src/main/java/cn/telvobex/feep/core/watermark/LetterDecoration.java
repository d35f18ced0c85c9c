/*
 * A list decoration that draws the stamp text after the rows, in a rotated grid that covers the
 * whole list.
 */
package cn.telvobex.feep.core.watermark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

/**
 * Draws the watermark text faintly and slanted across a list, over its rows.
 */
public class LetterDecoration extends RecyclerView.ItemDecoration {

    private static final int STEP = 360;
    private final String mText;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterDecoration(String text) {
        mText = text;
        mPaint.setColor(0x14000000);
        mPaint.setTextSize(36);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Null or empty text draws nothing.
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        canvas.save();
        // Rotates -20 degrees about the list's center; the save and restore around this keep the
        // turn from reaching later drawing.
        canvas.rotate(-20, parent.getWidth() / 2f, parent.getHeight() / 2f);
        // The grid runs from minus one size to two sizes so the rotated corners stay covered. A
        // height of 1000 gives rows from -1000 to 1880, every 180.
        for (int y = -parent.getHeight(); y < parent.getHeight() * 2; y += STEP / 2) {
            for (int x = -parent.getWidth(); x < parent.getWidth() * 2; x += STEP) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore();
    }
}
