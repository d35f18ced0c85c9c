/*
 * Checks that the door settings screen's auto-open checkbox stores its state under the COLSE_DOOR
 * preference key and starts or stops the door SDK's AutoOpenService. The test clicks once to turn
 * it on and once more to turn it off, so the second half depends on the state left by the first.
 */
package cn.renvetia.function.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.intelligoo.sdk.AutoOpenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Door settings: the auto-open switch is kept and starts or stops the door SDK's service. */
@RunWith(RobolectricTestRunner.class)
public class WatchDogSettingActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so the activity and the preference reads below use the test
        // application.
        CoreZygote.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchKeepsTheChoiceAndRunsTheService() {
        WatchDogSettingActivity activity = Robolectric.buildActivity(WatchDogSettingActivity.class,
                WatchDogSettingActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ScreenProbe.texts(activity.getWindow().getDecorView());

        activity.findViewById(com.renvetia.yq_parks.R.id.close_door_checkbox).performClick();
        // The default given to SpUtil.get is the opposite of the expected value, so this only
        // passes if the click really stored true.
        assertTrue(SpUtil.get("COLSE_DOOR", false));
        // getNextStartedService takes the start intent Robolectric recorded, so the service
        // checked is the one this click started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoOpenService.class.getName(), started.getComponent().getClassName());

        // The second click clears the checkbox again.
        activity.findViewById(com.renvetia.yq_parks.R.id.close_door_checkbox).performClick();
        // Default true again means the assertion only holds if false was actually written.
        assertFalse(SpUtil.get("COLSE_DOOR", true));
        assertEquals(AutoOpenService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
