/*
 * Shows meter types as a horizontal tab strip, where each cell's width comes from the item count
 * and one position is highlighted as selected. setData replaces the list. A tap moves the
 * highlight and reports the item to the listener.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;

import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MeterTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MeterTypeAdapter extends RecyclerView.Adapter<MeterTypeAdapter.MeterTypeViewHolder> {
    private List<YqwyMeterTypeListResponse.ListBean> items = new ArrayList<>();
    private Context context;
    private int selectedPosition = 0;
    private OnMeterTypeClickListener listener;
    /**
     * Set as a side effect of getItemCount, which RecyclerView calls before binding.
     * onBindViewHolder reads it.
     */
    int itemWidth;

    public MeterTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With 3 items or fewer the screen is split evenly. For example, on a 1080-wide screen 2
        // items get 540 each. With more items, three cells fill the screen minus 20, and the rest
        // scroll.
        if (items.size() == 0) {
            return 0;
        } else if (items.size() <= 3) {
            itemWidth = ScreenUtils.getScreenWidth() / items.size();
        } else {
            // For example, a width of 1080 gives (1080 - 20) / 3 = 353 with integer division.
            itemWidth = (ScreenUtils.getScreenWidth() - 20) / 3;
        }

        return items.size();
    }

    public void setData(List<YqwyMeterTypeListResponse.ListBean> items) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MeterTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeterTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_meter_type_list_item, parent, false);
        MeterTypeViewHolder holder = new MeterTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(MeterTypeViewHolder holder, final int position) {
        holder.binding.setMeterType(items.get(position));

        ViewGroup.LayoutParams linearLayout = holder.binding.container.getLayoutParams();
        // Every bind applies the width, because recycled holders may carry a width from an earlier
        // item count.
        linearLayout.width = itemWidth;
        holder.binding.container.setLayoutParams(linearLayout);

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The highlight moves only when a listener is set. A tap with no listener
                    // changes nothing.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemClick(items.get(position));
                }
            }
        });

        // The selected cell is white with the primary text color; the others are grey, so only one
        // position looks active.
        if (selectedPosition == position) {
            holder.binding.nameText.setBackgroundColor(Color.WHITE);
            holder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
        } else {
            holder.binding.nameText.setBackgroundColor(Color.parseColor("#F3F3F3"));
            holder.binding.nameText.setTextColor(Color.parseColor("#999999"));
        }

        holder.binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnMeterTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnMeterTypeClickListener {
        void onItemClick(YqwyMeterTypeListResponse.ListBean item);
    }

    public static class MeterTypeViewHolder extends RecyclerView.ViewHolder {
        private MeterTypeItemBinding binding;

        public MeterTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
