/*
 * Adapts a network callback to an Rx subscriber, so that every outcome emits exactly one value and
 * then completes.
 */
package cn.telvobex.feep.meeting7.selection.time

import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.meeting7.protocol.DailyRoomUsageResponse
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage
import rx.Subscriber

class DailyUsageCallback(private val subscriber: Subscriber<in List<RoomUsage>?>)
    : ResponseCallback<DailyRoomUsageResponse>() {

    override fun onCompleted(response: DailyRoomUsageResponse?) {
        subscriber.onNext(response?.data?.usages)
        subscriber.onCompleted()
    }

    /**
     * A failure emits null instead of calling onError, so the downstream maps and zip still run
     * and just see no usages.
     */
    override fun onFailure(error: RequestError?) {
        subscriber.onNext(null)
        subscriber.onCompleted()
    }

}
