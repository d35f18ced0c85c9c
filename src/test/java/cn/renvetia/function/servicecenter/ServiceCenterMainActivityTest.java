package cn.renvetia.function.servicecenter;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import stubs.server.StubServer;

/** B31: the service home shows the server's figures and the first three of the latest asks; an ask opens its thread. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterMainActivityTest {
    static final String NS = "ServiceRequest";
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
    public void figuresAndLatestAsksAreShown() {
        server.put(NS, "getServiceMainDatas", "{\"errorCode\":\"0\",\"detail\":{\"AllTotal\":\"980\",\"DoOver\":\"412\","
                + "\"DoOverRate\":\"85.5%\",\"DoingMonth\":\"37\"}}");
        StringBuilder asks = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            asks.append(i > 1 ? "," : "").append("{\"MasterKey\":\"Q-").append(i).append("\",\"AskType\":\"在线咨询\",\"Content\":\"Ask ")
                    .append(i).append("\",\"UserName\":\"Li Ming\"}");
        }
        server.put(NS, "getLatestAskListDatas", "{\"errorCode\":\"0\",\"list\":[" + asks + "]}");
        YqModuleVO module = new YqModuleVO();
        module.setModule("服务中心");
        module.setDirectedUrl("0_007");
        Activity activity = Robolectric.buildActivity(ServiceCenterMainActivity.class,
                ServiceCenterMainActivity.newIntentWithModule(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "412");
        awaitText(root, "Ask 3");
        assertFalse(ScreenProbe.texts(root).contains("Ask 4"));
        assertEquals("5", await(() -> server.lastRequest(NS, "getLatestAskListDatas")).field("perPageNums"));
        clickText(root, "Ask 2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskOnlineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q-2", next.getStringExtra("key"));
    }
}
