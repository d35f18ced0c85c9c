/*
 * Logs in a user, installs a single app menu entry and opens the module grid, where a click on the
 * first tile fires an intent. That intent is used to start X5BrowserActivity, which must take its
 * title from the menu, load no URL and show its empty view. KnowledgeHelper.openBrowser is then
 * checked the same way for the empty view.
 */
package cn.telvobex.feep.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.knowledge.util.KnowledgeHelper;
import cn.telvobex.feep.main.modules.MainModuleActivity;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A web module tile and the knowledge message open the browser, titled by the menu; no page is named for them. */
@RunWith(RobolectricTestRunner.class)
public class X5BrowserActivityTest {

    @Test
    public void webModuleAndKnowledgeMessageOpenTheBrowserWithoutAPage() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // The login user must be set before the module screen opens; the JSON gives only an id and
        // a name.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        AppMenu vote = new AppMenu();
        vote.menuId = 36;
        // The browser title checked below must equal this entry's menu text.
        vote.menu = "投票";
        DeviceFeature.setAppMenus(Collections.singletonList(vote));
        Activity modules = Robolectric.setupActivity(MainModuleActivity.class);
        GridView grid = modules.findViewById(R.id.gvModules);
        // Position 0 is the only tile, built from the single menu set above. Robolectric records
        // the started intent instead of running it, so the next line feeds it to a new browser by
        // hand.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        X5BrowserActivity browser = Robolectric.buildActivity(X5BrowserActivity.class, shadowOf(modules).getNextStartedActivity()).setup().get();
        assertEquals("投票", browser.getTitle().toString());
        assertNull(shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tvEmpty).getVisibility());

        // The intent is read back from the same modules activity because that activity is the
        // context handed to openBrowser.
        KnowledgeHelper.openBrowser("m1", "b1", modules);
        X5BrowserActivity message = Robolectric.buildActivity(X5BrowserActivity.class, shadowOf(modules).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, message.findViewById(R.id.tvEmpty).getVisibility());
    }
}
