/*
 * ListView adapter for the online-reading history. It binds each HistoryListBean into its row with
 * data binding and reuses rows through the holder stored as the view's tag. Tapping a row opens
 * MeterBoxCenterActivity with the meter box code given through setMeterBoxCode, the entry's cost
 * type and the first seven characters of its recording time.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.property.MeterBoxCenterActivity;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecordOnlineItemBinding;

/**
 * @ 类说明：记录上线adapter
 */
public class RecordOnlineAdapter extends ListBaseAdapter<PropertyRecordOnlineResponse.DetailBean.HistoryListBean> {

    public RecordOnlineAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;
    /**
     * Read only when a row is tapped, so it can be set before or after the list is filled; a tap
     * before it is set passes null.
     */
    private String meterBoxCode;//表箱号

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RecordOnlineHolder holder;

        if (convertView == null) {
            holder = new RecordOnlineHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_record_online_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (RecordOnlineHolder) convertView.getTag();
        }

        // A new listener is set on every getView call, replacing the one from the row's previous
        // position, so a reused row opens the entry it now shows.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // substring(0, 7) keeps characters 0 through 6 of getRecordingTime(); a value
                // shorter than seven characters throws StringIndexOutOfBoundsException.
                context.startActivity(MeterBoxCenterActivity.newIntent(context, meterBoxCode, getItems().get(position).getCostType(), getItems().get(position).getRecordingTime().substring(0, 7)));
            }
        });
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }


    public void setMeterBoxCode(String meterBoxCode) {
        this.meterBoxCode = meterBoxCode;
    }

    public static class RecordOnlineHolder {
        public RecordOnlineItemBinding binding;
    }
}
