/*
 * Shows selectable record types with single selection. Clicking a row rewrites every item's status
 * so that only that row is selected, redraws the list, then tells the registered listener which
 * type was picked. The status field on the IndustryVO items is the state the row layout binds to.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryBinding;

/**
 * 记录类型列表 adapter，点击条目将其设为选中
 */
public class IndustryRecordTypeAdapter extends LoadMoreAdapter<IndustryVO> {

    private OnTypeSelectedListener listener;

    public IndustryRecordTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_record_type_item, parent, false);
        RecordTypeViewHolder holder = new RecordTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordTypeViewHolder holder = (RecordTypeViewHolder) viewHolder;
        // Turns off recycling for these holders, so a holder is not reused to show another
        // position.
        holder.setIsRecyclable(false);
        final IndustryVO item = getItems().get(position);
        holder.binding.setIndustry(item);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener already sees the
                // new status values.
                selectItem(item);
                if (listener != null)
                    listener.onTypeSelected(item);
            }
        });
    }

    public static class RecordTypeViewHolder extends RecyclerView.ViewHolder {
        public IndustryBinding binding;

        public RecordTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps at most one item at status 1. All items are cleared to 0 first, then the clicked one
     * is set to 1. With items A, B, C and B clicked, the result is 0, 1, 0. notifyDataSetChanged
     * then rebinds the visible rows so the layout reflects the change.
     */
    private void selectItem(IndustryVO item) {
        for (IndustryVO vo : getItems()) {
            vo.setStatus(0);
        }

        item.setStatus(1);

        notifyDataSetChanged();
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(IndustryVO industryVO);
    }
}
