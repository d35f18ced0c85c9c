/*
 * Supplies load-more list rows for follow-up records. Each row is bound to its follow-up item. A
 * tap on the row builds a follow entry from that record's project type, intention id and
 * milestone, and opens the wrap activity with "track_timeline" and that entry.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessBaseWrapActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.FollowUpVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FollowUpItemBinding;

public class IntimacyAdapter extends LoadMoreAdapter<FollowUpVO> {

    private Context context;

    public IntimacyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        FollowUpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_intimacy_list_item, parent, false);
        // The binding is inflated first and its root becomes the holder's item view; the binding
        // is kept on the holder so onBindItemViewHolder can reach it.
        IntimacyViewHolder holder = new IntimacyViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolde, final int position) {
        IntimacyViewHolder holder = (IntimacyViewHolder) viewHolde;
        holder.binding.setFollowUp(getItems().get(position));

        // The follow-up item is read from the list when tapped, not when bound.
        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only project type, intention id and milestone are copied; every other field of
                // the new follow entry is left unset.
                BusinessMyFollowVO vo = new BusinessMyFollowVO();
                vo.setProjecttype(getItems().get(position).getProjectType());
                vo.setId(getItems().get(position).getIntentionId());
                vo.setMilestoneName(getItems().get(position).getMilestone());
                context.startActivity(BusinessBaseWrapActivity.newFollowIntent(context, "track_timeline", vo));
            }
        });

        // Applies the bound follow-up immediately, so a reused holder does not show the previous
        // record.
        holder.binding.executePendingBindings();
    }

    public static class IntimacyViewHolder extends RecyclerView.ViewHolder {

        private FollowUpItemBinding binding;

        public IntimacyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
