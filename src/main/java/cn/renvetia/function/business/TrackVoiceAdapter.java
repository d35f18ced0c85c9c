/*
 * Binds a list of FileInfo voice files to list rows through data binding, and reports taps on a
 * row's icon to an optional listener with the file and its position. getView reuses the binding
 * kept as the row view's tag, binds the FileInfo for the position and runs pending bindings at
 * once, so the row is up to date before it is returned.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FileInfoItemBinding;

/**
 * 跟进的语音
 */
public class TrackVoiceAdapter extends ListBaseAdapter<FileInfo> {
    private OnItemClickListener listener;

    public TrackVoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the root view's tag, so when Android passes this view back as
        // convertView the binding is found again without inflating.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder.binding = DataBindingUtil.inflate(inflater, R.layout.yq_bus_track_voice_item,
                    parent, false);
            holder.binding.getRoot().setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 播放语音
        holder.binding.iconView.setOnClickListener(view -> {
            if (listener != null)
                listener.onItemClick(items.get(position), position);
        });
        holder.binding.setFileInfo(items.get(position));
        // Forces the binding to apply now; otherwise a reused row could briefly show the previous
        // file.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ViewHolder {
        public FileInfoItemBinding binding;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(FileInfo fileInfo, int pos);
    }

}
