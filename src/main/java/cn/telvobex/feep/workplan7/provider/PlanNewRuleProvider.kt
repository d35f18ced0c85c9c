package cn.telvobex.feep.workplan7.provider

import cn.telvobex.android.protocol.entity.workplan.PlanNewRuleRequest
import cn.telvobex.android.protocol.entity.workplan.PlanRuleDeleteRequest
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.network.request.ResponseContent

import rx.Observable

class PlanNewRuleProvider {

    /**
     * Each subscription sends the request again. The errorCode is emitted as is, whatever its
     * value, so the caller decides what counts as success. A failed request is passed to the
     * subscriber as an error.
     */
    fun submitRule(request: PlanNewRuleRequest): Observable<String> {
        return Observable.create<String> {
            RequestManager.getInstance().send(request, object : ResponseCallback<ResponseContent>() {
                override fun onFailure(error: RequestError?) {
                    super.onFailure(error)
                    it.onError(error?.exception ?: Throwable(error?.errorMessage))
                }

                override fun onCompleted(t: ResponseContent) {
                    it.onNext(t.errorCode)
                }
            })
        }
    }

    /**
     * Same contract as submitRule: the raw errorCode is emitted.
     */
    fun deleteRule(request: PlanRuleDeleteRequest): Observable<String> {
        return Observable.create<String> {
            RequestManager.getInstance().send(request, object : ResponseCallback<ResponseContent>() {
                override fun onFailure(error: RequestError?) {
                    super.onFailure(error)
                    it.onError(error?.exception ?: Throwable(error?.errorMessage))
                }

                override fun onCompleted(t: ResponseContent) {
                    it.onNext(t.errorCode)
                }
            })
        }
    }
}
