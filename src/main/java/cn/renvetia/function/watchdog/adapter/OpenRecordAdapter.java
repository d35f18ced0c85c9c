/*
 * Feeds door opening records into RecyclerView rows on top of the paging base adapter; each row's
 * data binding is created with its view, stored on the holder and given one record per bind, taken
 * by position from the base adapter's items.
 */
package cn.renvetia.function.watchdog.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.watchdog.WatchDogOpenRecordResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.WatchDogRecordItemBinding;

/**
 * Rows of the door opening records.
 */
public class OpenRecordAdapter extends LoadMoreAdapter<WatchDogOpenRecordResponse.ListBean> {

    public OpenRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        WatchDogRecordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_dog_open_record_item, parent, false);
        RecordHolder holder = new RecordHolder(binding.getRoot());
        // onBindItemViewHolder reads this field, so every holder must come from this method.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordHolder recordHolder = (RecordHolder) holder;
        recordHolder.binding.setListItem(getItems().get(position));
        // Runs the pending binding at once rather than on the next frame, so a recycled row is not
        // drawn with an older record.
        recordHolder.binding.executePendingBindings();
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        private WatchDogRecordItemBinding binding;

        public RecordHolder(View itemView) {
            super(itemView);
        }
    }
}
