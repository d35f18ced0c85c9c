/*
 * Shows a leader's monthly sign-in statistics as a list with a summary line, loading the current
 * month first and reloading whenever another month is picked. Each request runs on the IO
 * scheduler and its result returns on the main thread into showStatisList, which fills the
 * adapter, toggles list visibility and builds the highlighted summary. Requests share one
 * CompositeSubscription that is cleared when the view is destroyed. The month title text is the
 * shared state: the picker, the reloads and the detail launch all read or write it.
 */
package cn.telvobex.feep.location.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvobex.lizhu.WisdomParkPDA.R
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.location.adapter.SignInLeaderMonthAdapter
import cn.telvobex.feep.location.bean.SignInLeaderMonthStatisList
import cn.telvobex.feep.location.dialog.LoadingDialog
import cn.telvobex.feep.location.util.MonthPickerUtil
import cn.telvobex.feep.location.model.SignInStatisModel
import cn.telvobex.feep.location.views.SignInLeaderMonthDetailActivity

import kotlinx.android.synthetic.main.location_leader_statis_month_fragment.*
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.Calendar

class SignInLeaderMonthFragment : Fragment(), MonthPickerUtil.MonthPickerListener, SignInLeaderMonthAdapter.OnItemClickListener {

    private var adapter: SignInLeaderMonthAdapter? = null
    private var monthPicker: MonthPickerUtil? = null
    private var statisModel: SignInStatisModel? = null
    private val loadingDialog = LoadingDialog()
    private val subscriptions = CompositeSubscription()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_leader_statis_month_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the adapter must exist before bindData starts a load whose callback feeds
        // it, and bindData creates monthPicker, which the click listener set in bindListener uses.
        setupRecyclerView()
        bindData()
        bindListener()
    }

    override fun onDestroyView() {
        // Unsubscribes pending requests so their callbacks never touch views that are gone; clear
        // keeps the composite usable if the view is created again.
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        mRecyclerView!!.isNestedScrollingEnabled = false
        adapter = SignInLeaderMonthAdapter(context, this)
        mRecyclerView!!.adapter = adapter
    }

    private fun bindData() {
        statisModel = SignInStatisModel()
        val now = Calendar.getInstance()
        monthPicker = MonthPickerUtil(context, now, this)
        val years = monthPicker!!.getCalendarToYears(now)
        // The first load passes isRefresh as true, so no dialog appears; the year-and-month string
        // from the picker is the request parameter.
        loadLeaderMonth(years, true)
        mTvMonthTitle!!.text = monthPicker!!.getCalendarToMonth(now)
    }

    private fun bindListener() {
        mLayoutMonthPicker!!.setOnClickListener {
            // Trimming every character up to the space character drops spaces and control
            // characters, so the picker gets the bare title.
            monthPicker!!.showPicker(mTvMonthTitle!!.text.toString().trim { it <= ' ' })
        }
    }

    override fun onMonthSelected(year: Int, month: Int, years: String) {
        mTvMonthTitle?.text = monthPicker!!.getYearsToMonth(years)
        // The title is set before the request, so a row tapped during loading already uses the new
        // month.
        loadLeaderMonth(years, false)
    }

    // The loading dialog is shown only when isRefresh is false
    fun loadLeaderMonth(month: String, isRefresh: Boolean) {
        if (!isRefresh) loadingDialog.show(context!!, true)
        subscriptions.add(statisModel!!.requestLeaderMonth(month)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { statisList: SignInLeaderMonthStatisList? ->
                    loadingDialog.dismiss()
                    showStatisList(statisList)
                }, Action1 { throwable ->
                    loadingDialog.dismiss()

                    // On failure only the list is hidden; the summary line keeps its previous
                    // text.
                    updateEmptyState(true)
                }))

    }

    @SuppressLint("StringFormatMatches")
    private fun showStatisList(statisList: SignInLeaderMonthStatisList?) {
        // A null result or an empty record hides the list; a non-null result with an empty record
        // still updates the adapter and the summary.
        updateEmptyState(statisList == null || CommonUtil.isEmptyList(statisList.record))

        if (statisList == null) return

        adapter?.setData(statisList.record)
         val content = String.format(
                 resources.getString(R.string.location_leader_month_all_user),
                 statisList.count,
                 statisList.exceptCount)
        val tSpannableString = SpannableString(content)
        // Colours from the character after the first full-width comma to the end: in "A，B" the
        // comma is at 1, so the span covers 2 to 3. With no comma, indexOf gives -1 and the whole
        // text is coloured.
        tSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3B2F")),
                content.indexOf("，") + 1, content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvMonthStatisNum?.text = tSpannableString
    }

    private fun updateEmptyState(toUpdate: Boolean) {
        // True means there is nothing to show.
        mRecyclerView?.visibility = if (toUpdate) View.GONE else View.VISIBLE
    }

    override fun onItemClick(position: Int) {
        // A position with no item is ignored.
        val item = adapter!!.getItem(position) ?: return
        val context = context!!
        SignInLeaderMonthDetailActivity.launch(
                context,
                monthPicker!!.getMonthToYears(mTvMonthTitle!!.text.toString().trim { it <= ' ' }),
                item.sumId,
                item.sumTitle
        )
    }
}
