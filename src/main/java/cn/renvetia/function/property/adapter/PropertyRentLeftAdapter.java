/*
 * Shows the left-hand list of rental areas in a paged RecyclerView. Each row binds its area item,
 * charts the booking rate against a maximum of 100 and takes a background that marks the one
 * selected row. selectedPosition starts at 0, so the first row looks selected before any tap. When
 * an OnAreaSelectedListener is set, a tap on a row moves the selection, rebinds all rows and
 * reports the area's id to the listener.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRentLeftBinding;

public class PropertyRentLeftAdapter extends LoadMoreAdapter<PropertyRentLeftResponse.ListBean> {

    /**
     * Index of the highlighted row. As an int field it starts at 0, and it is never checked
     * against the item count.
     */
    int selectedPosition;

    public PropertyRentLeftAdapter(Context context) {
        super(context);
    }

    private void selectPosition(int position) {
        selectedPosition = position;
        // Every row is rebound because both the newly selected row and the previously selected row
        // must change background.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRentLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_rent_left_item, parent, false);
        RentLeftHolder rentLeftHolder = new RentLeftHolder(binding.getRoot());
        rentLeftHolder.binding = binding;
        return rentLeftHolder;

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RentLeftHolder rentLeftHolder = (RentLeftHolder) holder;
        rentLeftHolder.setIsRecyclable(false);

        final PropertyRentLeftResponse.ListBean item = getItems().get(position);



        if (position == selectedPosition) {
            //选中背景
            rentLeftHolder.binding.llContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            //未选中背景
            rentLeftHolder.binding.llContent.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }

        // The chart scale is fixed at 100, so a booking rate of 80 is shown against a maximum of
        // 100.
        rentLeftHolder.binding.chart.setMaxValue(100.0F);
        rentLeftHolder.binding.chart.setValue(Float.valueOf(item.getBookTate()));

        rentLeftHolder.binding.setRentLeftItem(item);

        rentLeftHolder.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap changes nothing, not even the highlight. With one, the
                // selection is updated before the callback runs.
                if (listener != null) {
                    selectPosition(position);
                    listener.onAreaSelected(item.getAreaId());
                }
            }
        });

    }

    public static class RentLeftHolder extends RecyclerView.ViewHolder {

        public PropertyRentLeftBinding binding;

        public RentLeftHolder(View itemView) {
            super(itemView);
        }
    }

    private OnAreaSelectedListener listener;

    public interface OnAreaSelectedListener {
        public void onAreaSelected(String areaId);
    }

    public void setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }
}
