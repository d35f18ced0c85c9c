/*
 * Supplies load-more rows for milestones and keeps a single selection among them. Binding sets the
 * milestone on the row and rewrites its name. A tap marks that milestone as the only one with
 * status 1, refreshes all rows and then tells an optional listener.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMilestoneItemBinding;

public class MilestoneAdapter extends LoadMoreAdapter<BusinessMilestoneVO> {

    private ItemClickListener itemClickListener;

    public MilestoneAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BusinessMilestoneItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_file_type_item, parent, false);
        MilestoneViewHolder holder = new MilestoneViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolde, final int position) {
        MilestoneViewHolder holder = (MilestoneViewHolder) viewHolde;
        // Captured at bind time, so the click handler selects and reports this exact object.
        BusinessMilestoneVO vo = getItems().get(position);
        holder.binding.setMilestone(getItems().get(position));

        // The rewritten name is stored back on the item, so later binds find the line break and
        // leave it alone; for example, the name Sign\Contract becomes "Sign\", a new line, then
        // "Contract".
        String str = getItems().get(position).getMilestoneName();
        // Break the name after the first backslash unless it already contains a line break
        if (str.indexOf("\\") != -1 && str.indexOf("\n") == -1) {
            int index = str.indexOf("\\");
            str = str.substring(0, index + 1) + "\n" + str.substring(index + 1);
            getItems().get(position).setMilestoneName(str);
        }

        holder.binding.container.setOnClickListener(v -> {
            // Selection runs before the listener, so the listener already sees the updated
            // statuses.
            selectMilestone(vo);

            if (itemClickListener != null){
                itemClickListener.onItemClick(vo);
            }
        });

        holder.binding.executePendingBindings();
    }

    /**
     * Optional; when never set, taps still change the selection but report nothing.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class MilestoneViewHolder extends RecyclerView.ViewHolder {

        private BusinessMilestoneItemBinding binding;

        public MilestoneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Clears every item's status to 0 and sets the chosen one to 1. notifyDataSetChanged then
     * rebinds all rows so each shows its new status.
     */
    private void selectMilestone(BusinessMilestoneVO milestone) {
        for (BusinessMilestoneVO vo : getItems()) {
            vo.setStatus(0);
        }
        milestone.setStatus(1);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(BusinessMilestoneVO vo);
    }
}
