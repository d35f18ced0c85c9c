/*
 * Holds one HistogramItem and requests a redraw when setHistogramViewVO supplies a new one. The
 * constructor creates paints for the label, the background and the bar, with the label size scaled
 * from 12 sp. onDraw returns early, drawing nothing, while no item is set.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.util.ScreenUtils;

public class HistogramView extends View {
    Paint backgroundPaint;
    Paint barPaint;
    Paint labelPaint;
    HistogramItem data;

    int margin = ScreenUtils.dpToPx(10);

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void initPaints(Context context) {

        float textSize = ScreenUtils.spToPixels(getResources(), 12);

        labelPaint = new Paint();
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(Color.rgb(0x97, 0x97, 0x97));
        labelPaint.setAntiAlias(true);


        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#373e43"));

        barPaint = new Paint();
        barPaint.setColor(Color.rgb(0x50, 0xcc, 0xfe));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setHistogramViewVO supplies an item.
        if (data == null) return;

        new Rect();
        data.getLabel();
        throw null;
    }

    public void setHistogramViewVO(HistogramItem histogramViewVO) {
        this.data = histogramViewVO;
        // invalidate must be called on the UI thread.
        invalidate();
    }


    public static class HistogramItem {
        public String getLabel() {
            throw null;
        }
    }

}
