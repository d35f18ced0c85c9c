package cn.telvobex.feep.workplan7.listener

/** Told when the reply button of a plan's reply row is tapped. */
interface ReplyListener {
    fun onReplyClick(replyId: String?, position: Int)
}
