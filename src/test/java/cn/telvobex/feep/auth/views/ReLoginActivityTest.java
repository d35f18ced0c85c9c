/*
 * Checks which login screen the relaunch screen starts, depending on two preference flags. With
 * only the fingerprint flag set it goes to the password login, and once the gesture flag is also
 * set it goes to the gesture login.
 */
package cn.telvobex.feep.auth.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.gesture.GestureLoginActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A returning user goes to the gesture login when it is on, else (no fingerprint) to the password login. */
@RunWith(RobolectricTestRunner.class)
public class ReLoginActivityTest {

    private String next() {
        // Builds a new relaunch screen on each call, so it reads the flags as they are at that
        // moment.
        ReLoginActivity activity = Robolectric.buildActivity(ReLoginActivity.class).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gestureWinsElsePassword() {
        // The fingerprint flag alone still leads to the password login.
        SpUtil.put("fingerprint_identifier", true);
        assertEquals(NewLoginActivity.class.getName(), next());
        SpUtil.put("login_gestrue_password", true);
        assertEquals(GestureLoginActivity.class.getName(), next());
    }
}
