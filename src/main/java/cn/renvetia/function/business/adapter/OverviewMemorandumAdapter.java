/*
 * Binds each memorandum to a data-bound row in the LoadMoreAdapter's paged list.
 * onCreateItemViewHolder inflates the row binding and stores it on the holder.
 * onBindItemViewHolder then sets the item, picks the icon, wires the click and flushes the
 * bindings. The position it receives indexes getItems() directly.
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
import com.renvetia.yq_parks.binding.MemorandumListItemBinding;

import ui.image.StatusImageBinder;

/**
 * Paged list of memorandums. Tapping a row opens its detail screen.
 */
public class OverviewMemorandumAdapter extends LoadMoreAdapter<MemorandumVO> {

    /**
     * Used both by the icon binder and to start the detail screen from row clicks.
     */
    private Context context;

    public OverviewMemorandumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MemorandumListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_memorandum_list_item, parent, false);
        MemorandumViewHolder holder = new MemorandumViewHolder(binding.getRoot());
        // The holder keeps the binding so onBindItemViewHolder can reach the row's views and
        // variables through it.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolde, final int position) {
        MemorandumViewHolder holder = (MemorandumViewHolder) viewHolde;
        // The position indexes getItems() with no offset, so the items list must line up with the
        // adapter positions this method receives.
        holder.binding.setMemorandum(getItems().get(position));

        final String type = getItems().get(position).getProjectType();

        String projectXingzhiIcon = getItems().get(position).getProjectXingzhiIcon();
        // The row icon is chosen from the project type and the icon value.
        StatusImageBinder.bindBusinessImage(context, holder.binding.ivIcon, type, projectXingzhiIcon);

        // The item at the bound position is read again at click time and passed to the detail
        // screen.
        holder.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessMemorandumDetailActivity.newIntent(context, getItems().get(position)));
            }
        });

        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous memorandum.
        holder.binding.executePendingBindings();
    }

    public static class MemorandumViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateItemViewHolder right after construction and read on every bind.
         */
        private MemorandumListItemBinding binding;

        public MemorandumViewHolder(View itemView) {
            super(itemView);
        }
    }
}
