/*
 * Turns meeting-related server calls into RxJava Observables. Each public method wraps a private
 * OnSubscribe class, and that class builds a protocol request when an Observable is subscribed and
 * hands it to the shared RequestManager with a nested ResponseCallback. The callback maps the
 * server result onto the subscriber: some report a wrapped value, some a fixed code of 200, and
 * some null or an error. Callers must expect these different outcome shapes, because success
 * checks and failure handling differ from one call to another.
 */
package cn.telvobex.feep.meeting7.api

import android.text.TextUtils

import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.protocol.MeetingCancelRequest
import cn.telvobex.feep.meeting7.protocol.MeetingDetailRequest
import cn.telvobex.feep.meeting7.protocol.MeetingDetailResponse
import cn.telvobex.feep.meeting7.protocol.MeetingEndRequest
import cn.telvobex.feep.meeting7.protocol.MeetingListRequest
import cn.telvobex.feep.meeting7.protocol.MeetingListResponse
import cn.telvobex.feep.meeting7.protocol.MeetingPromptRequest
import cn.telvobex.feep.meeting7.protocol.MeetingPromptTimeRequest
import cn.telvobex.feep.meeting7.protocol.MeetingPromptTimeResponse
import cn.telvobex.feep.meeting7.protocol.MeetingRoomDetailResponse
import cn.telvobex.feep.meeting7.protocol.MeetingRoomListRequest
import cn.telvobex.feep.meeting7.protocol.MeetingRoomListResponse
import cn.telvobex.feep.meeting7.protocol.MeetingTypeRequest
import cn.telvobex.feep.meeting7.protocol.MeetingTypeResponse
import cn.telvobex.feep.meeting7.protocol.MeetingUsageRequest
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomData
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData
import cn.telvobex.feep.meeting7.ui.bean.MeetingType
import cn.telvobex.feep.meeting7.ui.bean.PromptTime

import rx.Observable
import rx.Subscriber

class MeetingApi {

    /**
     * The caller's request object is passed through unchanged, so every subscription sends that
     * same instance; changing it after this call changes later requests.
     */
    fun fetchMeetingList(request: MeetingListRequest): Observable<MeetingListResponse> {
        return Observable.create(MeetingListSubscriber(request))
    }

    /**
     * 查询会议室使用明细
     */
    fun fetchMeetingRoomDetail(roomId: String): Observable<MeetingRoomDetailData> {
        // Failures are not reported through onError here: the callback emits null and completes,
        // so subscribers must treat a null item as "no detail".
        return Observable.create(MeetingRoomDetailSubscriber(roomId))
    }

    /**
     * 结束会议
     */
    fun endMeetingRetry(meetingId: String, requestType: String): Observable<Int> {
        // In the shown code this builds the same request and reports success the same way as
        // endMeeting; only the callback class differs.
        return Observable.unsafeCreate(EndMeetingRetrySubscriber(meetingId, requestType))
    }

    /**
     * 查询会议详情
     */
    fun fetchMeetingDetail(meetingId: String, type: String): Observable<MeetingDetailResponse> {
        // The detail item is emitted only when the server returns errorCode "0"; any other code
        // becomes a RuntimeException.
        return Observable.create(MeetingDetailSubscriber(meetingId, type))
    }

    /**
     * 查询会议室列表
     */
    fun fetchMeetingRoomList(time: String, type: Int): Observable<MeetingRoomData> {
        // The type argument is passed on as the subscriber's page value, which feeds
        // MeetingRoomListRequest.newInstance.
        return Observable.create(MeetingRoomListSubscriber(time, type))
    }

    /**
     * 结束会议
     */
    fun endMeeting(meetingId: String, requestType: String): Observable<Int> {
        // The result is the fixed value 200 whenever the transport reports completion, whatever
        // the response body says.
        return Observable.unsafeCreate(EndMeetingSubscriber(meetingId, requestType))
    }

    /**
     * 请求会议类型列表
     */
    fun fetchMeetingTypes(): Observable<List<MeetingType>> {
        // The list may be emitted as null when the response or its data is missing; there is no
        // errorCode check.
        return Observable.create(MeetingTypeListSubscriber())
    }

    /**
     * 请求提前提醒时间值列表
     */
    fun fetchPromptTimes(): Observable<List<PromptTime>> {
        // Like fetchMeetingTypes, this emits response?.promptTimes unchecked, so a null list is
        // possible.
        return Observable.create(PromptTimeListSubscriber())
    }

    /**
     * 提醒未处理
     */
    fun promptUntreated(meetingId: String): Observable<Int> {
        // Emits 200 only if the response has errorCode "0"; otherwise it raises a
        // RuntimeException.
        return Observable.create(PromptUntreatedSubscriber(meetingId))
    }

    /**
     * 取消会议
     */
    fun cancelMeeting(meetingId: String, content: String): Observable<Int> {
        // Emits 200 on errorCode "0" and raises a RuntimeException otherwise.
        return Observable.unsafeCreate(CancelMeetingSubscriber(meetingId, content))
    }

    /**
     * 订阅者
     */

    private class CancelMeetingSubscriber(private val meetingId: String, private val content: String) : Observable.OnSubscribe<Int> {

        override fun call(subscriber: Subscriber<in Int>) {
            // The request is built anew on each subscription, so resubscribing (for example, in a
            // retry) sends a fresh cancel call.
            val request = MeetingCancelRequest.newInstance(meetingId, content)

            RequestManager.getInstance().request(request, CancelMeetingCallback(subscriber))
        }

        private class CancelMeetingCallback(private val subscriber: Subscriber<in Int>) : ResponseCallback<ResponseContent>() {
            override fun onFailure(error: RequestError?) {
                // The exception from the RequestError is forwarded as is, and it is null when
                // error itself is null.
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }

            override fun onCompleted(response: ResponseContent?) {
                // TextUtils.equals treats two nulls as equal but null versus "0" as unequal, so a
                // missing errorCode counts as failure.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(200)
                } else {
                    subscriber.onError(RuntimeException("cancel meeting failure."))
                }
                subscriber.onCompleted()
            }
        }
    }

    private class EndMeetingSubscriber(private val meetingId: String, private val requestType: String) : Observable.OnSubscribe<Int> {

        override fun call(subscriber: Subscriber<in Int>) {
            val request = MeetingEndRequest.newInstance(meetingId, requestType)

            RequestManager.getInstance().request(request, EndMeetingCallback(subscriber))
        }

        private class EndMeetingCallback(private val subscriber: Subscriber<in Int>) : ResponseCallback<ResponseContent>() {
            override fun onFailure(error: RequestError?) {
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }

            override fun onCompleted(response: ResponseContent?) {
                // The response is not inspected: a null body, or a body with a non-"0" errorCode,
                // still yields 200.
                subscriber.onNext(200)
                subscriber.onCompleted()
            }
        }
    }

    private class EndMeetingRetrySubscriber(private val meetingId: String, private val requestType: String) : Observable.OnSubscribe<Int> {

        override fun call(subscriber: Subscriber<in Int>) {
            val request = MeetingEndRequest.newInstance(meetingId, requestType)

            RequestManager.getInstance().request(request, EndMeetingRetryCallback(subscriber))
        }


        private class EndMeetingRetryCallback(private val subscriber: Subscriber<in Int>) : ResponseCallback<ResponseContent>() {
            override fun onFailure(error: RequestError?) {
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }

            override fun onCompleted(response: ResponseContent?) {
                // Same as EndMeetingCallback: any completed response, null included, yields 200.
                subscriber.onNext(200)
                subscriber.onCompleted()
            }
        }
    }

    private class PromptUntreatedSubscriber(private val meetingId: String) : Observable.OnSubscribe<Int> {

        override fun call(subscriber: Subscriber<in Int>) {
            val request = MeetingPromptRequest.newInstance(meetingId)

            RequestManager.getInstance().request(request, PromptUntreatedCallback(subscriber))
        }

        private class PromptUntreatedCallback(private val subscriber: Subscriber<in Int>) : ResponseCallback<ResponseContent>() {

            override fun onFailure(error: RequestError?) {
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }

            override fun onCompleted(response: ResponseContent?) {
                // Example: errorCode "0" gives onNext(200) then onCompleted; errorCode "1" or a
                // null response gives onError with the message below.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(200)
                } else {
                    subscriber.onError(RuntimeException("prompt untreated user failure."))
                }
                subscriber.onCompleted()
            }

        }
    }

    private class MeetingDetailSubscriber(private val meetingId: String, private val type: String) : Observable.OnSubscribe<MeetingDetailResponse> {

        override fun call(subscriber: Subscriber<in MeetingDetailResponse>) {
            // The request fields are assigned through setters instead of a factory, so both
            // meetingId and type must be set before the request is sent.
            val request = MeetingDetailRequest()
            request.meetingId = meetingId
            request.type = type

            RequestManager.getInstance().request(request, MeetingDetailCallback(subscriber))
        }

        private class MeetingDetailCallback(private val subscriber: Subscriber<in MeetingDetailResponse>) : ResponseCallback<MeetingDetailResponse>() {

            override fun onCompleted(response: MeetingDetailResponse?) {
                // The whole response object is emitted, not just its data, so subscribers read the
                // detail fields from MeetingDetailResponse itself.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response)
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting detail failure."))
                }
                subscriber.onCompleted()
            }

            override fun onFailure(error: RequestError?) {
                // Only the error message is kept, wrapped in a new RuntimeException; the original
                // exception and its stack are not passed on, and the message is null when error is
                // null.
                subscriber.onError(RuntimeException(error?.errorMessage))
                subscriber.onCompleted()
            }
        }
    }


    private class MeetingListSubscriber(private val request: MeetingListRequest) : Observable.OnSubscribe<MeetingListResponse> {

        override fun call(subscriber: Subscriber<in MeetingListResponse>) {

            // No request is built here; the instance captured at construction is sent on each
            // subscription.
            RequestManager.getInstance().request(request, MeetingListCallback(subscriber))
        }

        private class MeetingListCallback(private val subscriber: Subscriber<in MeetingListResponse>) : ResponseCallback<MeetingListResponse>() {

            override fun onCompleted(response: MeetingListResponse?) {
                // Success needs a non-null response with errorCode "0"; the full response is then
                // emitted.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response)
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting list faliure."))
                }
            }

            override fun onFailure(error: RequestError?) {
                // The transport failure is wrapped in a RuntimeException that keeps only the error
                // message.
                subscriber.onError(RuntimeException(error?.errorMessage))
            }
        }
    }

    private class MeetingRoomDetailSubscriber(private val roomId: String) : Observable.OnSubscribe<MeetingRoomDetailData> {
        override fun call(subscriber: Subscriber<in MeetingRoomDetailData>) {
            // The request comes from the requestDetail factory keyed by roomId.
            val request = MeetingUsageRequest.requestDetail(roomId)

            RequestManager.getInstance().request(request, MeetingRoomDetailCallback(subscriber))
        }

        private class MeetingRoomDetailCallback(private val subscriber: Subscriber<in MeetingRoomDetailData>) : ResponseCallback<MeetingRoomDetailResponse>() {

            override fun onCompleted(response: MeetingRoomDetailResponse?) {
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    // response.data is emitted as is and may itself be null even on success.
                    subscriber.onNext(response.data)
                } else {
                    // Non-"0" codes are flattened into a null item instead of an error, so they
                    // cannot be told apart from a null data field.
                    subscriber.onNext(null)
                }
                subscriber.onCompleted()
            }

            override fun onFailure(error: RequestError?) {
                // Transport failures also become a null item followed by completion, so this
                // Observable does not signal an error from this callback.
                subscriber.onNext(null)
                subscriber.onCompleted()
            }
        }
    }

    private class MeetingRoomListSubscriber(private val time: String, private val page: Int) : Observable.OnSubscribe<MeetingRoomData> {

        override fun call(subscriber: Subscriber<in MeetingRoomData>) {
            // Both the time string and the page value go straight into the request factory, with
            // no check here.
            val request = MeetingRoomListRequest.newInstance(time, page)

            RequestManager.getInstance().request(request, MeetingRoomListCallback(subscriber))
        }

        private class MeetingRoomListCallback(private val subscriber: Subscriber<in MeetingRoomData>) : ResponseCallback<MeetingRoomListResponse>() {

            override fun onCompleted(response: MeetingRoomListResponse?) {
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    // Only the data part of the response is emitted, not the response wrapper.
                    subscriber.onNext(response.data)
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting room list failure."))
                }
            }

            override fun onFailure(error: RequestError?) {
                // As in the list callback, only the error message survives into the
                // RuntimeException.
                subscriber.onError(RuntimeException(error?.errorMessage))
            }
        }
    }

    private class MeetingTypeListSubscriber : Observable.OnSubscribe<List<MeetingType>> {

        override fun call(subscriber: Subscriber<in List<MeetingType>>) {
            val request = MeetingTypeRequest()

            RequestManager.getInstance().request(request, MeetingTypeListCallback(subscriber))
        }

        private class MeetingTypeListCallback(private val subscriber: Subscriber<in List<MeetingType>>) : ResponseCallback<MeetingTypeResponse>() {

            override fun onCompleted(response: MeetingTypeResponse?) {
                // No errorCode check is made: a completed call with a null response emits null,
                // and completion follows.
                subscriber.onNext(response?.data)
                subscriber.onCompleted()
            }

            override fun onFailure(error: RequestError?) {
                // The RequestError's exception is forwarded directly, so a null error results in
                // onError(null).
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }
        }
    }

    private class PromptTimeListSubscriber : Observable.OnSubscribe<List<PromptTime>> {

        override fun call(subscriber: Subscriber<in List<PromptTime>>) {

            val request = MeetingPromptTimeRequest()

            RequestManager.getInstance().request(request, PromptTimeListCallback(subscriber))
        }

        private class PromptTimeListCallback(private val subscriber: Subscriber<in List<PromptTime>>) : ResponseCallback<MeetingPromptTimeResponse>() {
            override fun onCompleted(response: MeetingPromptTimeResponse?) {
                // The promptTimes list is emitted whatever the errorCode, so an error response can
                // surface as a null or empty list.
                subscriber.onNext(response?.promptTimes)
                subscriber.onCompleted()
            }

            override fun onFailure(error: RequestError?) {
                // Mirrors MeetingTypeListCallback: the raw exception is forwarded and the
                // subscriber is then completed.
                subscriber.onError(error?.exception)
                subscriber.onCompleted()
            }

        }
    }
}
