/*
 * Builds the 48 half-hour slots of one day for a room and marks the slots that the room's bookings
 * cover. loadTimeItems zips two streams: a fixed slot list whose states come from the current
 * clock, and a network request whose bookings are spread into occupiedRoomCache, one entry per
 * covered slot. The zip combiner then overrides slot states from that cache, which is already
 * filled because zip waits for both emissions. roomsById keeps each booking by id, so
 * findOccupyRoom can go from a slot key back to its booking.
 */
package cn.telvobex.feep.meeting7.selection.time

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.meeting7.protocol.MeetingUsageRequest
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.ui.bean.OccupyRoom
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage
import rx.Observable
import rx.functions.Func2
import java.util.Calendar
import java.util.HashMap

class TimeSelectionRepository(val roomId: String) {

    /**
     * Maps a slot key to the first OccupyRoom written for it. Entries are never replaced or
     * removed, so they outlive a single load.
     */
    private val occupiedRoomCache = hashMapOf<String, OccupyRoom>()
    private val roomsById = HashMap<String,OccupyRoom>()

    /**
     * Uses two lookups: the slot key gives the cached slot's id, and that id gives the booking in
     * roomsById. The result is null if either lookup misses.
     */
    fun findOccupyRoom(key: String): OccupyRoom? {
        val id = occupiedRoomCache[key]?.id
        return roomsById[id]
    }

    private fun obtainRoomUsageCondition(date: String): Observable<List<OccupyRoom>> {
        // DailyUsageCallback emits the list, or null, once and then completes, so this stream
        // yields exactly one value.
        return Observable.create<List<RoomUsage>?> { f ->
            val request = MeetingUsageRequest.requestDailyUsage(roomId, date)
            RequestManager.getInstance().request(request, DailyUsageCallback(f))
        }.map { list ->
            list?.let {
                for (usage in list) {
                    // The times are rewritten in place as full timestamps, so a start of 09:30
                    // becomes date + " 09:30:00".
                    usage.startTime = date + " " + usage.startTime + ":00"
                    usage.endTime = date + " " + usage.endTime + ":00"
                    // Entries are keyed by booking id, so a repeated id overwrites the earlier
                    // booking.
                    roomsById[usage.id] = OccupyRoom.newInstance(usage)
                }
            }
            list
        }.map { list ->
            val result = arrayListOf<OccupyRoom>()
            // The first write wins, so overlapping bookings keep the slot state of whichever
            // booking came first in the list.
            fun saveToCache(key: String, room: OccupyRoom) {
                if (!occupiedRoomCache.containsKey(key)) {
                    occupiedRoomCache[key] = room
                }
            }
            if (CommonUtil.nonEmptyList(list)) {
                for (usage in list!!) {
                    val room = OccupyRoom.newInstance(usage)
                    // The rounding is applied to startRoom, while room keeps the unrounded end and
                    // the start date used below.
                    val startRoom = room.copy()
                    var startHour = startRoom.startHour
                    var startMinute = startRoom.startMinute
                    // Round the start down to its half-hour slot
                    if (startMinute > 0 && startMinute < 30) {
                        startMinute = 0
                    } else if (startMinute > 30) {
                        startMinute = 30
                    }
                    // For example, 9:15 is stored as 9:00 and 9:45 as 9:30, while minutes 0 and 30
                    // pass unchanged.
                    startRoom.setTime(startHour, startMinute)
                    startRoom.state = 10
                    val startKey = startRoom.timeKey()
                    saveToCache(startKey, startRoom)
                    // The booking's end, rounded up to its half-hour slot. An end of 24:00 maps to
                    // 23:30, the last slot the day's list holds.
                    var targetHour = room.endHour
                    var targetMinute = room.endMinute
                    // For example, an end of 10:10 maps to slot 10:30, 10:40 maps to 11:00, and
                    // 23:45 becomes 24:00 and then 23:30 below.
                    if (targetMinute > 0 && targetMinute < 30) {
                        targetMinute = 30
                    } else if (targetMinute > 30) {
                        targetHour++
                        targetMinute = 0
                    }
                    if (targetHour == 24 && targetMinute == 0) {
                        targetHour = 23
                        targetMinute = 30
                    }
                    // When start and end fall in the same slot, the loop is skipped and only that
                    // slot is written again. Otherwise the walk starts one slot after the start.
                    var next = if (startRoom.isThatTime(room.startYear, room.startMonth, room.startDay, targetHour, targetMinute)) startRoom else startRoom.nextTime()
                    // Marks every half-hour slot from the rounded start until the end slot.
                    while (!next.isThatTime(room.startYear, room.startMonth, room.startDay, targetHour, targetMinute)) {
                        next.state = 10
                        val key=next.timeKey()
                        saveToCache(key, next)
                        next = next.nextTime()
                    }
                    // The loop stops on the end slot, which is taken too.
                    next.state = 10
                    // This means a 9:00–10:00 booking also claims the 10:00 slot.
                    saveToCache(next.timeKey(), next)
                }
            }
            result
        }
    }

    private fun loadTimeItemsOf(year: Int, month: Int, day: Int): List<MSTimeItem> {
        val result = mutableListOf<MSTimeItem>()
        val today = Calendar.getInstance()
        val curYear = today.get(Calendar.YEAR)
        val curMonth = today.get(Calendar.MONTH)
        val curDay = today.get(Calendar.DAY_OF_MONTH)
        val curHour = today.get(Calendar.HOUR_OF_DAY)
        val curMinute = today.get(Calendar.MINUTE)
        // The check compares against Calendar.MONTH, so month is 0-based here. Only today's slots
        // can come out as lying before the current time.
        val isToday = curYear == year && curMonth == month && curDay == day
        val resolver = TimeStateResolver(isToday, curHour, curMinute)
        // Two slots per hour, at :00 and :30, give 48 items in time order.
        for (h in 0..23) {
            result.add(MSTimeItem(year, month, day, h, 0, resolver.resolveState(h, 0)))
            result.add(MSTimeItem(year, month, day, h, 30, resolver.resolveState(h, 30)))
        }
        return result
    }

    fun loadTimeItems(year: Int, month: Int, day: Int): Observable<List<MSTimeItem>> {
        // The month is 0-based, hence the +1; month 0 and day 5 give year + "-01-05".
        val date = String.format("%d-%02d-%02d", year, month + 1, day)
        val items = loadTimeItemsOf(year, month, day)
        return Observable.zip(obtainRoomUsageCondition(date), Observable.just(items), object : Func2<List<OccupyRoom>?, List<MSTimeItem>, List<MSTimeItem>> {
            override fun call(occupyRooms: List<OccupyRoom>?, items: List<MSTimeItem>): List<MSTimeItem> {
                for (item in items) {
                    val key = formatDateTime(item.year, item.month, item.day, item.hour, item.minute)
                    // Slots without a cache entry keep the clock-based state from loadTimeItemsOf.
                    if (occupiedRoomCache.containsKey(key)) {
                        val occupyRoom = occupiedRoomCache[key]!!
                        item.state = occupyRoom.state
                    }
                }
                return items
            }
        })
    }

    fun formatDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): String {
        // Every field is printed exactly as given, with two-digit padding after the year, so hour
        // 9 and minute 0 end the key with "09时00分".
        return String.format("%d年%02d月%02d日%02d时%02d分", year, month, day, hour, minute)
    }
}
