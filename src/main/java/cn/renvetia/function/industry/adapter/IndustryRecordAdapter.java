/*
 * Binds record entries to ListView rows, reusing rows through a holder stored in the view tag.
 * Tapping a row opens IndustryEnterpriseMainActivity with that record's id.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryRecordVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryRecordItemBinding;

/**
 * 记录列表适配器
 */

public class IndustryRecordAdapter extends ListBaseAdapter<IndustryRecordVO> {
    /**
     * Used to start the enterprise activity from row clicks, so it needs to be a context that can
     * launch activities.
     */
    private Context context;

    public IndustryRecordAdapter(Context context) {
        super(context);
        this.context=context;
    }

    public static class RecordViewHolder {
        public IndustryRecordItemBinding binding;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new RecordViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_record_list_item,
                    parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
            view = convertView;
        }
        // The click listener is set again on every call, so a recycled row opens the record now at
        // this position and not the one it showed before.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(IndustryEnterpriseMainActivity.newIntent(context,getItems().get(position).getId()));
            }
        });
        // The binding is flushed at once, so the recycled row shows the current record right away.
        holder.binding.setRecordItem(items.get(position));
        holder.binding.executePendingBindings();
        return view;
    }
}
