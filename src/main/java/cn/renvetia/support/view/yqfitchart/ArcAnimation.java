package cn.renvetia.support.view.yqfitchart;

import android.graphics.RectF;

/**
 * Defines an arc animation frame on a pie char slice. <br>
 */
abstract class ArcAnimation {
    private final RectF bounds;
    private final ChartSegment data;

    /**
     * The segment is held by reference, so changes to its progress or offset show up in the next
     * path.
     */
    public ArcAnimation(RectF bounds, ChartSegment data) {
        this.bounds = bounds;
        this.data = data;
    }


    RectF getBounds() {
        return bounds;
    }

    ChartSegment getData() {
        return data;
    }
}
