/*
 * Shows a settings screen with one switch for the robot voice, stored through SpUtil under one
 * key. bindData reads the stored value and sets the switch, and bindListener attaches a single
 * listener that writes back every toggle. bindData dereferences the toolbar with !!, so toolBar
 * must run before it.
 */
package cn.telvobex.feep.robot.view

import android.os.Bundle
import android.widget.CompoundButton

import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.base.views.UISwitchButton
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.robot.R

class RobotVoiceSettingActivity : BaseActivity() {

    private var toolbar: FEToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.robot_voice_setting_layout)
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        this.toolbar = toolbar
    }

    override fun bindData() {
        super.bindData()
        toolbar!!.setTitle(resources.getString(R.string.more_setting_title))
        // Defaults to true, so the voice counts as on until the user turns it off.
        val isRobotVoiceOn: Boolean = SpUtil.get(voiceSwitchKey, true)!!
        val voiceButton = findViewById<UISwitchButton>(R.id.mVoiceButton)
        voiceButton.isChecked = isRobotVoiceOn
    }

    override fun bindListener() {
        super.bindListener()
        val voiceButton = findViewById<UISwitchButton>(R.id.mVoiceButton)
        voiceButton.setOnCheckedChangeListener(VoiceSwitchListener)
    }

    // Persists the voice switch state whenever the user toggles it
    object VoiceSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            SpUtil.put(voiceSwitchKey, isChecked)
        }
    }

    companion object {
        /**
         * Changing this key leaves previously saved values unread, and the switch falls back to
         * on.
         */
        val voiceSwitchKey = "robot_voice_switch"
    }

}
