package cn.telvobex.feep.meeting7.selection.bean

/** A day cell of the date board; week is Calendar.DAY_OF_WEEK (1 Sunday, 7 Saturday). */
class MSDayDateItem(year: Int, month: Int, day: Int, val week: Int, state: Int) : MSDateItem(year, month, day, state)
