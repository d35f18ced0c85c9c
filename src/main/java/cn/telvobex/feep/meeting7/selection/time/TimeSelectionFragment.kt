/*
 * Builds a strip of the next 14 days above a four-column grid of one day's slots. Picking a day in
 * the strip marks it, then loads that day's slots from TimeSelectionRepository on an IO thread and
 * delivers them on the main thread. Taps on the grid go three ways: a long press passes the whole
 * slot list to the room-list callback, an occupied slot pops up its booking, and any other slot
 * goes to a SelectableUIDelegate, which reports a finished range through the date-range callback.
 * The delegate and the load subscription are replaced on every day change, so only the latest
 * day's load can fill the grid.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.BaseSelectionFragment
import cn.telvobex.feep.meeting7.selection.SelectableUIDelegate
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSMonthDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.selection.date.MSDateSelectionAdapter
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import cn.telvobex.feep.meeting7.ui.component.TimeTipsPopup
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

/**
 * The time board of one room: the next days on top, the chosen day's half-hour slots below (past
 * and booked ones greyed). Tapping two free slots picks a range, a booked slot shows its booking,
 * a long press opens the start/end picker for the day.
 */
class TimeSelectionFragment : BaseSelectionFragment() {
    override var roomInfo: RoomInfo? = null
    private lateinit var repository: TimeSelectionRepository
    private val dateAdapter = MSDateSelectionAdapter()
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.nms_fragment_time_selection, container, false)
        // The safe cast leaves roomInfo null when the argument is missing or of another type, and
        // the repository is still built.
        roomInfo = arguments?.getSerializable("roomInfo") as? RoomInfo
        repository = TimeSelectionRepository(roomInfo?.roomId ?: "")

        val dateList = v.findViewById<RecyclerView>(R.id.nmsRvDate)
        dateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dateList.adapter = dateAdapter
        dateAdapter.items = dateItems()
        // Only day items react to a tap. Month header items are ignored.
        dateAdapter.onItemAction = { _, _, item, _ -> if (item is MSDayDateItem) selectDay(item) }

        recyclerView = v.findViewById(R.id.nmsRvTime)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = TimeSelectionAdapter()
        recyclerView.adapter = adapter
        // This first delegate only lasts until the selectDay call at the end of this method
        // destroys it. Each successful load then builds a fresh one over the new items.
        delegate = SelectableUIDelegate(adapter, this) { start, end -> getDateRangeCallback()?.invoke(start, end) }
        // The order of the checks matters: a long press wins even on an occupied slot, and only
        // free or past slots reach the selection delegate.
        adapter.onItemAction = { view, position, item, long ->
            when {
                long -> showRooms(adapter.items ?: emptyList())
                item.state == MSTimeItemType.OCCUPIED -> showOccupier(view, item)
                else -> delegate!!.onItemClick(view, position)
            }
        }
        // Index 0 is always a month header, so this selects today and fills the grid as soon as
        // the view opens.
        dateAdapter.items?.firstOrNull { it is MSDayDateItem }?.let { selectDay(it) }
        return v
    }

    /** Today and the next 13 days, with a month header before each month's first day. */
    private fun dateItems(): List<MSDateItem> {
        val result = mutableListOf<MSDateItem>()
        val calendar = Calendar.getInstance()
        for (i in 0 until 14) {
            val y = calendar.get(Calendar.YEAR)
            val m = calendar.get(Calendar.MONTH)
            // A header is added for the first day and whenever the day of the month is 1. For
            // example, starting on the 30th of a 31-day month gives: header, 30, 31, header, 1, 2
            // and so on. Calendar.MONTH counts from 0, so the label adds 1. Fourteen days can
            // never span three months, so there are always 14 day items and one or two headers.
            if (i == 0 || calendar.get(Calendar.DAY_OF_MONTH) == 1) result.add(MSMonthDateItem(y, m, "${y}年${m + 1}月"))
            result.add(MSDayDateItem(y, m, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_WEEK), MSTimeItemType.FREE))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    private fun selectDay(day: MSDateItem) {
        // Identity comparison: only the exact item passed in becomes SELECTED, and every other day
        // item is reset to FREE.
        dateAdapter.items?.forEach { if (it is MSDayDateItem) it.state = if (it === day) MSTimeItemType.SELECTED else MSTimeItemType.FREE }
        dateAdapter.notifyDataSetChanged()
        // The old delegate is destroyed so that no selection can continue over the old day's
        // slots.
        delegate?.destroy()
        showLoading(true)
        // Dropping the previous load means a slower response for an earlier day cannot overwrite
        // the newer one.
        subscription?.unsubscribe()
        subscription = repository.loadTimeItems(day.year, day.month, day.day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading(false)
                    // A new delegate is made before the items are set, so taps on the new slots
                    // start with no selection.
                    delegate = SelectableUIDelegate(adapter, this) { start, end -> getDateRangeCallback()?.invoke(start, end) }
                    adapter.items = it
                }, {
                    showLoading(false)
                    // On failure the grid is emptied and no new delegate is created.
                    adapter.items = emptyList()
                })
    }

    /** A booked slot shows the booking that holds it. */
    private fun showOccupier(view: View, item: MSDateItem) {
        val slot = item as? MSTimeItem ?: return
        // The lookup key is the slot's date and time as formatted by the repository. If no booking
        // matches, no popup is shown.
        val room = repository.findOccupyRoom(repository.formatDateTime(slot.year, slot.month, slot.day, slot.hour, slot.minute)) ?: return
        // A booking with no topic from 9:00 to 10:30 shows " 09:00-10:30".
        TimeTipsPopup(view.context, String.format("%s %02d:%02d-%02d:%02d", room.topics ?: "", room.startHour, room.startMinute,
                room.endHour, room.endMinute)).showAtAnchor(view)
    }

    override fun showRooms(rooms: List<MSDateItem>) {
        getRoomListCallback()?.invoke(rooms)
    }

    override fun onDestroyView() {
        // This stops a pending load from setting items after the view is gone.
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(roomInfo: RoomInfo?): TimeSelectionFragment = TimeSelectionFragment().apply {
            // The key must match the one read in onCreateView.
            arguments = Bundle().apply { putSerializable("roomInfo", roomInfo) }
        }
    }
}
