/*
 * Supplies list rows for competitor entries. getView reuses a recycled row through the holder
 * stored in its tag, or inflates a new data-bound row. It then binds the item at the position and
 * makes the whole row open the competitor detail screen in "detail" mode.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessCompetitorManagerActivity;
import cn.renvetia.model.entity.business.BusinessCompetitorVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessCompetitorBinding;

public class CompetitorAdapter extends ListBaseAdapter<BusinessCompetitorVO> {

    /**
     * Kept so row clicks can start the detail activity.
     */
    private Context context;

    public CompetitorAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CompetitorViewHolder holder;
        // A null convertView means there is no recycled row; the holder is attached as the root's
        // tag so later calls can recover the binding from convertView.
        if (convertView == null) {
            holder = new CompetitorViewHolder();
            BusinessCompetitorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_competitor_list_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (CompetitorViewHolder) convertView.getTag();
        }

        // The listener is replaced on every call, so a recycled row always opens the item now at
        // this position, not the one it showed before.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessCompetitorManagerActivity.newDetailIntent(context, items.get(position), "detail"));
            }
        });

        holder.binding.setCompetitor(items.get(position));
        // Applies the new item at once, so the returned row never briefly shows the previous
        // item's data.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class CompetitorViewHolder {
        public BusinessCompetitorBinding binding;
    }
}
