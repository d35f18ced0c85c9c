/*
 * Lays out children as a FrameLayout, then shrinks each child by four insets taken from the bounds
 * it had after that layout. onLayout records the bounds in childBounds, and applyTransform then
 * re-measures and re-places every child inside them minus the insets and reports the insets to the
 * listener. setInsets reapplies at once when bounds are already recorded.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class TransformLayout extends FrameLayout {

    /**
     * Kept in step with the child order; applyTransform needs one entry per child.
     */
    private final ArrayList<ChildBounds> childBounds = new ArrayList<ChildBounds>();
    private OnTransformListener transformListener;

    private int insetLeft;
    private int insetTop;
    private int insetRight;
    private int insetBottom;

    public TransformLayout(Context context) {
        super(context);
    }

    public TransformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Insets are subtracted from the recorded bounds, not the current ones, so repeated calls do
     * not add up. Example: bounds 0,0,400,300 with insets 10,20,10,20 give an exact 380 by 260
     * measure and a layout at 10,20,390,280.
     */
    private void applyTransform() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ChildBounds bounds = childBounds.get(i);
            int width = bounds.measuredWidth - insetLeft - insetRight;
            int height = bounds.measuredHeight - insetTop - insetBottom;
            child.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            );
            child.layout(
                    bounds.left + insetLeft,
                    bounds.top + insetTop,
                    bounds.right - insetRight,
                    bounds.bottom - insetBottom
            );
        }
        if (transformListener != null) {
            transformListener.onTransform(insetLeft, insetTop, insetRight, insetBottom);
        }
        // The children were moved outside a normal layout request, so the layout is redrawn here.
        invalidate();
    }

    public void captureChildBounds() {
        // Bounds are recorded again only when the child count differs from the list size; with the
        // same count, the first bounds are kept even if the children's sizes change later.
        if (getChildCount() != childBounds.size()) {
            childBounds.clear();
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                childBounds.add(
                        new ChildBounds(
                                child.getLeft(),
                                child.getTop(),
                                child.getRight(),
                                child.getBottom(),
                                child.getMeasuredWidth(),
                                child.getMeasuredHeight()
                        )
                );
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout must run first so that captureChildBounds reads the positions the
        // FrameLayout just assigned.
        super.onLayout(changed, left, top, right, bottom);
        captureChildBounds();
        applyTransform();
    }

    public void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        // Before a layout pass records each child's bounds, the next onLayout applies the insets.
        if (childBounds.size() == getChildCount()) {
            applyTransform();
        }
    }

    public void setTransformListener(OnTransformListener transformListener) {
        this.transformListener = transformListener;
    }

    private class ChildBounds {
        int left;
        int top;
        int right;
        int bottom;
        int measuredWidth;
        int measuredHeight;

        public ChildBounds(int left, int top, int right, int bottom, int measuredWidth, int measuredHeight) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.measuredWidth = measuredWidth;
            this.measuredHeight = measuredHeight;
        }
    }

    public interface OnTransformListener {

        public void onTransform(int insetLeft, int insetTop, int insetRight, int insetBottom);

    }

}
