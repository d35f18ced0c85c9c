/*
 * Tracks a touch that starts within twice the system edge slop of the left edge, and takes over
 * that gesture once it moves. On release it finishes the host activity if the finger has gone
 * right by more than a third of the width. mDownX holds the start x, or -1 when no edge swipe is
 * being tracked.
 */
package cn.telvobex.feep.core.base.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A screen container that closes its activity when the user swipes right from the left edge
 * past a third of the width.
 */
public class SwipeBackLayout extends FrameLayout {

    private final int mEdge;
    private float mDownX = -1;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a scaled slop of 24 px gives a 48 px band at the left edge.
        mEdge = ViewConfiguration.get(context).getScaledEdgeSlop() * 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX() <= mEdge ? ev.getX() : -1;
        }
        // A down event is never intercepted, so children still get taps; only a move within a
        // tracked edge gesture is taken.
        return mDownX >= 0 && ev.getAction() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDownX < 0) {
            return super.onTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On a 900 px wide view the finger must lift more than 300 px right of where it went
            // down; a context that is not an Activity closes nothing.
            if (ev.getX() - mDownX > getWidth() / 3f && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
            mDownX = -1;
        }
        // Consuming every event keeps the rest of the tracked gesture coming here.
        return true;
    }
}
