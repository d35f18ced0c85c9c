/*
 * Wraps the contract-list network request as an RxJava 1 Observable. Each query method builds a
 * YqwyReleaseContractListRequest and hands it to an OnSubscribe. Nothing is sent until someone
 * subscribes; then RequestManager sends the request with a callback bound to that subscriber. The
 * callback turns a response whose errorCode is "0" into onNext, and turns anything else into
 * onError, including a null response or a transport failure. The paged and unpaged paths differ
 * only in whether setPage is called on the request.
 */
package cn.renvetia.mvp.contractrelease

import android.text.TextUtils
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse
import cn.renvetia.model.protocol.yqwy.YqwyReleaseContractListRequest
import rx.Observable
import rx.Subscriber

/**
 * 合同发布 repository
 */

class ContractReleaseRepository {
    fun queryContractList(type: String, key: String): Observable<YqwyContractReleaseListResponse> {
        // The request object is built once here and captured by the OnSubscribe, so subscribing
        // twice to the returned Observable sends the same request instance twice.
        return Observable.create<YqwyContractReleaseListResponse>(ContractListOnSubscribe(YqwyReleaseContractListRequest().apply {
            this.type = type
            this.searchKey = key
        }))
    }

    fun queryContractList(type: String, key: String, page: String): Observable<YqwyContractReleaseListResponse> {
        return Observable.create<YqwyContractReleaseListResponse>(ContractPageListOnSubscribe(YqwyReleaseContractListRequest().apply {
            this.type = type
            this.searchKey = key
            setPage(page)
        }))
    }

    private class ContractListOnSubscribe internal constructor(private val request: YqwyReleaseContractListRequest) :
            Observable.OnSubscribe<YqwyContractReleaseListResponse> {

        override fun call(subscriber: Subscriber<in YqwyContractReleaseListResponse>) {
            RequestManager.getInstance().sendRequest(request, ContractListCallback(subscriber))
        }

        private class ContractListCallback internal constructor(private val subscriber: Subscriber<in YqwyContractReleaseListResponse>) :
                ResponseCallback<YqwyContractReleaseListResponse>() {

            override fun onCompleted(response: YqwyContractReleaseListResponse?) {
                // TextUtils.equals treats a null errorCode as unequal to "0". A response without
                // an error code therefore goes to onError, just like a non-zero code such as "1".
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response)
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting list faliure."))
                }
            }

            override fun onFailure(error: RequestError?) {
                // The error may be null; the message is then null and the RuntimeException carries
                // no text.
                subscriber.onError(RuntimeException(error?.errorMessage))
            }
        }
    }

    private class ContractPageListOnSubscribe internal constructor(private val request: YqwyReleaseContractListRequest) :
            Observable.OnSubscribe<YqwyContractReleaseListResponse> {

        override fun call(subscriber: Subscriber<in YqwyContractReleaseListResponse>) {
            RequestManager.getInstance().sendRequest(request, ContractPageListCallback(subscriber))
        }

        private class ContractPageListCallback internal constructor(private val subscriber: Subscriber<in YqwyContractReleaseListResponse>) :
                ResponseCallback<YqwyContractReleaseListResponse>() {

            override fun onCompleted(response: YqwyContractReleaseListResponse?) {
                // Uses the same acceptance rule as the unpaged callback: only a non-null response
                // with errorCode "0" is emitted to the subscriber.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response)
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting list faliure."))
                }
            }

            override fun onFailure(error: RequestError?) {
                subscriber.onError(RuntimeException(error?.errorMessage))
            }
        }
    }
}
