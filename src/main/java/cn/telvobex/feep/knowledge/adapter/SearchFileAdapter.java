/*
 * Holds a list of SearchFile results and binds them into rows that show an icon, a title and a
 * second text line. Results arrive either by replacing the whole list with setFiles or by adding a
 * page with appendFiles, and each call refreshes the entire list. Row views come from
 * onChildCreateViewHolder, which inflates the knowledge list item layout into a private holder. A
 * row click hands the bound item to the inherited onItemClickListener.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.knowledge.model.SearchFile;
import cn.telvobex.feep.media.common.FileIconResolver;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFileAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Null until the first setFiles or appendFiles call; getDataSourceCount reports 0 while it is
     * null.
     */
    private List<SearchFile> files;

    public SearchFileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates the list lazily on the first append. If setFiles supplied the list, later appends
     * add into that same caller-owned list.
     */
    public void appendFiles(List<SearchFile> files) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    public void setFiles(List<SearchFile> files) {
        // The reference is stored as given, not copied, and null is accepted, which makes the
        // count drop to 0.
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getDataSourceCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the stored list directly, so it must be non-null whenever a row is bound.
        final SearchFile object = files.get(position);
        SearchFileHolder viewHolder = (SearchFileHolder) holder;
        prepareFileIcon(viewHolder, object);
        prepareFileTitle(viewHolder, object);
        prepareTime(viewHolder, object);
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.itemView, object);
            }
        });
    }

    private void prepareFileIcon(SearchFileHolder viewHolder, SearchFile object) {
        int fileIcon = FileIconResolver.typeOf(object.fileattr);
        GlideImageLoader.loadResource(context, viewHolder.fileIcon, FileIconResolver.getIconRes(fileIcon));
    }

    private void prepareFileTitle(SearchFileHolder viewHolder, SearchFile object) {
        // Keeps only the text after the last "/": "docs/2/plan.doc" gives "plan.doc". With no "/",
        // lastIndexOf returns -1, so the whole string is kept. A null remark throws.
        String title = object.remark.substring(object.remark.lastIndexOf("/") + 1);
        viewHolder.fileName.setText(title);
    }

    private void prepareTime(SearchFileHolder viewHolder, SearchFile object) {
        // Shows the whole remark string unchanged, not a separate time field.
        viewHolder.fileTime.setText(object.remark);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.knowledge_list_item, parent, false);
        return new SearchFileHolder(view);
    }

    /**
     * Caches the row's views; its own itemView field shadows ViewHolder's public itemView, and
     * both refer to the same view.
     */
    private class SearchFileHolder extends RecyclerView.ViewHolder {

        ImageView fileIcon;
        TextView fileName;
        TextView fileTime;

        View itemView;

        SearchFileHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.fileIcon = (ImageView) itemView.findViewById(R.id.file_icon);
            this.fileName = (TextView) itemView.findViewById(R.id.file_name);
            // The time view's id comes from the support library's R class, not the app's R.
            this.fileTime = (TextView) itemView.findViewById(android.support.v4.R.id.time);
        }
    }
}
