/*
 * Shows reading types as a row of tabs sized from the screen width, with one tab selected.
 * getItemCount also recomputes the tab width, and onBindViewHolder applies that width to each row.
 * Binding therefore depends on the count having been read first, which RecyclerView does before it
 * binds. A tap, while a listener is set, moves the selection, redraws every tab and then reports
 * the chosen item.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;

import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电表箱-抄表类型Adapter
 */
public class PropertyMeterTypeAdapter extends RecyclerView.Adapter<PropertyMeterTypeAdapter.TypeViewHolder> {

    /**
     * Replaced wholesale by setData; it starts empty so getItemCount returns 0 before data
     * arrives.
     */
    private List<PropertyMeterTypeListResponse.ListBean> items = new ArrayList<>();
    private Context context;
    /**
     * Index into items; it is 0 by default, so the first tab shows as selected before any tap.
     */
    private int selectedPosition = 0;

    private OnTypeSelectListener listener;

    public PropertyMeterTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Written by getItemCount and read by onBindViewHolder.
     */
    int itemWidth;

    @Override
    public int getItemCount() {
        if (items.size() == 0) {
            return 0;
        }
        // Up to three tabs share the whole width, and more than three each get a third of the
        // width less 20. With a width of 1080, 2 tabs get 540 each, and 5 tabs get (1080 - 20) / 3
        // = 353, because integer division drops the remainder.
        if (items.size() <= 3) {
            itemWidth = ScreenUtils.getScreenWidth() / items.size();
        } else {
            itemWidth = (ScreenUtils.getScreenWidth() - 20) / 3;
        }
        return items.size();
    }

    public void setData(List<PropertyMeterTypeListResponse.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_type_list_item, parent, false);
        TypeViewHolder typeViewHolder = new TypeViewHolder(binding.getRoot());
        typeViewHolder.binding = binding;
        return typeViewHolder;

    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        holder.binding.setItem(items.get(position));
        // The layout params are changed in place and then set back on the view so the new width
        // takes effect.
        ViewGroup.LayoutParams layoutParams = holder.binding.rootLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.binding.rootLayout.setLayoutParams(layoutParams);

        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes only while a listener is set; the callback runs after the
                // redraw has been requested.
                if (listener != null) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onTypeSelected(items.get(position));
                }
            }
        });

        // Both states set the background and the text colour because a reused holder may still
        // carry the other state's colours.
        if (selectedPosition == position) {
            holder.binding.titleText.setBackgroundColor(Color.WHITE);
            holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
        } else {
            holder.binding.titleText.setBackgroundColor(Color.parseColor("#F3F3F3"));
            holder.binding.titleText.setTextColor(Color.parseColor("#999999"));
        }

        // Pushes the bound item into the views now, before the row is drawn.
        holder.binding.executePendingBindings();
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {

        private PropertyMeterTypeBinding binding;

        public TypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(PropertyMeterTypeListResponse.ListBean item);
    }
}
