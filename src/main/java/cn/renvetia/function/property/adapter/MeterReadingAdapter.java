/*
 * Shows meter-reading rows in a paged RecyclerView list, inflating each row through data binding
 * and giving the row's ListBean to the layout. On each bind, the edit arrow is shown only when the
 * record's ZWMR05 is empty or equals the signed-in user's id. Taps on the arrow are passed to the
 * MeterReadingListener from setListener as edit requests for that row's item, and taps on the icon
 * as detail requests.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterItemBinding;

/**
 * @ 类说明：读表适配器
 */

public class MeterReadingAdapter extends LoadMoreAdapter<PropertyMeterReadingResponse.ListBean> {

    /**
     * Receives edit and detail taps; while it is null, both click handlers do nothing.
     */
    private MeterReadingListener listener;

    public MeterReadingAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_reading_list_item, parent, false);
        MeterReadingViewHolder viewHolder = new MeterReadingViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MeterReadingViewHolder meterReadingHolder = (MeterReadingViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView will not give it to another position
        // while this flag is set.
        meterReadingHolder.setIsRecyclable(false);
        // The item is captured as final, so both click handlers report the bean this row was bound
        // with.
        final PropertyMeterReadingResponse.ListBean item = getItems().get(position);
        meterReadingHolder.binding.setMeterItem(item);

        //ZWMR05 不是当前用户时隐藏编辑按钮
        String zwmr05 = getItems().get(position).getZWMR05();

        // A null or empty ZWMR05 counts as editable; otherwise only an exact match with the
        // current user id shows the arrow. For example, ZWMR05 equal to that id gives VISIBLE, and
        // any other value gives GONE, which also removes the arrow from the layout.
        if (StringUtils.isEmpty(zwmr05) || zwmr05.equals(CoreZygote.getUserService().getUserId())) {
            meterReadingHolder.binding.arrowView.setVisibility(View.VISIBLE);
        } else {
            meterReadingHolder.binding.arrowView.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so calling setListener after rows are bound
        // still takes effect.
        meterReadingHolder.binding.arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEdit(item);
                }
            }
        });

        meterReadingHolder.binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetail(item);
                }
            }
        });
    }

    public static class MeterReadingViewHolder extends RecyclerView.ViewHolder {

        public PropertyMeterItemBinding binding;

        public MeterReadingViewHolder(View itemView) {
            super(itemView);
        }
    }


    public interface MeterReadingListener {
        void onEdit(PropertyMeterReadingResponse.ListBean bean);

        void onDetail(PropertyMeterReadingResponse.ListBean bean);
    }

    public void setListener(MeterReadingListener listener) {
        this.listener = listener;
    }
}
