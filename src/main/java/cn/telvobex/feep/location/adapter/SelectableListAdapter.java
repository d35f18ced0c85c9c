/*
 * Base for list adapters that have one selected entry, identified by a string id, and a listener
 * for selections. setSelectedId stores the id and redraws every row, so subclasses decide the mark
 * again while binding.
 */
package cn.telvobex.feep.location.adapter;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

/**
 * 在有选中选项，且选中时需要触发特定行为的列表适配器基类
 */
public abstract class SelectableListAdapter extends BaseRecyclerAdapter {

    protected String selectedId;

    protected OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSelectedId(String selectId) {
        this.selectedId = selectId;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(String id, int position);
    }
}
