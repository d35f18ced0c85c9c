/*
 * Adapter for the news and announcement list, built on BaseRecyclerAdapter. Rows hold the title,
 * sender, send time and a mark that shows when the item is news. Every data change and every
 * setEmptyView call recomputes the empty view's visibility from the row count. The click listener
 * adapts the base adapter's (view, item) callback down to the item alone.
 */
package cn.telvobex.feep.news;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Rows of the news and announcement list: title, sender and time; an unread news item shows its
 * mark. The empty view shows while there are no rows.
 */
public class NewsBulletinAdapter extends BaseRecyclerAdapter<FEListItem> {

    /** Told which item was tapped. */
    public interface OnNewsClickListener {
        void onClick(FEListItem item);
    }

    private View emptyView;

    /**
     * Replaces the rows, then shows or hides the empty view to match.
     */
    public void setData(List<FEListItem> data) {
        setDataList(data);
        updateEmptyView();
    }

    public void appendData(List<FEListItem> data) {
        addDataList(data);
        updateEmptyView();
    }

    /**
     * Applies the current count at once, so the empty view is correct even when it is set after
     * the data.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /**
     * Wraps the one-argument listener in the base adapter's two-argument form and drops the view.
     * A null listener would fail only when a row is tapped.
     */
    public void setOnItemClickListener(OnNewsClickListener listener) {
        setOnItemClickListener((view, item) -> listener.onClick(item));
    }

    private void updateEmptyView() {
        // Does nothing until an empty view has been set. The empty view is visible exactly when
        // there are no rows.
        if (emptyView != null) emptyView.setVisibility(getDataSourceCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_bulletin_item, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Binding looks
        // up the child views each time.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FEListItem item = dataList.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tvSendUser)).setText(item.getSendUser());
        ((TextView) view.findViewById(R.id.tvSendTime)).setText(item.getSendTime());
        // The mark depends only on isNews; other items hide it so a recycled row does not keep the
        // mark.
        view.findViewById(R.id.ivNewsMark).setVisibility(item.isNews() ? View.VISIBLE : View.GONE);
    }
}
