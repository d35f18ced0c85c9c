/*
 * Lays out the replies to a reply as a vertical list: one text line per reply, then a row per
 * attachment of that reply. Each attachment tap goes to the listener set through
 * setOnAttachmentClickListener, along with the tapped view.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply

/** The replies to a reply, one "name: text" line each, followed by their attachments. */
class SubReplyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var attachmentClickListener: ((Attachment, View) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * May be called before or after setReplies, because each click reads this field only when the
     * tap happens.
     */
    fun setOnAttachmentClickListener(listener: ((Attachment, View) -> Unit)?) {
        attachmentClickListener = listener
    }

    /**
     * Rebuilds the list from scratch, so calling it again replaces the old rows. Null or empty
     * leaves the layout empty. A missing sender or text shows as an empty string, e.g. null
     * content gives "Li: ".
     */
    fun setReplies(replies: List<MeetingReply>?) {
        removeAllViews()
        replies?.forEach { reply ->
            addView(TextView(context).apply { text = "${reply.sendUser ?: ""}: ${reply.content ?: ""}" })
            reply.attachments?.forEach { attachment ->
                addView(AttachmentView(context).apply {
                    this.attachment = attachment
                    setOnClickListener { attachmentClickListener?.invoke(attachment, it) }
                })
            }
        }
    }
}
