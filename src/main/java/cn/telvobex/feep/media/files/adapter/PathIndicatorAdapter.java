/*
 * Keeps the breadcrumb trail of StorageVolume entries in the order they were added and shows each
 * label; a tap reports that entry's volume to the OnPathClickListener. Navigation edits the trail
 * with addItem, removeLast and removeItemsUnder, each followed by a full redraw.
 */
package cn.telvobex.feep.media.files.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.files.StorageVolume;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PathIndicatorAdapter extends RecyclerView.Adapter<PathIndicatorAdapter.PathViewHolder> {

    private final List<StorageVolume> items = new ArrayList<>();
    private PathIndicatorAdapter.OnPathClickListener listener;

    public void removeItemsUnder(StorageVolume volume) {
        Iterator<StorageVolume> iterator = items.iterator();
        while (iterator.hasNext()) {
            StorageVolume currVolume = iterator.next();
            // Removes entries whose path starts with the given path but is not equal to it: for
            // "/sdcard", "/sdcard/Doc" and "/sdcard/Doc/a" with volume "/sdcard/Doc", only the
            // last is dropped. The iterator allows removal during the loop.
            if (!TextUtils.equals(currVolume.path, volume.path)
                    && currVolume.path.startsWith(volume.path)) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void onBindViewHolder(PathViewHolder viewHolder, int position) {
        final StorageVolume volume = items.get(position);
        viewHolder.label.setText(volume.name);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PathIndicatorAdapter.this.listener != null) {
                    // Passes the volume captured at bind time, so each row reports its own entry.
                    PathIndicatorAdapter.this.listener.onPathClick(volume);
                }
            }
        });
    }

    public PathIndicatorAdapter.PathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_file_indicator, parent, false);
        return new PathIndicatorAdapter.PathViewHolder(root);
    }

    public void setClickListener(PathIndicatorAdapter.OnPathClickListener listener) {
        this.listener = listener;
    }

    public void addItem(StorageVolume volume) {
        items.add(volume);
        notifyDataSetChanged();
    }

    public StorageVolume removeLast() {
        // Drops the last entry and returns the one now last; with fewer than two entries an index
        // lookup throws IndexOutOfBoundsException.
        items.remove(items.size() - 1);
        notifyDataSetChanged();
        return items.get(items.size() - 1);
    }

    public interface OnPathClickListener {
        void onPathClick(StorageVolume volume);
    }

    public class PathViewHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public PathViewHolder(View itemView) {
            super(itemView);

            this.label = ((TextView) itemView.findViewById(R.id.msTvFileIndicator));
        }
    }
}
