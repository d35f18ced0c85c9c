package cn.telvobex.feep.workplan7.contract

import android.app.Activity
import android.content.Intent

/** What the plan rule screen asks of its presenter. */
interface PlanRuleContract {
    /** 1 day, 2 week, 3 month. */
    val frequency: Int
    /** The reminder choices within the submission window. */
    val remindItems: List<String>
    val startHourItems: List<String>
    val endHourItems: List<String>

    fun selectPlanType(planType: Int)
    fun getAwokeOffset(): Int
    fun selectAwoke(hour: Int)
    fun getHourWindow(isStartClick: Boolean): List<String>
    fun openAddressBookPicker(activity: Activity)
    fun submit()
    fun deleteRule(id: String)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setStartDateTime(startDateText: String, startTimeText: String)
    fun setEndDateTime(endDateText: String, endTimeText: String)
}
