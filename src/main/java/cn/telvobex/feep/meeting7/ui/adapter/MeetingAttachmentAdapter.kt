/*
 * Shows attachments as rows with a type icon, name and size, and passes row taps and remove taps
 * to two callbacks. The caller supplies the list through setAttachments, which redraws every row,
 * and getItemCount reads that same list. Size comes from the attachment itself, except for network
 * attachments, whose size comes from a located local file. The click lambdas read the callback
 * fields only when tapped, so callbacks may be set before or after rows are bound.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.telvobex.feep.core.common.utils.FileUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.common.AttachmentFileLocator
import cn.telvobex.feep.media.common.FileIconResolver
import cn.telvobex.feep.meeting7.R

class MeetingAttachmentAdapter : RecyclerView.Adapter<MeetingAttachmentAdapter.MeetingAttachmentViewHolder>() {

    /**
     * Null means no data: getItemCount then returns 0, so onBindViewHolder is not called while
     * this is null.
     */
    private var attachments: List<Attachment>? = null
    
    override fun getItemCount(): Int = attachments?.size ?: 0
    
    /**
     * Keeps the caller's list reference, so later changes to that list only show after another
     * notify.
     */
    fun setAttachments(list: List<Attachment>?) {
        this.attachments = list
        notifyDataSetChanged()
    }
    
    private var onRemoveClick: ((Attachment) -> Unit)? = null
    private var onItemClick: ((Attachment) -> Unit)? = null
    
    fun setOnItemClick(func: (Attachment) -> Unit) {
        onItemClick = func
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingAttachmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_attachments, parent, false)
        return MeetingAttachmentViewHolder(view)
    }
    
    fun setOnRemoveClick(listener: ((Attachment) -> Unit)?) {
        onRemoveClick = listener
    }

    override fun onBindViewHolder(holder: MeetingAttachmentViewHolder, position: Int) {
        val attachment = attachments!![position]
        holder.iconView.setImageResource(FileIconResolver.iconResource(attachment.type))
        holder.nameView.text = attachment.name

        // Network attachments show a size only once they exist locally
        if (attachment is NetworkAttachment) {
            // A null result hides the size view; otherwise the size shown is the located file's
            // length, not attachment.size.
            val file = AttachmentFileLocator.locate(attachment)
            if (file != null) {
                holder.sizeView.visibility = View.VISIBLE
                holder.sizeView.text = FileUtil.getFileSize(file.length())
            } else {
                holder.sizeView.visibility = View.GONE
            }
        }else {
            holder.sizeView.visibility = View.VISIBLE
            holder.sizeView.text = FileUtil.getFileSize(attachment.size)
        }
        
        // Each bind replaces the listener, so a recycled row reports the attachment it now shows.
        holder.removeButton.setOnClickListener {
            onRemoveClick?.invoke(attachment)
        }
        
        holder.itemView.setOnClickListener { 
            onItemClick?.invoke(attachment)
        }
    }
    
    inner class MeetingAttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.nmsIvIcon)
        val removeButton: ImageView = itemView.findViewById(R.id.nmsIvX)
        val nameView: TextView = itemView.findViewById(R.id.nmsTvName)
        val sizeView: TextView = itemView.findViewById(R.id.nmsTvSize)
    }
}
