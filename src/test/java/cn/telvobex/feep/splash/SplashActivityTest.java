/*
 * Checks where SplashActivity goes after its delay: to NewLoginActivity when no USER_ID is stored,
 * and to ReLoginActivity once SpUtil holds one. Each launch advances the main looper by
 * SPLASH_DELAY and reads the next started activity.
 */
package cn.telvobex.feep.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.ReLoginActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher goes to the password login on first run, to ReLoginActivity for a returning user. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by exactly SPLASH_DELAY runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToLoginReturningUserToReLogin() {
        assertEquals(NewLoginActivity.class.getName(), next());
        // The id is stored only after the first launch, so the same helper shows both routes in
        // order.
        SpUtil.put("USER_ID", "10001");
        assertEquals(ReLoginActivity.class.getName(), next());
    }
}
