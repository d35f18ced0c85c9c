/*
 * Shows a selectable row of service-deal types and reports the chosen type to a registered
 * listener. The adapter keeps one selected index, which starts at the first item. A click stores
 * the new index, rebinds every row with notifyDataSetChanged, then hands the clicked item to the
 * listener. Binding styles the selected title with one of two drawables, depending on whether it
 * is the last item, and paints every other title with a flat color that the footer view shares.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDealTypeBinding;

public class ServiceDealTypeAdapter extends LoadMoreAdapter<ServiceDealTypeResponse.ListBean> {

    private OnItemSelectedListener listener;

    /**
     * Starts at 0, so the first type is highlighted before any click.
     */
    private int selectedPosition = 0;

    public ServiceDealTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // The footer is a bare View filled with the same color as unselected titles.
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#0FAA9A"));
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ServiceDealTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_deal_center_head_item, parent, false);

        final HeadViewHolder viewHolder = new HeadViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HeadViewHolder viewHolder = (HeadViewHolder) holder;
        viewHolder.setIsRecyclable(false);

        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, clicks neither change the selection nor redraw the
                // rows.
                if (listener != null) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemSelected(getItems().get(position));
                }
            }
        });

        if (selectedPosition == position) {
            // The last item gets a different selected background from the others. For example,
            // with 3 types, selecting index 2 uses yq_repair_bg1, while index 0 or 1 uses
            // yq_repair_bg2.
            if (selectedPosition == getItems().size() - 1) {
                viewHolder.binding.titleText.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg1));
            } else {
                viewHolder.binding.titleText.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg2));
            }
        } else
            viewHolder.binding.titleText.setBackgroundColor(Color.parseColor("#0FAA9A"));

        viewHolder.binding.setItem(getItems().get(position));
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        private ServiceDealTypeBinding binding;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }

    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ServiceDealTypeResponse.ListBean bean);
    }
}
