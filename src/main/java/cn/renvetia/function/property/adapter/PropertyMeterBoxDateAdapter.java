/*
 * Shows reading months as a LoadMoreAdapter list, splitting each string at its first '-' into two
 * text views and highlighting one selected row. The selection is an index into the items, and a
 * tap moves it and redraws. setPendingDate lets a caller choose a row by its value, which is
 * resolved on the next bind. Taps are handled only while an OnDateClickListener is set.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;

import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TextLayoutBinding;

/**
 * 水电表箱_抄表月份Adapter
 */
public class PropertyMeterBoxDateAdapter extends LoadMoreAdapter<String> {

    private OnDateClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until something else is chosen; a value of -1
     * highlights no row.
     */
    int selectedIndex;
    /**
     * Turned into selectedIndex and cleared by the first bind that finds it non-empty.
     */
    private String pendingDate;

    public PropertyMeterBoxDateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_box_date_item, parent, false);
        DateViewHolder holder = new DateViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DateViewHolder dateHolder = (DateViewHolder) holder;
        dateHolder.setIsRecyclable(false);
        final String date = getItems().get(position);

        // Each item must contain '-'. For "ab-cd" the index is 2, so rightText gets "ab" and
        // leftText gets "cd".
        int index = date.indexOf('-');
        dateHolder.binding.rightText.setText(date.substring(0, index));
        dateHolder.binding.leftText.setText(date.substring(index + 1));

        if (StringUtils.isNotEmpty(pendingDate)) {
            // A date that is not in the list gives -1, so no row is highlighted; clearing the
            // value makes it apply only once.
            selectedIndex = getItems().indexOf(pendingDate);
            pendingDate = "";
        }
        if (position == selectedIndex) {
            dateHolder.binding.contentWrap.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            dateHolder.binding.contentWrap.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }

        dateHolder.binding.contentWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap neither selects nor reports; otherwise the selection is
                // updated before the callback runs.
                if (listener != null) {
                    selectDate(date);
                    listener.onDateClick(date, position);
                }
            }
        });
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public interface OnDateClickListener {
        void onDateClick(String date, int position);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextLayoutBinding binding;

        public DateViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setPendingDate(String pendingDate) {
        this.pendingDate = pendingDate;
    }

    private void selectDate(String date) {
        // If a date appears twice, the first matching entry becomes the selection.
        selectedIndex = getItems().indexOf(date);
        notifyDataSetChanged();
    }
}
