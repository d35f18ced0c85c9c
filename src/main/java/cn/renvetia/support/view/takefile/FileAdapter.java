/*
 * Shows a list of files, one data-binding row per item. Tapping a row's name removes that item,
 * and tapping the row body opens the file through FileUtils. Each row's binding lives in a
 * ViewHolder stored as the root view's tag, so a recycled row reuses its binding instead of
 * inflating again. After a removal, the optional OnItemDeleteListener is told which position went
 * away. FileItem carries the name, path and size the row layout is bound to.
 */
package cn.renvetia.support.view.takefile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.FileUtils;

import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TakeFileItemBinding;

/**
 * 文件列表 Adapter
 */
public class FileAdapter extends ListBaseAdapter<FileAdapter.FileItem> {

    /**
     * item删除listener
     */
    private OnItemDeleteListener deleteListener;
    private Context context;

    public FileAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The binding is inflated with
        // attachToRoot false so that the list view attaches the returned root itself.
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_com_gallery_take_file_item, parent, false);
            // The holder is tagged on the root so that a later call receiving this root as
            // convertView can get the binding back.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 关联数据
        holder.binding.setTakeFileItem(getItem(position));

        // 删除事件
        holder.binding.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was last bound. getView sets fresh
                // listeners on every call, so a recycled row's clicks follow its current item. The
                // delete listener runs after the removal and receives the index the item had.
                removeItem(position);
                if (deleteListener != null)
                    deleteListener.onItemDelete(position);
            }
        });

        // 打开文件
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at click time rather than holding on to the one bound
                // above.
                FileUtils.openFile(getItem(position).getPath(), context);
            }
        });

        // Pushes the new item into the views immediately, so a recycled row never shows the
        // previous item's data for a frame.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }


    /**
     * 删除事件的监听
     */
    public interface OnItemDeleteListener {
        /**
         * 当删除某个position上的item
         *
         * @param position position
         */
        void onItemDelete(int position);
    }

    public static class ViewHolder {
        public TakeFileItemBinding binding;
    }


    /**
     * 拍摄的Item
     */
    public static class FileItem {

        /**
         * 名称
         */
        private String name;

        /**
         * 路径
         */
        private String path;

        /**
         * 大小
         */
        private String size;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }
    }


}
