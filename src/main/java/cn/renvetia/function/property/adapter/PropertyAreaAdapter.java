/*
 * Shows area entries in a LoadMoreAdapter list through data binding and keeps a single selection.
 * The selection lives in each bean's status field rather than in the adapter. A tap sets status 1
 * on the tapped bean and 0 on all the others, then redraws the list. After that it tells the
 * OnAreaSelectListener, if one is registered.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyAreaTypeItemBinding;

/**
 * 应用区域类别Adapter
 */
public class PropertyAreaAdapter extends LoadMoreAdapter<PropertyAreaResponse.ListBean> {

    /**
     * Optional; while none is set, taps still update the selection.
     */
    private OnAreaSelectListener listener;

    public PropertyAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyAreaTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_area_type_item, parent, false);
        AreaViewHolder holder = new AreaViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaViewHolder areaHolder = (AreaViewHolder) holder;
        // Keeps this holder out of the recycled pool, so its view is not handed to another
        // position.
        areaHolder.setIsRecyclable(false);
        final PropertyAreaResponse.ListBean area = getItems().get(position);
        areaHolder.binding.setItem(area);

        areaHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea(area);
                if (listener != null) {
                    listener.onAreaSelected(area);
                }
            }
        });
    }

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(PropertyAreaResponse.ListBean area);
    }

    /**
     * Clears every bean first so that only the tapped one holds status 1 afterwards. It then
     * rebinds all rows so that both the old and the new selection redraw.
     */
    private void selectArea(PropertyAreaResponse.ListBean area) {
        for (PropertyAreaResponse.ListBean item : getItems()) {
            item.setStatus(0);
        }
        area.setStatus(1);
        notifyDataSetChanged();
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {

        public PropertyAreaTypeItemBinding binding;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
