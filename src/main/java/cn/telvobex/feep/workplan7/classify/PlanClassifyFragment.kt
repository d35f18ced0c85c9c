/*
 * Shows a list of strings for one classify id and tab, and swaps it with an empty-state layout
 * whose text and icon depend on the tab. The fragment's view is inflated in onCreateView;
 * onActivityCreated then attaches the adapter and the remind click handlers, so the host must call
 * showEmptyHint only after that. showEmptyHint picks the empty text, then updateListVisibility
 * toggles views, reports a count and hands the list to the adapter. remind() and onDestroyView
 * share remindSubscription so at most one remind request is tracked and it is cancelled with the
 * view.
 */
package cn.telvobex.feep.workplan7.classify

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.workplan7.PlanSubmissionTabActivity
import cn.telvobex.feep.workplan7.adapter.PlanClassifyAdapter
import cn.telvobex.feep.workplan7.provider.PlanStatisticsProvider

import com.telvobex.lizhu.WisdomParkPDA.R

import kotlinx.android.synthetic.main.paln_classify_list_fragment.*

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlanClassifyFragment : Fragment() {

    /**
     * Delegates to the four-argument form with no count callback.
     */
    fun newInstance(id: String, tab: Int, date: String): PlanClassifyFragment =
            newInstance(id, tab, date, null)
    fun newInstance(
            id: String,
            tab: Int,
            date: String,
            callback: ((Int) -> Unit) ?): PlanClassifyFragment {
        // Configures a new fragment rather than the receiver.
        val fragment = PlanClassifyFragment()
        fragment.classifyId = id
        fragment.tabType = tab
        fragment.countCallback = callback
        return fragment
    }

    private var classifyId: String = ""
    private var tabType: Int = 0
    private var adapter: PlanClassifyAdapter? = null
    /**
     * Only invoked for the unsubmitted tab, with the list size or 0.
     */
    private var countCallback: ((Int) -> Unit)? = null
    /**
     * Kept so a repeat tap or view destruction can cancel the pending request.
     */
    private var remindSubscription: Subscription? = null

    private fun bindData() {
        // Needs the inflated view, so it runs from onActivityCreated, after onCreateView.
        listView!!.layoutManager = LinearLayoutManager(context)
        adapter = PlanClassifyAdapter(context!!)
        listView!!.adapter = adapter
    }

    private fun bindListener() {
        mTvRemind!!.setOnClickListener {
            remind()
        }
        mLayoutRemindUn!!.setOnClickListener {
            remind()
        }
    }

    fun remind() {
        // Cancels any earlier request so only the latest one can show a toast; errors are ignored
        // by the empty handler.
        remindSubscription?.unsubscribe()
        remindSubscription = PlanStatisticsProvider().remind(classifyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn above.
                    FEToast.showMessage(context!!.getString(R.string.plan_rule_remind_success))
                }, { })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindData()
        bindListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.paln_classify_list_fragment, container, false)
    }

    fun showEmptyHint(debugList: List<String>, isRemind: Boolean, isRemindUnEnable: Boolean) {
        // The submission tab wins over isRemind; isRemind only changes the text on the other tabs,
        // e.g. the unsubmitted tab with isRemind true gets the sign-no-empty text.
        if (tabType == PlanSubmissionTabActivity.submissionTab) {
            ivEmpty!!.title = (this.getString(R.string.plan_classify_error_hint))
            ivEmpty!!.emptyIcon = (R.drawable.plan_empty)
        } else if (isRemind == true) {
            ivEmpty!!.title = getString(R.string.location_leader_sign_no_empty)
            ivEmpty!!.emptyIcon = R.drawable.location_detail_no_sign
        } else {
            if (tabType == PlanSubmissionTabActivity.lateDeliveryTab) {
                ivEmpty!!.title = this.getString(R.string.plan_classify_error_delivery_hint)
                ivEmpty!!.emptyIcon = R.drawable.plan_empty
            } else if (tabType == PlanSubmissionTabActivity.unsubmittedTab) {
                ivEmpty!!.title = this.getString(R.string.plan_classify_error_unsubmitted_hint)
                ivEmpty!!.emptyIcon = R.drawable.plan_empty
            }
        }

        // Text is set first even when the list is non-empty; the layout holding it is hidden then.
        updateListVisibility(debugList, isRemindUnEnable)
    }

    // Views are only touched while the fragment's view exists
    private fun updateListVisibility(list: List<String>, isRemindUnEnable: Boolean) {
        // Skips everything, including the adapter update, when the views are gone.
        if (listView != null && ivEmptyLayout != null) {
            // Example: 3 items here show the list, hide the empty layout, send 3 to countCallback
            // and show mLayoutRemindUn only if isRemindUnEnable.
            if (this.tabType == PlanSubmissionTabActivity.unsubmittedTab) {
                listView!!.setVisibility(if(CommonUtil.isEmptyList(list)) View.GONE else View.VISIBLE)
                ivEmptyLayout!!.setVisibility(if(CommonUtil.isEmptyList(list)) View.VISIBLE else View.GONE)
                countCallback?.invoke(if (CommonUtil.isEmptyList(list)) 0 else list.size)
                mLayoutRemindUn!!.visibility = if (CommonUtil.nonEmptyList(list) && isRemindUnEnable) View.VISIBLE else View.GONE
            } else if (this.tabType == PlanSubmissionTabActivity.lateDeliveryTab && CommonUtil.isEmptyList(list)) {
                listView!!.visibility = View.GONE
                ivEmptyLayout!!.visibility = View.VISIBLE
            } else if (this.tabType == PlanSubmissionTabActivity.submissionTab && CommonUtil.isEmptyList(list)) {
                listView!!.visibility = View.GONE
                ivEmptyLayout!!.visibility = View.VISIBLE
                mTvRemind!!.visibility = if (isRemindUnEnable) View.VISIBLE else View.GONE
            } else {
                listView!!.visibility = View.VISIBLE
                ivEmptyLayout!!.visibility = View.GONE
            }
            // adapter is created in bindData, so this relies on onActivityCreated having run.
            adapter!!.setData(list)
        }
    }

    override fun onDestroyView() {
        // Stops a pending request so its success toast, which needs context, does not fire after
        // the view is gone.
        remindSubscription?.unsubscribe()
        remindSubscription = null
        super.onDestroyView()
    }
}
