/*
 * Tests the ga project's home screen and list screen against replies put on the ParkServer rule's
 * server. json turns the single-quoted text into the JSON the server returns. The home tests
 * launch GaBusinessMainActivity with ParkServer.launched and a title, then check shown figures,
 * shown lists, and the intent a tile starts. The list tests open GaBaseWrapActivity through
 * createIntent with the "intention" key. They check the first page request and that the list
 * fragment is on the EventBus only while the activity is alive.
 */
package cn.renvetia.project.ga;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.renvetia.function.business.ParkServer;

import com.renvetia.yq_parks.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "ga" project home and its lists. */
@RunWith(RobolectricTestRunner.class)
public class GaBusinessMainActivityTest {
    /**
     * The rule gives each test a fresh server, reached as park.server, plus the wait and tap
     * helpers used here.
     */
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void homeShowsTheMonthlyFiguresAndTheFollowedProjects() {
        park.server.put("ZhyqGaManageResponse", "getMainPageDatas", json("{'errorCode':'0','detail':{'thisMonthIntention':'7',"
                + "'thisMonthDoing':'4','thisMonthSign':'2','thisMontDone':'1','totalSign':'36'}}"));
        // The follow list is answered under the request name with operation "0". Its one project
        // is what the home shows as followed.
        park.server.put("EnterpriseMyFollowListRequest", "0", json("{'errorCode':'0','list':[{'id':'p1',"
                + "'zir03':'新材料产业园项目','projecttype':'1','isFollow':'1'}]}"));

        Activity activity = Robolectric.buildActivity(GaBusinessMainActivity.class, ParkServer.launched("ga_001", "项目总览")).setup().get();
        View root = activity.getWindow().getDecorView();

        // totalSign 36 must appear together with its label 累计签约, so the figure is placed under the
        // right tile.
        awaitText(root, "36");
        awaitText(root, "累计签约");
        awaitText(root, "新材料产业园项目");
        // The last of the twelve figures opens its list.
        ParkServer.tap(activity.findViewById(R.id.totalDone_wrap));
        // The tap's intent is captured without starting GaBaseWrapActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GaBaseWrapActivity.class.getName(), next.getComponent().getClassName());
        // The item extra joins the launch title and the tile's label with "_": 项目总览 + 累计履约.
        assertEquals("项目总览_累计履约", next.getStringExtra("item"));
    }

    @Test
    public void intentionListShowsTheServersRecords() {
        park.server.put("ZhyqGaManageResponse", "getIntentionListDatas", json("{'errorCode':'0','list':[{'zir03':'光伏组件项目',"
                + "'investment':'5000','dyntime':'2026-12-01'}]}"));

        View root = Robolectric.buildActivity(GaBaseWrapActivity.class,
                GaBaseWrapActivity.createIntent(RuntimeEnvironment.getApplication(), "intention", null))
                .setup().get().getWindow().getDecorView();

        awaitText(root, "光伏组件项目");
        // The first load of the list requests page "1".
        assertEquals("1", park.server.lastRequest("ZhyqGaManageResponse", "getIntentionListDatas").field("page"));
    }

    @Test
    public void theMemoTileOpensNothingWhileTheHomeFailed() {
        // A non-"0" errorCode makes the home load fail.
        park.server.put("ZhyqGaManageResponse", "getMainPageDatas", json("{'errorCode':'1','errorMessage':'busy'}"));

        Activity activity = Robolectric.buildActivity(GaBusinessMainActivity.class, ParkServer.launched("ga_001", "项目总览")).setup().get();
        // Waits until the server has received the home request, so the tap below happens after the
        // failed load rather than before it.
        park.awaitRequest("ZhyqGaManageResponse", "getMainPageDatas");

        ParkServer.tap(activity.findViewById(R.id.yq_bus_memo_img));
        // Null means no activity was started by the memo tile.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aClosedListLeavesTheEventBus() {
        park.server.put("ZhyqGaManageResponse", "getIntentionListDatas", json("{'errorCode':'0','list':[{'zir03':'光伏组件项目'}]}"));
        ActivityController<GaBaseWrapActivity> controller = Robolectric.buildActivity(GaBaseWrapActivity.class,
                GaBaseWrapActivity.createIntent(RuntimeEnvironment.getApplication(), "intention", null)).setup();
        awaitText(controller.get().getWindow().getDecorView(), "光伏组件项目");
        // The list screen hosts its fragment in list_wrap. That fragment is the object checked
        // against the EventBus.
        Fragment list = controller.get().getSupportFragmentManager().findFragmentById(R.id.list_wrap);
        assertTrue(EventBus.getDefault().isRegistered(list));

        // Closed, it gets no more CompetitorAddEvent and no refresh.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(list));
    }
}
