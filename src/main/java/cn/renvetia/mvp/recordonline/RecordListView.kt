/*
 * Defines the callbacks for the meter-reading record screen: the task info list, the record total,
 * and a failure carrying a code, type and remark.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse

/**
 * 抄表记录界面 view
 */

interface RecordListView {
    fun updateMeterTaskInfo(list: List<MeterTaskInfoResponse.ListBean>)

    fun updateRecordList(total: Int)

    fun updateRecordListFaile(code: Int, type: String, remark: String)
}
