package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.telvobex.feep.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A37 pay settings: the screen shows its toolbar title, and its rows open the password screens. */
@RunWith(RobolectricTestRunner.class)
public class YFTSettingActivityTest {

    @Test
    public void titleShowsAndTheRowsOpenThePasswordScreens() {
        YFTSettingActivity activity = Robolectric.buildActivity(YFTSettingActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(Waits.viewWithText(root, "示例通设置"));

        ((View) Waits.viewWithText(root, "修改支付密码").getParent()).performClick();
        assertEquals(UpdatePayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((View) Waits.viewWithText(root, "小额免密支付").getParent()).performClick();
        assertEquals(UpdateAvoidPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
