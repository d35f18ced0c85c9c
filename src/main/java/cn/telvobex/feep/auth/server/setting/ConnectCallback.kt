/*
 * Turns a network response callback into one status code for an Rx subscriber. Completion emits
 * 200. Failure calls FEToast.cancel and then emits 500.
 */
package cn.telvobex.feep.auth.server.setting

import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.network.request.ResponseContent
import rx.Subscriber

class ConnectCallback(private val subscriber: Subscriber<in Int>) : ResponseCallback<ResponseContent>() {

    override fun onFailure(error: RequestError?) {
        FEToast.cancel()
        subscriber.onNext(500)
    }

    override fun onCompleted(content: ResponseContent?) {
        subscriber.onNext(200)
    }
}
