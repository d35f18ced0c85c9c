/*
 * Renders signing records in a RecyclerView list with load-more support. Rows are inflated as data
 * bindings kept in their holders, and each bind sets the item at that position on the binding. A
 * tap on the llRoot container routes to the form screen carrying the item's reUrl, but only when
 * that URL is non-empty.
 */
package cn.renvetia.project.ga.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.protocol.ga.GaSignListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GaSignItemBinding;

public class SignListAdapter extends LoadMoreAdapter<GaSignListResponse.ListBean> {
    /**
     * Held so the click handler has a Context for the route.
     */
    private Context context;

    public SignListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        GaSignItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_ga_bus_sign_item, parent, false);
        SignListViewHolder holder = new SignListViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SignListViewHolder viewHolder = (SignListViewHolder) holder;
        viewHolder.binding.setItem(getItems().get(position));
        // The listener is replaced on every bind and looks the item up again by the position
        // captured at bind time.
        viewHolder.binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNotEmpty(getItems().get(position).getReUrl())) {
                    // Passes a fixed title, the item's reUrl and the "GA_FORM" type tag as string
                    // extras to "/form/new/activity".
                    FRouter.build(context, "/form/new/activity")
                            .withString("TITLE_DATA_KEY", "发送")
                            .withString("URL_DATA_KEY", getItems().get(position).getReUrl())
                            .withString("yqtype", "GA_FORM")
                            .go();
                }
            }
        });
        // Runs pending binding updates at once, so a recycled row shows the new record before it
        // is drawn.
        viewHolder.binding.executePendingBindings();
    }

    public static class SignListViewHolder extends RecyclerView.ViewHolder {
        private GaSignItemBinding binding;

        public SignListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
