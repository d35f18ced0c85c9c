/*
 * Lists track attachment files, one data-bound row per FileInfo. Each row's icon is chosen from
 * the file name alone through FileUtils. Taps on the name text go to an optional listener with the
 * item and its position. Rows reuse a holder kept in the root view's tag.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.FileUtils;
import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTrackFileItemBinding;

public class TrackFileAdapter extends ListBaseAdapter<FileInfo> {

    private OnFileClickListener listener;

    public TrackFileAdapter(Context context) {
        super(context);
    }

    public interface OnFileClickListener {
        void onFileClick(FileInfo fileInfo, int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FileViewHolder holder = null;
        // A row is inflated and its holder stored only when no recycled row is passed in.
        if (convertView == null) {
            holder = new FileViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_track_file_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (FileViewHolder) convertView.getTag();
        }
        // A new lambda replaces the old one on every getView, so a recycled row reports its
        // current item and position; with no listener set, the tap is ignored.
        holder.binding.nameText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFileClick(items.get(position), position);
            }
        });
        // The icon depends only on the file name, so two files with the same name get the same
        // icon.
        Drawable icon = FileUtils.getFileIcon(items.get(position).getFileName());
        holder.binding.iconImage.setImageDrawable(icon);
        holder.binding.setFileInfo(items.get(position));
        // Binds the FileInfo immediately, so the name and icon update in the same frame.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class FileViewHolder {
        public BusinessTrackFileItemBinding binding;
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }
}
