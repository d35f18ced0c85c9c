/*
 * Shows one reply attachment as a horizontal row: a file-type icon followed by its name. Setting
 * attachment fills both views; FileIconResolver picks the icon from the attachment's type.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.common.FileIconResolver

/** One attachment of a reply: its file-type icon and name. */
class AttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)

    /**
     * Children are added once here, icon first, so the icon always sits left of the name.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(nameView)
    }

    /**
     * Setting null clears the name text but leaves the icon from the last attachment, since the
     * icon is only set for a non-null value.
     */
    var attachment: NetworkAttachment? = null
        set(value) {
            field = value
            nameView.text = value?.name
            if (value != null) iconView.setImageResource(FileIconResolver.iconResource(value.type))
        }
}
