/*
 * Checks the module registry that the application fills at startup. Id 6 resolves to the
 * announcement screen. Ids without a registered screen fall back to the browser activity, both
 * through the intent helper (id 36) and through a direct lookup (id 12345).
 */
package cn.telvobex.feep.main.modules;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.module.ModuleIntents;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.news.AnnouncementListActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application registers the platform modules; an id without a screen opens the browser. */
@RunWith(RobolectricTestRunner.class)
public class MainModuleRegistryTest {

    @Test
    public void moduleIdsOpenTheirScreens() {
        assertEquals(AnnouncementListActivity.class, DeviceFeature.getActivityClass(6));
        // The intent for id 36 targets the browser and keeps the id as its moduleId extra.
        Intent web = ModuleIntents.moduleIntentById(RuntimeEnvironment.getApplication(), 36);
        assertEquals(X5BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(36, web.getIntExtra("moduleId", 0));
        assertEquals(X5BrowserActivity.class, DeviceFeature.getActivityClass(12345));
    }
}
