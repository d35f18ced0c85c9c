/*
 * Wraps two callback-based network requests, fetching the rule list and sending a remind for one
 * id, as RxJava 1 Observables. Each request goes out through the shared RequestManager only when
 * the Observable is subscribed. The callback result is then passed to the subscriber: an errorCode
 * of "0" becomes one onNext, and a transport failure or any other code becomes onError with a
 * fixed message.
 */
package cn.telvobex.feep.workplan7.provider

import cn.telvobex.android.protocol.entity.plan7.PlanRuleListRequest
import cn.telvobex.android.protocol.entity.plan7.PlanRuleListResponse
import cn.telvobex.android.protocol.entity.plan7.PlanRuleRemindRequest
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.network.request.ResponseContent
import rx.Observable

class PlanStatisticsProvider {

    fun getStaticsList(): Observable<PlanRuleListResponse> {
        return Observable.create<PlanRuleListResponse> { subscribe ->
            val requestContent = PlanRuleListRequest()
            RequestManager.getInstance().sendRequest(requestContent, object : ResponseCallback<PlanRuleListResponse>() {
                override fun onFailure(error: RequestError?) {
                    super.onFailure(error)
                    // The RequestError is not passed on; subscribers only see the fixed message.
                    subscribe.onError(Throwable("get getStaticsList error"))
                }

                override fun onCompleted(t: PlanRuleListResponse) {
                    // Only the exact string "0" counts as success, and the whole response goes to
                    // subscribers so they can read its data.
                    if (t.errorCode == "0") {
                        subscribe.onNext(t)
                    } else {
                        subscribe.onError(Throwable("get getStaticsList error"))
                    }
                }
            })
        }
    }

    fun remind(id: String): Observable<Boolean> {
        return Observable.create { subscribe ->
            val requestContent = PlanRuleRemindRequest(id)
            RequestManager.getInstance().sendRequest(requestContent, object : ResponseCallback<ResponseContent>() {
                override fun onFailure(error: RequestError?) {
                    super.onFailure(error)
                    subscribe.onError(Throwable("remind error"))
                }

                override fun onCompleted(t: ResponseContent?) {
                    // This response may be null, and null is treated like a failing code; success
                    // emits true, and failure never emits false.
                    if (t != null && t.errorCode == "0") {
                        subscribe.onNext(true)
                    } else {
                        subscribe.onError(Throwable("remind error"))
                    }
                }
            })
        }
    }
}
