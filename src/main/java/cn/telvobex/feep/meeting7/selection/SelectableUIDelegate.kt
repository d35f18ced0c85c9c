package cn.telvobex.feep.meeting7.selection

import android.view.View
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType
import cn.telvobex.feep.meeting7.ui.component.TimeTipsPopup

/**
 * The range picking of the time board: the first tap on a free slot starts a range, a tap on a
 * later free slot ends it (the meeting ends half an hour after that slot). Past and occupied slots
 * can't be picked, and a range over an occupied slot is refused through the conflict listener.
 */
class SelectableUIDelegate(private val adapter: SelectionAdapter,
                           private val conflictListener: TimeConflictListener,
                           private val rangeCallback: (MSDateItem, MSDateItem) -> Unit) {

    /** The picked range and the position of its first slot, where the tip is shown. */
    class FinalAction(val anchroViewPos: Int, val startDate: MSDateItem, val endDate: MSDateItem)

    private var startPos = -1
    private var finalAction: FinalAction? = null
    private var popup: TimeTipsPopup? = null

    fun getFinalAction(): FinalAction? = finalAction

    /** Handles a tap on the slot at position; returns true when a range was completed. */
    fun onItemClick(view: View?, position: Int): Boolean {
        val items = adapter.items ?: return false
        val item = items[position] as? MSTimeItem ?: return false
        if (!MSTimeItemType.isSelectable(item.state)) return false
        if (startPos < 0 || position < startPos || finalAction != null) {
            clearSelection(items)
            startPos = position
            item.state = MSTimeItemType.SELECTED
            adapter.notifyDataSetChanged()
            return false
        }
        if (rangeConflicts(items, startPos, position)) {
            clearSelection(items)
            adapter.notifyDataSetChanged()
            conflictListener.showTimeConflict()
            return false
        }
        for (i in startPos..position) items[i].state = MSTimeItemType.SELECTED
        adapter.notifyDataSetChanged()
        val start = items[startPos] as MSTimeItem
        val end = item.slotEnd()
        finalAction = FinalAction(startPos, start, end)
        if (view != null) showSelection(view, start, end)
        rangeCallback(start, end)
        return true
    }

    private fun clearSelection(items: List<MSDateItem>) {
        for (it in items) if (it.state == MSTimeItemType.SELECTED) it.state = MSTimeItemType.FREE
        startPos = -1
        finalAction = null
        popup?.dismiss()
    }

    /** Shows the picked range above the given cell. */
    fun showSelection(view: View, startDate: MSDateItem, endDate: MSDateItem) {
        popup?.dismiss()
        val text = "${(startDate as? MSTimeItem)?.time ?: ""}-${(endDate as? MSTimeItem)?.time ?: ""}"
        popup = TimeTipsPopup(view.context, text).also { it.showAtAnchor(view) }
    }

    fun destroy() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        /** True when a slot from position from to position to (both included) can't be booked. */
        @JvmStatic
        fun rangeConflicts(items: List<MSDateItem>, from: Int, to: Int): Boolean =
                (from..to).any { !MSTimeItemType.isSelectable(items[it].state) }
    }
}
