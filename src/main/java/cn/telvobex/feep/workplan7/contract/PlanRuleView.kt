package cn.telvobex.feep.workplan7.contract

import cn.telvobex.feep.core.callback.model.Contact

/** The plan rule screen as its presenter fills and reads it. */
interface PlanRuleView {
    /** frequency 1 day, 2 week, 3 month; isFixed for plan type 4. */
    fun showFrequency(frequency: Int, isFixed: Boolean)
    fun showTimeRange(start: String, end: String)
    fun showSelectedUsers(users: List<Contact>)
    fun getRuleTitle(): String
    fun getRemindTips(): String
    fun isRemindEnabled(): Boolean
}
