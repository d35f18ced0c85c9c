/*
 * Maps numeric module ids to a launcher icon, an activity to open and, for some ids, a quick-entry
 * shortcut with its own icon and label. The two lists are filled once in the constructor and never
 * changed afterwards. Each lookup scans its list in order and returns the first entry whose id
 * matches. Ids missing from a list fall back to -1, null or the browser activity, depending on the
 * method.
 */
package cn.telvobex.feep.main.modules

import android.app.Activity
import android.content.Context

import cn.telvobex.feep.collaboration.activity.NewCollaborationActivity
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity
import cn.telvobex.feep.core.function.ModuleEntry
import cn.telvobex.feep.core.function.ModuleRegistry
import cn.telvobex.feep.core.function.QuickEntry
import cn.telvobex.feep.form.FormListActivity
import cn.telvobex.feep.form.VisitorReleaseApplicationActivity
import cn.telvobex.feep.location.SignInMainTabActivity
import cn.telvobex.feep.lot.MeetingAllRoomListActivity
import cn.telvobex.feep.lot.MeetingRoomListActivity
import cn.telvobex.feep.meeting.MeetingMainActivity
import cn.telvobex.feep.meeting.MeetingReservationActivity
import cn.telvobex.feep.news.AnnouncementListActivity
import cn.telvobex.feep.report.ReportListActivity
import cn.telvobex.feep.salary.SalaryListActivity
import cn.telvobex.feep.x5.X5BrowserActivity
import cn.renvetia.function.property.StopCarApplicationActivity

import com.telvobex.lizhu.WisdomParkPDA.R

class MainModuleRegistry(c: Context) : ModuleRegistry {

    /**
     * Order matters only if an id repeats, because the first match wins. The ids are neither
     * sequential nor sorted, and lookups match by value.
     */
    private val activityItems: MutableList<ModuleEntry> = ArrayList()
    /**
     * Shortcuts are kept apart from activityItems. A quick id does not need an activity entry of
     * its own.
     */
    private val quickItems: MutableList<QuickEntry> = ArrayList()

    init {
        activityItems.add(ModuleEntry(5, R.drawable.ic_news_v7, VisitorReleaseApplicationActivity::class.java))
        activityItems.add(ModuleEntry(6, R.drawable.ic_announcement_v7, AnnouncementListActivity::class.java))
        activityItems.add(ModuleEntry(21, R.drawable.ic_location_v7, SignInMainTabActivity::class.java))
        activityItems.add(ModuleEntry(48, R.drawable.ic_salary_v7, SalaryListActivity::class.java))
        activityItems.add(ModuleEntry(9, R.drawable.ic_meeting_v7, MeetingMainActivity::class.java))
        activityItems.add(ModuleEntry(14, R.drawable.ic_plan_v7, MeetingRoomListActivity::class.java))
        activityItems.add(ModuleEntry(44, R.drawable.ic_approval_v7, ApprovalCollaborationListActivity::class.java))
        activityItems.add(ModuleEntry(46, R.drawable.ic_mail_v7, MeetingReservationActivity::class.java))
        activityItems.add(ModuleEntry(37, R.drawable.ic_schedule_v7, MeetingAllRoomListActivity::class.java))
        activityItems.add(ModuleEntry(35, R.drawable.ic_knowledge_v7, StopCarApplicationActivity::class.java))
        // Ids 36, 38, 43, 45, 39 and 10011 all open X5BrowserActivity. Their entries add only an
        // icon beyond what the fallback in getActivityClass already gives.
        activityItems.add(ModuleEntry(36, R.drawable.ic_vote_v7, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(38, R.drawable.ic_activity_v7, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(43, R.drawable.ic_crm_v7, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(45, R.drawable.ic_dudu_v7, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(39, R.drawable.ic_headline_v7, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(10011, R.drawable.ic_unknown, X5BrowserActivity::class.java))
        activityItems.add(ModuleEntry(13, R.drawable.ic_report_v7, ReportListActivity::class.java))
        activityItems.add(ModuleEntry(10, R.drawable.ic_new_form, FormListActivity::class.java))
        activityItems.add(ModuleEntry(8, R.drawable.ic_new_collaboration, NewCollaborationActivity::class.java))
        // Most quick ids also appear in activityItems. Id 49 does not, so getIcon(49) returns -1
        // and getActivityClass(49) returns the browser activity.
        quickItems.add(QuickEntry(44, R.drawable.ic_quick_approval, "协同"))
        quickItems.add(QuickEntry(21, R.drawable.ic_quick_location, "签到"))
        quickItems.add(QuickEntry(37, R.drawable.ic_quick_schedule, "日程"))
        quickItems.add(QuickEntry(14, R.drawable.ic_quick_plan, "计划"))
        quickItems.add(QuickEntry(46, R.drawable.ic_quick_mail, "邮件"))
        quickItems.add(QuickEntry(9, R.drawable.ic_quick_meeting, "会议"))
        quickItems.add(QuickEntry(49, R.drawable.ic_quick_chat, "聊天"))
        quickItems.add(QuickEntry(10, R.drawable.ic_quick_flow, "流程"))
    }

    /**
     * Returns -1 when no entry matches, for example for 49 or any negative id. Callers must check
     * for it before using the value as a drawable resource.
     */
    override fun getIcon(i: Int): Int {
        val module = activityItems.firstOrNull { it.id == i }
        return module?.icon ?: -1
    }

    /**
     * Returns null for ids without a shortcut, such as 5, 48 or 13, even though those ids have
     * activities.
     */
    override fun getQuickEntry(i: Int): QuickEntry? {
        return quickItems.firstOrNull { it.id == i }
    }

    // Modules without a dedicated activity open in the browser
    override fun getActivityClass(i: Int): Class<out Activity> {
        // The lookup uses the same first-match scan as getIcon. An id with an icon therefore
        // always resolves to the activity from that same entry.
        val module = activityItems.firstOrNull { it.id == i }
        return module?.activityClass ?: X5BrowserActivity::class.java
    }
}
