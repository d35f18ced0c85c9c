/*
 * Gives the knowledge file lists one shared row: each subclass gets rows inflated from a single
 * layout and wrapped in FileViewHolder, and only decides how to fill them.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Base of the knowledge file lists: rows in the shared file layout (icon, name, info, time,
 * status and checkbox).
 */
public abstract class KnowledgeBaseAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Indexes the dataList kept by BaseRecyclerAdapter directly, with no bounds check of its own.
     */
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // adds the row itself.
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.knowledge_list_item, parent, false));
    }

    /** The views of a file row. */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public CheckBox checkBox;
        public ImageView fileIcon;
        public TextView fileName;
        public TextView fileInfo;
        public TextView fileTime;
        /**
         * Declared as a plain View, so callers cast it to the type they need before setting
         * content, as the published file list does with ImageView.
         */
        public View statusView;

        public FileViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView;
            checkBox = itemView.findViewById(R.id.checkBox);
            fileIcon = itemView.findViewById(R.id.file_icon);
            fileName = itemView.findViewById(R.id.file_name);
            fileInfo = itemView.findViewById(R.id.file_info);
            fileTime = itemView.findViewById(R.id.time);
            statusView = itemView.findViewById(R.id.status);
        }
    }
}
