/*
 * Base fragment for picking a time range: it reports time conflicts, shows a loading dialog and
 * holds a delegate that draws the selection on a list. Subclasses provide the room, the
 * RecyclerView and the adapter, and read two optional callbacks that outside code sets. On each
 * resume, the delegate's last action is shown again at its anchor item.
 */
package cn.telvobex.feep.meeting7.selection

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.dialog.LoadingDialog
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseSelectionFragment : Fragment(), TimeConflictListener, SelectionView {
    protected var delegate: SelectableUIDelegate? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Lateinit, so a subclass must assign it before scrollToAnchor's timer fires, or reading it
     * throws.
     */
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var adapter: SelectionAdapter
    /**
     * Null means no listener is set; subclasses read it through the protected getter.
     */
    private var dateRangeCallback: ((MSDateItem, MSDateItem) -> Unit)? = null
    private var roomListCallback: ((List<MSDateItem>) -> Unit)? = null

    protected fun getDateRangeCallback(): ((MSDateItem, MSDateItem) -> Unit)? = dateRangeCallback

    fun setDateRangeCallback(callback: ((MSDateItem, MSDateItem) -> Unit)?) {
        dateRangeCallback = callback
    }

    protected fun getRoomListCallback(): ((List<MSDateItem>) -> Unit)? = roomListCallback

    fun setRoomListCallback(callback: ((List<MSDateItem>) -> Unit)?) {
        roomListCallback = callback
    }

    override fun showTimeConflict() {
        FEToast.showMessage("起止时间不能涵盖已被占用的时间")
    }

    override fun onDestroy() {
        delegate!!.destroy()
        super.onDestroy()
    }

    abstract val roomInfo: RoomInfo?

    override fun showLoading(show: Boolean) {
        if (show) {
            // The dialog is built lazily and reused across repeated show calls until it is hidden.
            if (loadingDialog == null) {
                val builder = LoadingDialog.Builder(activity)
                builder.setCancelable(true)
                loadingDialog = builder.build()
            }
            loadingDialog!!.show()
        } else if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
            // After clearing, the next show builds a new dialog; hiding when nothing is showing
            // does nothing.
            loadingDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        scrollToAnchor()
    }

    // Waits a second for the list to lay out, then shows the current selection at its anchor item.
    protected fun scrollToAnchor() {
        if (delegate == null) return
        // If there is no final action, nothing has been selected, so no timer starts.
        val action = delegate!!.getFinalAction() ?: return

        // The timer is subscribed on an IO thread, but its result is observed on the main thread
        // so views can be touched.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Long?> {
                    // If the anchor item is not laid out, for example because it is off-screen,
                    // the view is null and nothing is shown.
                    val view = recyclerView.layoutManager!!.findViewByPosition(action.anchroViewPos)
                            ?: return@Action1
                    // These checks are repeated after the delay because the fragment may have been
                    // closed during that second.
                    if (activity == null || activity!!.isFinishing) return@Action1
                    if (delegate == null) return@Action1
                    delegate!!.showSelection(view, action.startDate, action.endDate)
                })
    }
}
