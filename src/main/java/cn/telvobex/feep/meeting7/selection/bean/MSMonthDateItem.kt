package cn.telvobex.feep.meeting7.selection.bean

/** The month header row of the date board; month_2 is its shown text, e.g. "2026年12月". */
class MSMonthDateItem(year: Int, month: Int, val month_2: String) : MSDateItem(year, month, 1, 3)
