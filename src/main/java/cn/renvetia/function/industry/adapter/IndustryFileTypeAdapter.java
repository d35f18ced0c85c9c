/*
 * Shows the file types as a single-choice list for a load-more RecyclerView. Tapping a row marks
 * that type with status 1, resets every other type to 0, redraws the whole list and then tells the
 * optional listener which type was chosen. Selection state is kept only in the status field of the
 * items.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryFileTypeItemBinding;

/**
 * 材料类型adapter
 */

public class IndustryFileTypeAdapter extends LoadMoreAdapter<IndustryFileTypeVO> {

    /**
     * Optional; when it is null, taps still change the selection but no one is told.
     */
    private FileTypeSelectListener listener;

    public IndustryFileTypeAdapter(Context context) {
        super(context);
    }

    public static class FileTypeViewHolder extends RecyclerView.ViewHolder {
        public IndustryFileTypeItemBinding binding;

        public FileTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryFileTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_file_type_item, parent, false);
        FileTypeViewHolder holder = new FileTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FileTypeViewHolder viewHolder = (FileTypeViewHolder) holder;
        // Holders are marked as not recyclable, so each bind works on a holder that has not been
        // reused.
        viewHolder.setIsRecyclable(false);//不重用view
        // The click handler holds this item object, not the position, so it selects the item the
        // row was bound to.
        final IndustryFileTypeVO fileType = getItems().get(position);
        viewHolder.binding.setItem(fileType);
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status fields are updated before the listener runs, so the listener already
                // sees the new selection.
                selectFileType(fileType);
                if (listener != null)
                    listener.onFileTypeSelected(fileType);
            }
        });
    }

    public void setListener(FileTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中
     *
     * @param typeVO 材料类型
     */
    private void selectFileType(IndustryFileTypeVO typeVO) {
        // Resets all items to 0 first, so at most the tapped item ends up with status 1 even when
        // it was already selected.
        for (IndustryFileTypeVO fileTypeVO : getItems()) {
            fileTypeVO.setStatus(0);
        }

        typeVO.setStatus(1);

        // Redraws the full list because the previously selected row can be anywhere in the list.
        notifyDataSetChanged();
    }

    public interface FileTypeSelectListener {
        void onFileTypeSelected(IndustryFileTypeVO typeVO);
    }

}
