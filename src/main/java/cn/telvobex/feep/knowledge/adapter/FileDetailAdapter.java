/*
 * Binds FileDetail items into the file rows supplied by KnowledgeBaseAdapter. On each bind,
 * onChildBindViewHolder hides the checkbox, then fills the icon, title and publisher line through
 * three private helpers, and routes a row click to the shared onItemClickListener. The Context
 * given at construction is used both to load the icon through GlideImageLoader and to read the
 * publisher label string.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.media.common.FileIconResolver;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class FileDetailAdapter extends KnowledgeBaseAdapter<FileDetail> {

    private Context context;

    public FileDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder,
                                      int position) {
        final FileDetail object = getItem(position);
        // The cast assumes the base adapter created a FileViewHolder; any other holder type would
        // throw ClassCastException here.
        KnowledgeBaseAdapter.FileViewHolder viewHolder = (KnowledgeBaseAdapter.FileViewHolder) holder;
        // Hidden on every bind, so a recycled row never keeps a visible checkbox.
        viewHolder.checkBox.setVisibility(View.GONE);
        prepareFileIcon(viewHolder, object);
        prepareFileTitle(viewHolder, object);
        showPublishUser(viewHolder, object);
        // The listener is read at click time, so one assigned after binding still receives the
        // click.
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.itemLayout, object);
            }
        });
    }

    private void prepareFileIcon(KnowledgeBaseAdapter.FileViewHolder viewHolder, FileDetail object) {
        // The file type string is first mapped to an icon category, then that category to a
        // drawable resource.
        int fileIcon = FileIconResolver.typeOf(object.getFiletype());
        int fileTypeIconRes = FileIconResolver.getIconRes(fileIcon);
        GlideImageLoader.loadResource(context, viewHolder.fileIcon, fileTypeIconRes);
    }

    private void prepareFileTitle(KnowledgeBaseAdapter.FileViewHolder viewHolder, FileDetail object) {
        String title = object.getTitle();
        String fileName = object.getFiletype();
        // Title and type are joined with no separator: if the type carries its dot, "report" and
        // ".pdf" give "report.pdf". A null part is rendered as "null".
        String fileNameAndType = title + fileName;
        viewHolder.fileName.setText(fileNameAndType);
    }

    private void showPublishUser(KnowledgeBaseAdapter.FileViewHolder viewHolder, FileDetail file) {
        String publisher = context.getString(R.string.publisher);
        // The label is followed directly by the name, with no space added here.
        viewHolder.fileInfo.setText(publisher + file.getPubUserName());
        viewHolder.fileInfo.setVisibility(View.VISIBLE);
    }
}
