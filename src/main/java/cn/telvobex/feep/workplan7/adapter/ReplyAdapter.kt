/*
 * Shows replies one per row: the sender followed by a full-width colon, the content, and the send
 * time formatted by DateUtil. The list starts null and comes in through setData. setData only
 * swaps the reference, so the caller must notify the adapter afterwards for rows to change.
 */
package cn.telvobex.feep.workplan7.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil

import com.telvobex.lizhu.WisdomParkPDA.R

import kotlinx.android.synthetic.main.plan_view_reply_child_item.view.*

import java.text.SimpleDateFormat

class ReplyAdapter(dateFormat: SimpleDateFormat?) : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {
    private var replies: List<Reply>? = null
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = replies!![position]
        holder.itemView.tvName.text = reply.sendUser + "："
        holder.itemView.tvReplyContent.text = reply.content

        holder.itemView.tvReplyTime.text = DateUtil.formatTimeForDetail(reply.sendTime)
    }


    /**
     * Until setData supplies a list that CommonUtil treats as non-empty, there are no rows, so the
     * !! in onBindViewHolder is not reached.
     */
    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(replies)) 0 else replies!!.size

    fun setData(replies: List<Reply>?) {
        this.replies = replies
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        return ReplyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan_view_reply_child_item, parent, false))
    }

    class ReplyViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
