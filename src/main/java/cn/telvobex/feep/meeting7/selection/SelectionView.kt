/*
 * Screen contract for a loading indicator and a list of room date items.
 */
package cn.telvobex.feep.meeting7.selection

import cn.telvobex.feep.meeting7.selection.bean.MSDateItem

interface SelectionView {
    fun showLoading(show: Boolean)
    fun showRooms(rooms: List<MSDateItem>)
}
