/*
 * Backs a ListView with project dynamic entries through ListBaseAdapter. getView inflates one
 * data-bound row whenever there is no view to recycle, and reuses the holder kept in the view's
 * tag when there is one. It then binds the entry at the position and tints the status text by the
 * entry's status code.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchProjectDynamicBinding;

/**
 * 项目动态，适用<code>SwipeRefreshLayout</code> + <code>ListView</code>情景
 */
public class HatchProjectDynamicItemAdapter extends ListBaseAdapter<HatchProjectDynamicListResponse.ListBean> {

    /**
     * Kept for resource lookups in getView; the constructor also passes it to ListBaseAdapter.
     */
    private Context context;

    public HatchProjectDynamicItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicItemHolder holder = null;
        // A null convertView means the ListView has no row to recycle, so a new binding is
        // inflated and its holder is stored as the root's tag. Otherwise the tag set here on an
        // earlier call is read back.
        if (convertView == null) {
            holder = new DynamicItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_project_dymanic_list_item1,
                    parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (DynamicItemHolder) convertView.getTag();
        }

        // items is the list held by ListBaseAdapter, and position indexes it directly.
        holder.binding.setProjectDynamicItem(items.get(position));

        // Uses the same code-to-color mapping as HatchProjectDynamicAdapter but applies it only to
        // tvStatus. "5" and unlisted codes leave the color untouched, and a null statusId throws.
        switch (items.get(position).getStatusId()) {
            // 培育
            case "1":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_nursery));
                break;
            // 孵化
            case "2":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_incubated));
                break;
            // 毕业
            case "3":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_graduate));
                break;
            // 加速
            case "4":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_accelerate));
                break;
            case "5":
                break;
            // 退出
            case "6":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_quit));
                break;
            // 淘汰
            case "7":
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                break;
            default:
                break;
        }

        // Flushes the binding before the root is returned, so the ListView receives a fully
        // populated row.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class DynamicItemHolder {

        /**
         * Binding of the row whose tag holds this holder.
         */
        public HatchProjectDynamicBinding binding;
    }
}
