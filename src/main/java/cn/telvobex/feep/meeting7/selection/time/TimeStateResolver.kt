/*
 * Gives each slot a state: on today, slots before baseHour:baseMinute, such as 14:00 at 14:20, get
 * 1, and every other slot gets 3.
 */
package cn.telvobex.feep.meeting7.selection.time

class TimeStateResolver(val isToday: Boolean, val baseHour: Int, val baseMinute: Int) {

    fun resolveState(h: Int, m: Int): Int {
        if (isToday) {
            if (h < baseHour) {
                return 1
            }
            if (h == baseHour && m < baseMinute) {
                return 1
            }
        }
        return 3
    }

}
