/*
 * Sends meter-reading record requests through RequestManager and reports each result to the
 * RecordListView passed in. Results arrive later in anonymous ResponseCallback objects, and the
 * presenter holds no state besides the view.
 */
package cn.renvetia.function.yqwy.record.presenter

import android.text.TextUtils
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoRequest
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse
import cn.renvetia.function.yqwy.record.module.UpdateMeterTaskRequest
import cn.renvetia.function.yqwy.record.module.UpdateMeterTaskResponse
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.mvp.recordonline.RecordListView
import java.text.SimpleDateFormat
import java.util.Locale

class RecordHomePresenter(val view: RecordListView) {

    /**
     * Runs the form's time limit through MeterDataUtil.getMeterTime twice and parses the result as
     * a local yyyy-MM-dd day. A string that does not match that pattern makes parse throw
     * ParseException.
     */
    fun isLaterThanLimitTime(form: MainForm): Boolean {
        val currenTimeString = MeterDataUtil.getMeterTime(form.timeLimit)
        val limitDayString = MeterDataUtil.getMeterTime(currenTimeString)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = simpleDateFormat.parse(limitDayString)
        // The limit counts as passed once the whole limit day is over
        return date.time + 24 * 60 * 60 * 1000 <= System.currentTimeMillis()
    }

    /**
     * Only success is handled here, and the list goes to the view unchanged.
     */
    fun requestFormRecheck() {
        RequestManager.getInstance().sendRequest(MeterTaskInfoRequest(), object : ResponseCallback<MeterTaskInfoResponse>() {
            override fun onCompleted(responseContent: MeterTaskInfoResponse) {
                view!!.updateMeterTaskInfo(responseContent.list)
            }
        })
    }

    /**
     * The outcome reaches the view by row position. A network failure sends an empty code and
     * message, errorCode "0" with detail code "1" counts as success, and any other detail code is
     * passed on with its message. If errorCode is not "0" or detail is null, the view is not
     * called at all.
     */
    fun requestUpdateMeterTask(position: Int, taskDetailList: List<Meter>, form: MainForm?) {
        val updateMeterTaskRequest = UpdateMeterTaskRequest()
        updateMeterTaskRequest.taskDetailList = taskDetailList

        RequestManager.getInstance().sendRequest(updateMeterTaskRequest, object : ResponseCallback<UpdateMeterTaskResponse>() {
            override fun onFailure(repositoryException: RequestError) {
                super.onFailure(repositoryException)
                view!!.updateRecordListFaile(position, "", "")
            }

            override fun onCompleted(responseContent: UpdateMeterTaskResponse) {
                val data = responseContent.detail
                if (TextUtils.equals("0", responseContent.errorCode) && data != null) {
                    if (TextUtils.equals("1", data.code)) {
                        view!!.updateRecordList(position)
                        // Runs only after the view has been told of success, and the form passed
                        // in may be null.
                        MeterRepository.get().updateFormEditState(form, "0")
                    } else {
                        view!!.updateRecordListFaile(position, data.code, data.msg)
                    }
                }
            }
        })

    }
}
