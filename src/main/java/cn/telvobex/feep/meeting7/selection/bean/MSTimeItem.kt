package cn.telvobex.feep.meeting7.selection.bean

/** A half-hour slot of one day; time is its "HH:mm" text (24:00 for the end of the day). */
class MSTimeItem(year: Int, month: Int, day: Int, val hour: Int, val minute: Int, state: Int) : MSDateItem(year, month, day, state) {
    val time: String get() = String.format("%02d:%02d", hour, minute)

    /** The moment half an hour after this slot starts, i.e. the end of a meeting ending with it. */
    fun slotEnd(): MSTimeItem = if (minute == 30) MSTimeItem(year, month, day, hour + 1, 0, state)
    else MSTimeItem(year, month, day, hour, 30, state)

    /** Minutes since midnight, for ordering slots of one day. */
    fun minutes(): Int = hour * 60 + minute
}
