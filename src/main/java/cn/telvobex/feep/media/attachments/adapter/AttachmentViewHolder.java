/*
 * Looks up the seven child views that the attachment adapters fill and hide, once per inflated row
 * view. It keeps them in public fields so binding reads them directly instead of searching the
 * view tree on each bind.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.common.CircleProgressBar;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivFileIcon;
    public TextView tvFileName;
    public TextView tvFileSize;
    public CheckBox checkBox;
    public ImageView ivDownloadState;
    public ImageView ivDownloadSuccess;
    public CircleProgressBar downloadProgressBar;

    /**
     * Each id must exist in the inflated layout, otherwise findViewById leaves the matching field
     * null.
     */
    public AttachmentViewHolder(View itemView) {
        super(itemView);
        ivFileIcon = itemView.findViewById(R.id.msIvFileIcon);
        tvFileName = itemView.findViewById(R.id.msTvFileName);
        tvFileSize = itemView.findViewById(R.id.msTvFileSize);
        checkBox = itemView.findViewById(R.id.msCheckBox);
        ivDownloadState = itemView.findViewById(R.id.msIvDownloadState);
        ivDownloadSuccess = itemView.findViewById(R.id.msIvDownloadSuccess);
        downloadProgressBar = itemView.findViewById(R.id.msDownloadProgressBar);
    }
}
