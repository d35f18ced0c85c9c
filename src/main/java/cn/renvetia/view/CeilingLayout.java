package cn.renvetia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header; while the content below scrolls, the listener
 * hears how far the header has moved and whether the content has reached the top.
 */
public class CeilingLayout extends LinearLayout {

    /** Told the header's offset and whether the content fits the top. */
    public interface CeilingListener {
        void onCeilingScroll(boolean isFitTop, float offset);

        /** Whether the layout is scrolled to its very top. */
        void onTopStateChanged(boolean isAtTop);
    }

    private CeilingListener mListener;

    public CeilingLayout(Context context) {
        this(context, null);
    }

    public CeilingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCeilingListener(CeilingListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        if (mListener != null && header != null) {
            mListener.onCeilingScroll(t >= header.getHeight(), Math.min(t, header.getHeight()));
            mListener.onTopStateChanged(t == 0);
        }
    }
}
