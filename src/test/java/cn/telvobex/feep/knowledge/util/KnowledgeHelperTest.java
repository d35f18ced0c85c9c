/*
 * Checks the routing helpers. KnowledgeHelper.openBrowser must start X5BrowserActivity with the
 * message id, the business id and a module id. WebIntentFactory must build an intent aimed at
 * CordovaHomeActivity. FRouter must start nothing for a path that no route claims. Each test
 * builds a bare Activity only to host the calls and record the intents they start.
 */
package cn.telvobex.feep.knowledge.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.navigation.WebIntentFactory;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.cordova.CordovaHomeActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The router opens the screen whose @Route path the caller names, with the caller's extras. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeHelperTest {

    @Test
    public void openBrowserStartsTheX5ScreenWithTheMessageExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        KnowledgeHelper.openBrowser("m1", "b1", activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m1", started.getStringExtra("messageId"));
        assertEquals("b1", started.getStringExtra("businessId"));
        // moduleId is read with a default of 0, so getting 35 shows that the helper set it
        // explicitly.
        assertEquals(35, started.getIntExtra("moduleId", 0));
    }

    @Test
    public void routeClassesComeFromTheAnnotationsAndUnknownPathsOpenNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Intent cordova = WebIntentFactory.createCordovaIntent(activity, "http://h/p", "T");
        assertEquals(CordovaHomeActivity.class.getName(), cordova.getComponent().getClassName());

        // An unknown path must not throw, and the next started intent being null shows that
        // nothing was launched.
        FRouter.build(activity, "/no/such/route").withString("k", "v").go();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
