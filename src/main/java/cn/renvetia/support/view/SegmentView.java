package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of segments of which one is selected; tapping a segment selects it and tells the
 * listener its index.
 */
public class SegmentView extends LinearLayout {

    /** Told which segment was tapped. */
    public interface OnSegmentClickListener {
        void onSegmentClick(View view, int index);
    }

    private static final int SELECTED_COLOR = 0xFF10AA9A;
    private OnSegmentClickListener mListener;
    private int mSelected = -1;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Sets the text of the segment at the index, adding segments up to it when needed.
     */
    public void setSegmentText(String text, int index) {
        while (getChildCount() <= index) {
            final int position = getChildCount();
            TextView segment = new TextView(getContext());
            segment.setGravity(Gravity.CENTER);
            segment.setPadding(24, 8, 24, 8);
            // At least 40dp high, so a finger can tap it.
            segment.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            segment.setOnClickListener(v -> {
                select(position);
                if (mListener != null) {
                    mListener.onSegmentClick(v, position);
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ((TextView) getChildAt(index)).setText(text);
        select(mSelected);
    }

    public void addSegment(String text, int index) {
        setSegmentText(text, index);
    }

    /**
     * Selects the segment without telling the listener.
     */
    public void setSegmentDefault(int index) {
        select(index);
    }

    public void setOnSegmentViewClickListener(OnSegmentClickListener listener) {
        mListener = listener;
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            segment.setSelected(i == index);
            segment.setTextColor(i == index ? Color.WHITE : SELECTED_COLOR);
            segment.setBackgroundColor(i == index ? SELECTED_COLOR : Color.WHITE);
        }
    }
}
