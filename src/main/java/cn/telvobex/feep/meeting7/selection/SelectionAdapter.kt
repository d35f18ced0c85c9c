package cn.telvobex.feep.meeting7.selection

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType

/**
 * Base adapter of the selection boards: holds the cells and draws them by their state; a click on
 * a cell goes to the listener with its position.
 */
abstract class SelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dayViewType = 0
    val monthViewType = 1

    var items: List<MSDateItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Told of a tap (long = false) or a long press (long = true) on a cell. */
    var onItemAction: ((view: View, position: Int, item: MSDateItem, long: Boolean) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position) ?: return dayViewType
        return getItemViewType(item)
    }

    open fun getItemViewType(msItem: MSDateItem): Int = dayViewType

    /** Normal or weekend style of a day. */
    open fun getDayStyle(msItem: MSDateItem): Int = MSTimeItemType.normal()

    protected fun bindDayText(view: TextView, text: String, state: Int) {
        view.text = text
        view.isEnabled = state != MSTimeItemType.PAST
    }

    protected fun bindDayColor(view: TextView, item: MSDateItem) {
        view.setTextColor(when {
            item.state == MSTimeItemType.PAST -> MSTimeItemType.getDisableColor()
            getDayStyle(item) == MSTimeItemType.weekend() -> Color.parseColor("#F5A623")
            else -> MSTimeItemType.getEnableColor()
        })
    }

    protected fun bindDayBackground(view: TextView, item: MSDateItem) {
        view.setBackgroundColor(if (item.state == MSTimeItemType.SELECTED) Color.parseColor("#D6E9FF") else Color.TRANSPARENT)
    }

    protected fun bindTime(view: TextView, time: String, state: Int) {
        view.text = time
    }

    protected fun bindTextView(view: TextView, item: MSDateItem) {
        view.isEnabled = MSTimeItemType.isSelectable(item.state)
    }

    protected fun bindTextStyle(view: TextView, item: MSDateItem) {
        view.setTextColor(if (MSTimeItemType.isSelectable(item.state)) MSTimeItemType.getEnableColor() else MSTimeItemType.getDisableColor())
    }

    /** Cell background by state: selected blue, occupied grey, else none. */
    protected fun bindItemView(view: View, item: MSDateItem) {
        view.setBackgroundColor(when (item.state) {
            MSTimeItemType.SELECTED -> Color.parseColor("#D6E9FF")
            MSTimeItemType.OCCUPIED -> Color.parseColor("#E5E5E5")
            else -> Color.TRANSPARENT
        })
    }

    protected fun bindItemClick(view: View, position: Int, item: MSDateItem) {
        view.setOnClickListener { onItemAction?.invoke(it, position, item, false) }
        view.setOnLongClickListener { onItemAction?.invoke(it, position, item, true); true }
    }
}
