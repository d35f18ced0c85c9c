/*
 * Lists hatch projects in a RecyclerView through LoadMoreAdapter. Each row binds a ListBean,
 * builds its title from the current stage and technology, and picks an icon and subtitle color
 * from the status code. Tapping the row's card opens HatchDetailActivity for the project's master
 * key. The row binding is created once per view holder in onCreateItemViewHolder and reused by
 * every later bind of that holder.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.hatch.HatchDetailActivity;
import cn.renvetia.model.protocol.hatch.HatchProjectListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchProjectListItemBinding;

/**
 * 项目列表
 */
public class HatchProjectListAdapter extends LoadMoreAdapter<HatchProjectListResponse.ListBean> {

    public HatchProjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent, int viewType) {
        HatchProjectListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_project_list_item, parent, false);
        // The binding is kept on the holder so that each later bind reaches the row's views
        // directly.
        final ProjectListViewHolder viewHolder = new ProjectListViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ProjectListViewHolder vh = (ProjectListViewHolder) holder;
        vh.binding.setItem(getItems().get(i));

        // Technology is appended only when it is non-empty. Example: stage "Seed" with technology
        // "AI" gives "Seed/AI", while an empty or null technology gives just "Seed".
        if (TextUtils.isEmpty(getItems().get(i).getTechnology())) {
            vh.binding.titleText.setText(getItems().get(i).getStageNow());
        } else {
            vh.binding.titleText.setText(getItems().get(i).getStageNow() + "/" + getItems().get(i).getTechnology());
        }

        // "0" has its own audit-failed style here. The default branch, which also catches "5" and
        // any unlisted code, reuses the "7" style, so every non-null code sets both the icon and
        // the color. A null statusId throws NullPointerException.
        switch (getItems().get(i).getStatusId()) {
            // 未通过审核
            case "0":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_audit_failed_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_audit_failed));
                break;
            // 培育
            case "1":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_nursery_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_nursery));
                break;
            // 孵化
            case "2":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_incubated_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_incubated));
                break;
            // 毕业
            case "3":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_graduate_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_graduate));
                break;
            // 加速
            case "4":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_accelerate_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_accelerate));
                break;
            // 退出
            case "6":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_quit_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_quit));
                break;
            // 淘汰
            case "7":
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                break;
            default:
                vh.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                vh.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                break;
        }

        // The lambda captures the bound index i and reads the item again when the card is tapped,
        // so it opens whatever item sits at that index in the list at click time. Each bind
        // replaces the previous listener on the reused card.
        vh.binding.cardView.setOnClickListener(v ->
                context.startActivity(HatchDetailActivity.newIntent(context,
                        getItems().get(i).getMasterKey())));

        // Flushes the item binding now, so the row shows this position's data before it is drawn.
        vh.binding.executePendingBindings();
    }

    static public class ProjectListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set straight after construction in onCreateItemViewHolder.
         */
        private HatchProjectListItemBinding binding;

        public ProjectListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
