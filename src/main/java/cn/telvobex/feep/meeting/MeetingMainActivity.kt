/*
 * Routes the meeting entry to one of two meeting screens, chosen by whether device feature 28 is
 * enabled, then closes itself.
 */
package cn.telvobex.feep.meeting

import android.content.Intent
import android.os.Bundle
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.function.DeviceFeature
import cn.telvobex.feep.meeting.old.MeetingListActivity
import cn.telvobex.feep.meeting7.ui.MeetingManagerActivity

/**
 * 会议主页入口，根据模块配置打开新版或旧版会议页面.
 */
class MeetingMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DeviceFeature.isEnabled(28)) {
            startActivity(Intent(this, MeetingManagerActivity::class.java))
        } else {
            startActivity(Intent(this, MeetingListActivity::class.java))
        }
        // Finishing keeps this routing screen off the back stack.
        finish()
    }
}
