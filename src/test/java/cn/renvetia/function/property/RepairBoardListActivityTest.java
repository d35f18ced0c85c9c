package cn.renvetia.function.property;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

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

/** B16: the repair list (module 4_0) shows the repair types, selects the first and lists its orders. */
@RunWith(RobolectricTestRunner.class)
public class RepairBoardListActivityTest {
    static final String NS = "PropertyRequest";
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
    public void typesAndOrdersOfTheFirstTypeAreShown() {
        server.put(NS, "getPropertyRepairsClassList", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"全部\"},{\"name\":\"水电\"}]}");
        server.put(NS, "getPropertyRepairsListDatas", "{\"errorCode\":\"0\",\"list\":[{\"USERNAME\":\"Li Ming\","
                + "\"CONTENT\":\"Leaking pipe in 501\",\"ADDRESS\":\"Tower 5\",\"STATUS\":\"处理中\"}]}");
        View root = Robolectric.buildActivity(RepairBoardListActivity.class,
                RepairBoardListActivity.newIntent(RuntimeEnvironment.getApplication(), "no")).setup().get().getWindow().getDecorView();

        awaitText(root, "水电");
        awaitText(root, "Leaking pipe in 501");
        assertEquals("no", server.lastRequest(NS, "getPropertyRepairsClassList").field("istotal"));
        assertEquals("no", await(() -> server.lastRequest(NS, "getPropertyRepairsListDatas")).field("istotal"));
    }
}
