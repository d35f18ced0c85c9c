/*
 * Shows one plan's submission statistics for a single day, week or month across three ViewPager
 * tabs: unsubmitted, late and on time. The caller passes the plan item as JSON through start;
 * bindData decodes it, builds one list fragment per tab and loads the current date. The header
 * arrows move currentDate back or forward one period, and selectDate refuses any date after now.
 * loadStatistics runs a single network request and splits the response lists among the fragments
 * by their tab position, so fragment order and the tab constants must stay aligned.
 */
package cn.telvobex.feep.workplan7

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.KeyEvent

import cn.renvetia.util.LoadingHint

import cn.telvobex.android.protocol.entity.workplan.PlanStatisticsDetailRequest
import cn.telvobex.android.protocol.entity.workplan.PlanStatisticsDetailResponse
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.GsonUtil
import cn.telvobex.feep.core.common.utils.UIUtil
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.location.adapter.StatisPagerAdapter
import cn.telvobex.feep.event.PlanListRefreshEvent
import cn.telvobex.feep.workplan7.classify.PlanClassifyFragment as PlanSubmissionListFragment
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem
import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.main.plan_classify_list_layout.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class PlanSubmissionTabActivity : BaseActivity() {

    companion object {
        /**
         * Tab constants double as fragment indices in the fragments list and as TabLayout
         * positions, so they must stay 0, 1 and 2 in this order.
         */
        val dataExtraKey = "data"
        val unsubmittedTab = 0
        val lateDeliveryTab = 1
        val submissionTab = 2


        /**
         * Serializes the item to JSON under dataExtraKey; bindData parses it back with the same
         * key and class.
         */
        fun start(context: Context, item: PlanStatisticsListItem) {
            val intent = Intent(context, PlanSubmissionTabActivity::class.java)
            intent.putExtra(dataExtraKey, GsonUtil.getInstance().toJson(item))
            context.startActivity(intent)
        }
    }

    /**
     * Filled in tab order by bindData; loadStatistics casts each entry to the list fragment type
     * and picks its data by index.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Assigned in toolBar; bindData writes its title, so toolBar must run before bindData or the
     * lateinit access throws.
     */
    private lateinit var toolbar: FEToolbar
    private var item: PlanStatisticsListItem? = null
    /**
     * Always held as yyyy-MM-dd so parseDate can read it back; the arrow handlers step from this
     * value.
     */
    private var currentDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan_classify_list_layout)
    }

    override fun bindData() {
        super.bindData()
        // A limit of 3 with three pages keeps every fragment alive, so loadStatistics can update
        // tabs the user has not opened yet.
        mViewPager!!.offscreenPageLimit = 3
        val intent = getIntent()!!
        item = GsonUtil.getInstance().fromJson(intent.getStringExtra(dataExtraKey), PlanStatisticsListItem::class.java)
        // With no decodable item, nothing is built or loaded and the screen stays empty.
        val data = item ?: return
        toolbar.title = data.title
        currentDate = formatDate(Calendar.getInstance().time)
        //回调未上报数量，更新未上报标签的标题
        fragments.add(PlanSubmissionListFragment().newInstance(data.id!!, unsubmittedTab, currentDate) {
            // Called with the unsubmitted count; the indicator width is fixed again because the
            // longer title changes the tab's width.
            mTabLayout!!.getTabAt(unsubmittedTab)!!.text = getString(R.string.plan_classify_head_unsubmitted) + "(" + it + ")"
            UIUtil.fixTabLayoutIndicatorWidth(mTabLayout)
        })
        fragments.add(PlanSubmissionListFragment().newInstance(data.id!!, lateDeliveryTab, currentDate))
        fragments.add(PlanSubmissionListFragment().newInstance(data.id!!, submissionTab, currentDate))
        mViewPager!!.adapter = StatisPagerAdapter(supportFragmentManager, fragments)
        mTabLayout!!.addTab(mTabLayout!!.newTab())
        mTabLayout!!.addTab(mTabLayout!!.newTab())
        mTabLayout!!.addTab(mTabLayout!!.newTab())
        // Tab titles are set after this call because setupWithViewPager repopulates the tabs from
        // the adapter.
        mTabLayout!!.setupWithViewPager(mViewPager)
        mTabLayout!!.getTabAt(unsubmittedTab)!!.text = getString(R.string.plan_classify_head_unsubmitted)
        mTabLayout!!.getTabAt(lateDeliveryTab)!!.text = getString(R.string.plan_classify_head_late_delivery)
        mTabLayout!!.getTabAt(submissionTab)!!.text = getString(R.string.plan_classify_head_submission_on_time)
        UIUtil.fixTabLayoutIndicatorWidth(mTabLayout)
        //单次加载数据
        val date = parseDate(currentDate)
        // The parsed date is midnight of today, which is never after now, so the first load always
        // passes the future check.
        selectDate(date)
    }

    override fun bindListener() {
        super.bindListener()
        mImgHeadFront!!.setOnClickListener {
            // Steps one period back according to item.fqcy; when currentDate is already formatted,
            // the result lands at midnight of that day.
            val time = calendarBefore(currentDate).time
            selectDate(time)
        }
        mImgHeadNext!!.setOnClickListener {
            val time = calendarAfter(currentDate).time
            selectDate(time)
        }
    }

    /**
     * Posts the refresh event on any key press, not only back, and still passes the key on to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        EventBus.getDefault().post(PlanListRefreshEvent()) //发送消息
        return super.onKeyDown(keyCode, event)
    }

    override fun toolBar(toolbar: FEToolbar?) {
        super.toolBar(toolbar)
        this.toolbar = toolbar!!
        this.toolbar.title = getString(R.string.plan_classify_head_title)
        this.toolbar.setRightText(getString(R.string.plan_rule_setting))
        this.toolbar.setRightTextColor(Color.parseColor("#28B9FF"))
        this.toolbar.setRightTextClickListener {
            // item is non-null only after bindData decodes it, so this click relies on that having
            // happened.
            PlanRuleCreateActivity.start(this, item!!)
        }
        this.toolbar.setNavigationOnClickListener {
            finish()
            EventBus.getDefault().post(PlanListRefreshEvent())//发送消息
        }
    }

    private fun selectDate(date: Date) {
        val time = date.time
        val now = Calendar.getInstance().time
        // Example: pressing next on today's date yields tomorrow at midnight, which is later than
        // now, so the toast shows and currentDate keeps its old value.
        if (time > now.time) {
            //未来时间不显示
            FEToast.showMessage(getString(R.string.plan_submission_future_data_hint))
            return
        }
        currentDate = formatDate(date)
        loadStatistics(item?.id!!, currentDate)
    }

    /*在计划上报情况中只需传入日，周，月进行加减*/
    private fun calendarBefore(date: String): Calendar {
        val instance = Calendar.getInstance()
        instance.time = parseDate(date)
        // fqcy 1 moves one day, 2 moves seven days and 3 moves one calendar month; any other value
        // leaves the date unchanged, so the arrows then reload the same date.
        when (item?.fqcy) {
            1 -> instance.add(Calendar.DATE, -1)
            2 -> instance.add(Calendar.DATE, -7)
            3 -> instance.add(Calendar.MONTH, -1)
        }
        return instance
    }

    private fun calendarAfter(date: String): Calendar {
        val instance = Calendar.getInstance()
        instance.time = parseDate(date)
        when (item?.fqcy) {
            1 -> instance.add(Calendar.DATE, 1)
            2 -> instance.add(Calendar.DATE, 7)
            3 -> instance.add(Calendar.MONTH, 1)
        }
        return instance
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatChineseDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        return simpleDateFormat.format(date)
    }

    /**
     * Removes the year from the end label when both dates share a year. For example, an end label
     * of the form year年MM月dd日 is cut after the first 年, leaving MM月dd日. Empty labels, labels
     * without 年 and ranges that cross years come back as they are.
     */
    private fun formatRangeLabel(start: Date, end: Date, raw: String): String {

        //如果日期跨年，则要显示
        val startCalendar = calendarOf(start)
        val endCalendar = calendarOf(end)

        return if (!TextUtils.isEmpty(raw) && getYear(startCalendar) == getYear(endCalendar)
                && raw.contains("年")) {
            raw.substring(raw.indexOf("年") + 1)
        } else {
            raw
        }
    }

    private fun calendarOf(start: Date): Calendar {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = start
        return startCalendar
    }

    private fun getMonth(calendar: Calendar): Int {
        return calendar.get(Calendar.MONTH) + 1
    }

    private fun getYear(calendar: Calendar): Int {
        return calendar.get(Calendar.YEAR)
    }

    private fun getDayOfMonth(calendar: Calendar): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun getWeekOfYear(calendar: Calendar): Int {
        return calendar.get(Calendar.WEEK_OF_MONTH)
    }

    /*判断时间是否是当前时间*/
    private fun isSamePeriod(raw: String): Boolean {
        val currentDate = Calendar.getInstance()
        val rawDate = Calendar.getInstance()
        rawDate.time = parseDate(raw)
        // Decides whether currentDate falls in the present period for fqcy 1, 2 or 3. Case 2
        // compares the value from getWeekOfYear as well as year and month. Any other fqcy counts
        // as not current.
        return when (item?.fqcy) {
            1 -> getYear(currentDate) == getYear(rawDate) && getMonth(currentDate) == getMonth(rawDate) && getDayOfMonth(currentDate) == getDayOfMonth(rawDate)
            2 -> getYear(currentDate) == getYear(rawDate) && getMonth(currentDate) == getMonth(rawDate) && getWeekOfYear(currentDate) == getWeekOfYear(rawDate)
            3 -> getYear(currentDate) == getYear(rawDate) && getMonth(currentDate) == getMonth(rawDate)
            else -> false
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun parseDate(date: String): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.parse(date)
    }

    /**
     * The caption is either a single yyyy-MM-dd date or two such dates joined by a comma. The
     * two-date form becomes start-end in Chinese format, with the end year dropped by
     * formatRangeLabel. A string that fails to parse makes parseDate throw.
     */
    private fun formatDateRange(title: String): String {
        val split = title.split(",")
        return if (title.contains(",")) {
            val startDate = parseDate(split[0])
            val endDate = parseDate(split[1])
            formatChineseDate(startDate) + "-" + formatRangeLabel(startDate, endDate, formatChineseDate(endDate))
        } else {
            formatChineseDate(parseDate(title))
        }
    }

    private fun loadStatistics(id: String, date: String) {
        LoadingHint.show(this)
        // The request runs on the io scheduler and the result is handled on the main thread; the
        // loading hint shown above is hidden on both success and error.
        Observable.create(StatisticsSubscribe(id, date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (LoadingHint.isShowing()) LoadingHint.hide()
                    val data = it
                    // isAllEmpty is true only when both the unsubmitted and late lists are empty,
                    // and every tab receives the same flag.
                    val isAllEmpty = CommonUtil.isEmptyList(data.noPost!!) && CommonUtil.isEmptyList(data.postLater!!)
                    fragments.forEachIndexed { position, fragment ->
                        mTvHeadDay!!.text = formatDateRange(data!!.caption!!)
                        if (position == unsubmittedTab) {
                            (fragment as PlanSubmissionListFragment).showEmptyHint(data.noPost!!.toList(), isAllEmpty, isSamePeriod(currentDate))
                        } else if (position == lateDeliveryTab) {
                            (fragment as PlanSubmissionListFragment).showEmptyHint(data.postLater!!.toList(), isAllEmpty, isSamePeriod(currentDate))
                        } else if (position == submissionTab) {
                            (fragment as PlanSubmissionListFragment).showEmptyHint(data.havePost!!.toList(), isAllEmpty, isSamePeriod(currentDate))
                        }
                    }
                }, ErrorHandler)
    }

    private class StatisticsSubscribe(
            private val id: String,
            private val date: String) : Observable.OnSubscribe<PlanStatisticsDetailResponse> {

        override fun call(subscriber: Subscriber<in PlanStatisticsDetailResponse>) {
            RequestManager.getInstance().request(PlanStatisticsDetailRequest(id, date), StatisticsCallback(subscriber))
        }

        private class StatisticsCallback(private val subscriber: Subscriber<in PlanStatisticsDetailResponse>)
            : ResponseCallback<PlanStatisticsDetailResponse>() {
            override fun onCompleted(response: PlanStatisticsDetailResponse?) {
                // Only errorCode "0" counts as success and is passed to onNext; any other code
                // becomes an error carrying errorMessage.
                if (TextUtils.equals(response!!.errorCode, "0")) subscriber.onNext(response)
                else subscriber.onError(Throwable(response.errorMessage))
            }

            override fun onFailure(error: RequestError?) {
                // Passes on the request's exception when there is one, otherwise a Throwable built
                // from errorMessage.
                subscriber.onError(error?.exception ?: Throwable(error?.errorMessage))
            }
        }
    }

    private object ErrorHandler : Action1<Throwable> {
        /**
         * Errors only hide the loading hint, so the current tabs keep their earlier content and no
         * message is shown.
         */
        override fun call(t: Throwable?) {
            if (LoadingHint.isShowing()) LoadingHint.hide()
        }
    }
}
