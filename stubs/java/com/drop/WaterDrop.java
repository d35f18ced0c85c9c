package com.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Stand-in for the WaterDrop badge module (source module, not published): an unread-count badge;
 * dragging it away (a move past its own size, then release) hides it and tells the listener.
 */
public class WaterDrop extends TextView {

    private DropCover.OnDragCompeteListener mListener;
    private float mDownX, mDownY;

    public WaterDrop(Context context) {
        this(context, null);
    }

    public WaterDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnDragCompeteListener(DropCover.OnDragCompeteListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getRawX() - mDownX, dy = event.getRawY() - mDownY;
                if (Math.hypot(dx, dy) > Math.max(getWidth(), getHeight())) {
                    setVisibility(INVISIBLE);
                    if (mListener != null) mListener.onDragComplete();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
