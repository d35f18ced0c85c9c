/*
 * A dialog that picks a start and an end time on the day of the slots it is given. Tapping either
 * field opens a time wheel that starts at the current choice or at 00:00. Confirm refuses a range
 * whose start is not before its end or that covers a slot that can't be picked. Otherwise it
 * passes the range to the callback and closes. newInstance must supply slots and callback; with no
 * slots, the wheels never open.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.SelectableUIDelegate
import cn.telvobex.feep.meeting7.selection.TimeConflictListener
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem

/**
 * Picks a start and an end time of the board's day with the time wheel; confirming checks the
 * range against the day's slots and hands it to the callback.
 */
class TimeSelectionDialog : DialogFragment(), TimeConflictListener {
    private var slots: List<MSDateItem> = emptyList()
    private var callback: ((MSDateItem, MSDateItem) -> Unit)? = null
    private var start: MSTimeItem? = null
    private var end: MSTimeItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.nms_dialog_time_selection, container, false)
        val startView = v.findViewById<TextView>(R.id.nmsTvStartTime)
        val endView = v.findViewById<TextView>(R.id.nmsTvEndTime)
        startView.setOnClickListener { pick("开始时间", start) { start = it; startView.text = it.time } }
        endView.setOnClickListener { pick("结束时间", end) { end = it; endView.text = it.time } }
        v.findViewById<View>(R.id.nmsTvCancel).setOnClickListener { dismiss() }
        v.findViewById<View>(R.id.nmsTvConfirm).setOnClickListener { confirm() }
        return v
    }

    private fun pick(title: String, current: MSTimeItem?, onPicked: (MSTimeItem) -> Unit) {
        // The day of the picked time comes from the first slot; with no slots, the tap does
        // nothing.
        val day = slots.firstOrNull() ?: return
        TimeWheelSelectionFragment.newInstance(title, day.year, day.month, day.day, current?.hour ?: 0, current?.minute ?: 0) { h, m ->
            onPicked(MSTimeItem(day.year, day.month, day.day, h, m, MSTimeItemType.FREE))
        }.show(fragmentManager, "")
    }

    /** Confirms only a range that starts before it ends and covers no past or booked slot. */
    fun confirm(): Boolean {
        val s = start
        val e = end
        if (s == null || e == null) return false
        // Equal times are refused too, so a range must last at least one minute.
        if (s.minutes() >= e.minutes()) {
            FEToast.showMessage("会议开始时间不能大于结束时间!")
            return false
        }
        // A slot's index is its minutes divided by 30. Start 09:00 gives 540/30 = 18 and end 10:30
        // gives 630/30 - 1 = 20, so slots 18 to 20 (09:00, 09:30, 10:00) are checked. The slot
        // that begins at the end time is left out, since the meeting ends there.
        if (SelectableUIDelegate.rangeConflicts(slots, s.minutes() / 30, e.minutes() / 30 - 1)) {
            showTimeConflict()
            return false
        }
        callback?.invoke(s, e)
        // The state-loss variant still closes the dialog if confirm runs after the host has saved
        // its state.
        dismissAllowingStateLoss()
        return true
    }

    override fun showTimeConflict() {
        FEToast.showMessage("起止时间不能涵盖已被占用的时间")
    }

    companion object {
        @JvmStatic
        fun newInstance(slots: List<MSDateItem>, callback: (MSDateItem, MSDateItem) -> Unit): TimeSelectionDialog =
                TimeSelectionDialog().also {
                    it.slots = slots
                    it.callback = callback
                }

    }
}
