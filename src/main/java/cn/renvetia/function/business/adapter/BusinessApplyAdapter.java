/*
 * Builds rows for the settlement application list in one of two layouts, picked once at
 * construction. With infoLayout set, each row is a compact data-bound info item. Otherwise each
 * row is a list item that also maps status and project type codes to an icon and a title. The
 * LoadMoreAdapter base calls onCreateItemViewHolder and onBindItemViewHolder for data rows, and
 * both branch on the same flag.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import cn.renvetia.model.entity.business.BusinessApplyVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessApplyBinding;
import com.renvetia.yq_parks.binding.BusinessApplyListItemBinding;

/**
 * 入驻申请列表
 */

public class BusinessApplyAdapter extends LoadMoreAdapter<BusinessApplyVO> {

    /**
     * This flag is set only in the constructor, so the holder type created always matches the type
     * the bind step casts to.
     */
    private boolean infoLayout;

    public BusinessApplyAdapter(Context context, boolean infoLayout) {
        super(context);
        this.infoLayout = infoLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent, int viewType) {
        if (infoLayout) {
            final BusinessApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_request_infolist_item, parent, false);
            final InfoViewHolder holder = new InfoViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else {
            final BusinessApplyListItemBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_request_list_item, parent, false);
            final ListViewHolder holder = new ListViewHolder(listBinding.getRoot());
            holder.binding = listBinding;
            return holder;
        }
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        private BusinessApplyBinding binding;

        public InfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {

        private BusinessApplyListItemBinding binding;

        public ListViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (infoLayout) {
            // The cast holds because onCreateItemViewHolder took the same branch when it made this
            // holder.
            final InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            infoViewHolder.binding.setApply(getItems().get(position));
            infoViewHolder.binding.executePendingBindings();
        } else {
            final ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.binding.setApply(getItems().get(position));

            // 初始化入驻状态
            switch (getItems().get(position).getApplyStatus()) {
                case "0":
                    listViewHolder.binding.iconView.setBackgroundResource(R.drawable.yq_bus_apply_unsend);
                    break;
                case "1":
                    listViewHolder.binding.iconView.setBackgroundResource(R.drawable.yq_bus_apply_undo);
                    break;
                case "2":
                    listViewHolder.binding.iconView.setBackgroundResource(R.drawable.yq_bus_apply_doing);
                    break;
            }

            // 初始化项目类型名称
            String projectName = "";
            // Codes "1", "2" and "3" map to land purchase, lease and sale. Any other code leaves
            // projectName empty.
            switch (getItems().get(position).getProjectType()) {
                case "1":
                    projectName = "购地";
                    break;
                case "2":
                    projectName = "租赁";
                    break;
                case "3":
                    projectName = "销售";
                    break;
            }

            // With an empty name the title keeps whatever the binding set; for example, type "2"
            // gives "关于租赁项目".
            if (StringUtils.isNotEmpty(projectName)) {
                listViewHolder.binding.nameText.setText("关于" + projectName + "项目");
            }

            // Flushes both the binding and the manual view changes in this frame, before the row
            // is drawn.
            listViewHolder.binding.executePendingBindings();
        }
    }
}
