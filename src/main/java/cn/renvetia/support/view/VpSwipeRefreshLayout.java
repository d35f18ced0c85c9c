/*
 * Makes a pull-to-refresh container give up sideways drags. On each down event it records the
 * start point and clears the sideways flag. Once a move goes past the touch slop and is more
 * horizontal than vertical, it stops intercepting for the rest of that gesture, so a child can
 * take the horizontal scroll. Up or cancel clears the flag.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags to a ViewPager or list inside it.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDraggingSideways;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mDraggingSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDraggingSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example: with a slop of 8, a move of dx 20 and dy 5 counts as sideways. A move
                // of dx 6 is still within the slop, so it falls through to the normal refresh
                // handling.
                if (dx > mTouchSlop && dx > dy) {
                    mDraggingSideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggingSideways = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
