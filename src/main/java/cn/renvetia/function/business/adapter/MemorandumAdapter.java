/*
 * Lists memoranda, each row with two tap targets. The content layout opens the memorandum detail
 * screen directly. The image view instead calls the optional listener registered with
 * setOnItemClickListener. Both handlers are attached on every bind and read the item at the bound
 * position when tapped.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessMemorandumDetailActivity;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SingleMemorandumListItemBinding;

public class MemorandumAdapter extends LoadMoreAdapter<MemorandumVO> {

    private Context context;
    /**
     * Optional; when it is null, image taps are ignored, while content taps still open the detail
     * screen.
     */
    private OnMemorandumClickListener listener;

    public MemorandumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnMemorandumClickListener {
        void onMemorandumClick(MemorandumVO memorandum);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final SingleMemorandumListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_bus_single_memorandum_list_item, parent, false);
        final MemorandumViewHolder holder = new MemorandumViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class MemorandumViewHolder extends RecyclerView.ViewHolder {

        private SingleMemorandumListItemBinding binding;

        public MemorandumViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MemorandumViewHolder memorandumViewHolder = (MemorandumViewHolder) holder;
        memorandumViewHolder.binding.setMemorandum(getItems().get(position));
        // Opens the detail screen itself through the stored context, without going through the
        // listener.
        memorandumViewHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessMemorandumDetailActivity.newIntent(context, getItems().get(position)));
            }
        });

        // Image taps are handed to the caller instead, so the screen decides what to do with them.
        memorandumViewHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemorandumClick(getItems().get(position));
                }
            }
        });
        memorandumViewHolder.binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnMemorandumClickListener listener) {
        this.listener = listener;
    }
}
