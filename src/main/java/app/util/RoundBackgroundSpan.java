/*
 * Draws a text range on a rounded-rectangle background within Android text layout. getSize
 * measures the text plus padding on both sides and stores that width in a field, and draw uses the
 * field for the rectangle. draw therefore relies on getSize having run for the same range first.
 * padding is used both as the corner radius and as the left inset of the text.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字Span
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    /**
     * Written by getSize and read by draw; it stays 0 until getSize runs.
     */
    private int width;
    private int padding;

    public RoundBackgroundSpan(int backgroundColor, int textColor, int padding) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        // The rectangle runs from the font's ascent to its descent around baseline y, not from the
        // line's top to its bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rect, padding, padding, paint);
        // The shared paint is left set to textColor after drawing.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is not modified, so the span does not change line height. Example: text 40px wide
        // with padding 6 gives a width of 52.
        width = (int) (paint.measureText(text, start, end) + padding * 2);
        return width;
    }

}
