/*
 * Binds PubAndRecFile items into KnowledgeBaseAdapter's file rows, hiding the checkbox and showing
 * the publisher line and status view on each bind. The icon comes from the item's file type via
 * FileIconResolver and GlideImageLoader, and a row click goes to the shared onItemClickListener.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;
import cn.telvobex.feep.media.common.FileIconResolver;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PubFileAdapter extends KnowledgeBaseAdapter<PubAndRecFile> {

    private Context context;

    public PubFileAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PubAndRecFile object = getItem(position);
        KnowledgeBaseAdapter.FileViewHolder viewHolder = (KnowledgeBaseAdapter.FileViewHolder) holder;
        viewHolder.checkBox.setVisibility(View.GONE);
        prepareFileIcon(viewHolder, object);
        prepareFileTitle(viewHolder, object);
        // The publisher label string is joined directly to the publishuser field, with no
        // separator.
        viewHolder.fileInfo.setText(context.getString(R.string.publisher) + object.publishuser);
        viewHolder.fileInfo.setVisibility(View.VISIBLE);
        // Made visible on every bind, so a recycled row always shows it.
        viewHolder.statusView.setVisibility(View.VISIBLE);
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.itemLayout, object);
            }
        });

    }

    private void prepareFileIcon(KnowledgeBaseAdapter.FileViewHolder viewHolder, PubAndRecFile object) {
        int fileIcon = FileIconResolver.typeOf(object.filetype);
        int fileTypeIconRes = FileIconResolver.getIconRes(fileIcon);
        GlideImageLoader.loadResource(context, viewHolder.fileIcon, fileTypeIconRes);
    }

    private void prepareFileTitle(KnowledgeBaseAdapter.FileViewHolder viewHolder, PubAndRecFile object) {
        // Unlike the detail adapter, the title is the real file name alone, with no type appended.
        String title = object.getRealFileName();
        viewHolder.fileName.setText(title);
    }
}
