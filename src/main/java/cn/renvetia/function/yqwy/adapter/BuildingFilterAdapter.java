/*
 * Shows building filter entries as a list. The selected row gets a white background and every
 * other row a light tinted one. When a listener is set, tapping a row moves the selection, redraws
 * every row and reports the item, the current filter type and the position to the listener. The
 * filter type is a plain string held by the adapter and passed through untouched. It starts as "2"
 * until setFilterType replaces it.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BuildingFilterTypeItemBinding;

public class BuildingFilterAdapter extends LoadMoreAdapter<YqwyBuildingFilterTypeListResponse.ListBean> {

    private String filterType = "2";
    private OnItemClickListener itemClickListener;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is
     * highlighted until something changes it.
     */
    int selectedPosition;

    /**
     * Redraws all rows, so the old highlight is cleared as well as the new one drawn.
     */
    private void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. Rows pick it up on their next bind, so a caller that wants the change
     * to show at once must trigger a refresh after this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public BuildingFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BuildingFilterTypeItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_record_room_list_item, parent, false);
        BuildingFilterViewHolder holder = new BuildingFilterViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BuildingFilterViewHolder buildingFilterViewHolder = (BuildingFilterViewHolder) holder;
        buildingFilterViewHolder.binding.setFilterItem(getItems().get(position));
        // The colour is set in both branches because a reused row view may still carry the other
        // colour from an earlier bind.
        if (position == selectedPosition) {
            buildingFilterViewHolder.binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            buildingFilterViewHolder.binding.container.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }
        buildingFilterViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing, and the selection does not move either.
                if (itemClickListener != null) {
                    // The selection is updated before the callback, so a listener that reads the
                    // adapter's selected index already sees the tapped row.
                    selectItem(position);
                    itemClickListener.onItemClick(getItems().get(position), filterType, position);

                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(YqwyBuildingFilterTypeListResponse.ListBean listBean, String filterType, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    public static class BuildingFilterViewHolder extends RecyclerView.ViewHolder {

        public BuildingFilterTypeItemBinding binding;

        public BuildingFilterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
