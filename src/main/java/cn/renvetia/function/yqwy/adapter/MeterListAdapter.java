/*
 * Binds meter entries into list rows and forwards taps on either of a row's two icons to a
 * listener. Each row holds two alternative layouts. The meter's type number decides which one is
 * visible, and each layout's icon is wired to a different callback. The bound bean is captured per
 * row, so a tap always reports the meter that row was bound with.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyMeterItemBinding;

public class MeterListAdapter extends LoadMoreAdapter<YqwyMeterListResponse.ListBean> {
    /**
     * May be null. Taps are ignored until setOnMeterClickListener supplies a listener.
     */
    private OnMeterClickListener clickListener;

    public MeterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwyMeterItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_meter_box_list_item, parent, false);
        MeterListViewHolder holder = new MeterListViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeterListViewHolder viewHolder = (MeterListViewHolder) holder;
        // With recycling turned off, this row's views and click listeners stay with this holder
        // instead of being handed to another position.
        viewHolder.setIsRecyclable(false);
        final YqwyMeterListResponse.ListBean bean = getItems().get(position);
        viewHolder.binding.setMeter(bean);

        // Exactly one of the two layouts is visible. The type "METER-DIAN-FPG" shows wrap one, and
        // every other value, including null, shows wrap two. TextUtils.equals handles null without
        // throwing.
        if (TextUtils.equals(bean.getMeterTypeNo(), "METER-DIAN-FPG")) {
            viewHolder.binding.meterWrapTwo.setVisibility(View.GONE);
            viewHolder.binding.meterWrapOne.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.meterWrapTwo.setVisibility(View.VISIBLE);
            viewHolder.binding.meterWrapOne.setVisibility(View.GONE);
        }

        // The icon in wrap two reports onPrimaryClick and the icon in wrap one reports
        // onSecondaryClick. Which callback a user can reach therefore follows from the meter type
        // checked above.
        viewHolder.binding.meterIconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPrimaryClick(bean);
                }
            }
        });

        viewHolder.binding.meterIconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSecondaryClick(bean);
                }
            }
        });
    }

    public static class MeterListViewHolder extends RecyclerView.ViewHolder {

        public YqwyMeterItemBinding binding;

        public MeterListViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnMeterClickListener(OnMeterClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Implementers must supply both methods. Which one fires for a given row depends on which
     * layout that meter's type makes visible.
     */
    public interface OnMeterClickListener {

        void onPrimaryClick(YqwyMeterListResponse.ListBean meter);

        void onSecondaryClick(YqwyMeterListResponse.ListBean meter);
    }
}
