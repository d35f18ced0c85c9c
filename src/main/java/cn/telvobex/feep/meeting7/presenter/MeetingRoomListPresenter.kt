/*
 * Loads a chosen day's meeting room list page by page and passes the results to the view.
 * loadToday and setDate reset to page 1 and start a new generation, and nextPage continues the
 * same date with the next page. Responses arrive on the main thread and are dropped if a newer
 * generation has started.
 */
package cn.telvobex.feep.meeting7.presenter

import cn.telvobex.feep.meeting7.api.MeetingApi
import cn.telvobex.feep.meeting7.ui.MeetingRoomView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

class MeetingRoomListPresenter(private val repository: MeetingApi, val roomView: MeetingRoomView) {
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var page: Int = 1
    /**
     * Incremented by every page-1 load; callbacks compare it with the value they captured when the
     * request was sent.
     */
    private var generation: Int = 0

    private fun formatDate(): String {
        // month is zero-based as Calendar.MONTH returns it, so 0 is formatted as "01".
        return String.format("%d-%02d-%02d", year, (month + 1), day)
    }

    fun nextPage() {
        // The page number advances before the request; a failed load steps it back.
        loadPage(formatDate(), ++page)
    }

    /**
     * 加载今天数据
     */
    fun loadToday() {
        val calendar: Calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        day = calendar[Calendar.DAY_OF_MONTH]
        page = 1
        loadPage(formatDate(), page)
    }


    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        page = 1
        loadPage(formatDate(), page)
    }

    fun loadRoomDetail(roomId: String) {
        repository.fetchMeetingRoomDetail(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    roomView.showRoomDetail(it)
                }
    }

    /**
     * 按日期分页加载会议室列表
     * @param day format "yyyy-MM-dd"
     * @param page 页码，从 1 开始
     */
    private fun loadPage(day: String, page: Int) {
        if (page == 1) {
            roomView.showLoading()
        }
        // Later pages reuse the current generation, so selecting a new date also discards their
        // results.
        val request = if (page == 1) ++generation else generation
        repository.fetchMeetingRoomList(day, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A response from an earlier date or reload is ignored, so old rooms
                            // never reach the new list.
                            if (request != generation) return@subscribe
                            if (page == 1) {
                                roomView.hideLoading()
                            }
                            roomView.setCanLoadMore(it.hasNextPage)
                            // Pages after the first are appended rather than replacing the list.
                            roomView.showMeetingRooms(it.meetingRooms, page > 1)
                        },
                        {
                            it.printStackTrace()
                            if (request != generation) return@subscribe
                            if (page > 1) {
                                // Decrements the field, not the parameter, so the next nextPage
                                // asks for the same page again.
                                this.page--
                            }
                            if (page == 1) {
                                roomView.hideLoading()
                                // A failed first page leaves nothing to page through.
                                roomView.setCanLoadMore(false)
                            }
                            roomView.onLoadFailed(page == 1)
                        }
                )
    }
}
