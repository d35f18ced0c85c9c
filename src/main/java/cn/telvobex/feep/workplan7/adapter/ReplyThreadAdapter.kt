/*
 * Shows a list of replies, each row with the sender's avatar, name, content, send time, a nested
 * list of sub-replies and a reply button. The caller stores the list with setData, and
 * onBindViewHolder reads it by row position. Each bind creates a new ReplyAdapter for the nested
 * list and passes it the date format kept here. A click on the reply icon goes to the listener
 * with the reply id and row position.
 */
package cn.telvobex.feep.workplan7.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.R
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil
import ui.image.GlideImageLoader
import cn.telvobex.feep.workplan7.listener.ReplyListener
import java.text.SimpleDateFormat

class ReplyThreadAdapter(private val context: Context) : RecyclerView.Adapter<ReplyThreadAdapter.ReplyViewHolder>() {

    private var replies: List<Reply>? = null
    var listener: ReplyListener? = null

    /**
     * The pattern comes from a string resource, and this one formatter is handed to every nested
     * ReplyAdapter.
     */
    private var dateFormat: SimpleDateFormat? = SimpleDateFormat(CoreZygote.getStringServices().getString(com.hyphenate.chatui.R.string.time_format_yMdhm))

    override fun getItemCount(): Int {
        return if (CommonUtil.isEmptyList(replies)) 0 else replies!!.size
    }

    fun setData(replies: List<Reply>?) {
        this.replies = replies
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        return ReplyViewHolder(LayoutInflater.from(parent.context).inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.plan_view_reply_item, parent, false),context)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val view = holder.itemView
        val reply = replies!![position]
        val loginUserServices = CoreZygote.getLoginUserServices()
        // The avatar URL is the server address followed by the reply's image path; the sender's id
        // and name are also given to the loader.
        val url = loginUserServices.serverAddress + reply.getSendUserImageHref()
        GlideImageLoader.loadUrlWithFallback(context, view.findViewById(R.id.ivHead) as ImageView, url, reply.getSendUserID(),reply.sendUser)

        val name = view.findViewById(R.id.tvName) as TextView
        name.text = reply.sendUser

        val tvReplyContent = view.findViewById(R.id.tvReplyContent) as TextView
        tvReplyContent.text = reply.getContent()

        val tvReplyTime = view.findViewById(R.id.tvReplyTime) as TextView
        tvReplyTime.text = DateUtil.formatTimeForDetail(reply.getSendTime())

        // A new nested adapter on each bind means a recycled row never keeps the sub-replies of
        // the reply it showed before.
        val subRelyAdapter = ReplyAdapter(dateFormat)

        // Both branches attach the new adapter. With no sub-replies it is left without data and
        // the nested list is hidden; otherwise it gets the sub-replies and the list is shown.
        if (CommonUtil.isEmptyList(reply.getSubReplies())) {
            view.findViewById<View>(R.id.childReplyList).run { (this as RecyclerView).adapter = subRelyAdapter }
            view.findViewById<View>(R.id.childReplyList).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.childReplyList).run { (this as RecyclerView).adapter = subRelyAdapter }
            subRelyAdapter.setData(reply.getSubReplies())
            view.findViewById<View>(R.id.childReplyList).visibility = View.VISIBLE
        }

        // The position is the one captured at bind time and goes to the listener with the reply
        // id.
        view.findViewById<View>(R.id.ivReply).setOnClickListener {
            val replyListener = listener
            if (replyListener != null) {
                replyListener.onReplyClick(reply.getId(), position)
            }
        }
    }

    /**
     * The nested list is set up once per created view, with a default vertical LinearLayoutManager
     * and nested scrolling turned off.
     */
    class ReplyViewHolder(containerView: View,context: Context) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.findViewById<View>(R.id.childReplyList).run {
                (this as RecyclerView).layoutManager = LinearLayoutManager(context)
            }
            containerView.findViewById<View>(R.id.childReplyList).run { (this as RecyclerView).isNestedScrollingEnabled = false }
        }
    }
}
