/*
 * Holds the AttachmentView found under attachmentItemView in an inflated item layout, for
 * NetworkAttachmentAdapter to bind.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.AttachmentView

class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val attachmentView: AttachmentView = itemView.findViewById(R.id.attachmentItemView)
}
