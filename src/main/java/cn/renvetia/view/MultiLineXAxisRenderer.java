package cn.renvetia.view;

import android.graphics.Canvas;

import c.f.a.a.g.q;
import c.f.a.a.h.e;
import c.f.a.a.h.g;
import c.f.a.a.h.i;
import c.f.a.a.h.j;

import com.github.mikephil.charting.components.XAxis;

public class MultiLineXAxisRenderer extends q {
    public MultiLineXAxisRenderer(j viewPortHandler, XAxis xAxis, g trans) {
        super(viewPortHandler, xAxis, trans);

    }


    // 按换行符拆分标签，逐行向下绘制
    @Override
    protected void a(Canvas c, String formattedLabel, float x, float y, e anchor, float angleDegrees) {
        // A label without a newline draws once. Each further line sits one step lower, and all
        // lines are shifted down by 10.
        String formattedLabels[] = formattedLabel.split("\n");
        for (int index = 0; index < formattedLabels.length; index++) {
            float newY = y + (index * h.b());
            i.a(c, formattedLabels[index], x, newY + 10, e_3, anchor, angleDegrees);
        }
    }
}
