/*
 * Shows attachments in a RecyclerView, binding each row into an AttachmentViewHolder, and keeps a
 * selection list that checkbox taps, long clicks, toggleSelection and selectAll change. Rows
 * holding a NetworkAttachment also show whether a local copy exists and, through the optional
 * progress provider, a download button and progress ring. Taps go to the optional action listener.
 * setAttachments, toggleSelection and selectAll redraw rows, but setCheckable and clearSelection
 * do not, so callers must refresh rows after those.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.contract.AttachmentActionListener;
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentListAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {
    private boolean showCheckBox;
    private List<Attachment> attachments;
    private AttachmentProgressProvider progressProvider;
    private AttachmentActionListener actionListener;
    /**
     * Holds attachments in the order they were picked. contains and remove follow
     * Attachment.equals, and every add checks contains first, so an attachment is held at most
     * once.
     */
    private final List<Attachment> selectedAttachments = new ArrayList<>();

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows show or hide their checkbox when next bound, so follow this with
     * a notify call.
     */
    public void setCheckable(boolean checkable){
        this.showCheckBox = checkable;
    }

    public int getSelectedCount() {
        return selectedAttachments.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so the caller's edits change the
     * selection and later taps change what the caller sees.
     */
    public List<Attachment> getSelectedAttachments() {
        return selectedAttachments;
    }

    public boolean isCheckable() {
        return showCheckBox;
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ms_item_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    public void setProgressProvider(AttachmentProgressProvider progressProvider) {
        this.progressProvider = progressProvider;
    }

    public void setActionListener(AttachmentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        // A null entry leaves the holder as it was and wires no listeners for this bind.
        Attachment attachment = attachments.get(position);
        if (attachment == null) {
            return;
        }
        holder.ivFileIcon.setImageResource(FileIconResolver.resolve(attachment.type));
        holder.tvFileName.setText(attachment.name);
        // The checked state comes from the selection list, not the view, so a recycled holder
        // shows the right state for its new row.
        holder.checkBox.setChecked(selectedAttachments.contains(attachment));
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

        if (attachment instanceof NetworkAttachment) {
            // A located local copy counts as downloaded, so its real length replaces the reported
            // size and the success mark shows. Without a copy, a reported size of 0 hides the size
            // text.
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
            DownloadProgress progress = progressProvider == null
                    ? null
                    : progressProvider.downloadProgress(attachment);
            // Only an unfinished download gets the faded icon, state button and ring. A finished
            // or absent one clears them, so a reused holder carries none over.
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
                holder.downloadProgressBar.setProgress(progress.getProgress());
            } else {
                holder.ivFileIcon.setColorFilter(Color.TRANSPARENT);
                holder.ivDownloadState.setVisibility(View.GONE);
                holder.downloadProgressBar.setVisibility(View.GONE);
            }
        } else {
            // Plain attachments hide the download widgets a recycled holder may still show from a
            // network row.
            holder.tvFileSize.setText(FileUtil.getFileSize(attachment.size));
            holder.ivFileIcon.setColorFilter(Color.TRANSPARENT);
            holder.ivDownloadState.setVisibility(View.GONE);
            holder.ivDownloadSuccess.setVisibility(View.GONE);
            holder.downloadProgressBar.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAttachmentItemClick(position, attachment);
            }
        });

        // With a listener set, the attachment joins the selection without a redraw, and then the
        // long click is reported. Returning true consumes the event, so no click follows.
        holder.itemView.setOnLongClickListener(v -> {
            if (actionListener != null) {
                if (!selectedAttachments.contains(attachment)) {
                    selectedAttachments.add(attachment);
                }
                actionListener.onAttachmentLongClick(attachment);
            }
            return true;
        });

        holder.checkBox.setOnClickListener(v -> {
            if (selectedAttachments.contains(attachment)) {
                holder.checkBox.setChecked(false);
                selectedAttachments.remove(attachment);
            } else {
                holder.checkBox.setChecked(true);
                selectedAttachments.add(attachment);
            }
            if (actionListener != null) {
                actionListener.onSelectionChanged();
            }
        });

        holder.ivDownloadState.setOnClickListener(v -> {
            // In checkable mode, or with no listener to tell, the download button ignores taps.
            if (showCheckBox || actionListener == null) {
                return;
            }
            // The tag comes from bind or a previous tap. A running download (1) is stopped, and
            // the button switches to restart with tag 0. Otherwise the download resumes and the
            // button switches to pause with tag 1, so taps alternate without a rebind.
            if ((int) holder.ivDownloadState.getTag() == 1) {
                actionListener.onAttachmentDownloadStopped(attachment);
                holder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_restart);
                holder.ivDownloadState.setTag(0);
            } else {
                actionListener.onAttachmentDownloadResume(attachment);
                holder.ivDownloadState.setImageResource(R.mipmap.ms_icon_download_state_pause);
                holder.ivDownloadState.setTag(1);
            }
        });
    }

    /**
     * Does not notify, so visible checkboxes keep their state until rows are rebound.
     */
    public void clearSelection() {
        selectedAttachments.clear();
    }

    /**
     * Flips one attachment's membership. For example, a selected attachment at position 3 is
     * removed, then row 3 is redrawn so its checkbox reflects that.
     */
    public void toggleSelection(int position, Attachment attachment) {
        if (selectedAttachments.contains(attachment)) {
            selectedAttachments.remove(attachment);
        } else {
            selectedAttachments.add(attachment);
        }
        notifyItemChanged(position);
    }

    /**
     * false empties the selection. true adds each listed attachment not yet selected and keeps
     * earlier picks. Both cases redraw every row.
     */
    public void selectAll(boolean isAll) {
        if (!isAll) {
            selectedAttachments.clear();
            notifyDataSetChanged();
            return;
        }
        for (Attachment attachment : attachments) {
            if (!selectedAttachments.contains(attachment)) {
                selectedAttachments.add(attachment);
            }
        }
        notifyDataSetChanged();
    }
}
