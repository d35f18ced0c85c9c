/*
 * Shows FileItems as rows with an icon, a name and an optional checkbox. The checkbox state is
 * read from the selectedFiles list passed to the constructor, which the adapter itself never
 * changes. A row click asks the OnItemCheckListener, and the returned code decides the box. The
 * rows come from setFiles, which replaces the whole list and redraws it.
 */
package cn.telvobex.feep.media.files.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.files.FileItem;

import java.util.List;

public class FileSelectionAdapter extends RecyclerView.Adapter<FileSelectionAdapter.FileViewHolder> {

    /**
     * Checked with contains, so FileItem equality by path decides which boxes are ticked.
     */
    private final List<FileItem> selectedFiles;
    private final boolean hideCheckBox;
    private FileSelectionAdapter.OnItemCheckListener listener;
    private List<FileItem> files;

    public FileSelectionAdapter(List<FileItem> selectedFiles, boolean hideCheckBox) {
        this.selectedFiles = selectedFiles;
        this.hideCheckBox = hideCheckBox;
    }

    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    public void setFiles(List<FileItem> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public FileSelectionAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_file_selection, parent, false);
        return new FileSelectionAdapter.FileViewHolder(root);
    }

    public void setCheckListener(FileSelectionAdapter.OnItemCheckListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(final FileSelectionAdapter.FileViewHolder holder, int position) {
        final FileItem item = files.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.name.setText(item.name);
        // The box shows only for non-directories whose name has a dot, and only when not hidden,
        // so a file named "README" gets none; clicks on such rows still reach the listener.
        holder.checkBox.setVisibility(!item.isDirectory() && item.name.contains(".") && !hideCheckBox ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selectedFiles.contains(item));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    int result = listener.onItemCheck(item);
                    // Only 1 ticks the box: -1 (deselected) and 0 (limit reached) both leave it
                    // unticked; with no listener the click does nothing.
                    holder.checkBox.setChecked(result == 1);
                }
            }
        });
    }

    public interface OnItemCheckListener {
        int onItemCheck(FileItem item);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public CheckBox checkBox;

        public FileViewHolder(View itemView) {
            super(itemView);

            this.icon = ((ImageView) itemView.findViewById(R.id.msIvFileIcon));
            this.name = ((TextView) itemView.findViewById(R.id.msTvFileName));
            this.checkBox = ((CheckBox) itemView.findViewById(R.id.msFileCheckBox));
        }
    }
}
