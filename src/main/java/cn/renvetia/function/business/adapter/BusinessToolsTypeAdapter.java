/*
 * Shows tool types as a paged list of data-bound cells, with one selected at a time. Binding
 * inserts a line break into names that contain a backslash. A tap marks that type selected, clears
 * the others, redraws the list and then tells the optional listener.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessToolsTypeItemBinding;

public class BusinessToolsTypeAdapter extends LoadMoreAdapter<BusinessToolsTypeVO> {
    private OnToolsTypeClickListener toolsTypeClickListener;

    public BusinessToolsTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        BusinessToolsTypeItemBinding binding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_tools_type_item, parent, false);
        ToolsTypeViewHolder holder = new ToolsTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ToolsTypeViewHolder toolsTypeVH = (ToolsTypeViewHolder) viewHolder;
        // Captured for the click handler, so a tap acts on the object bound here.
        final BusinessToolsTypeVO toolsType = getItems().get(position);
        toolsTypeVH.binding.setToolsType(getItems().get(position));

        String toolsTypeName = getItems().get(position).getToolsTypeName();
        //若存在反斜杠，则在反斜杠后截断第一次替换
        if(toolsTypeName.indexOf("\\")!=-1){
            if(toolsTypeName.indexOf("\n")==-1){
                int i = toolsTypeName.indexOf("\\")+1;
                String str1 = toolsTypeName.substring(0, i);
                String str2 = toolsTypeName.substring(i);
                String wrappedName = str1 + "\n" + str2;
                getItems().get(position).setToolsTypeName(wrappedName);
            }
        }

        toolsTypeVH.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener sees status 1 on
                // the tapped type.
                selectToolsType(toolsType);
                if (toolsTypeClickListener != null) {
                    toolsTypeClickListener.onToolsTypeClick(toolsType);
                }
            }
        });
        toolsTypeVH.binding.executePendingBindings();
    }

    public void setOnToolsTypeClickListener(OnToolsTypeClickListener listener) {
        this.toolsTypeClickListener = listener;
    }

    /**
     * Status 1 marks the selected type and 0 marks every other; notifyDataSetChanged rebinds all
     * rows so each cell reflects its new status.
     */
    private void selectToolsType(BusinessToolsTypeVO toolsType) {
        for (BusinessToolsTypeVO type : getItems()) {
            type.setStatus(0);
        }
        toolsType.setStatus(1);
        notifyDataSetChanged();
    }

    public interface OnToolsTypeClickListener {
        void onToolsTypeClick(BusinessToolsTypeVO type);
    }

    public static class ToolsTypeViewHolder extends RecyclerView.ViewHolder {
        private BusinessToolsTypeItemBinding binding;

        public ToolsTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
