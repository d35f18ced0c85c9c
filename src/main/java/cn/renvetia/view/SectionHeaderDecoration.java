/*
 * Adds grouped headers to a RecyclerView backed by OcrCardListAdapter. getItemOffsets reserves a
 * header-height gap above each item that starts a group and a smaller gap above the others. onDraw
 * paints a gray band with the group key in each reserved gap. onDrawOver paints a pinned header
 * for the first visible item, and that header is pushed up as the next group arrives. With any
 * other adapter, all three do nothing.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.renvetia.function.ocr.OcrCardListAdapter;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    // 头部高
    private int headerHeight;
    // 文字左边距
    private int textPadding;
    // item 之间的间距
    private int itemOffset;
    private Rect textBounds;
    private Paint backgroundPaint;
    private Paint textPaint;

    public SectionHeaderDecoration(Context context) {
        // Sizes are converted from dp once here. The text size of 30 is in raw pixels and does not
        // scale with density.
        headerHeight = dpToPx(context, 31);
        textPadding = dpToPx(context, 15);
        itemOffset = dpToPx(context, 10);
        textBounds = new Rect();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#F1F1F1"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30);
        textPaint.setColor(Color.parseColor("#AAAAAA"));
    }


    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 31 dp at density 1.5 gives 46.5, and adding 0.5 truncates
        // to 47.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            // Group starts get the full header height so onDraw has room for the band, while all
            // other items get only itemOffset.
            if (((OcrCardListAdapter) parent.getAdapter()).isGroupStart(parent.getChildLayoutPosition(view))) {
                outRect.top = headerHeight;
            } else {
                outRect.top = itemOffset;
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            OcrCardListAdapter ocrCardListAdapter = (OcrCardListAdapter) parent.getAdapter();
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                boolean isGroup = ocrCardListAdapter.isGroupStart(position);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isGroup) {
                    c.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), backgroundPaint);
                    textPaint.getTextBounds(ocrCardListAdapter.getGroupKey(position), 0, ocrCardListAdapter.getGroupKey(position).length(), textBounds);
                    // The baseline centers the text in the band: band top, plus half the header
                    // height, plus half the text bounds height. With a header of 62 and text of
                    // 22, the baseline sits 20 px above the item's top.
                    c.drawText(ocrCardListAdapter.getGroupKey(position), left + textPadding, view.getTop() - headerHeight + headerHeight / 2 + textBounds.height() / 2, textPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            // find top group
            OcrCardListAdapter ocrAdapter = (OcrCardListAdapter) parent.getAdapter();
            // The layout manager must be a LinearLayoutManager or this cast throws. If the first
            // visible position has no view holder, such as when no item is visible, nothing is
            // drawn.
            int topPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            if (parent.findViewHolderForAdapterPosition(topPosition) == null) {
                return;
            }
            View topChild = parent.findViewHolderForAdapterPosition(topPosition).itemView;
            // The pinned header is pushed up only when the item after the top one begins a new
            // group.
            boolean isGroupTop = topPosition + 1 < ocrAdapter.getItemCount() && ocrAdapter.isGroupStart(topPosition + 1);
            int top = parent.getPaddingTop();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if (isGroupTop) {
                // When the next item starts a new group and the top item's bottom is above the header
                // height, the header is clipped to that bottom and the text rises by the difference.
                // With bottom 20 and header 62, it lifts 42 px.
                int bottom = Math.min(headerHeight, topChild.getBottom());
                c.drawRect(left, top + topChild.getTop() - headerHeight, right, bottom + top, backgroundPaint);
                textPaint.getTextBounds(ocrAdapter.getGroupKey(topPosition), 0, ocrAdapter.getGroupKey(topPosition).length(), textBounds);
                c.drawText(ocrAdapter.getGroupKey(topPosition), left + textPadding, top + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - bottom), textPaint);
            } else {
                // Otherwise the header stays fixed at the top padding and shows the top item's
                // group key.
                c.drawRect(left, top, right, headerHeight + top, backgroundPaint);
                textPaint.getTextBounds(ocrAdapter.getGroupKey(topPosition), 0, ocrAdapter.getGroupKey(topPosition).length(), textBounds);
                c.drawText(ocrAdapter.getGroupKey(topPosition), left + textPadding, top + headerHeight / 2 + textBounds.height() / 2, textPaint);
            }
            c.save();
        }


    }
}
