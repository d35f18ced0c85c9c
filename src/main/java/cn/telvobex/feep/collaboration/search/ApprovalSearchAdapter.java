/*
 * Fills a RecyclerView with approval items and, when a footer layout is set, one extra row at the
 * end built from that layout. Items arrive through replaceItems or addItems, both of which hide
 * the status view. showEmptyView clears the rows and shows the status view in its empty state.
 * Each match of the keyword from setKeyword is coloured in the titles, and a tap on a row goes to
 * the click listener.
 */
package cn.telvobex.feep.collaboration.search;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.common.view.StatusView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Approval rows (title with the keyword marked, sender, time, unread dot) and an optional loading
 * footer; an empty list shows the status view instead.
 */
public class ApprovalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /** Told the tapped item. */
    public interface OnItemClickListener {
        void onItemClick(FEListItem item);
    }

    private final StatusView mStatusView;
    private final List<FEListItem> mItems = new ArrayList<>();
    private String mKeyword;
    /**
     * A layout resource id. Zero means no footer, so the id also serves as the footer flag.
     */
    private int mFooterLayout;
    private OnItemClickListener mListener;

    public ApprovalSearchAdapter(StatusView statusView) {
        mStatusView = statusView;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Higher-task mode: the list carries task levels, so a row without one is out of place. */
    public boolean isHigherTaskMode() {
        // True as soon as any item has a non-empty level; an empty list gives false.
        for (FEListItem item : mItems) {
            if (!TextUtils.isEmpty(item.getLevel())) return true;
        }
        return false;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void showEmptyView() {
        mItems.clear();
        notifyDataSetChanged();
        mStatusView.setVisibility(View.VISIBLE);
        mStatusView.setStatus(StatusView.STATE_EMPTY);
    }

    /**
     * Clears and then appends, so a single notify redraws the whole list.
     */
    public void replaceItems(List<FEListItem> items) {
        mItems.clear();
        addItems(items);
    }

    public void addItems(List<FEListItem> items) {
        if (items != null) mItems.addAll(items);
        // Hidden even when nothing is added, so an empty later page leaves the status view off.
        mStatusView.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    public void setFooterView(int layout) {
        mFooterLayout = layout;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        mFooterLayout = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with a footer give 21 rows, and the footer is always the last
        // position.
        return mItems.size() + (mFooterLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mItems.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        // An item's hashCode serves as its id, and the footer row gets -1.
        return position < mItems.size() ? mItems.get(position).hashCode() : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType == TYPE_ITEM ? R.layout.item_approval : mFooterLayout, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer row has nothing to bind.
        if (position >= mItems.size()) return;
        FEListItem item = mItems.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvApprovalTitle)).setText(mark(item.getTitle()));
        ((TextView) view.findViewById(R.id.tvApprovalSender)).setText(item.getSendUser());
        ((TextView) view.findViewById(R.id.tvApprovalTime)).setText(DateUtil.formatTimeForList(item.getSendTime()));
        view.findViewById(R.id.ivApprovalNew).setVisibility(item.isNews() ? View.VISIBLE : View.GONE);
        // The listener field is read at tap time, so a listener set later still receives taps on
        // rows bound earlier.
        view.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
    }

    /** The title with each occurrence of the keyword coloured. */
    private CharSequence mark(String title) {
        if (title == null || TextUtils.isEmpty(mKeyword)) return title;
        SpannableString text = new SpannableString(title);
        // Matches are case-sensitive and never overlap, because the next search starts after the
        // end of the last match. With the keyword "aa", "aaaa" is marked at positions 0 and 2, but
        // "aaa" only at 0.
        for (int i = title.indexOf(mKeyword); i >= 0; i = title.indexOf(mKeyword, i + mKeyword.length())) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F00")), i, i + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
