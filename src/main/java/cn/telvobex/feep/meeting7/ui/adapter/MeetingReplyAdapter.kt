/*
 * Shows meeting replies as RecyclerView rows: setReplies swaps in a list and redraws, and each
 * bind fills a row with avatar, name, time, text, any attachments in a nested list and any
 * sub-replies in a SubReplyLayout. Avatars use the contact service's contact when one arrives, and
 * the reply's own sender fields otherwise. Attachment listeners are handed to child views during
 * binding, so they must be set before rows are bound.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil
import ui.image.GlideImageLoader
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.common.AttachmentBeanConverter
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply
import rx.functions.Action1

class MeetingReplyAdapter : RecyclerView.Adapter<MeetingReplyViewHolder>() {
    private var replies: List<MeetingReply>? = null
    private val context = CoreZygote.getContext()
    /**
     * Read once when the adapter is built and prefixed to every relative avatar path.
     */
    private val serverAddress = CoreZygote.getLoginUserServices().serverAddress
    private var replyClickListener: ((MeetingReply) -> Unit)? = null
    private var attachmentClickListener: ((Attachment, View) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (CommonUtil.isEmptyList(replies)) 0 else replies!!.size
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows.
     */
    fun setReplies(dataSource: List<MeetingReply>) {
        replies = dataSource
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingReplyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_reply, parent, false)
        return MeetingReplyViewHolder(itemView)
    }

    fun setReplyClickListener(listener: ((MeetingReply) -> Unit)?) {
        this.replyClickListener = listener
    }

    fun setAttachmentClickListener(listener: ((Attachment, View) -> Unit)?) {
        this.attachmentClickListener = listener
    }

    override fun onBindViewHolder(holder: MeetingReplyViewHolder, position: Int) {
        val reply = replies!![position]
        // Prefer the contact's avatar; fall back to the sender info carried by the reply
        CoreZygote.getContactService().observeContact(reply.sendUserID)
                .subscribe(Action1<Contact> { contact ->
                    if (contact != null) {
                        GlideImageLoader.loadUrlWithFallback(context, holder.avatarView, serverAddress + contact.imageHref, contact.userId, contact.name)
                    } else {
                        GlideImageLoader.loadUrlWithFallback(context, holder.avatarView, serverAddress + reply.sendUserImg, reply.sendUserID, reply.sendUser)
                    }
                }, Action1 {
                    // An error from the contact lookup falls back to the reply's own image, id and
                    // name, the same as a null contact.
                    GlideImageLoader.loadUrlWithFallback(context, holder.avatarView, serverAddress + reply.sendUserImg, reply.sendUserID, reply.sendUser)
                })
        holder.nameView.text = reply.sendUser
        holder.contentView.text = reply.content
        // Shows the formatted send time, then six spaces and, only when feClient is non-empty, a
        // fixed label followed by feClient.
        holder.timeView.text = "${DateUtil.formatTimeForList(reply.sendTime)}      ${if (TextUtils.isEmpty(reply.feClient)) "" else "来自" + reply.feClient}"
        if (CommonUtil.isEmptyList(reply.attachments)) {
            holder.attachmentsView.visibility = View.GONE
        } else {
            holder.attachmentsView.visibility = View.VISIBLE
            // A fresh attachment adapter, layout manager and animator are made on each bind, so a
            // recycled row never shows the previous reply's attachments.
            val adapter = NetworkAttachmentAdapter()
            holder.attachmentsView.layoutManager = LinearLayoutManager(context)
            holder.attachmentsView.itemAnimator = DefaultItemAnimator()
            holder.attachmentsView.adapter = adapter
            val uiAttachments = AttachmentBeanConverter.convert(reply.attachments)
            adapter.setAttachments(uiAttachments)
            // The listener in place at bind time is passed on; setting a new one later does not
            // reach rows already bound.
            adapter.setOnAttachmentClick(attachmentClickListener)
        }
        if (CommonUtil.isEmptyList(reply.subReplies)) {
            holder.subReplyLayout.visibility = View.GONE
        } else {
            holder.subReplyLayout.visibility = View.VISIBLE
            holder.subReplyLayout.setOnAttachmentClickListener(attachmentClickListener)
            holder.subReplyLayout.setReplies(reply.subReplies)
        }
        // replyClickListener is read at tap time, so unlike the attachment listener it can be
        // changed after binding.
        holder.replyIcon.setOnClickListener { replyClickListener?.invoke(reply) }
    }
}
