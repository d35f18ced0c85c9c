/*
 * Lists meter boxes in a LoadMoreAdapter list through a data-bound row. Each row has two tap
 * targets that report the same bean to the OnMeterBoxClickListener: the right icon calls onDetail
 * and the left icon calls onSelected. Without a listener both taps do nothing, and the adapter
 * keeps no selection of its own.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MeterBoxItemBinding;

/**
 * 水电表箱_抄表详情表箱信息Adapter
 */
public class PropertyMeterBoxListAdapter extends LoadMoreAdapter<PropertyMeterBoxListResponse.ListBean> {

    private OnMeterBoxClickListener listener;

    public PropertyMeterBoxListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MeterBoxItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_box_list_item, parent, false);
        MeterBoxViewHolder holder = new MeterBoxViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeterBoxViewHolder meterHolder = (MeterBoxViewHolder) holder;
        // Keeps this holder out of the recycled pool, so its view is not reused for another bean.
        meterHolder.setIsRecyclable(false);
        final PropertyMeterBoxListResponse.ListBean bean = getItems().get(position);
        meterHolder.binding.setMeterBox(bean);

        // Listeners are set on every bind so each one captures the bean of the row it belongs to.
        meterHolder.binding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetail(bean);
                }
            }
        });

        meterHolder.binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(bean);
                }
            }
        });
    }

    public static class MeterBoxViewHolder extends RecyclerView.ViewHolder {

        public MeterBoxItemBinding binding;

        public MeterBoxViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnMeterBoxClickListener(OnMeterBoxClickListener listener) {
        this.listener = listener;
    }

    /**
     * onDetail is called from the right icon and onSelected from the left; each receives the bound
     * bean object itself.
     */
    public interface OnMeterBoxClickListener {
        void onDetail(PropertyMeterBoxListResponse.ListBean bean);
        void onSelected(PropertyMeterBoxListResponse.ListBean bean);
    }
}
