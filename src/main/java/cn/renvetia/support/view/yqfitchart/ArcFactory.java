/*
 * Picks the arc drawer for an animation mode: LINEAR gives LinearArc, and every other mode, null
 * included, gives SweepArc.
 */
package cn.renvetia.support.view.yqfitchart;

import android.graphics.RectF;

class ArcFactory {
    public static Arc createArc(AnimationMode mode, ChartSegment data, RectF bounds) {
        if (mode == AnimationMode.LINEAR) {
            return new LinearArc(bounds, data);
        } else {
            return new SweepArc(bounds, data);
        }
    }
}
