/*
 * Logs in user u9, opens the chat settings and turns off the switch for new messages, then reads
 * u9's stored settings through MessageSettingManager. Before the switch, sound is on; after it,
 * reception, sound and vibration are all off. The login is reset after each test.
 */
package cn.telvobex.feep.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;

import com.google.gson.Gson;

import com.hyphenate.chatui.db.MessageSettingManager;
import com.hyphenate.chatui.domain.MessageSetting;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat message settings are kept per user; turning reception off turns sound and vibration off too. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    @After
    public void logout() {
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void receptionOffIsSavedWithSoundAndVibrationOff() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u9\"}", UserInfo.class));
        ChatSettingActivity activity = Robolectric.buildActivity(ChatSettingActivity.class).setup().get();
        String userId = "u9";
        // Each read uses a fresh manager, so the check shares no instance with the activity.
        assertTrue(new MessageSettingManager().query(userId).sound);

        ((CompoundButton) activity.findViewById(R.id.switchReceiveNewMsg)).setChecked(false);

        // setChecked calls the switch's listener at once, so the saved record is read straight
        // away without waiting.
        MessageSetting saved = new MessageSettingManager().query(userId);
        assertFalse(saved.receiveMsg);
        assertFalse(saved.sound);
        assertFalse(saved.vibrate);
    }
}
