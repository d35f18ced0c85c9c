package cn.telvobex.feep.core.base.views.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the platform's list adapters: rows come from the subclass (by default from dataList),
 * an optional footer row (loading / no more data) follows them, and a tap on a dataList row tells
 * the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which row was tapped, with its data. */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data);
    }

    /** Told which row was long-pressed, with its data. */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T data);
    }

    /** setLoadState: a page is loading. */
    public static final int STATE_LOADING = 1;
    /** setLoadState: the page came; more may follow. */
    public static final int STATE_LOADED = 2;
    /** setLoadState: everything is loaded. */
    public static final int STATE_ALL_LOADED = 3;

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    protected List<T> dataList = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;
    private int footerLayout;

    public abstract RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Number of rows, without the footer. */
    public int getDataSourceCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** The footer's background. */
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        onItemLongClickListener = listener;
    }

    public void setDataList(List<T> data) {
        dataList = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addDataList(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Shows the layout as the last row. */
    public void setFooterView(int layoutRes) {
        footerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        setFooterView(0);
    }

    /**
     * Loading shows the loading footer, loaded removes the footer, all loaded shows the
     * no-more-data footer.
     */
    public void setLoadState(int state) {
        if (state == STATE_LOADING) {
            setFooterView(cn.telvobex.feep.core.R.layout.core_refresh_bottom_loading);
        } else if (state == STATE_ALL_LOADED) {
            setFooterView(cn.telvobex.feep.core.R.layout.core_refresh_bottom_no_more_data);
        } else {
            removeFooterView();
        }
    }

    @Override
    public int getItemCount() {
        return getDataSourceCount() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= getDataSourceCount() ? footerLayout : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == footerLayout && footerLayout != 0) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
            footer.setBackgroundColor(getBackgroundColor());
            return new RecyclerView.ViewHolder(footer) { };
        }
        return onChildCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= getDataSourceCount()) {
            return;
        }
        if (onItemClickListener != null && dataList != null && position < dataList.size()) {
            T item = dataList.get(position);
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, item));
        }
        onChildBindViewHolder(holder, position);
    }
}
