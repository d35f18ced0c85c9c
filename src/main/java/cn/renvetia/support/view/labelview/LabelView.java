/*
 * View that hands all drawing to a LabelHelper built from its attributes and sizes itself to the
 * helper's triangle; the text setters trigger a new layout, while the colour setter only redraws.
 */
package cn.renvetia.support.view.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View{

    private LabelHelper helper;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new LabelHelper(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        helper.draw(this, canvas);
    }

    /**
     * The side is the triangle's leg length, so triangleHeight 56 gives 79 px. It is used for both
     * dimensions so that the rotated ribbon's legs fit along the top edge and one side edge.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = (int) (helper.getTriangleHeight() * Math.sqrt(2));

        // Replaces whatever super.onMeasure chose, so the parent's measure specs, and any wrap or
        // match sizing, have no effect.
        setMeasuredDimension(height, height);
    }

    /**
     *  设置背景色
     * @param Color
     */
    public void setLabelBackGroundColor(int Color) {
        // Colour does not affect the measured size, so only a redraw is requested.
        helper.setBackgroundColor(Color);
        invalidate();
    }

    /**
     *  设置 title显示文本
     * @param title
     */
    public void setTextTitle(String title) {
        // The helper re-measures triangleHeight, which onMeasure sizes the view from, so a new
        // layout is requested.
        helper.setTitleText(title);
        requestLayout();
        invalidate();
    }

    /**
     *  设置 content显示文本
     * @param content
     */
    public void setTextContent(String content) {
        helper.setContentText(content);
        requestLayout();
        invalidate();
    }
}
