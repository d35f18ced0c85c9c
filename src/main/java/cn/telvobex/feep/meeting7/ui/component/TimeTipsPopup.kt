/*
 * Shows a text tip in a PopupWindow above an anchor view. showAtAnchor fills and measures the tip
 * layout, then centres the window over the anchor; when the anchor touches a screen edge, the
 * arrow is moved by a margin instead. It shows the tip through the overridden showAsDropDown.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import cn.telvobex.feep.meeting7.R

class TimeTipsPopup(private val context: Context, private val displayText: String) : PopupWindow(context) {

    fun showAtAnchor(anchorView: View) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val rootView: View =  inflater.inflate(R.layout.nms_view_time_tips, null, false)
        val textView = rootView.findViewById<TextView>(R.id.nmsTvTimeTips)
        val arrowView = rootView.findViewById<ImageView>(R.id.nmsIvTimeTipsArrow)
        textView.text = displayText
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Measured before showing, so the measured width and height are ready for the offsets
        // below.
        rootView.measure(toMeasureSpec(this.width), toMeasureSpec(this.height))
        contentView = rootView
        val popupWidth = rootView.measuredWidth
        val anchorWidth = anchorView.measuredWidth
        // Half the width difference is the shift that centres the popup; a 200px popup over a
        // 100px anchor gives x = 50.
        val x: Int = popupWidth / 2 - anchorWidth / 2
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val windowWidth = displayMetrics.widthPixels
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorScreenX = location[0]
        // Space right of the anchor; zero or less means the anchor reaches the right screen edge.
        val margin: Int = windowWidth - location[0] - anchorView.measuredWidth
        val layoutParams: LinearLayout.LayoutParams = arrowView.layoutParams as LinearLayout.LayoutParams
        var xOffset = 0
        // At either edge the window keeps xOffset 0, and the arrow takes margin x instead.
        if (anchorScreenX <= 0) {
            layoutParams.rightMargin = x
        } else {
            if (margin <= 0) {
                layoutParams.leftMargin = x
            } else {
                xOffset = -x
            }
        }
        // A dropdown sits below the anchor, so raising it by both heights puts it above; a 40px
        // popup and a 30px anchor give -70.
        showAsDropDown(anchorView, xOffset, -(rootView.measuredHeight + anchorView.measuredHeight))
    }

    override fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int) {
        // From API 24, a MATCH_PARENT height becomes the screen space below the anchor's visible bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val rect = Rect()
            anchor!!.getGlobalVisibleRect(rect)
            // Space below the anchor's visible bottom, e.g. 1920 - 500 = 1420.
            val h: Int = anchor.resources.displayMetrics.heightPixels - rect.bottom
            height = h
        }
        super.showAsDropDown(anchor, xOff, yOff)
    }

    private fun toMeasureSpec(size: Int): Int {
        // WRAP_CONTENT becomes UNSPECIFIED, so the layout reports its natural size.
        val mode: Int = if (size == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

}
