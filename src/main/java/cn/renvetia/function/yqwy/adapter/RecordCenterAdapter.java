/*
 * Shows filter choices as a single-choice list where the item flags mark the selection. A tap
 * selects one item, clears the rest and reports the choice. setSelectKey gives a key that is
 * passed back with every selection.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FilterItemBinding;

public class RecordCenterAdapter extends LoadMoreAdapter<YqwyBuildingFilterTypeListResponse.ListBean> {
    /**
     * Picks the marker for the selected item: "->" when true, "√" when false. Unselected items
     * show no marker.
     */
    private boolean showArrow;
    private OnSelectListener listener;
    /**
     * Not read by this adapter; it is passed back to the listener unchanged on each selection.
     */
    private String selectKey;

    public RecordCenterAdapter(Context context, boolean showArrow) {
        super(context);
        this.showArrow = showArrow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        FilterItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_record_center_list_item, parent, false);
        RecordCenterViewHolder holder = new RecordCenterViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordCenterViewHolder viewHolder = (RecordCenterViewHolder) holder;
        viewHolder.binding.setItem(getItems().get(position));
        // The marker comes only from the item's isSelect flag, so the selection lives in the data
        // and survives recycling.
        if (showArrow) {
            if (getItems().get(position).isSelect()){
                viewHolder.binding.valueView.setText("->");
            } else {
                viewHolder.binding.valueView.setText("");
            }
        } else {
            if(getItems().get(position).isSelect()){
                viewHolder.binding.valueView.setText("√");
            } else {
                viewHolder.binding.valueView.setText("");
            }
        }

        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Selection changes only when a listener is set. The tapped item is flagged
                    // and every other item is cleared, so exactly one item stays selected.
                    getItems().get(position).setSelect(true);
                    for (int i = 0; i < getItems().size(); i++) {
                        if(position != i){
                            getItems().get(i).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                    // The listener is called after the redraw is requested and gets the item, the
                    // stored key and the bind-time position.
                    listener.onSelect(getItems().get(position), selectKey, position);
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public interface OnSelectListener {
        void onSelect(YqwyBuildingFilterTypeListResponse.ListBean item, String selectKey, int position);
    }

    public static class RecordCenterViewHolder extends RecyclerView.ViewHolder {
        public FilterItemBinding binding;

        public RecordCenterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
