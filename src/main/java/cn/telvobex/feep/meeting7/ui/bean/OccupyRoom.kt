package cn.telvobex.feep.meeting7.ui.bean

/**
 * A booking cut to one half-hour slot of the board: the slot is the start fields (month 0-based),
 * the booking's end stays in endHour/endMinute.
 */
data class OccupyRoom(var id: String?, var topics: String?, var startYear: Int, var startMonth: Int, var startDay: Int,
                      var startHour: Int, var startMinute: Int, var endHour: Int, var endMinute: Int, var state: Int = 0) {

    fun setTime(hour: Int, minute: Int) {
        startHour = hour
        startMinute = minute
    }

    /** The same key TimeSelectionRepository.formatDateTime gives the slot. */
    fun timeKey(): String = String.format("%d年%02d月%02d日%02d时%02d分", startYear, startMonth, startDay, startHour, startMinute)

    /** The slot half an hour later. */
    fun nextTime(): OccupyRoom = if (startMinute >= 30) copy(startHour = startHour + 1, startMinute = 0)
    else copy(startMinute = 30)

    fun isThatTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): Boolean =
            startYear == year && startMonth == month && startDay == day && startHour == hour && startMinute == minute

    companion object {
        /** Reads "yyyy-MM-dd HH:mm:ss" start and end times; hour 24 is kept as it is. */
        @JvmStatic
        fun newInstance(usage: RoomUsage): OccupyRoom {
            val start = split(usage.startTime)
            val end = split(usage.endTime)
            return OccupyRoom(usage.id, usage.topics, start[0], start[1] - 1, start[2], start[3], start[4], end[3], end[4])
        }

        private fun split(dateTime: String?): IntArray {
            val parts = (dateTime ?: "").split('-', ' ', ':')
            return IntArray(5) { parts.getOrNull(it)?.trim()?.toIntOrNull() ?: 0 }
        }
    }
}
