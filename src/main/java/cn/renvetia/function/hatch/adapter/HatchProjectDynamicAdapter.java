/*
 * Shows project dynamic entries in a RecyclerView through LoadMoreAdapter, which calls
 * createFootView for the footer row and onCreateItemViewHolder and onBindItemViewHolder for each
 * entry. Each entry row is a data-bound layout whose item is the ListBean at that position. After
 * binding, the row's title text and divider are tinted by the entry's status code. The footer's
 * binding is kept in a field, while each entry's binding lives on its view holder.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchProjectDynamicTipItemBinding;
import com.renvetia.yq_parks.binding.TextLinearItemBinding;

/**
 * 项目动态
 */
public class HatchProjectDynamicAdapter extends LoadMoreAdapter<HatchProjectDynamicListResponse.ListBean> {

    /**
     * Binding of the footer view built in createFootView; this class assigns it but does not read
     * it again.
     */
    private TextLinearItemBinding headBinding;

    public HatchProjectDynamicAdapter(Context context) {
        super(context);
    }


    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false so that the parent can add the returned root itself;
        // the binding is kept so the footer's views stay reachable.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_hatch_project_dymanic_list_item3, parent, false);
        return headBinding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HatchProjectDynamicTipItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_project_dymanic_list_item2, parent, false);
        // The binding is stored on the holder so that onBindItemViewHolder can reach the row's
        // views without looking them up again.
        final DynamicViewHolder viewHolder = new DynamicViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateItemViewHolder in this class returns DynamicViewHolder.
        DynamicViewHolder vh = (DynamicViewHolder) holder;
        vh.binding.setItem(getItems().get(i));

        // Status codes are compared as strings, so a null statusId makes this switch throw
        // NullPointerException. Code "5" and any unlisted code leave the title and divider colors
        // as they are. Example: statusId "2" tints both views with yq_hatch_incubated.
        switch (getItems().get(i).getStatusId()) {
            // 培育
            case "1":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_nursery));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_nursery));
                break;
            // 孵化
            case "2":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_incubated));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_incubated));
                break;
            // 毕业
            case "3":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_graduate));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_graduate));
                break;
            // 加速
            case "4":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_accelerate));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_accelerate));
                break;
            case "5":
                break;
            // 退出
            case "6":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_quit));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_quit));
                break;
            // 淘汰
            case "7":
                vh.binding.titleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                vh.binding.divider.setBackgroundColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                break;
            default:
                break;
        }

        // Applies the pending item binding now rather than on the next frame, so the row is
        // measured with this position's data.
        vh.binding.executePendingBindings();
    }

    static public class DynamicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set straight after construction in onCreateItemViewHolder.
         */
        private HatchProjectDynamicTipItemBinding binding;

        public DynamicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
