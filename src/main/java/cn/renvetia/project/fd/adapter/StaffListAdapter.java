/*
 * Binds each staff entry to a data-binding list row and, when the row is tapped, routes to
 * "/addressBook/detail" with that entry's ID as "user_id" and its department ID as
 * "department_id". The rows come from the item list held by the LoadMoreAdapter base class, read
 * through getItems().
 */
package cn.renvetia.project.fd.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.fd.FdStaffVO;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdStaffItemBinding;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

public class StaffListAdapter extends LoadMoreAdapter<FdStaffVO> {
    private Context context;

    public StaffListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        FdStaffItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_fd_staff_list_item, parent, false);
        StaffViewHolder viewHolder = new StaffViewHolder(binding.getRoot());
        // The holder keeps the binding so that onBindItemViewHolder can set new data without
        // looking up views again.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StaffViewHolder holder = (StaffViewHolder) viewHolder;
        holder.binding.setStaff(getItems().get(position));
        // The click listener captures the position from bind time and reads the item at that
        // position again when the row is clicked.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FRouter.build(context, "/addressBook/detail")
                        .withString("user_id", getItems().get(position).getId())
                        .withString("department_id", getItems().get(position).getDeptId())
                        .go();
            }
        });
        // The pending binding is applied now, so a recycled row shows the new staff entry at once.
        holder.binding.executePendingBindings();
    }

    public static class StaffViewHolder extends RecyclerView.ViewHolder {
        /**
         * The outer adapter can set and read this private field because the holder is nested
         * inside it.
         */
        private FdStaffItemBinding binding;

        public StaffViewHolder(View itemView) {
            super(itemView);
        }
    }
}
