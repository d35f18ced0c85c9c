package cn.telvobex.feep.workplan7.contract

import android.app.Activity
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.feep.core.http.progress.ProgressCallback
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.network.request.ResponseContent
import rx.Observable

/** What a work plan's detail needs from the server: the plan itself and a reply to it. */
interface PlanProvider {
    /** Replies to the plan (or, with replyId, to one of its replies), uploading the files in list. */
    fun reply(activity: Activity, planId: String, replyId: String?, replyContent: String, list: List<String>?,
              progressCallback: ProgressCallback?, callback: ResponseCallback<ResponseContent>?)

    /** The plan's details, by its id or by the message that announced it. */
    fun requestDetailInfo(businessId: String?, messageId: String?): Observable<WorkPlanDetailResponse>
}
