/*
 * Draws one horizontal bar: a background strip across the padded width, a filled part sized by
 * value / total, and a label that wraps below it. setHistogramViewVO stores the item and requests
 * a redraw, and onDraw draws nothing until an item is set. HorizontalHistogramItem holds the
 * label, value, total and an optional colour; the name argument of its constructors is not stored.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.util.ScreenUtils;

public class HistogramHorizontalView extends View {
    Paint barBackgroundPaint;
    Paint barPaint;
    /**
     * A TextPaint, because StaticLayout takes one for wrapped drawing.
     */
    TextPaint labelPaint;
    HorizontalHistogramItem data;

    /**
     * Gap kept above and below the bar.
     */
    int margin = ScreenUtils.dpToPx(10);

    public HistogramHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void initPaints(Context context) {

        float textSize = ScreenUtils.spToPixels(getResources(), 14);

        labelPaint = new TextPaint();
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(Color.parseColor("#FFFFFF"));
        labelPaint.setAntiAlias(true);


        barBackgroundPaint = new Paint();
        barBackgroundPaint.setColor(Color.parseColor("#373e43"));

        barPaint = new Paint();
        barPaint.setColor(Color.rgb(0x50, 0xcc, 0xfe));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null) return;

        Rect labelTextRect = new Rect();
        labelPaint.getTextBounds(data.getLabel(), 0, data.getLabel().length(), labelTextRect);
        // Space of twice the label's height is reserved at the bottom for the text, and the bar
        // ends above it.
        int heightText = labelTextRect.height();
        canvas.save();
        // Wraps the label to the canvas width minus twice the left padding, then moves the canvas
        // to the reserved bottom area; save and restore undo the translate before the bars are
        // drawn.
        StaticLayout sl = new StaticLayout(data.getLabel(), labelPaint, canvas.getWidth() - (getPaddingLeft() * 2), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        canvas.translate(getPaddingLeft(), getHeight() - heightText * 2 - getPaddingBottom());
        sl.draw(canvas);
        canvas.restore();

        int width = getWidth() - getPaddingLeft() - getPaddingRight();


        canvas.drawRect(getPaddingLeft(), getPaddingTop() + margin, getWidth() - getPaddingRight(), getHeight() - (heightText * 2) - getPaddingBottom() - margin, barBackgroundPaint);

        // 柱条右侧未填充部分的宽度
        int emptyWidth = width - (int) (width * data.value * 1.0 / data.total);
        // A colour of 0 means none was given, so the paint keeps the colour it already has, which
        // may be one left by an earlier item.
        if (data.getColor() != 0) {
            barPaint.setColor(data.getColor());
        }
        canvas.drawRect(getPaddingLeft(), getPaddingTop() + margin, getWidth() - getPaddingRight() - emptyWidth, getHeight() - (heightText * 2) - getPaddingBottom() - margin, barPaint);


    }

    public void setHistogramViewVO(HorizontalHistogramItem HorizontalHistogramItem) {
        this.data = HorizontalHistogramItem;
        invalidate();
    }


    public static class HorizontalHistogramItem {
        private String label; // 底部文字

        private double value;

        private long total;

        private int color;

        /**
         * Leaves color at 0, which onDraw takes as "no colour given".
         */
        public HorizontalHistogramItem(String name, String label, double value, long total) {
            this.label = label;
            this.value = value;
            this.total = total;
        }

        public HorizontalHistogramItem(String name, String label, double value, long total, int color) {
            this(name, label, value, total);
            this.color = color;
        }

        public String getLabel() {
            return label;
        }

        public int getColor() {
            return color;
        }
    }

}
