/*
 * Shows repair types as a selectable single-choice list in a paged RecyclerView, with a plain
 * colored view as its footer. selectedPosition starts at 0, so the first type is drawn as selected
 * before any tap. When an OnTypeSelectedListener is set, a tap moves the selection, rebinds every
 * row and passes the tapped ListBean to the listener. The selected row gets one of two drawables,
 * depending on whether it is the last item.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairTypeBinding;

/**
 * @说明：报修类型
 */

public class PropertyRepairTypeAdapter extends LoadMoreAdapter<PropertyRepairTypeResponse.ListBean> {

    private OnTypeSelectedListener listener;

    /**
     * Index of the row drawn as selected; it starts at 0, so the first type appears selected at
     * first.
     */
    private int selectedPosition = 0;

    public PropertyRepairTypeAdapter(Context context) {
        super(context);
    }


    //添加footview
    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // The footer is a bare View painted with the same color value used for unselected title
        // rows.
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#0FAA9A"));
        return view;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRepairTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_repair_type_item, parent, false);
        RepairTypeViewHolder viewHolder = new RepairTypeViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;

    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RepairTypeViewHolder typeViewHolder = (RepairTypeViewHolder) holder;
        typeViewHolder.setIsRecyclable(false);

        typeViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored and the selection stays where it is.
                if (listener != null) {
                    selectedPosition = position;
                    // A full rebind is needed so the previously selected row goes back to the
                    // plain background.
                    notifyDataSetChanged();
                    listener.onTypeSelected(getItems().get(position));
                }
            }
        });

        if(selectedPosition == position){
            // The selected last row uses yq_repair_bg1, and any other selected row uses
            // yq_repair_bg2. For example, with 5 types, selecting index 4 gives bg1 and selecting
            // index 2 gives bg2.
            if(selectedPosition == getItems().size()-1){
                typeViewHolder.binding.titleText.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg1));
            }else{
                typeViewHolder.binding.titleText.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg2));
            }

        }else{
            typeViewHolder.binding.titleText.setBackgroundColor(Color.parseColor("#0FAA9A"));
        }

        typeViewHolder.binding.setItem(getItems().get(position));
    }

    public static class RepairTypeViewHolder extends RecyclerView.ViewHolder {

        private PropertyRepairTypeBinding binding;

        public RepairTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(PropertyRepairTypeResponse.ListBean bean);
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }
}
