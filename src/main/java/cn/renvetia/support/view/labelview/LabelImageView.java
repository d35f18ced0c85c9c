/*
 * Draws the image as usual, then, if label text is set, paints a slanted band across the top-right
 * corner in the label colour and writes the text on it in white, rotated 45 degrees. Setting the
 * text or the colour triggers a redraw. With null or empty text, only the plain image is shown.
 */
package cn.renvetia.support.view.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with a slanted label across its top-right corner.
 */
public class LabelImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;
    private int mBackgroundColor = 0xFF10AA9A;

    public LabelImageView(Context context) {
        super(context);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextContent(String text) {
        mText = text;
        invalidate();
    }

    public void setLabelBackGroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText == null || mText.isEmpty()) {
            return;
        }
        // The corner square is half the shorter side, and the band is a third of that square. For
        // example, a 300×200 view gives a size of 100 and a band of about 33.
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float band = size / 3f;
        Path path = new Path();
        path.moveTo(getWidth() - size, 0);
        path.lineTo(getWidth() - size + band, 0);
        path.lineTo(getWidth(), size - band);
        path.lineTo(getWidth(), size);
        path.close();
        mPaint.setColor(mBackgroundColor);
        canvas.drawPath(path, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(band * 0.6f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        // Rotating around the centre of the corner square lines the text up with the band's slant.
        // The save/restore pair keeps the rotation from affecting later drawing.
        canvas.rotate(45, getWidth() - size / 2f, size / 2f);
        canvas.drawText(mText, getWidth() - size / 2f, size / 2f - band * 0.1f, mPaint);
        canvas.restore();
    }
}
