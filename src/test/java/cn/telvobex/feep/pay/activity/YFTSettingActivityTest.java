/*
 * Opens the pay settings screen, finds its title text under the decor view, then clicks two rows
 * by their visible text and reads the intent each click starts.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pay settings: the screen shows its toolbar title, and its rows open the password screens. */
@RunWith(RobolectricTestRunner.class)
public class YFTSettingActivityTest {

    @Test
    public void titleShowsAndTheRowsOpenThePasswordScreens() {
        YFTSettingActivity activity = Robolectric.buildActivity(YFTSettingActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(Waits.viewWithText(root, "示例通设置"));

        ScreenProbe.clickText(root, "修改支付密码");
        // getNextStartedActivity takes the intent off Robolectric's queue, so the second check
        // reads the second click's intent and not the first one again.
        assertEquals(UpdatePayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ScreenProbe.clickText(root, "小额免密支付");
        assertEquals(UpdateAvoidPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
