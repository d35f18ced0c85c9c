/*
 * Binds a list of network attachments into AttachmentView rows and passes taps on a row's view to
 * one callback, along with the tapped view. setAttachments replaces the list and redraws every
 * row.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.meeting7.R

class NetworkAttachmentAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {
    private var attachments: List<NetworkAttachment>? = null

    fun setAttachments(dataSource: List<NetworkAttachment>) {
        attachments = dataSource
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attachment_view, parent, false)
        return AttachmentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (CommonUtil.isEmptyList(attachments)) 0 else attachments!!.size
    }
    
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The lambda indexes the list when tapped, using the position captured at bind, and passes
        // the holder's AttachmentView as the View argument.
        holder.attachmentView.setOnClickListener { 
            onAttachmentClick?.invoke(attachments!![position], holder.attachmentView)
        }
        holder.attachmentView.attachment = attachments!![position]
    }


    /**
     * Read at click time, so a listener set after binding still receives taps.
     */
    private var onAttachmentClick: ((Attachment, View) -> Unit)? = null

    fun setOnAttachmentClick(listener: ((Attachment, View) -> Unit)?) {
        onAttachmentClick = listener
    }
}
