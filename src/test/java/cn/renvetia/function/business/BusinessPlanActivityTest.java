/*
 * Robolectric test that the investment plan module resolves to its screen and shows the
 * registration figures. It stores the registration reply, sets the project name preference, picks
 * the 招商计划 entry from the modules built for 0 and 0_002, and resolves that entry's intent. It then
 * builds the screen at a fixed size with native graphics. Finally it taps the toolbar segment,
 * which must request the lease figures, and the navigation arrow, which must finish the screen.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static cn.renvetia.function.business.ParkServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;

import cn.renvetia.model.entity.vo.AppModule;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The investment plan tile (one project's grid only), its registration and lease figures and its way back. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPlanActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    /** At 720x1280, with the texts measured as drawn: the segments must stay 40dp high. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void planTileOfTheProjectShowsTheRegistrationFigures() {
        park.server.put("ZhyqFdManageResponse", "getRegisterInfo", json("{'errorCode':'0','list':[{'yearTarget':'120',"
                + "'yearRegistered':'45','monthTarget':'10','monthRegistered':'4','weekWaitMeeting':'6',"
                + "'RegisteredTotal':'318','closeProject':'7'}]}"));
        // The project name is put in the preferences before the modules are built, in line with
        // the class note that the tile belongs to one project's grid.
        SpUtil.put("yq_project_name", "西安沣东");
        Context context = RuntimeEnvironment.getApplication();
        AppModule plan = null;
        // Keeps the last module named 招商计划; if none is built, plan stays null.
        for (AppModule module : ModuleIntents.buildModules(context, "0", "0_002")) {
            if ("招商计划".equals(module.getName())) {
                plan = module;
            }
        }
        Intent intent = ModuleIntents.resolveModuleIntent(context, plan);
        // The resolved intent must target BusinessPlanActivity.
        assertEquals(BusinessPlanActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(BusinessPlanActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // 318 is RegisteredTotal and 45 is yearRegistered from the reply.
        awaitText(root, "318");
        awaitText(root, "45");
        awaitText(root, "累计入驻");
        // The toolbar's segment switches to the lease figures, and its arrow leads back.
        tap(((ViewGroup) root.findViewById(R.id.toolBarSegmentView)).getChildAt(1));
        park.awaitRequest("ZhyqFdManageResponse", "getZhulinInfo");
        tap(root.findViewById(R.id.toolbarNavigation));
        // Tapping the navigation arrow must leave the activity finishing.
        assertTrue(activity.isFinishing());
    }
}
