/*
 * Runs one keyword search across all retrieval categories and flattens the response into a single
 * list for display. search stores the keyword and sends the request. On completion it calls
 * addSection for each category whose maxCount is positive. addSection emits a header row, one
 * converted row per result and, when warranted, a footer row. The to…Retrieval converters read the
 * shared searchKeyword for highlighting, so it must be set before the response arrives. The built
 * results, or failureResult() on error, are pushed to the subscriber with onNext.
 */
package cn.telvobex.feep.retrieval.search

import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.media.common.FileIconResolver
import cn.telvobex.feep.retrieval.bean.ApprovalRetrieval
import cn.telvobex.feep.retrieval.bean.FileRetrieval
import cn.telvobex.feep.retrieval.bean.MeetingRetrieval
import cn.telvobex.feep.retrieval.bean.NewsRetrieval
import cn.telvobex.feep.retrieval.bean.NoticeRetrieval
import cn.telvobex.feep.retrieval.bean.PlanRetrieval
import cn.telvobex.feep.retrieval.bean.Retrieval
import cn.telvobex.feep.retrieval.bean.ScheduleRetrieval
import cn.telvobex.feep.retrieval.protocol.AllRetrievalResponse
import cn.telvobex.feep.retrieval.protocol.DRApproval
import cn.telvobex.feep.retrieval.protocol.DRFile
import cn.telvobex.feep.retrieval.protocol.DRMeeting
import cn.telvobex.feep.retrieval.protocol.DRNews
import cn.telvobex.feep.retrieval.protocol.DRNotice
import cn.telvobex.feep.retrieval.protocol.DRPlan
import cn.telvobex.feep.retrieval.protocol.DRSchedule
import cn.telvobex.feep.retrieval.protocol.RetrievalSearchRequest
import cn.telvobex.feep.retrieval.vo.RetrievalResults
import com.telvobex.lizhu.WisdomParkPDA.R
import rx.Subscriber

class RetrievalSearchRepository : BaseRetrievalRepository() {

    /**
     * This fixed tag is written into the RetrievalResults built in search.
     */
    override fun getRepositoryType(): Int {
        return 101
    }

    /**
     * Maps a category type to its localized label. Types 4 to 10 each have a string, and any other
     * type yields an empty string.
     */
    private fun retrievalHint(type: Int): String {
        var hint = ""
        when (type) {
            4 -> hint = context.getString(R.string.retrieval_repository_new)
            5 -> hint = context.getString(R.string.retrieval_repository_file)
            6 -> hint = context.getString(R.string.retrieval_repository_approval)
            7 -> hint = context.getString(R.string.retrieval_repository_schedule)
            8 -> hint = context.getString(R.string.retrieval_repository_plan)
            9 -> hint = context.getString(R.string.retrieval_repository_notice)
            10 -> hint = context.getString(R.string.retrieval_repository_meeting)
        }
        return hint
    }

    /**
     * Header and footer rows are plain Retrieval objects. Only item rows use the specialised
     * subclasses.
     */
    override fun createRetrieval(): Retrieval {
        return Retrieval()
    }

    override fun search(subscriber: Subscriber<in RetrievalResults>, keyword: String) {
        // The keyword is stored before the request so that the converters, which run later from
        // onCompleted, highlight against it.
        searchKeyword = keyword
        val request = RetrievalSearchRequest.searchAll(keyword)
        RequestManager.getInstance().request(request, object : ResponseCallback<AllRetrievalResponse?>() {
            public override fun onCompleted(response: AllRetrievalResponse?) {
                // A null response or null data leaves this list empty, and that empty result is
                // still delivered as a normal completion.
                val retrievals: MutableList<Retrieval?> = ArrayList()

                if (response != null && response.data != null) {
                    val data = response.data

                    // S1001
                    if (data.S1001.maxCount > 0)
                        // Sections are appended in this fixed order: S1001 as type 6, S1002 as 5,
                        // S1003 as 7, S1004 as 8, S1007 as 4, S1008 as 9 and S1009 as 10. A
                        // section whose maxCount is zero or less is left out entirely.
                        addSection(retrievals, 6, data.S1001.results, data.S1001.maxCount)

                    // S1002
                    if (data.S1002.maxCount > 0)
                        addSection(retrievals, 5, data.S1002.results, data.S1002.maxCount)

                    // S1003
                    if (data.S1003.maxCount > 0)
                        addSection(retrievals, 7, data.S1003.results, data.S1003.maxCount)

                    // S1004
                    if (data.S1004.maxCount > 0)
                        addSection(retrievals, 8, data.S1004.results, data.S1004.maxCount)

                    // S1007
                    if (data.S1007.maxCount > 0)
                        addSection(retrievals, 4, data.S1007.results, data.S1007.maxCount)

                    // S1008
                    if (data.S1008.maxCount > 0)
                        addSection(retrievals, 9, data.S1008.results, data.S1008.maxCount)

                    // S1009
                    if (data.S1009.maxCount > 0)
                        addSection(retrievals, 10, data.S1009.results, data.S1009.maxCount)
                }

                val builder = RetrievalResults.Builder()
                builder.setRepositoryType(getRepositoryType())
                builder.setRetrievals(retrievals)
                // Results reach the subscriber through onNext alone, both here and in onFailure.
                subscriber.onNext(builder.build())
            }

            public override fun onFailure(exception: RequestError) {
                subscriber.onNext(failureResult())
            }
        })
    }

    /**
     * Appends one category block: a header row with viewType 1, each result as a viewType 3 row,
     * and a footer row with viewType 2. The footer depends on maxCount, not on the list size. For
     * example, maxCount 3 with two results still gets a footer, while maxCount 2 does not.
     */
    private fun addSection(retrievals: MutableList<Retrieval?>, type: Int,
                           list: List<out Any>, maxCount: Int) {
        val typeHint = retrievalHint(type)

        // section header
        retrievals.add(buildRetrieval(1, type, typeHint))

        // section items
        list.forEach {
            var retrieval: Retrieval? = null
            // The element's runtime class picks the converter. An element of none of these classes
            // leaves retrieval null, and that null is still added to the list.
            when (it) {
                is DRApproval -> retrieval = toApprovalRetrieval(it, type)
                is DRFile -> retrieval = toFileRetrieval(it, type)
                is DRSchedule -> retrieval = toScheduleRetrieval(it, type)
                is DRPlan -> retrieval = toPlanRetrieval(it, type)
                is DRNews -> retrieval = toNewsRetrieval(it, type)
                is DRNotice -> retrieval = toNoticeRetrieval(it, type)
                is DRMeeting -> retrieval = toMeetingRetrieval(it, type)
            }

            retrievals.add(retrieval)
        }

        // section footer
        if (maxCount >= 3) {
            // The footer text is the "more" string followed directly by the category label, with
            // no separator between them.
            val hint = context.getString(R.string.retrieval_repository_more) + retrievalHint(type)
            retrievals.add(buildRetrieval(2, type, hint))
        }
    }

    /**
     * Only the title is highlighted. extra joins the raw important and sendTime fields with a
     * single space.
     */
    private fun toApprovalRetrieval(approval: DRApproval, retrievalType: Int): ApprovalRetrieval {
        val retrieval = ApprovalRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(approval.title, searchKeyword)
        retrieval.extra = approval.important + " " + approval.sendTime
        retrieval.businessId = approval.id
        retrieval.userId = approval.userId
        retrieval.username = approval.username
        retrieval.type = approval.type
        return retrieval
    }

    private fun toFileRetrieval(file: DRFile, retrievalType: Int): FileRetrieval {
        val retrieval = FileRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(file.title, searchKeyword)
        // The remark gets a fixed prefix before highlighting, so a keyword inside the remark is
        // matched in extra as well.
        retrieval.extra = highlightKeyword("来自 " + file.remark, searchKeyword)
        retrieval.businessId = file.id
        retrieval.userId = file.userId
        retrieval.username = file.username
        // The download URL is the current host plus the attachment servlet path, with the file id
        // passed as fileGuid.
        retrieval.url =
            RequestManager.getInstance().getHost() + "/servlet/mobileAttachmentServlet?fileGuid=" + file.id
        // filename is the text after the last slash of remark. A remark of a/b/c.pdf gives c.pdf,
        // and a remark with no slash is kept whole because lastIndexOf returns -1, which becomes
        // index 0.
        retrieval.filename =
            file.remark.substring(file.remark.lastIndexOf("/") + 1)
        // The icon is resolved in two steps: fileattr becomes a file type, then that type becomes
        // a drawable resource.
        retrieval.iconRes = FileIconResolver.getIconRes(FileIconResolver.getFileType(file.fileattr))
        return retrieval
    }

    private fun toMeetingRetrieval(meeting: DRMeeting, retrievalType: Int): MeetingRetrieval {
        val retrieval = MeetingRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(meeting.title, searchKeyword)
        retrieval.extra = highlightKeyword("来自 " + meeting.username, searchKeyword)
        retrieval.businessId = meeting.id
        retrieval.userId = meeting.userId
        retrieval.username = meeting.username
        return retrieval
    }

    private fun toNewsRetrieval(news: DRNews, retrievalType: Int): NewsRetrieval {
        val retrieval = NewsRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(news.title, searchKeyword)

        // Only the part of sendTime before the first space is kept, so a value shaped "day time"
        // shows the day alone. A value with no space is kept whole.
        val temp = news.sendTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        val sendDate = temp.toTypedArray()[0]
        retrieval.extra = highlightKeyword(news.category + " " + sendDate, searchKeyword)
        retrieval.businessId = news.id
        retrieval.userId = news.userId
        retrieval.username = news.userName
        return retrieval
    }

    private fun toNoticeRetrieval(notice: DRNotice, retrievalType: Int): NoticeRetrieval {
        val retrieval = NoticeRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(notice.title, searchKeyword)

        // The date is trimmed the same way as for news: sendTime is cut at its first space.
        val temp = notice.sendTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        val sendDate = temp.toTypedArray()[0]
        retrieval.extra = highlightKeyword(notice.category + " " + sendDate, searchKeyword)
        retrieval.businessId = notice.id
        retrieval.userId = notice.userId
        retrieval.username = notice.userName
        return retrieval
    }

    private fun toPlanRetrieval(plan: DRPlan, retrievalType: Int): PlanRetrieval {
        val retrieval = PlanRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(plan.title, searchKeyword)
        // extra is the plan content as-is, without highlighting.
        retrieval.extra = plan.content
        retrieval.businessId = plan.id
        retrieval.userId = plan.userId
        retrieval.username = plan.username
        return retrieval
    }

    private fun toScheduleRetrieval(schedule: DRSchedule, retrievalType: Int): ScheduleRetrieval {
        val retrieval = ScheduleRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlightKeyword(schedule.title, searchKeyword)
        retrieval.extra = highlightKeyword(schedule.content, searchKeyword)
        // Schedules set no businessId or username. The id goes to scheduleId, alongside the
        // meeting and event source references.
        retrieval.userId = schedule.userId
        retrieval.scheduleId = schedule.id
        retrieval.meetingId = schedule.meetingId
        retrieval.eventSource = schedule.eventSource
        retrieval.eventSourceId = schedule.eventSourceId
        return retrieval
    }

    /**
     * Builds a header or footer row through createRetrieval. retrievalType ties the row to its
     * section.
     */
    private fun buildRetrieval(viewType: Int, retrievalType: Int, content: String): Retrieval {
        val retrieval = createRetrieval()
        retrieval.retrievalType = retrievalType
        retrieval.viewType = viewType
        retrieval.content = content
        return retrieval
    }
}
