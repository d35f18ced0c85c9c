/*
 * Draws x-axis labels of an MPAndroidChart chart across several rows, splitting each label at
 * newline characters such as those inserted by LineWrapHelper.
 */
package cn.renvetia.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.components.XAxis;

public class MultiLineXAxisRenderer extends XAxisRenderer {
    public MultiLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);

    }


    // 按换行符拆分标签，逐行向下绘制
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String formattedLabels[] = formattedLabel.split("\n");
        for (int index = 0; index < formattedLabels.length; index++) {
            // Each row sits one text size below the previous one, plus a fixed 10 px shift. With y
            // 100 and size 30, the rows draw at 110 and 140.
            float newY = y + (index * mXAxis.getTextSize());
            Utils.drawXAxisValue(c, formattedLabels[index], x, newY + 10, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
