/*
 * Sets a login user and one platform menu, then launches a park card with directed type "0" and
 * url "0_001". It checks that the card starts the module activity, that the activity's grid lists
 * only that menu, and that clicking the menu starts the announcement list with the menu id as
 * moduleId. tearDown clears the menus and the login so later tests start without them.
 */
package cn.telvobex.feep.main.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import app.module.ModuleLauncher;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.news.AnnouncementListActivity;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The park grid's "0_001" card lists the user's platform menus; a menu opens its module. */
@RunWith(RobolectricTestRunner.class)
public class MainModuleActivityTest {

    @After
    public void tearDown() {
        DeviceFeature.setAppMenus(null);
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void platformCardListsTheUsersMenusAndOpensOne() {
        // what the login keeps: the user and the menus of its reply
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"10001\",\"userName\":\"demo\"}", UserInfo.class));
        // Menu id 6 is the id that the registry maps to the announcement screen, as the registry
        // test also checks.
        DeviceFeature.setAppMenus(Collections.singletonList(new Gson().fromJson("{\"menuId\":6,\"menu\":\"公告\"}", AppMenu.class)));
        Application app = RuntimeEnvironment.getApplication();
        YqModuleVO card = new YqModuleVO();
        card.setDirectedType("0");
        card.setDirectedUrl("0_001");
        // Launched from the application context, so the started intent is read from the
        // application's shadow.
        ModuleLauncher.launchModule(app, card);

        Intent modules = shadowOf(app).getNextStartedActivity();
        assertEquals(MainModuleActivity.class.getName(), modules.getComponent().getClassName());
        MainModuleActivity activity = Robolectric.buildActivity(MainModuleActivity.class, modules).setup().get();
        GridView grid = activity.findViewById(R.id.gvModules);
        // One menu goes in, so the grid has exactly one cell.
        assertEquals(1, grid.getAdapter().getCount());
        // Clicks position 0 through the first child view, with an item id of 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnnouncementListActivity.class.getName(), opened.getComponent().getClassName());
        // moduleId carries the menu id, 6. The default of 0 would appear if the extra were
        // missing.
        assertEquals(6, opened.getIntExtra("moduleId", 0));
    }
}
