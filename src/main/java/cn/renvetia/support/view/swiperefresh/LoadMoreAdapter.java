/*
 * RecyclerView adapter that places a list of data items between two extra rows: position 0 is a
 * header of view type 2, and the last position is a ListFootView footer of type 1. The subclass
 * creates and binds the data rows through onCreateItemViewHolder and onBindItemViewHolder, with
 * positions shifted down by one. The footer's state is changed from outside through setFootState
 * and setNoMore, not by binding.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> items;
    /**
     * Built once in the constructor and returned for every type-1 row, so the footer is a single
     * shared view.
     */
    private FootViewHolder footHolder;

    /**
     * Header holder, created on the first type-2 row and reused after that.
     */
    private FooterViewHolder footerHolder;


    public LoadMoreAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * The default header is a 0-by-1 pixel placeholder built from the adapter's context;
     * subclasses can return a real header view instead.
     */
    protected View createFootView(Context context, ViewGroup parent) {
        View anchorView = new View(this.context);
        anchorView.setLayoutParams(new FrameLayout.LayoutParams(0, 1));
        return anchorView;
    }

    abstract public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType);

    abstract public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    public void replaceItems(List<T> items) {
        this.items.clear();
        if (null != items) {
            this.appendItems(items);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Shows the given list in place of the current items; null shows none. */
    public void setDataList(List<T> items) {
        replaceItems(items);
    }

    public void setNoMore() {
        footHolder.footView.hideFoot();
    }


    /**
     * Takes a data index, not an adapter position; adapter position p maps to getItem(p - 1).
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 5 rows, with the header at 0, data at 1 to 3 and the footer at 4.
        return 2 + items.size();
    }

    /**
     * 第一项为头部(2)，最后一项为底部(1)，其余为数据项。
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        }

        if (position == getItemCount() - 1) {
            return 1;
        }

        // Data rows get the base adapter's default type 0; types 1 and 2 are claimed by
        // onCreateViewHolder for the footer and the header.
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header holder is checked first and left unbound.
        if (viewHolder instanceof LoadMoreAdapter.FooterViewHolder) {
            return;
        }

        if (viewHolder instanceof FootViewHolder) {
            bindFootHolder((FootViewHolder) viewHolder);
            return;
        }


        // Shifts past the header so the subclass receives the data index; for example, row 1
        // becomes item 0.
        onBindItemViewHolder(viewHolder, i - 1);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        if (viewType == 2) {
            if (null == footerHolder) {
                footerHolder = new LoadMoreAdapter.FooterViewHolder(createFootView(context, viewGroup));
            }
            return footerHolder;
        }


        if (viewType == 1) {
            return footHolder;
        }

        return onCreateItemViewHolder(viewGroup, viewType);
    }

    /**
     * The footer is created here, before any row is laid out, so setFootState and setNoMore work
     * as soon as the adapter exists.
     */
    public LoadMoreAdapter(Context context, List<T> data) {
        this.context = context;
        this.items = data;

        ListFootView footView = new ListFootView(context);
        footHolder = new FootViewHolder(footView);

    }

    public FootViewHolder getFootHolder() {
        return footHolder;
    }

    private void bindFootHolder(FootViewHolder holder) {
        //do nothing here;
    }

    /**
     * 同步底部的状态。
     *
     * @param state 状态值，0：正在加载；-1：加载失败；1表示隐藏；2表示折叠
     */
    public void setFootState(int state) {
        if (state == 0) {  //0表示正在加载；
            footHolder.footView.showLoading();
        } else if (state == -1) {  //-1表示加载失败
            footHolder.footView.showError();
        } else if (state == 1) { //1表示隐藏
            footHolder.footView.hide();
        } else if (state == 2) { //2表示折叠
            footHolder.footView.collapse();
        }
    }

    public void appendItems(List<T> items) {
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public ListFootView footView;

        public FootViewHolder(ListFootView view) {

            super(view);

            this.footView = view;

        }
    }
}
