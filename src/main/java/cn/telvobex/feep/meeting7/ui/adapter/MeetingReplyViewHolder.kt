/*
 * Holds the views of one reply row, each looked up once by ID when the holder is created, for
 * MeetingReplyAdapter to fill on every bind.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.SubReplyLayout

class MeetingReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatarView: ImageView = itemView.findViewById(R.id.nmsIvAvatar)
    val replyIcon: ImageView = itemView.findViewById(R.id.nmsIvReply)
    val nameView: TextView = itemView.findViewById(R.id.nmsTvName)
    val timeView: TextView = itemView.findViewById(R.id.nmsTvTime)
    val contentView: TextView = itemView.findViewById(R.id.nmsTvContent)
    /**
     * A nested list, given its own adapter by MeetingReplyAdapter whenever the reply has
     * attachments.
     */
    val attachmentsView: RecyclerView = itemView.findViewById(R.id.nmsAttachmentsLayout)
    val subReplyLayout: SubReplyLayout = itemView.findViewById(R.id.nmsLayoutSubReply)
}
