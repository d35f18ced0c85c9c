/*
 * Draws a chart segment as a single arc from the top of its bounds, with a sweep scaled by
 * degreeOffset.
 */
package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;
import android.graphics.RectF;

class SweepArc extends ArcAnimation implements Arc {
    public SweepArc(RectF bounds, ChartSegment data) {
        super(bounds, data);
    }

    @Override
    public Path toPath(float degreeOffset, float value) {
        float degrees = -90;
        // -90 is the top of the bounds. For example, progress 30, offset 60 and degreeOffset 0.5
        // give a sweep of (30+60+90)*0.5 = 90 degrees.
        float length = (getData().getProgress() + getData().getOffset() - degrees) * degreeOffset;
        Path arc = new Path();
        arc.addArc(getBounds(), degrees, length);
        return arc;
    }
}
