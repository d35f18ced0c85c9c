/*
 * Binds each network attachment to a list row that shows its icon, name and size, whether a local
 * copy exists, and the state of any running download. onChildCreateViewHolder inflates the row.
 * onChildBindViewHolder reads the local file through AttachmentFileLocator and the download state
 * from the optional progress provider, then sets the row's views to match. Row taps go to the
 * click listener. Taps on the state icon pause or resume the download by flipping the icon and a
 * tag kept on that view.
 */
package cn.renvetia.function.industry.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.AttachmentViewHolder;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.contract.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.io.File;
import java.util.List;

public class AttachmentAdapter extends BaseRecyclerAdapter<NetworkAttachment> {

    /**
     * Receives row taps and pause or resume requests from the download-state icon; the row tap
     * checks it for null.
     */
    private AttachmentClickListener attachmentListener;
    /**
     * Optional source of per-attachment download state; while it is null every row is drawn as
     * having no download task.
     */
    private AttachmentProgressProvider progressProvider;

    public void setAttachmentListener(AttachmentClickListener listener) {
        this.attachmentListener = listener;
    }

    /**
     * Returns the adapter's own backing list, so callers that change it must notify the adapter
     * themselves.
     */
    public List<NetworkAttachment> getDataList() {
        return this.dataList;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
        final NetworkAttachment networkAttachment = dataList.get(position);
        attachmentViewHolder.ivFileIcon.setImageResource(FileIconResolver.getFileIcon(networkAttachment.type));
        attachmentViewHolder.tvFileName.setText(networkAttachment.name);
        // The selection checkbox in the shared row layout is hidden in every row of this adapter.
        attachmentViewHolder.checkBox.setVisibility(View.GONE);

        // A local copy decides the size source: with no copy the size comes from the attachment
        // record, with one it comes from the file on disk.
        File localFile = AttachmentFileLocator.findLocalFile(networkAttachment);
        if (localFile == null) {
            // A recorded size of 0 hides the size text, so a missing size is not shown as an empty
            // file.
            attachmentViewHolder.tvFileSize.setVisibility(networkAttachment.size == 0 ? View.GONE : View.VISIBLE);
            attachmentViewHolder.tvFileSize.setText(FileUtil.getFileSize(networkAttachment.size));
            attachmentViewHolder.ivDownloadSuccess.setVisibility(View.GONE);
        } else {
            attachmentViewHolder.tvFileSize.setVisibility(View.VISIBLE);
            attachmentViewHolder.ivDownloadSuccess.setVisibility(View.VISIBLE);
            // Shows the real byte count of the local file, which can differ from the size in the
            // record.
            attachmentViewHolder.tvFileSize.setText(FileUtil.getFileSize(localFile.length()));
        }

        // A null provider and a null result both fall through to the no-task branch below.
        DownloadProgress downloadProgress = progressProvider == null ? null : progressProvider.downloadProgress(networkAttachment);
        //说明有下载任务
        if (downloadProgress != null && !downloadProgress.isFinished()) {
            // Dims the file icon with a half-transparent white filter while a download is
            // unfinished.
            attachmentViewHolder.ivFileIcon.setColorFilter(Color.parseColor("#88FFFFFF"));
            attachmentViewHolder.ivDownloadState.setVisibility(View.VISIBLE);
            // The tag holds the state that the icon click reads later: 1 means running and shows
            // the pause icon, 0 means stopped and shows the restart icon.
            attachmentViewHolder.ivDownloadState.setTag(downloadProgress.isRunning() ? 1 : 0);
            attachmentViewHolder.ivDownloadState.setImageResource(downloadProgress.isRunning() ? R.mipmap.ms_icon_download_state_pause : R.mipmap.ms_icon_download_state_restart);
            attachmentViewHolder.ivDownloadSuccess.setVisibility(View.GONE);
            attachmentViewHolder.downloadProgressBar.setVisibility(View.VISIBLE);
            FELog.i(networkAttachment.name + " : " + downloadProgress.getProgress());
            attachmentViewHolder.downloadProgressBar.setProgress(downloadProgress.getProgress());
        } else {
            // Clears the filter and hides the download views, because a reused holder may still
            // show the previous row's download state.
            attachmentViewHolder.ivFileIcon.setColorFilter(0);
            attachmentViewHolder.ivDownloadState.setVisibility(View.GONE);
            attachmentViewHolder.downloadProgressBar.setVisibility(View.GONE);
        }

        // The click reports the position and attachment captured at bind time.
        attachmentViewHolder.itemView.setOnClickListener(v -> {
            if (attachmentListener != null) {
                attachmentListener.onAttachmentItemClick(position, networkAttachment);
            }
        });

        //绑定操作点击事件
        attachmentViewHolder.ivDownloadState.setOnClickListener(v -> {
            // A tap while running (tag 1) stops the download and switches to the restart icon with
            // tag 0. Any other tag resumes it and switches to pause with tag 1, before the
            // provider reports any new state.
            if ((int) attachmentViewHolder.ivDownloadState.getTag() == 1) {
                attachmentListener.onAttachmentDownloadStopped(networkAttachment);
                attachmentViewHolder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_restart);
                attachmentViewHolder.ivDownloadState.setTag(0);
            } else {
                attachmentListener.onAttachmentDownloadResume(networkAttachment);
                attachmentViewHolder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_pause);
                attachmentViewHolder.ivDownloadState.setTag(1);
            }
        });

    }

    public void setProgressProvider(AttachmentProgressProvider provider) {
        this.progressProvider = provider;
    }

    @Override
    public AttachmentViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, leaving the RecyclerView to add the row.
        return new AttachmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_attachment, parent, false));
    }
}
