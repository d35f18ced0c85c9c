/*
 * Loads building and park names and the popup lists used to pick a location. It reads RoomPath
 * data through RoomPathRepository on the io scheduler and reports to LocationSelectView on the
 * main thread. The presenter keeps loudongId and parkId as state. loudongId is set by setLoudongId
 * or by a successful loadLoudongName, and parkId is set only by setParkId. loadPopList reads both,
 * so the matching setter or load must run before a popup is requested.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath
import rx.functions.Action1

/**
 * 选择分楼层 presenter
 */

class RecordHomePresenter(private val respository: RoomPathRepository, val view: LocationSelectView) {

    private var loudongId: String? = null
    private var parkId: String? = null

    fun loadLoudongName(id: String?) {
        // A successful lookup shows the building name, chains into loadParkName with the
        // building's pId, and only then records id as loudongId. On failure the name is cleared,
        // the park is not loaded, and loudongId keeps its earlier value.
        respository.queryLoudongInfo(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1<RoomPath> {
                    view.showLoudongName(it.name)
                    loadParkName(it.getpId())
                    loudongId = id
                }, Action1<Throwable> {
                    view.showLoudongName("")
                })
    }

    fun loadParkName(id: String?) {
        respository.queryParkInfo(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1<RoomPath> {
                    view.showParkName(it.name)
                }, Action1<Throwable> {
                    view.showParkName("")
                })
    }

    fun loadPopList(type: String) {
        // Type "2" lists by loudongId and type "3" lists rooms by parkId. Any other type does
        // nothing and makes no view callback.
        when (type) {
            "2" ->
                respository.queryLoudongList(loudongId)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Action1<List<RoomPath>> {
                            view.showPopListView(type, it as MutableList<RoomPath>)
                        }, Action1<Throwable> {
                            view.showPopListViewFaile()
                        })
            "3" ->
                respository.queryRoomList(parkId)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Action1<List<RoomPath>> {
                            view.showPopListView(type, it as MutableList<RoomPath>)
                        }, Action1<Throwable> {
                            view.showPopListViewFaile()
                        })
        }

    }

    fun setParkId(id: String?) {
        parkId = id
    }

    fun setLoudongId(id: String?) {
        loudongId = id
    }

}
