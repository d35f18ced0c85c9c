/*
 * Shows the meter-reading forms stored in the local MeterRepository and lets the user open a form
 * or submit its finished meters. Data flows from MeterRepository into the adapter, and network
 * work goes through RecordHomePresenter, which reports back through the RecordListView callbacks
 * here. Pull-to-refresh either downloads the meter database file or asks the presenter for a form
 * recheck, and the recheck result is written back to the repository before the list reloads.
 * submittedFormIds links each submit request's position to its form id so that a failure reply can
 * delete the right form.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.dialog.MessageDialog
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordHomeListAdapter
import cn.renvetia.function.yqwy.record.download.MeterDbExceptionInvoker
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse
import cn.renvetia.function.yqwy.record.module.RecordDbModule
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.presenter.RecordHomePresenter
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.mvp.recordonline.RecordListView
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R
import kotlinx.android.synthetic.main.yq_wy_record_home_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RecordHomeActivity : BaseParksActivity(), RecordListView {

    /**
     * Created in onCreate before any click, refresh or callback can reach it.
     */
    lateinit var presenter: RecordHomePresenter

    val adapter = RecordHomeListAdapter()
    var emptyView: View? = null
    var errorView: View? = null

    var customDialog: MessageDialog? = null

    /**
     * The id of the form each pending submit was sent for, by the position the reply names.
     */
    private val submittedFormIds = HashMap<Int, String?>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yq_wy_record_home_activity)
        // Paired with the unregister in onDestroy; the two @Subscribe methods receive events only
        // while this activity is registered.
        EventBus.getDefault().register(this)

        presenter = RecordHomePresenter(this)
        recyclerViewRecord?.layoutManager = LinearLayoutManager(this)

        // The adapter is filled here and attached to the RecyclerView only at the next step.
        refreshData()

        recyclerViewRecord?.adapter = adapter

        // tvEnter opens the form unless the presenter says its limit time has passed; tvCommit
        // submits the form's finished meters.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.tvEnter -> {
                    // The !! throws if the adapter has no item at this position.
                    if (presenter.isLaterThanLimitTime(this.adapter.getItem(position)!!)) {
                        customDialog = MessageDialog.Builder(this).apply {
                            setTitle("提示");
                            setMessage("抄表单已过时")
                        }.build()
                        customDialog?.show()
                    } else {
                        startActivity(Intent(this, NewRecordOnlineActivity::class.java).apply {
                            // The whole form object from the tapped row is passed under the key
                            // "form".
                            putExtra("form", this@RecordHomeActivity.adapter.getItem(position))
                        })
                    }
                }

                R.id.tvCommit -> {
                    updateForm(position)
                }
            }
        }

        swipeRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.yq_primary))
        // The local list is reloaded at once, and the spinner stops after one second whatever
        // happens next. After that, exactly one of the two branches runs: the meter database
        // download or the recheck request.
        swipeRefreshLayout?.setOnRefreshListener {
            adapter.setNewData(MeterRepository.get().queryAllForms())
            Observable.timer(1, TimeUnit.SECONDS).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe({
                        swipeRefreshLayout?.isRefreshing = false
                    })
            if (MeterDbExceptionInvoker.needToDownLoadMeterDb()) {
                RecordDbModule().downloadMeterDbFile(this)
            } else {
                presenter.requestFormRecheck()
            }
        }

        // The view is inflated against the list's parent with attachToRoot false; the adapter
        // shows it when the list is empty, and tapping it reloads the list.
        emptyView = layoutInflater.inflate(R.layout.yq_empty_view, recyclerViewRecord?.parent as ViewGroup, false)
        emptyView?.setOnClickListener {
            refreshData()
        }

        errorView = layoutInflater.inflate(R.layout.yq_error_view, recyclerViewRecord?.parent as ViewGroup, false)
        errorView?.setOnClickListener {
            refreshData()
        }

        adapter.emptyView = emptyView
    }

    /**
     * The query runs on the calling thread. The spinner is cleared by a fixed one-second timer,
     * not when loading finishes.
     */
    private fun refreshData() {//刷新数据源
        swipeRefreshLayout?.isRefreshing = true
        adapter.setNewData(MeterRepository.get().queryAllForms())
        Observable.timer(1, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    swipeRefreshLayout?.isRefreshing = false
                })
    }

    private fun updateForm(position:Int){
        // Finished meters of the form at this position are queried with null and true as the other
        // arguments.
        val dbList = MeterRepository.get().queryAllMetersFinish(adapter.getItem(position)?.id, null, true)
        // If the form has no finished meters, nothing is sent and the user sees no message.
        if (!CommonUtil.nonEmptyList(dbList)) {
            return
        }
        // The id is saved before the request so the reply can find the form even if the list is
        // reloaded in the meantime.
        submittedFormIds[position] = adapter.getItem(position)?.id
        presenter.requestUpdateMeterTask(position, dbList, this.adapter.getItem(position))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        customDialog?.dismiss()
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle(R.string.property_yidongchaobiao)
    }

    override fun updateMeterTaskInfo(list: List<MeterTaskInfoResponse.ListBean>) {
        // A null or empty result is ignored and leaves the list untouched.
        if (CommonUtil.isEmptyList(list)) {
            return
        }
        MeterRepository.get().updateFormRecheck(list)
        refreshData()
    }

    override fun updateRecordList(position: Int) {
        // Dropping the entry keeps the map from growing with handled submits. The recheck request
        // leads back to updateMeterTaskInfo.
        submittedFormIds.remove(position)
        customDialog = MessageDialog.Builder(this).apply { setTitle("提示");setMessage("提交成功！") }.build()
        customDialog?.show()
        presenter.requestFormRecheck()
    }

    override fun updateRecordListFaile(position: Int, code: String, message: String) {
        // The entry is removed for every failure. Only code "2" with a non-empty message shows a
        // dialog, and other failures pass silently.
        val formId = submittedFormIds.remove(position)
        if (TextUtils.equals("2", code) && !TextUtils.isEmpty(message)) {
            customDialog = MessageDialog.Builder(this).apply {
                setTitle("提示")
                setMessage(message)
                setPositiveButton("确定", { di, _ ->
                    kotlin.run {
                        // Confirming deletes the local form submitted from this position, even if
                        // the list was reloaded since. The list is reloaded only if at least one
                        // row was removed.
                        if (MeterRepository.get().deleteForm(formId) > 0) {
                            refreshData()
                        }
                        di.dismiss()
                    }
                })
            }.build()
            customDialog?.show()
        }
    }

    /**
     * Both subscribers share a name but differ in parameter type; EventBus delivers each event
     * class to its own method on the main thread, and each one just reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(screenkey: Screenkey?) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(finishRead: EventFinishRead?) {//抄表完成
        refreshData()
    }
}
