/*
 * Lists file types and keeps one marked as chosen through each item's status field: 1 for the
 * chosen item, 0 for the rest. A tap on a row's container updates the statuses and refreshes the
 * list. It then reports the item to the listener, if one is set.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchFileTypeItemBinding;

public class FileTypeAdapter extends LoadMoreAdapter<HatchFileTypeListResponse.ListBean> {

    /**
     * Optional: taps still update the selection when it is null.
     */
    private OnFileTypeSelectedListener listener;

    public FileTypeAdapter(Context context) {
        super(context);
    }

    public void setListener(OnFileTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchFileTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_file_type_item, parent, false);
        FileTypeViewHolder viewHolder = new FileTypeViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FileTypeViewHolder holder = (FileTypeViewHolder) viewHolder;
        // Captured at bind time, so the click handler acts on the item this row showed.
        final HatchFileTypeListResponse.ListBean item =getItems().get(position);
        holder.binding.setItem(getItems().get(position));
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择
                selectItem(item);
                if (listener != null) {
                    listener.onSelected(item);
                }
            }
        });
        holder.binding.executePendingBindings();
    }

    /**
     * Clears every item's status before setting the tapped one, so only that item ends with status
     * 1. notifyDataSetChanged then redraws all rows, so the previous choice loses its mark.
     */
    private void selectItem(HatchFileTypeListResponse.ListBean item) {
        for (HatchFileTypeListResponse.ListBean each : getItems()) {
            each.setStatus(0);
        }

        item.setStatus(1);
        notifyDataSetChanged();
    }

    /**
     * Called after the selection has been updated and the list refreshed.
     */
    public interface OnFileTypeSelectedListener {
        void onSelected(HatchFileTypeListResponse.ListBean item);
    }


    public static class FileTypeViewHolder extends RecyclerView.ViewHolder {
        private HatchFileTypeItemBinding binding;
        public FileTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
