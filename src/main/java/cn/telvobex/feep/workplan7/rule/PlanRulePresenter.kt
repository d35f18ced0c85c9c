/*
 * Drives the screen for creating, editing and deleting a recurring plan rule. It holds the plan
 * type, frequency, start and end hour and day, reminder hour and assignees, and gives the view
 * picker lists and formatted time ranges. Hours and days are stored as indices into label lists
 * built once at construction, so values past one day, week or month fall in the "next" half of
 * each list. The view first calls selectPlanType or bindPlan, then feeds picker choices through
 * setStartDateTime and setEndDateTime, and finally calls submit. Contacts go through
 * openAddressBookPicker and come back in onActivityResult under one DataKeeper key. A server reply
 * of "0" closes the activity and posts a list refresh event.
 */
package cn.telvobex.feep.workplan7.rule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.telvobex.android.protocol.entity.workplan.PlanNewRuleRequest
import cn.telvobex.android.protocol.entity.workplan.PlanRuleDeleteRequest
import cn.telvobex.feep.addressbook.selection.ContactSelector
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.DataKeeper
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.event.PlanListRefreshEvent
import cn.telvobex.feep.workplan7.Plan7MainActivity
import cn.telvobex.feep.workplan7.contract.PlanRuleContract
import cn.telvobex.feep.workplan7.contract.PlanRuleView
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem
import cn.telvobex.feep.workplan7.provider.PlanNewRuleProvider

import com.telvobex.lizhu.WisdomParkPDA.R

import org.greenrobot.eventbus.EventBus

import rx.functions.Action1

class PlanRulePresenter(private val mView: PlanRuleView, val mContext: Context) : PlanRuleContract {
    /**
     * Serves both as the contact picker's request code and as the DataKeeper key that carries the
     * selected contacts both ways.
     */
    val requestCode = 102
    private var startHour: Int = 0
    /**
     * startDay and endDay are 1-based positions in the week or month label list, and values above
     * 7 or 31 fall in the next-week or next-month half.
     */
    private var startDay: Int = 0
    private var endDay: Int = 0
    private var selectedUsers: List<Contact>? = null
    private val hourOfDayDisplayText = ArrayList<String>()
    private val dayOfWeekDisplayText = ArrayList<String>()
    private val monthDayDisplayText = ArrayList<String>()
    private val remindOfHourDisplayText = ArrayList<String>()
    /**
     * End hour as an index into the hour labels: up to 24 is the same day and 25..47 is the next
     * day, so 33 means next day 9:00.
     */
    private var endHour = 1
    var awoke: Int? = 1
        private set
    private var planType = 1
    override var frequency: Int = 1
        private set
    private var planId = "0"
    private val ruleProvider = PlanNewRuleProvider()

    /**
     * Builds each label list so that a list index equals the stored value. The hour list holds
     * 0:00..24:00 at 0..24 and next-day 1:00..23:00 at 25..47, which is 48 entries. The week list
     * holds seven days and then seven next-week days, and the reminder labels cover offsets 1..23.
     */
    init {
        val weeks = mContext.resources.getStringArray(R.array.plan_rule_weeks)
        val weekItems = weeks.asList()
        (0..24).forEach { hourOfDayDisplayText += "$it:00" }
        (1..23).forEach { hourOfDayDisplayText += "${mContext.getString(R.string.plan_rule_next_day)} $it:00" }
        (1..23).forEach {
            val next_hour = mContext.getString(R.string.plan_rule_next_hour)
            remindOfHourDisplayText += String.format(next_hour, it)
        }
        (0..6).forEach { dayOfWeekDisplayText += weekItems[it] }
        (0..6).forEach { dayOfWeekDisplayText += "${mContext.getString(R.string.plan_rule_next)}${weekItems[it]}" }
        // The post-increment tests day before it grows, so the body sees 1..31 and yields 31
        // labels, and the next-month pass brings the list to 62.
        var day = 0
        while (day++ <= 30) {
            val day_digit = day.toString()
            val day_chinese = mContext.getString(R.string.plan_rule_day)
            monthDayDisplayText += (day_digit + day_chinese)
        }
        (0..30).forEach { monthDayDisplayText += "${mContext.getString(R.string.plan_rule_next_month)}${it + 1}${mContext.getString(R.string.plan_rule_day)}" }
    }

    /**
     * Resets the range to this frequency's default, starting at 18:00. Daily ends at 33 (next day
     * 9:00). Weekly runs from day 5 to day 8 at 9:00, and monthly from day 29 to day 36, which is
     * the fifth next-month label.
     */
    fun selectFrequency(frequency: Int) {
        this.frequency = frequency
        startHour = 18
        endHour = 9
        when (frequency) {
            1 -> {
                endHour = 33
                mView.showFrequency(1, planType == 4)
            }
            2 -> {
                mView.showFrequency(2, planType == 4)
                val start = 5
                val end = 8
                startDay = start
                endDay = end
            }
            3 -> {
                mView.showFrequency(3, planType == 4)
                val start = 29
                val end = 36
                startDay = start
                endDay = end
            }
        }
        mView.showTimeRange(getStartDisplayText(startHour), getEndDisplayText(endHour))
    }

    /**
     * Type 4 sets frequency to 1 and then runs selectFrequency(1), so the view receives
     * showFrequency and showTimeRange twice.
     */
    override fun selectPlanType(planType: Int) {
        this.planType = planType
        startHour = 18
        endHour = 9
        when (planType) {
            1 -> {
                endHour = 33
                setFrequencyAndNotify(1)
            }
            2 -> {
                setFrequencyAndNotify(2)
                val start = 5
                val end = 8
                startDay = start
                endDay = end
            }
            3 -> {
                setFrequencyAndNotify(3)
                val start = 29
                val end = 36
                startDay = start
                endDay = end
            }
            4 -> {
                setFrequencyAndNotify(1)
                selectFrequency(frequency)
            }
        }
        mView.showTimeRange(getStartDisplayText(startHour), getEndDisplayText(endHour))
    }

    override fun getAwokeOffset(): Int {
        // With endHour 33 and awoke 1 this gives 32. With endHour 9 and awoke 10 it gives -(24 -
        // 1) = -23, and equal values give 0.
        return if (awoke!! < endHour) {
            endHour - awoke!!
        } else if (awoke!! > endHour) {
            -(24 - (awoke!! - endHour))
        } else 0
    }

    override fun selectAwoke(hour: Int) {
        awoke = hour
    }

    /**
     * Only the stored value is clamped to 1 above 3, and the view receives the argument unchanged.
     */
    private fun setFrequencyAndNotify(frequency: Int) {
        this.frequency = if (frequency > 3) 1 else frequency
        mView.showFrequency(frequency, planType == 4)
    }

    /**
     * For example, start day 6 at 18 with end day 5 at 9 becomes end day 6 at 19.
     */
    private fun keepEndAfterStart() {
        if (endDay <= startDay) {
            endDay = startDay
            if (endHour <= startHour) {
                endHour = startHour + 1
            }
        }
    }

    /**
     * For the start picker, the list is trimmed to begin at the end's next-day hour (endHour 33
     * gives 9:00..23:00). For the end picker, it lists the 24 labels after startHour, so 18 gives
     * 19:00..24:00 and then next day 1:00..18:00. This needs startHour at most 23.
     */
    override fun getHourWindow(isStartClick: Boolean): List<String> {
        if (isStartClick) {
            if (endHour - 24 <= 0) {
                return hourOfDayDisplayText.subList(0, 24)
            }
            return hourOfDayDisplayText.subList(endHour - 24, 24)
        }
        return hourOfDayDisplayText.subList(startHour + 1, startHour + 1 + 24)
    }

    /**
     * For the start picker, days before a next-week end are cut: the cut is endDay - 7 when
     * endHour is 24 (endDay 8 drops one day), otherwise endDay - 8 (endDay 10 drops two).
     */
    fun getWeekWindow(isStartClick: Boolean): List<String> {
        if (isStartClick) {
            if (endHour == 24) {
                if (endDay - 7 <= 0) {
                    return dayOfWeekDisplayText.subList(0, 7)
                }
                return dayOfWeekDisplayText.subList(endDay - 7, 7)
            }
            if (endDay - 8 <= 0) {
                return dayOfWeekDisplayText.subList(0, 7)
            }
            return dayOfWeekDisplayText.subList(endDay - 8, 7)
        }
        return dayOfWeekDisplayText.subList(0, 7)
    }

    /**
     * With endDay 36, this leaves days 7..31 when endHour is 24 and days 6..31 otherwise.
     */
    fun getMonthWindow(isStartClick: Boolean): List<String> {
        if (isStartClick) {
            if (endHour == 24) {
                if (endDay - 30 <= 0) {
                    return monthDayDisplayText.subList(0, 31)
                }
                return monthDayDisplayText.subList(endDay - 30, 31)
            }
            if (endDay - 31 <= 0) {
                return monthDayDisplayText.subList(0, 31)
            }
            return monthDayDisplayText.subList(endDay - 31, 31)
        }
        return monthDayDisplayText.subList(0, 31)
    }

    override val remindItems: List<String>
        get() {
            // Within about one day, only as many offsets as hours between start and end are
            // offered, wrapping midnight and capped at 23, so 18 to 9 gives -9 + 24 = 15.
            return if (Math.abs(endDay - startDay) > 1) remindOfHourDisplayText
            else remindOfHourDisplayText.subList(0, (endHour - startHour).let { if (it <= 0) it + 24 else it }.coerceAtMost(remindOfHourDisplayText.size))
        }

    override val endHourItems: List<String>
        get() = hourOfDayDisplayText.subList(1, 25)

    override val startHourItems: List<String>
        get() = hourOfDayDisplayText.subList(0, 24)

    /**
     * For weekly rules with a date, the list starts at endHour when it is above 7 and not 24 (9
     * gives 9:00..23:00). The monthly branch uses 31 as its threshold.
     */
    fun getStartHourItems(hasDate: Boolean): List<String> {
        val startHourRange: Int
        if (hasDate && frequency == 2) {
            startHourRange = if (endHour == 24 || endHour <= 7) 0 else endHour
            return hourOfDayDisplayText.subList(startHourRange, 24)
        } else if (hasDate && frequency == 3) {
            startHourRange = if (endHour== 24|| endHour <= 31) 0 else endHour
            return hourOfDayDisplayText.subList(startHourRange, 24)
        }
        return hourOfDayDisplayText.subList(0, 24)
    }

    /**
     * startHour 18 gives 19:00..24:00 for a start click and 1:00..18:00 otherwise, and startHour 0
     * gives 1:00..24:00.
     */
    fun getEndHourDisplayItems(isStartClick: Boolean): List<String> =
            if (isStartClick) hourOfDayDisplayText.subList(startHour + 1, 25) else hourOfDayDisplayText.subList(1, if (startHour == 0) 25 else startHour + 1)

    /**
     * The end list offers 32 labels from startDay, so day 29 reaches next-month day 29. At
     * startHour 0 it offers one fewer, stopping the day before.
     */
    fun getMonthRange(isStartClick: Boolean): List<String> =
            if (isStartClick) monthDayDisplayText.subList(0, 31) else monthDayDisplayText.subList(startDay - 1, if (startHour == 0) startDay - 1 + 32 - 1 else startDay - 1 + 32)

    /**
     * Works like getMonthRange: day 5 reaches next-week day 5, or next-week day 4 at hour 0.
     */
    fun getWeekRange(isStartClick: Boolean): List<String> =
            if (isStartClick) dayOfWeekDisplayText.subList(0, 7) else dayOfWeekDisplayText.subList(startDay - 1, if (startHour == 0) startDay - 1 + 8 - 1 else startDay - 1 + 8)

    fun hasSelectedUsers(): Boolean {
        return !CommonUtil.isEmptyList(selectedUsers)
    }

    /**
     * The current selection is stored so that the picker opens with it, and onActivityResult reads
     * the result from the same key.
     */
    override fun openAddressBookPicker(activity: Activity) {
        if (CommonUtil.nonEmptyList(selectedUsers)) DataKeeper.getInstance().keepDatas(requestCode, selectedUsers)
        val addressBookSelector = ContactSelector(activity)
        addressBookSelector.requestCode(requestCode)
        addressBookSelector.dataKey(requestCode)
        addressBookSelector.enableMultiSelect()
        addressBookSelector.title(CommonUtil.getString(R.string.lbl_message_title_plan_choose))
        addressBookSelector.enableSelectedList()
        addressBookSelector.start()
    }

    /**
     * Without a title or users, only a hint toast appears. The request runs on the io scheduler
     * and its reply is handled on the main thread. Other replies and errors trigger nothing.
     */
    override fun submit() {
        if (TextUtils.isEmpty(mView.getRuleTitle())) {
            FEToast.showMessage(mContext.getString(R.string.plan_rule_input_title_hint))
            return
        }
        if (CommonUtil.isEmptyList(selectedUsers)) {
            FEToast.showMessage(mContext.getString(R.string.plan_rule_selected_personal_hint))
            return
        }
        ruleProvider.submitRule(buildRequest()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(Action1<String> {
            if (!TextUtils.equals(it, "0")) {
                return@Action1
            }
            FEToast.showMessage(mContext.getString(R.string.plan_rule_submit_hint))
            finishAndNotify()
        }, Action1<Throwable> { })
    }

    /**
     * startDay is 1-based, so weekly day 5 reads index 4.
     */
    private fun getStartDisplayText(startTime: Int): String {
        if (frequency == 1) return "$startTime:00"
        if (frequency == 2) return "${dayOfWeekDisplayText[startDay - 1]} $startTime:00"
        if (frequency == 3) return "${monthDayDisplayText[startDay - 1]} $startTime:00"
        return ""
    }

    /**
     * 33 prints as next day 9:00, while 24 prints as 24:00.
     */
    private fun getEndDisplayText(endTime: Int): String {//本例所传的参数实则endHour
        if (frequency == 1) {
            if (endTime > 24) {
                return mContext.getString(R.string.plan_rule_next_day) + " " + endTime % 24 + ":00"
            } else {
                return "" + endTime + ":00"
            }
        }
        if (frequency == 2) return "${dayOfWeekDisplayText[endDay - 1]} $endTime:00"
        if (frequency == 3) return "${monthDayDisplayText[endDay - 1]} $endTime:00"
        return ""
    }

    /**
     * For example, weekly endDay 8 with hour -15 reads index 6, the last first-week day, and shows
     * 15:00.
     */
    fun getAwokeDisplayText(hour: Int): String {
        if (frequency == 1) {
            if (hour > 24) {
                return mContext.getString(R.string.plan_rule_next_day) + " " + hour % 24 + ":00"
            } else {
                return mContext.getString(R.string.plan_rule_every_day) + hour + ":00"
            }
        }
        // a negative hour falls on the day before endDay
        if (frequency == 2) return "${dayOfWeekDisplayText[if (hour < 0) endDay - 2 else endDay - 1]} ${Math.abs(hour)}:00"
        if (frequency == 3) return "${monthDayDisplayText[if (hour < 0) endDay - 2 else endDay - 1]} ${Math.abs(hour)}:00"
        return ""
    }

    override fun deleteRule(id: String) {
        val request = PlanRuleDeleteRequest(id)
        ruleProvider.deleteRule(request).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(Action1<String> {
            if (!TextUtils.equals(it, "0")) {
                return@Action1
            }
            FEToast.showMessage(mContext.getString(R.string.plan_rule_delete_success))
            finishAndNotify()
        }, Action1<Throwable> { })
    }

    private fun buildRequest(): PlanNewRuleRequest {
        val request = PlanNewRuleRequest()
        request.id = planId
        request.planType = planType.toString()
        request.title = mView.getRuleTitle()
        request.fqcy = frequency.toString()
        // Hours go out modulo 24, so 33 becomes 09:00 and 24 becomes 00:00. A daily midnight
        // crossing is therefore carried by endDate "1".
        request.startTime = formatHour(startHour % 24)
        request.endTime = formatHour(endHour % 24)
        request.startDate = startDay.toString()
        //endHour >= 24 是本身跨日的计划，所以endDate设置为1
        val endDay = if (frequency == 1 && endHour >= 24) "1" else endDay.toString()
        request.endDate = endDay

        // User ids are joined with commas and get no trailing comma.
        val builder = StringBuilder()
        selectedUsers?.map { it.userId }?.forEachIndexed { index, userId ->
            builder.append(userId)
            if (index != selectedUsers?.size!! - 1) builder.append(",")
        }
        request.users = builder.toString()
        // awoke and tips are sent only when the reminder is on, and empty tips are replaced by a
        // default hint.
        if (mView.isRemindEnabled()) {
            request.awoke = awoke.toString()
            request.tips = if (TextUtils.isEmpty(mView.getRemindTips())) mContext.getString(R.string.plan_rule_remind_hint) else mView.getRemindTips()
        }
        return request
    }

    /**
     * A negative hour yields "0".
     */
    private fun formatHour(hour: Int): String {
        return if (hour in 0..9) "0$hour:00" else if (hour >= 10) "$hour:00" else "0"
    }

    /**
     * If the main plan activity is in the recorded stack, it is brought forward with activities
     * above it cleared. The view must be an Activity for the cast.
     */
    private fun finishAndNotify() {
        if (CoreZygote.getActivityRecorder().contains(Plan7MainActivity::class.java)) {
            val intent = Intent(mContext, Plan7MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            mContext.startActivity(intent)
        }
        (mView as Activity).finish()
        EventBus.getDefault().post(PlanListRefreshEvent())
    }

    /**
     * Contacts are read from DataKeeper, not from the intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        if (DataKeeper.getInstance().getKeepDatas(requestCode) != null) {
            selectedUsers = DataKeeper.getInstance().getKeepDatas(requestCode) as List<Contact>
            mView.showSelectedUsers(selectedUsers!!)
        }
    }

    /**
     * Reverses buildRequest: a daily rule with endDate "1" and endTime "09:00" gives endHour 33
     * and endDay 0. Empty startDate gives 0 and empty awoke gives 1. The fields taken with !! must
     * be non-null, and users are split on commas and resolved through the address book service.
     */
    fun bindPlan(item: PlanStatisticsListItem) {
        planId = item.id!!
        startHour = parseStartHour(item.startTime!!)
        startDay = if (TextUtils.isEmpty(item.startDate)) "0".toInt() else item.startDate?.toInt() ?: 0
        endHour = computeEndHour(item.endTime!!, item.endDate!!, item.fqcy!!)
        endDay = parseIntOrZero(item.endDate, item.fqcy!!)
        awoke = if (TextUtils.isEmpty(item.awoke)) 1 else item.awoke?.toInt() ?: 1
        planType = item.planType!!
        frequency = item.fqcy!!
        selectedUsers = CoreZygote.getAddressBookServices().queryContacts(item.users!!.split(","))
        mView.showTimeRange(getStartDisplayText(startHour), getEndDisplayText(endHour))
        if (!CommonUtil.isEmptyList(selectedUsers)) {
            mView.showSelectedUsers(selectedUsers!!)
        }
    }

    /**
     * A time without a colon falls back to hour 1.
     */
    private fun computeEndHour(endTime: String, endDate: String, fqcy: Int): Int {
        return if (fqcy == 1 && TextUtils.equals("1", endDate)) {
            if (endTime.contains(":")) 24 + parseHour(endTime) else 1
        } else if (endTime.contains(":")) parseHour(endTime) else 1
    }

    /**
     * The daily cross-day flag "1" and an empty value both map to 0.
     */
    private fun parseIntOrZero(day: String?, fqcy: Int): Int {
        return if ((fqcy == 1 && TextUtils.equals("1", day)) || TextUtils.isEmpty(day)) 0 else day!!.toInt()
    }

    /**
     * "09:00" gives 9, and non-digits before the colon throw NumberFormatException.
     */
    private fun parseHour(text: String): Int {
        val time = text.split(":").toTypedArray()[0]
        return time.toInt()
    }

    private fun parseStartHour(text: String): Int {
        return if (TextUtils.isEmpty(text) || !text.contains(":")) 0 else parseHour(text)
    }

    /**
     * Picker texts map back through indexOf. For daily rules, the label index is taken modulo 24
     * and the end is pushed to startHour + 1 when not later. For weekly and monthly rules, the
     * 1-based position becomes startDay.
     */
    override fun setStartDateTime(startDateText: String, startTimeText: String) {
        when (frequency) {
            1 -> {
                startHour = hourOfDayDisplayText.indexOf(startTimeText) % 24
                if (endHour > startHour) {
                } else endHour = startHour + 1
            }
            2 -> {
                startHour = parseHour(startTimeText)
                startDay = dayOfWeekDisplayText.indexOf(startDateText) + 1
                keepEndAfterStart()
            }
            3 -> {
                startHour = parseHour(startTimeText)
                startDay = monthDayDisplayText.indexOf(startDateText) + 1
                keepEndAfterStart()
            }
        }
        mView.showTimeRange(getStartDisplayText(startHour), getEndDisplayText(endHour))
    }

    /**
     * For daily rules, the end is the label index itself, so next day 9:00 gives 33. The first
     * next-week label gives endDay 8. The start is left unadjusted.
     */
    override fun setEndDateTime(endDateText: String, endTimeText: String) {
        when (frequency) {
            1 -> {
                endHour = hourOfDayDisplayText.indexOf(endTimeText)
            }
            2 -> {
                endHour = parseHour(endTimeText)
                endDay = dayOfWeekDisplayText.indexOf(endDateText) + 1
            }
            3 -> {
                endHour = parseHour(endTimeText)
                endDay = monthDayDisplayText.indexOf(endDateText) + 1
            }
        }
        mView.showTimeRange(getStartDisplayText(startHour), getEndDisplayText(endHour))
    }
}
