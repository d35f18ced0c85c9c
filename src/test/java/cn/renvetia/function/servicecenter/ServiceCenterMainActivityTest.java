/*
 * Exercises the service home against a stub server that each test starts and stops itself rather
 * than through a shared base class. One test checks that the summary figures and their labels
 * appear, that only three of four canned asks are shown even though five are asked for, and that a
 * tap on an ask opens its thread with the ask's key. Another taps each of the eight tiles in turn
 * and matches the screen each one starts. The last builds six service screens directly and checks
 * that each shows its title.
 */
package cn.renvetia.function.servicecenter;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static cn.renvetia.function.restaurant.SignedInServerTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.YqModuleVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.renvetia.yq_parks.R;

import stubs.server.StubServer;

/** The service home shows the server's figures and the first three of the latest asks; an ask opens its thread. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterMainActivityTest {
    /**
     * Namespace of every endpoint these tests put answers for.
     */
    static final String NS = "ServiceRequest";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test, so answers put by one test are not seen by another.
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start its own.
        server.stop();
    }

    @Test
    public void figuresAndLatestAsksAreShown() {
        // DoOver 412 is the figure awaited later; the labels for the rate and the month are
        // checked as text.
        server.put(NS, "getServiceMainDatas", "{\"errorCode\":\"0\",\"detail\":{\"AllTotal\":\"980\",\"DoOver\":\"412\","
                + "\"DoOverRate\":\"85.5%\",\"DoingMonth\":\"37\"}}");
        StringBuilder asks = new StringBuilder();
        // Builds four asks, Q-1 to Q-4 with contents Ask 1 to Ask 4, one more than the home shows.
        for (int i = 1; i <= 4; i++) {
            asks.append(i > 1 ? "," : "").append("{\"MasterKey\":\"Q-").append(i).append("\",\"AskType\":\"在线咨询\",\"Content\":\"Ask ")
                    .append(i).append("\",\"UserName\":\"Li Ming\"}");
        }
        server.put(NS, "getLatestAskListDatas", "{\"errorCode\":\"0\",\"list\":[" + asks + "]}");
        // The module carries the title and directed URL the home is opened with.
        YqModuleVO module = new YqModuleVO();
        module.setModule("服务中心");
        module.setDirectedUrl("0_007");
        Activity activity = Robolectric.buildActivity(ServiceCenterMainActivity.class,
                ServiceCenterMainActivity.newIntentWithModule(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "412");
        awaitText(root, "办结率");
        awaitText(root, "本月");
        awaitText(root, "Ask 3");
        // Ask 3 is shown and Ask 4 is not: the home shows the first three of the four received.
        assertFalse(ScreenProbe.texts(root).contains("Ask 4"));
        // The request asks for five per page; await returns the recorded request once it exists.
        assertEquals("5", await(() -> server.lastRequest(NS, "getLatestAskListDatas")).field("perPageNums"));
        clickText(root, "Ask 2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskOnlineDetailActivity.class.getName(), next.getComponent().getClassName());
        // Ask 2 maps to key Q-2, sent under the extra name "key".
        assertEquals("Q-2", next.getStringExtra("key"));
    }

    /** Under its title and figures the home's eight tiles stand on the screen, and each opens its screen. */
    @Test
    public void eachTileIsOnTheScreenAndOpensItsScreen() {
        // No DoingMonth figure here; only the tiles matter in this test.
        server.put(NS, "getServiceMainDatas", "{\"errorCode\":\"0\",\"detail\":{\"AllTotal\":\"980\",\"DoOver\":\"412\",\"DoOverRate\":\"85.5%\"}}");
        server.put(NS, "getLatestAskListDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        // No directed URL is set on this module; the title 服务中心 is still expected on screen.
        YqModuleVO module = new YqModuleVO();
        module.setModule("服务中心");
        Activity activity = Robolectric.buildActivity(ServiceCenterMainActivity.class,
                ServiceCenterMainActivity.newIntentWithModule(RuntimeEnvironment.getApplication(), module)).setup().get();
        awaitText(activity.getWindow().getDecorView(), "412");
        assertTrue(ScreenProbe.texts(activity.getWindow().getDecorView()).contains("服务中心"));
        // tiles and screens are parallel: the tile at index i must start the screen at the same
        // index.
        int[] tiles = {R.id.yq_service_main_center_img, R.id.yq_service_main_news_img, R.id.yq_service_main_ask_img,
                R.id.yq_service_main_activity_img, R.id.yq_service_main_teacher_img, R.id.yq_service_main_analyse_img,
                R.id.yq_service_main_quality_img, R.id.yq_service_main_range_img};
        Class<?>[] screens = {DealCenterActivity.class, NewsCenterActivity.class, AskOnlineActivity.class, BaseWrapActivity.class,
                TutorCenterActivity.class, ServiceAnalyseActivity.class, ServiceQualityActivity.class, ServiceDistributeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(activity.findViewById(tiles[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The service screens whose layouts lacked the toolbar their screens look up show their titles. */
    @Test
    public void theServiceScreensShowTheirTitles() {
        // One deal type is given so the deal screen goes on to ask for its deal list.
        server.put(NS, "getDealTypeDatas", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"全部\",\"flowStatus\":\"\"}]}");
        // Each list endpoint the six screens call gets an empty list, so each screen loads without
        // data.
        for (String target : new String[]{"getAskOnlineListDatas", "getDealListDatas", "getServiceAnalyseDatas",
                "getServiceDistributeDatas", "getActivityJoinUserDatas"}) {
            server.put(NS, target, "{\"errorCode\":\"0\",\"list\":[]}");
        }
        // Quality answers with a detail object rather than a list, so it gets its own empty
        // answer.
        server.put(NS, "getServiceQualityDatas", "{\"errorCode\":\"0\",\"detail\":{\"totals\":\"0\",\"levelList\":[]}}");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // screens, types and titles are parallel lists of six, matched by index in the loop below.
        java.util.List<Intent> screens = java.util.Arrays.asList(AskOnlineActivity.newIntent(context), DealCenterActivity.newIntent(context),
                ServiceAnalyseActivity.newIntent(context), ServiceDistributeActivity.newIntent(context),
                ServiceQualityActivity.newIntent(context), UserJoinListActivity.newIntent(context, "a1"));
        java.util.List<Class<? extends Activity>> types = java.util.Arrays.asList(AskOnlineActivity.class, DealCenterActivity.class,
                ServiceAnalyseActivity.class, ServiceDistributeActivity.class, ServiceQualityActivity.class, UserJoinListActivity.class);
        String[] titles = {"在线咨询", "待办中心", "服务分析", "服务分布", "服务质量", "参与人员"};
        for (int i = 0; i < titles.length; i++) {
            Activity activity = Robolectric.buildActivity(types.get(i), screens.get(i)).setup().get();
            assertTrue(titles[i], ScreenProbe.texts(activity.getWindow().getDecorView()).contains(titles[i]));
        }
    }
}
