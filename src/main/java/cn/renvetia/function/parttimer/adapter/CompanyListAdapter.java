/*
 * Binds part-time company rows for the load-more list and reports taps to a single registered
 * listener. onCreateItemViewHolder inflates a data-bound row and stores its binding in the holder.
 * onBindItemViewHolder fills that binding from the item list and wires the row click to the
 * listener.
 */
package cn.renvetia.function.parttimer.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ParttimeCompanyListBinding;

public class CompanyListAdapter extends LoadMoreAdapter<ParttimeCompanyListResponse.ListBean> {
    private OnCompanyClickListener listener;

    public CompanyListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ParttimeCompanyListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.yq_parttimer_company_list_item, parent, false);
        // The binding is kept on the holder so later binds reach its views without further
        // lookups.
        CompanyViewHolder viewHolder = new CompanyViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
        // Only the first item shows the header view
        if (position == 0) {
            // Both branches are needed because holders are recycled: a view first bound at
            // position 0 would otherwise keep its divider when reused lower in the list.
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.divider.setVisibility(View.GONE);
        }
        viewHolder.binding.setItem(getItems().get(position));

        // The position is captured when the row is bound, so a click looks up the item at that
        // index in the current list.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps are ignored until setListener has been called.
                if (null != listener) {
                    listener.onCompanyClick(getItems().get(position));
                }
            }
        });
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        viewHolder.binding.executePendingBindings();
    }

    public void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        private ParttimeCompanyListBinding binding;

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCompanyClickListener {

        void onCompanyClick(ParttimeCompanyListResponse.ListBean bean);
    }

}
