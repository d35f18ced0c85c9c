/*
 * Tests the incubator home and the project detail, each against a fresh stub server, with every
 * reply under one namespace. The home test checks the head figures, that they sit above the newest
 * projects, that three projects are asked for, and that tapping one starts the detail with its
 * key. The detail tests check that the head and the dynamics are requested by the project key and
 * that the fees tile starts the fees screen with it.
 */
package cn.renvetia.function.hatch;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Incubator home (title, figures above the newest projects) and the project detail it opens. */
@RunWith(RobolectricTestRunner.class)
public class HatchMainActivityTest {
    /**
     * Namespace shared by every reply and request these tests touch.
     */
    static final String NS = "ZhyqHatchManageResponse";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The status shares of all projects and the three newest projects; a project opens its detail. */
    @Test
    public void homeShowsSharesAndNewestProjects() {
        server.put(NS, "getHatchPortalDatas", "{\"errorCode\":\"0\",\"detail\":{\"totals\":\"30\",\"doing\":\"7\",\"speedup\":\"3\","
                + "\"outof\":\"6\",\"graduate\":\"9\",\"weedout\":\"5\"}}");
        server.put(NS, "getNewProjectDatas", "{\"errorCode\":\"0\",\"list\":[{\"masterKey\":\"P-9\",\"statusId\":\"2\","
                + "\"projectName\":\"Smart Farm\",\"companyName\":\"Acme Ltd\",\"statusName\":\"孵化中\"}]}");
        YqModuleVO module = new YqModuleVO();
        module.setModule("孵化器项目");
        module.setDirectedUrl("0_008");
        Activity activity = Robolectric.buildActivity(HatchMainActivity.class,
                HatchMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        // The total of 30 from the portal reply is shown after a fixed label.
        awaitText(root, "全部项目 ：30");
        // 23% matches doing, 7 of the total 30 (23.3 rounded); no other count in the reply gives
        // that share, since 3, 6, 9 and 5 of 30 give 10, 20, 30 and about 17.
        awaitText(root, "23%");
        awaitText(root, "Smart Farm");
        // The module name set on the intent's module is shown among the screen's texts.
        assertTrue(ScreenProbe.texts(root).contains("孵化器项目"));
        int[] head = new int[2];
        int[] list = new int[2];
        activity.findViewById(R.id.hatch_center_wrap).getLocationInWindow(head);
        activity.findViewById(R.id.lastask_list).getLocationInWindow(list);
        // In window coordinates the head's bottom edge must lie above the list's top, so the
        // figures come before the projects.
        assertTrue(head[1] + activity.findViewById(R.id.hatch_center_wrap).getHeight() < list[1]);
        // await returns the recorded request once it exists; perPageNums 3 is how the home asks
        // for just three newest projects.
        assertEquals("3", await(() -> server.lastRequest(NS, "getNewProjectDatas")).field("perPageNums"));
        clickText(root, "Smart Farm");
        // Robolectric records the started activity instead of launching it, so the intent the tap
        // produced is read back here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P-9", next.getStringExtra("id"));
    }

    /** The project detail shows the project's head and its latest dynamics, both asked for by its key. */
    @Test
    public void detailShowsHeadAndDynamics() {
        server.put(NS, "getProjectViewHeadDatas", "{\"errorCode\":\"0\",\"detail\":{\"projectName\":\"Smart Farm\",\"statusId\":\"2\","
                + "\"statusName\":\"孵化中\",\"technology\":\"AI\"}}");
        server.put(NS, "getProjectViewDynamicDatas", "{\"errorCode\":\"0\",\"list\":[{\"statusId\":\"2\",\"content\":\"Seed round closed\","
                + "\"updateDate\":\"2026-12-01\"}]}");
        View root = Robolectric.buildActivity(HatchDetailActivity.class,
                HatchDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "P-9")).setup().get().getWindow().getDecorView();

        awaitTextPart(root, "Smart Farm");
        // The type line joins the status name and the technology with a bar after a fixed label.
        awaitText(root, "申请类型 ：孵化中|AI");
        awaitText(root, "Seed round closed");
        assertEquals("P-9", server.lastRequest(NS, "getProjectViewHeadDatas").field("masterKey"));
        assertEquals("P-9", server.lastRequest(NS, "getProjectViewDynamicDatas").field("masterKey"));
    }

    /** A project without sub-modules shows its section tiles; the fees tile opens the project's fees. */
    @Test
    public void detailTileOpensTheFees() {
        // Only the head reply is registered; the project name is awaited before the tiles are
        // checked so the screen has loaded.
        server.put(NS, "getProjectViewHeadDatas", "{\"errorCode\":\"0\",\"detail\":{\"projectName\":\"Smart Farm\",\"statusId\":\"2\"}}");
        Activity activity = Robolectric.buildActivity(HatchDetailActivity.class,
                HatchDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "P-9")).setup().get();
        View root = activity.getWindow().getDecorView();
        awaitTextPart(root, "Smart Farm");
        assertTrue(ScreenProbe.texts(root).contains(activity.getString(R.string.hatch_detail)));
        View fees = activity.findViewById(R.id.bill_wrap);
        // The tile must be shown and laid out with a height, so the click matches something a user
        // could reach.
        assertTrue(fees.isShown() && fees.getHeight() > 0);
        fees.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HatchBillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P-9", next.getStringExtra("id"));
    }
}
