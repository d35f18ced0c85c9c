package cn.renvetia.support.view.yqfitchart;

import android.graphics.Paint;

/**
 * value and color are fixed; progress and offset change during animation and are used by the arcs
 * as start angle and sweep in degrees.
 */
public class ChartSegment {
    private final float value;
    private final int color;
    private float progress;
    private float offset;
    private Paint paint;

    public ChartSegment(float value, int color) {
        this.value = value;
        this.color = color;
    }

    /**
     * Set the paint object.
     *
     * @param paint Used to draw the slice.
     */
    void setPaint(Paint paint) {
        // The segment overwrites the paint's color, so one Paint shared by several segments ends
        // up with the last segment's color. paint must not be null.
        this.paint = paint;
        this.paint.setColor(color);
    }

    /**
     * Set the offset.
     *
     * @param offset The offset of the chart slice.
     */
    void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * Get the offset.
     */
    float getOffset() {
        return offset;
    }

    /**
     * Get the slice value.
     */
    float getValue() {
        return value;
    }

    /**
     * Get the slice progress.
     */
    float getProgress() {
        return progress;
    }

    /**
     * Set the slice progress
     */
    void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Get the paint object.
     */
    Paint getPaint() {
        return paint;
    }
}
