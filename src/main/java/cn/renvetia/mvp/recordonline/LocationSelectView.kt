/*
 * Defines the screen callbacks for showing the park and building names, and for showing the typed
 * popup list of RoomPath entries or its failure.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath

/**
 * 分楼层选择 view
 */

interface LocationSelectView {
    fun showParkName(parkName: String)

    fun showLoudongName(loudongName: String)

    fun showPopListView(type: String, list: MutableList<RoomPath>)

    fun showPopListViewFaile()
}
