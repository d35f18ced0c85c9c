/*
 * Builds a vertical picker from a list of strings inside a ScrollView. The items setter fills the
 * column with offset blank rows above and below the items. The seletion setter recolours the rows
 * and scrolls to the chosen one. Taps and scrolls both go through choose, which updates seletion
 * and then calls the listener with the old index and the new text.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cn.telvobex.feep.core.common.utils.PixelUtil

/**
 * A vertical wheel of texts: offset empty rows above and below, the chosen row drawn dark; tapping
 * or scrolling a row onto the middle chooses it and tells the listener.
 */
class WheelSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ScrollView(context, attrs, defStyleAttr) {

    interface OnWheelViewListener {
        /**
         * Gets the index chosen before the change and the text of the newly chosen item.
         */
        fun onChanged(oldSelection: Int, item: String)
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var listener: OnWheelViewListener? = null
    private val rowHeight = PixelUtil.dipToPx(40f)

    /**
     * Read only when the column is filled, so it must be set before items to take effect.
     */
    var offset: Int = 1
    var items: List<String> = emptyList()
        set(value) {
            field = value
            fill()
        }
    /** The chosen row; setting it scrolls the row to the middle without telling the listener. */
    var seletion: Int = 0
        set(value) {
            field = value
            refresh()
            // Posted so the scroll runs after layout. With offset blank rows on top, scrolling to
            // value * rowHeight brings row value to offset rows below the top. The resulting
            // onScrollChanged computes the same index, so the listener is not told.
            post { scrollTo(0, value * rowHeight) }
        }

    init {
        isVerticalScrollBarEnabled = false
        addView(container)
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener?) {
        this.listener = listener
    }

    private fun fill() {
        container.removeAllViews()
        // Blank rows get index -1, so they never get a click listener and cannot be chosen.
        repeat(offset) { container.addView(row("", -1)) }
        items.forEachIndexed { i, text -> container.addView(row(text, i)) }
        repeat(offset) { container.addView(row("", -1)) }
        refresh()
    }

    private fun row(text: String, index: Int) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight)
        if (index >= 0) setOnClickListener { choose(index) }
    }

    /**
     * Ignores indexes outside items. Because old is read before seletion is set, onChanged
     * receives the previous index.
     */
    private fun choose(index: Int) {
        if (index !in items.indices) return
        val old = seletion
        seletion = index
        listener?.onChanged(old, items[index])
    }

    private fun refresh() {
        // Item i is container child i + offset because of the blank rows at the top.
        for (i in items.indices) {
            (container.getChildAt(i + offset) as? TextView)?.setTextColor(if (i == seletion) Color.parseColor("#333333") else Color.parseColor("#BBBBBB"))
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Rounds the scroll position to the nearest row. For example, with rowHeight 80 and t =
        // 130, the index is (130 + 40) / 80 = 2.
        val index = (t + rowHeight / 2) / rowHeight
        if (index != seletion && index in items.indices) choose(index)
    }
}
