/*
 * Opens the voice setting screen twice. The first time the switch starts checked and is turned
 * off; the second time a fresh activity must show it unchecked. The first activity is never paused
 * or destroyed, so the choice has to be stored at the moment the switch changes.
 */
package cn.telvobex.feep.robot.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import cn.telvobex.feep.core.CoreZygote;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice setting: the robot reads answers aloud until switched off, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class RobotVoiceSettingActivityTest {

    @Test
    public void voiceIsOnUntilSwitchedOffAndStaysOff() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        RobotVoiceSettingActivity first = Robolectric.buildActivity(RobotVoiceSettingActivity.class).setup().get();
        CompoundButton voice = first.findViewById(R.id.mVoiceButton);
        assertTrue(voice.isChecked());
        voice.setChecked(false);

        RobotVoiceSettingActivity again = Robolectric.buildActivity(RobotVoiceSettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.mVoiceButton)).isChecked());
    }
}
