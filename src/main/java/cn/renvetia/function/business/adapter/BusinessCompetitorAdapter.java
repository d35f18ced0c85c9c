/*
 * Lists competitor records in a load-more RecyclerView, binding one BusinessCompetitorVO per row.
 * Tapping a row's root layout opens the competitor manager screen in detail mode for that record.
 * The context kept at construction is the one used to start that screen.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessCompetitorManagerActivity;
import cn.renvetia.model.entity.business.BusinessCompetitorVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessCompetitorBinding;

public class BusinessCompetitorAdapter extends LoadMoreAdapter<BusinessCompetitorVO> {

    private Context context;

    public BusinessCompetitorAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final BusinessCompetitorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_bus_competitor_list_item, parent, false);
        // The holder keeps the binding, so the bind step can reach the row's views without looking
        // them up again.
        final CompetitorViewHolder holder = new CompetitorViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class CompetitorViewHolder extends RecyclerView.ViewHolder {

        private BusinessCompetitorBinding binding;

        public CompetitorViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CompetitorViewHolder viewHolder = (CompetitorViewHolder) holder;
        viewHolder.binding.setCompetitor(getItems().get(position));
        // Each bind replaces the previous listener, so a recycled row opens the record it
        // currently shows. The listener reads the item at the bound position when tapped and
        // passes the "detail" mode string to newDetailIntent.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessCompetitorManagerActivity
                        .newDetailIntent(context, getItems().get(position), "detail"));
            }
        });
        viewHolder.binding.executePendingBindings();
    }
}
