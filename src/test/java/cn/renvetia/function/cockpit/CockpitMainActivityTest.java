/*
 * Builds the cockpit against a stub server started through ScreenProbe and checks that figures
 * from one head reply reach the screen. The reply is registered under getCockpitMainHeadDatas
 * before the activity is built, because setup sends the request, and each test starts and stops
 * its own server.
 */
package cn.renvetia.function.cockpit;

import static cn.renvetia.function.ScreenProbe.awaitText;

import android.view.View;

import cn.renvetia.function.ScreenProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The cockpit shows the park's head figures from the server. */
@RunWith(RobolectricTestRunner.class)
public class CockpitMainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headFiguresAreShown() {
        server.put("ZhyqCockpitManageResponse", "getCockpitMainHeadDatas", "{\"errorCode\":\"0\",\"detail\":{"
                + "\"intentionView\":{\"monthIntention\":\"12\",\"yearIntention\":\"86\",\"monthSign\":\"3\",\"yearSign\":\"27\"},"
                + "\"parkView\":{\"enterpriseTotal\":\"318\",\"thisYearIn\":\"42\"},"
                + "\"wyManageView\":{\"lettingRate\":\"85.5%\",\"saleArea\":\"12.6\"},"
                + "\"projectView\":{\"totalBuild\":10,\"prepareBuild\":\"20%\",\"doingBuild\":\"30%\",\"doneBuild\":\"50%\"},"
                + "\"industryView\":{\"list\":[{\"name\":\"Chips\",\"count\":\"120\"}]}}}");
        View root = Robolectric.buildActivity(CockpitMainActivity.class,
                CockpitMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get().getWindow().getDecorView();
        ScreenProbe.texts(root);

        // 318 comes from parkView.enterpriseTotal, 面积12.6 is wyManageView.saleArea with a prefix
        // in front, and 86 is intentionView.yearIntention.
        awaitText(root, "318");
        awaitText(root, "企业总数");
        awaitText(root, "面积12.6");
        awaitText(root, "86");
    }
}
