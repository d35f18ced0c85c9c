package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;
import android.graphics.RectF;

class LinearArc extends ArcAnimation implements Arc {
    public LinearArc(RectF bounds, ChartSegment data) {
        super(bounds, data);
    }

    @Override
    public Path toPath(float degreeOffset, float value) {
        Path arc = null;
        // Returns null until the animated value reaches the segment's start, so callers must
        // handle a null path.
        if (getData().getProgress() <= value) {
            arc = new Path();
            float length = computeArcLength(value, getData());

            arc.addArc(getBounds(), getData().getProgress(), length);
        }
        return arc;
    }

    /**
     * Given an offset value and a slice start position, return the sweep of the arc.
     *
     * @param pos Offset of the slide.
     * @param obj Chart slice holding the data.
     */
    private float computeArcLength(float pos, ChartSegment obj) {
        // The sweep grows with pos and is capped at the offset. With progress 30 and offset 60,
        // pos 50 gives 20 and pos 100 gives 60.
        return obj.getProgress() + obj.getOffset() > pos ? pos - obj.getProgress() : obj.getOffset();
    }
}
