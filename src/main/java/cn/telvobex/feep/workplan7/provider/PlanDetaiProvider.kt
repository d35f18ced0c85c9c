/*
 * Sends replies to a work plan as file upload tasks and loads work plan details as Rx observables.
 * reply builds one FileRequest that carries a SendReplyRequest, and attaches file content only
 * when there are file paths. requestDetailInfo wraps a RequestManager send in Observable.create,
 * so each subscription sends the request again. The provider keeps no state between calls.
 */
package cn.telvobex.feep.workplan7.provider

import android.app.Activity

import cn.telvobex.android.protocol.entity.SendReplyRequest
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailRequest
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.http.progress.ProgressCallback
import cn.telvobex.feep.core.http.upload.FileUploadTask
import cn.telvobex.feep.core.network.request.FileRequest
import cn.telvobex.feep.core.network.request.FileRequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.workplan7.contract.PlanProvider

import rx.Observable

import java.util.UUID

class PlanDetaiProvider : PlanProvider {

    override fun reply(
        activity: Activity,
        planId: String,
        replyId: String?,
        replyContent: String,
        list: List<String>?,
        progressCallback: ProgressCallback?,
        callback: ResponseCallback<ResponseContent>?
    ) {
        // A new GUID is made on every call and set on both the attachment content and the reply
        // request. The reply request gets it even when no files are attached.
        val attachmentGuid = UUID.randomUUID().toString()

        val fileContent = FileRequest().also {
            // A null or empty path list gives null content, so fileContent is never assigned and
            // only the reply request is sent.
            if (list?.isNotEmpty() == true) {
                FileRequestContent().apply {
                    attachmentGUID = attachmentGuid
                    files = list
                }
            } else {
                null
            }?.also { content ->
                it.fileContent = content
            }
        }.apply {
            requestContent = SendReplyRequest().apply {
                setAttachmentGUID(attachmentGuid)
                setContent(replyContent)
                setId(planId)
                setReplyID(replyId)
                setReplyType(2)
            }
        }

        // The progress and response callbacks are passed through as given, including null.
        FileUploadTask(activity).apply {
            setRequest(fileContent)
            setProgressCallback(progressCallback)
            setResponseCallback(callback)
        }.execute()
    }

    override fun requestDetailInfo(businessId: String?, messageId: String?): Observable<WorkPlanDetailResponse> {
        return Observable.create<WorkPlanDetailResponse> {
            WorkPlanDetailRequest().apply {
                setMsgId(messageId)
                setId(businessId)
            }.also { request ->
                RequestManager.getInstance().send(request, object : ResponseCallback<WorkPlanDetailResponse>() {
                    override fun onFailure(error: RequestError?) {
                        super.onFailure(error)
                        // When the error has no exception, its errorMessage is wrapped in a
                        // Throwable. A null error gives a Throwable with a null message.
                        it.onError(error?.exception ?: Throwable(error?.errorMessage))
                    }

                    override fun onCompleted(t: WorkPlanDetailResponse) {
                        // Only the code "0" is emitted as a detail. Any other code, such as "1",
                        // becomes an error carrying the response's errorMessage. In both cases
                        // onCompleted is not called on the subscriber.
                        if (t.errorCode == "0") {
                            it.onNext(t)
                        } else {
                            it.onError(Throwable(t.errorMessage))
                        }
                    }
                })
            }
        }
    }
}
