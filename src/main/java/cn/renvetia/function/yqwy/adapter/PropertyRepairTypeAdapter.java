/*
 * Shows repair types as a list in which the selected entry gets a drawable background. Every other
 * entry, and the footer view, get one solid colour. Tapping an entry while a listener is set
 * stores its position, redraws every row and passes the item to the listener. Selection starts at
 * the first entry.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyPropertyRepairTypeItemBinding;

public class PropertyRepairTypeAdapter extends LoadMoreAdapter<YqwyPropertyRepairTypeResponse.ListBean> {
    /**
     * Position of the highlighted entry, 0 until a tap moves it.
     */
    private int selectedPosition = 0;
    private OnRepairTypeClickListener itemClickListener;

    public PropertyRepairTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#0FAA9A"));
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwyPropertyRepairTypeItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.yq_wy_property_repair_type_item,
                        parent, false);
        PropertyRepairTypeViewHolder holder = new PropertyRepairTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PropertyRepairTypeViewHolder propertyRepairTypeViewHolder = (PropertyRepairTypeViewHolder) holder;
        propertyRepairTypeViewHolder.setIsRecyclable(false);
        propertyRepairTypeViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps neither move the selection nor report anything.
                if (itemClickListener != null) {
                    // Storing the position before notifyDataSetChanged means the redraw moves the
                    // highlight off the old row.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(getItems().get(position));
                }
            }
        });

        // The last entry uses a different background drawable from other selected entries. For
        // example, with five items a selected position 4 uses bg1 and a selected position 2 uses
        // bg2.
        if (selectedPosition == position) {
            if (selectedPosition == getItems().size() - 1) {
                propertyRepairTypeViewHolder.binding.nameText.setBackground(
                        context.getResources().getDrawable(R.drawable.yq_repair_bg1));
            } else {
                propertyRepairTypeViewHolder.binding.nameText.setBackground(
                        context.getResources().getDrawable(R.drawable.yq_repair_bg2));
            }
        } else {
            // Unselected rows are reset to the solid colour explicitly, so no earlier drawable
            // stays on them.
            propertyRepairTypeViewHolder.binding.nameText.setBackgroundColor(Color.parseColor("#0FAA9A"));
        }
        propertyRepairTypeViewHolder.binding.setItem(getItems().get(position));
    }

    public static class PropertyRepairTypeViewHolder extends RecyclerView.ViewHolder {
        private YqwyPropertyRepairTypeItemBinding binding;

        public PropertyRepairTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnRepairTypeClickListener {
        void onItemClick(YqwyPropertyRepairTypeResponse.ListBean repairTypeLsitBean);
    }

    public void setOnItemClickListener(OnRepairTypeClickListener listener) {
        this.itemClickListener = listener;
    }
}
