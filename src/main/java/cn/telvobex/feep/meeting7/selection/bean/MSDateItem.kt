package cn.telvobex.feep.meeting7.selection.bean

/**
 * A cell of the selection board: a day (month 0-based, as Calendar.MONTH) and its state
 * (MSTimeItemType: 1 past, 3 free, 5 selected, 10 occupied).
 */
open class MSDateItem(val year: Int, val month: Int, val day: Int, var state: Int)
