/*
 * Shows remote attachments from a list fixed at construction, using the shared row layout with its
 * checkbox always hidden and no selection kept. For each row it checks for a downloaded local
 * copy. It also asks the optional progress provider whether a download is unfinished, and if so
 * draws a faded icon, a pause or restart button and a progress ring. Item taps, long presses and
 * button taps go to the optional AttachmentClickListener.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.contract.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.io.File;
import java.util.List;

public class NetworkAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    /**
     * Stored as given. Nothing in this adapter notifies on list changes, so the owner must notify
     * after editing it.
     */
    private final List<NetworkAttachment> attachments;
    private AttachmentClickListener clickListener;
    private AttachmentProgressProvider progressProvider;

    public NetworkAttachmentAdapter(List<NetworkAttachment> attachments) {
        this.attachments = attachments;
    }

    public void setClickListener(AttachmentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever CommonUtil.isEmptyList reports the list empty.
        return CommonUtil.isEmptyList(attachments) ? 0 : attachments.size();
    }

    public void setProgressProvider(AttachmentProgressProvider progressProvider) {
        this.progressProvider = progressProvider;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ms_item_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        // Entries are used without a null check, so the list must hold no nulls.
        final Attachment attachment = attachments.get(position);
        holder.ivFileIcon.setImageResource(FileIconResolver.resolve(attachment.type));
        holder.tvFileName.setText(attachment.name);
        holder.checkBox.setVisibility(View.GONE);

        // A located copy counts as downloaded, so its length replaces the reported size and the
        // success mark shows. With no copy, a reported size of 0 hides the size text.
        File localFile = AttachmentFileLocator.locate(attachment);
        if (localFile == null) {
            holder.tvFileSize.setVisibility(attachment.size == 0 ? View.GONE : View.VISIBLE);
            holder.tvFileSize.setText(FileUtil.getFileSize(attachment.size));
            holder.ivDownloadSuccess.setVisibility(View.GONE);
        } else {
            holder.tvFileSize.setVisibility(View.VISIBLE);
            holder.ivDownloadSuccess.setVisibility(View.VISIBLE);
            holder.tvFileSize.setText(FileUtil.getFileSize(localFile.length()));
        }
        // No provider means no progress, and the row is drawn idle.
        DownloadProgress progress = progressProvider == null
                ? null
                : progressProvider.downloadProgress(attachment);
        // The icon is tinted only while a download is unfinished. A finished or absent one resets
        // the tint and hides the button and ring, so a reused holder carries none of them over.
        if (progress != null && !progress.isFinished()) {
            holder.ivFileIcon.setColorFilter(Color.parseColor("#88FFFFFF"));
            holder.ivDownloadState.setVisibility(View.VISIBLE);
            // Tag 1 marks a running download, 0 a paused one
            holder.ivDownloadState.setTag(progress.isDownloading() ? 1 : 0);
            holder.ivDownloadState.setImageResource(progress.isDownloading()
                    ? R.mipmap.ms_icon_download_state_pause
                    : R.mipmap.ms_icon_download_state_restart);
            holder.ivDownloadSuccess.setVisibility(View.GONE);
            holder.downloadProgressBar.setVisibility(View.VISIBLE);
            // Logs the name and progress on every bind of a downloading row.
            FELog.i(attachment.name + " : " + progress.getProgress());
            holder.downloadProgressBar.setProgress(progress.getProgress());

        } else {
            holder.ivFileIcon.setColorFilter(Color.TRANSPARENT);
            holder.ivDownloadState.setVisibility(View.GONE);

            holder.downloadProgressBar.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onAttachmentItemClick(position, attachment);
            }
        });

        // The tag set at bind decides the action. 1 stops the download and sets restart with tag
        // 0. Anything else resumes it and sets pause with tag 1, so taps alternate without a
        // rebind.
        holder.ivDownloadState.setOnClickListener(v -> {
            if (clickListener == null) {
                return;
            }
            if ((int) holder.ivDownloadState.getTag() == 1) {
                clickListener.onAttachmentDownloadStopped(attachment);
                holder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_restart);
                holder.ivDownloadState.setTag(0);
            } else {
                clickListener.onAttachmentDownloadResume(attachment);
                holder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_pause);
                holder.ivDownloadState.setTag(1);
            }
        });

        // Long presses only report the position and attachment and consume the event. Nothing is
        // selected here.
        holder.itemView.setOnLongClickListener(v -> {
            if (clickListener != null) {
                clickListener.onAttachmentItemLongClick(position, attachment);
            }
            return true;
        });

    }

}
