/*
 * Shows locally held attachments in a RecyclerView using the shared row layout and
 * AttachmentViewHolder, with every download widget hidden. It keeps a selection list that checkbox
 * taps, long clicks, toggleSelection and selectAll change, and sends taps to the optional
 * AttachmentListener. setAttachments, clearAttachments, updateAttachment, toggleSelection and
 * selectAll redraw rows. setCheckable, setEditable and clearSelection do not.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.contract.AttachmentListener;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.util.ArrayList;
import java.util.List;

public class LocalAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {
    private boolean showCheckBox;
    private List<Attachment> attachments;
    /**
     * Holds the selection in the order picked. contains and remove follow Attachment.equals, and
     * every add checks contains first, so no attachment is held twice.
     */
    private final List<Attachment> selectedAttachments = new ArrayList<>();
    private AttachmentListener listener;

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void setCheckable(boolean checkable) {
        this.showCheckBox = checkable;
    }

    /**
     * The live list, not a copy.
     */
    public List<Attachment> getSelectedAttachments() {
        return selectedAttachments;
    }

    public boolean isCheckable() {
        return showCheckBox;
    }

    @Override
    public int getItemCount() {
        // Counts zero rows whenever CommonUtil.isEmptyList reports the list empty.
        return CommonUtil.isEmptyList(attachments) ? 0 : attachments.size();
    }

    public int getSelectedCount() {
        return selectedAttachments.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ms_item_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    /** Empties the list; the selection is kept. */
    public void clearAttachments() {
        // Clears the caller's own list, since setAttachments stores the reference it was given.
        if (attachments != null) attachments.clear();
        notifyDataSetChanged();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public boolean hasAttachments() {
        return getItemCount() > 0;
    }

    /** Editable rows show their checkbox, like setCheckable. */
    public void setEditable(boolean editable) {
        setCheckable(editable);
    }

    /** Replaces the row at the position and redraws it. */
    public void updateAttachment(int position, Attachment attachment) {
        // The position must already exist in the list. Only that one row is redrawn.
        attachments.set(position, attachment);
        notifyItemChanged(position);
    }

    public void setListener(AttachmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        // A null entry leaves the holder as it was and wires no listeners.
        Attachment attachment = attachments.get(position);
        if (attachment == null) {
            return;
        }
        holder.ivFileIcon.setImageResource(FileIconResolver.resolve(attachment.type));
        holder.tvFileName.setText(attachment.name);
        holder.checkBox.setChecked(selectedAttachments.contains(attachment));
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

        // The row layout carries download widgets. This adapter hides them on every bind and never
        // gives them listeners.
        holder.tvFileSize.setText(FileUtil.getFileSize(attachment.size));
        holder.ivFileIcon.setColorFilter(Color.TRANSPARENT);
        holder.ivDownloadState.setVisibility(View.GONE);
        holder.ivDownloadSuccess.setVisibility(View.GONE);
        holder.downloadProgressBar.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttachmentItemClick(position, attachment);
            }
        });

        // With a listener set, the long-pressed attachment joins the selection before
        // onAttachmentLongClick runs, without a redraw. Returning true consumes the event.
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                if (!selectedAttachments.contains(attachment)) {
                    selectedAttachments.add(attachment);
                }
                listener.onAttachmentLongClick(attachment);
            }
            return true;
        });

        // Toggles membership, sets the box to match and reports onSelectionChanged. The row is not
        // rebound.
        holder.checkBox.setOnClickListener(v -> {
            if (selectedAttachments.contains(attachment)) {
                holder.checkBox.setChecked(false);
                selectedAttachments.remove(attachment);
            } else {
                holder.checkBox.setChecked(true);
                selectedAttachments.add(attachment);
            }
            if (listener != null) {
                listener.onSelectionChanged();
            }
        });
    }

    /**
     * Does not notify, so visible checkboxes keep their state until rebound.
     */
    public void clearSelection() {
        selectedAttachments.clear();
    }

    /**
     * Flips membership, then redraws just that row so its checkbox reflects the change.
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
     * false clears the selection. true adds each listed attachment not yet selected; for example,
     * list [a,b,c] with b selected gives [b,a,c]. Both cases redraw all rows.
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
