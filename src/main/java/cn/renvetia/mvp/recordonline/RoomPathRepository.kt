/*
 * Exposes MeterRepository lookups of RoomPath data as RxJava 1 Observables. Each query method only
 * captures its id in an OnSubscribe. The synchronous MeterRepository call runs when the Observable
 * is subscribed, on whatever thread the subscriber chose. Single-item queries emit the found
 * RoomPath and complete, or fail when the lookup returns null. List queries emit the returned list
 * and complete without a null check.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath
import cn.renvetia.function.yqwy.record.source.MeterRepository
import rx.Observable
import rx.Subscriber

/**
 * 房间信息查询 repository
 */
class RoomPathRepository {
    fun queryLoudongInfo(loudongId: String?): Observable<RoomPath> {
        return Observable.create<RoomPath>(LoudongInfoOnSubscribe(loudongId))
    }

    fun queryLoudongList(loudongId: String?): Observable<List<RoomPath>> {
        return Observable.create<List<RoomPath>>(LoudongListOnSubscribe(loudongId))
    }

    /**
     * The id is handed straight to queryAllRoom; RecordHomePresenter passes its parkId here.
     */
    fun queryRoomList(loudongId: String?): Observable<List<RoomPath>> {
        return Observable.create<List<RoomPath>>(RoomListOnSubscribe(loudongId))
    }

    fun queryParkInfo(parkId: String?): Observable<RoomPath> {
        return Observable.create<RoomPath>(ParkInfoOnSubscribe(parkId))
    }

    private class LoudongInfoOnSubscribe(private val loudongId: String?) : Observable.OnSubscribe<RoomPath> {
        override fun call(subscriber: Subscriber<in RoomPath>) {
            // A null lookup result becomes onError instead of emitting null. This is what routes
            // RecordHomePresenter to its empty-name fallback.
            val path = MeterRepository.get().queryLdInfor(loudongId)
            if (path != null) {
                subscriber.onNext(path)
                subscriber.onCompleted()
            } else {
                subscriber.onError(RuntimeException("Fetch loudong infor faliure."))
            }
        }
    }

    private class LoudongListOnSubscribe(private val loudongId: String?) : Observable.OnSubscribe<List<RoomPath>> {
        override fun call(subscriber: Subscriber<in List<RoomPath>>) {
            // There is no null check here: whatever queryAllLC returns is emitted, and onCompleted
            // follows right after.
            subscriber.onNext(MeterRepository.get().queryAllLC(loudongId))
            subscriber.onCompleted()
        }
    }

    private class RoomListOnSubscribe(private val loudongId: String?) : Observable.OnSubscribe<List<RoomPath>> {
        override fun call(subscriber: Subscriber<in List<RoomPath>>) {
            subscriber.onNext(MeterRepository.get().queryAllRoom(loudongId))
            subscriber.onCompleted()
        }
    }

    private class ParkInfoOnSubscribe(private val parkId: String?) : Observable.OnSubscribe<RoomPath> {
        override fun call(subscriber: Subscriber<in RoomPath>) {
            val path = MeterRepository.get().queryParkInfor(parkId)
            if (path != null) {
                subscriber.onNext(path)
                subscriber.onCompleted()
            } else {
                subscriber.onError(RuntimeException("Fetch loudong infor faliure."))
            }
        }
    }

}
