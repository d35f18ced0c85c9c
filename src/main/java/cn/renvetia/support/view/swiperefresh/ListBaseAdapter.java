/*
 * Backs an AdapterView with a mutable list held by reference: appendItems, replaceItems and
 * removeItem edit that list and then call notifyDataSetChanged, while subclasses supply getView.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

    protected List<T> items;


    public ListBaseAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * A null list adds nothing, but the view is still notified.
     */
    public void appendItems(List<T> items) {
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing first means null leaves the list empty; the non-null path notifies once, through
     * appendItems.
     */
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


    /**
     * Swaps the list reference without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Stores the given list itself, so later edits made here also change the caller's list.
     */
    public ListBaseAdapter(Context context, List<T> data) {
        this.items = data;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored and nothing is notified.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }
}
