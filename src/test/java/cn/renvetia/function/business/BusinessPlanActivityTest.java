package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.module.ModuleIntents;

import cn.renvetia.model.entity.vo.AppModule;
import cn.telvobex.feep.core.common.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B10: the investment plan tile (one project's grid only) and its registration figures. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPlanActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void planTileOfTheProjectShowsTheRegistrationFigures() {
        park.server.put("ZhyqFdManageResponse", "getRegisterInfo", json("{'errorCode':'0','list':[{'yearTarget':'120',"
                + "'yearRegistered':'45','monthTarget':'10','monthRegistered':'4','weekWaitMeeting':'6',"
                + "'RegisteredTotal':'318','closeProject':'7'}]}"));
        SpUtil.put("yq_project_name", "西安沣东");
        Context context = RuntimeEnvironment.getApplication();
        AppModule plan = null;
        for (AppModule module : ModuleIntents.buildModules(context, "0", "0_002")) {
            if ("招商计划".equals(module.getName())) {
                plan = module;
            }
        }
        Intent intent = ModuleIntents.resolveModuleIntent(context, plan);
        assertEquals(BusinessPlanActivity.class.getName(), intent.getComponent().getClassName());

        View root = Robolectric.buildActivity(BusinessPlanActivity.class, intent).setup().get().getWindow().getDecorView();

        awaitText(root, "318");
        awaitText(root, "45");
    }
}
