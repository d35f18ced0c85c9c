/*
 * Shared base for message list adapters: it holds a typed item list, an optional empty-state view
 * and a typed click listener, while subclasses create and bind the rows. setItems replaces the
 * list and toggles the empty view. appendItems adds a later page and skips items already present.
 * isCountLessThan lets callers compare the loaded count with a page size.
 */
package cn.telvobex.feep.main.message;

import android.graphics.Color;
import android.view.View;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageListAdapter<T> extends BaseRecyclerAdapter {
    protected View emptyView;

    protected List<T> items;
    protected OnItemClickListener<T> itemClickListener;

    /**
     * 追加加载
     */
    public void appendItems(List<T> t) {
        if (CommonUtil.isEmptyList(t)) return;
        // Starting a new list here detaches any empty list passed earlier to setItems.
        if (CommonUtil.isEmptyList(this.items)) this.items = new ArrayList<>(t.size());
        for (T item : t) {
            // contains compares with equals and scans the whole list, so one append costs roughly
            // the incoming count times the current size.
            if (this.items.contains(item)) continue;
            this.items.add(item);
        }
        this.notifyDataSetChanged();
    }

    public void setItems(List<T> t) {
        // Empty input is swapped for a new empty list, and the empty view is then shown.
        if (CommonUtil.isEmptyList(t)) t = new ArrayList<>();
        if (this.emptyView != null) this.emptyView.setVisibility(CommonUtil.isEmptyList(t) ? View.VISIBLE : View.GONE);
        // The given list is kept by reference, not copied, so appendItems later adds into the
        // caller's list.
        this.items = t;
        this.notifyDataSetChanged();
    }

    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public boolean isCountLessThan(int count) {
        // Returns false for an empty list. For example, with 5 items and count 10 it returns true,
        // and with 10 items it returns false.
        return !CommonUtil.isEmptyList(this.items) && this.items.size() < count;
    }


    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getBackgroundColor() {
        // The alpha byte 00 makes the background fully transparent.
        return Color.parseColor("#00000000");
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

}
