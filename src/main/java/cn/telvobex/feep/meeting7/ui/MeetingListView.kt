/*
 * Lists the calls a paged meeting list screen receives: list updates, loading and refresh
 * indicators, and empty-state display.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription

interface MeetingListView {
    fun showPageIndex(pageIndex: Int)
    fun showMeetingList(meetingLis: List<MeetingDescription>, move: Boolean)
    fun hideLoading()
    fun setRefreshing(refreshing: Boolean)
    fun setLoadMoreEnabled(clickable: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun clearList()
    /**
     * Adds to the rows already shown, where showMeetingList replaces them.
     */
    fun appendMeetingList(meetingList: List<MeetingDescription>)
    fun showNoData()
    fun showLoading()
}
