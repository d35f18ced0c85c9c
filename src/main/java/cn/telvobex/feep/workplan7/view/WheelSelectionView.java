/*
 * A vertical picker built on ScrollView, holding a LinearLayout of fixed-height TextView rows with
 * mOffset blank rows above and below the items. The view is exactly 2 * offset + 1 rows tall, so
 * the item whose top lies at scrollY sits in the middle row. Scrolling updates mSelected and the
 * highlight, and tells the listener of any change. After a finger lift, mSnap waits for the scroll
 * to settle and then centres the selected row. setOffset has to be called before setItems, which
 * is where the blank rows are built.
 */
package cn.telvobex.feep.workplan7.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of texts: offset blank rows above and below, the middle row is the selection;
 * scrolling stops on a row and tells the listener which one.
 */
public class WheelSelectionView extends ScrollView {
    private final LinearLayout mContainer;
    private final List<String> mItems = new ArrayList<>();
    /**
     * This is 40 dp in pixels; at density 2 it is 80 px.
     */
    private final int mItemHeight;
    /**
     * By default there is one blank row on each side, so the wheel shows three rows.
     */
    private int mOffset = 1;
    private int mSelected;
    private OnWheelViewListener mListener;

    /**
     * The runnable checks every 50 ms and reposts itself while scrollY keeps changing, for example
     * during a fling. Once two readings match, it smooth-scrolls to the selected item's exact
     * position. mLastY goes back to -1 so the next finger lift starts a fresh comparison.
     */
    private final Runnable mSnap = new Runnable() {
        private int mLastY = -1;

        @Override
        public void run() {
            if (getScrollY() != mLastY) {
                mLastY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            mLastY = -1;
            // Item i is child i + offset, with its top at (i + offset) * h, and the middle row's
            // top is scrollY + offset * h, so scrollY = i * h centres item i. With h 80 and item
            // 2, the scroll target is 160.
            smoothScrollTo(0, mSelected * mItemHeight);
        }
    };

    public WheelSelectionView(Context context) {
        super(context);
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    /** Blank rows above and below, so the first and last item can reach the middle. */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mContainer.removeAllViews();
        // The leading blank rows let item 0 reach the middle when scrollY is 0.
        for (int i = 0; i < mOffset; i++) mContainer.addView(row(""));
        for (String item : mItems) mContainer.addView(row(item));
        for (int i = 0; i < mOffset; i++) mContainer.addView(row(""));
        // This resets to the first item without calling the listener.
        mSelected = 0;
        highlight();
        scrollTo(0, 0);
    }

    /** Selects the item at position (index into the items) and scrolls it to the middle. */
    public void setSeletion(final int position) {
        // The position is clamped to the item range; even with no items mSelected ends at 0.
        mSelected = Math.max(0, Math.min(position, mItems.size() - 1));
        highlight();
        // Posting waits for layout, so the scroll range exists when scrollTo runs.
        post(() -> scrollTo(0, mSelected * mItemHeight));
    }

    public String getSeletedItem() {
        // This is valid only when there is at least one item.
        return mItems.get(mSelected);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to 2 * offset + 1 rows; with offset 1 at 80 px per row, the view is
        // 240 px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItems.isEmpty()) return;
        // The nearest item is the rounded scrollY divided by the row height; for example t 130
        // with h 80 gives 1.625, which rounds to item 2, clamped to the last item.
        int index = Math.max(0, Math.min(Math.round(t / (float) mItemHeight), mItems.size() - 1));
        // The listener is called only when the middle item actually changes, not on every scroll
        // pixel.
        if (index == mSelected) return;
        mSelected = index;
        highlight();
        if (mListener != null) mListener.onSelected(mSelected, mItems.get(mSelected));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lift starts the snap; a fling that follows keeps moving until mSnap sees
        // scrollY stop changing.
        if (ev.getAction() == MotionEvent.ACTION_UP) postDelayed(mSnap, 50);
        return super.onTouchEvent(ev);
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }

    private void highlight() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == mSelected + mOffset ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    /** Told of the row a scroll stopped on. */
    public static class OnWheelViewListener {
        /**
         * The empty default lets callers override only this callback.
         */
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
