package cn.telvobex.feep.meeting7.selection.time

import android.graphics.Color

/** The states and styles of the board's cells, and the colours the meeting lists share. */
object MSTimeItemType {
    /** Past slot, can't be chosen. */
    const val PAST = 1
    /** Free slot. */
    const val FREE = 3
    /** Slot inside the chosen range. */
    const val SELECTED = 5
    /** Slot taken by another meeting, can't be chosen. */
    const val OCCUPIED = 10

    val closedColor: Int = Color.parseColor("#999999")
    val openColor: Int = Color.parseColor("#333333")

    fun type(): Int = 2
    fun normal(): Int = 0
    fun weekend(): Int = 1
    fun getDisableColor(): Int = closedColor
    fun getEnableColor(): Int = openColor

    /** Only free slots can start or end a range. */
    fun isSelectable(state: Int): Boolean = state == FREE || state == SELECTED
}
