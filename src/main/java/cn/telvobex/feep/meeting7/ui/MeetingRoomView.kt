package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData

interface MeetingRoomView {
    /**
     * meetingList is never null; an empty page is passed as an empty list.
     */
    fun showRoomList(meetingList: List<MeetingRoomDescription>, hasMore: Boolean)
    /**
     * May receive null, so implementations must handle a missing detail.
     */
    fun showRoomDetail(roomDetailData: MeetingRoomDetailData?)
    fun setEmptyVisible(visible: Boolean)
    fun hideLoading()
    fun setRefreshEnabled(clickable: Boolean)
    fun showLoading()
    /** A page of rooms; append is true for pages after the first. */
    fun showMeetingRooms(meetingRooms: List<MeetingRoomDescription>?, append: Boolean)
    fun setCanLoadMore(canLoadMore: Boolean)
    /** firstPage is true when the first page of a date failed. */
    fun onLoadFailed(firstPage: Boolean)
}
