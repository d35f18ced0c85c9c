package cn.renvetia.function.asset;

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

/** B42: the repairs screen shows this year's repair figures and the repair records. */
@RunWith(RobolectricTestRunner.class)
public class AssetRepairActivityTest {
    static final String NS = "ZhyqAssetManageResponse";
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
    public void figuresAndRecordsAreShown() {
        server.put(NS, "getAssetRepairChartsDatas", "{\"errorCode\":\"0\",\"detail\":{\"allTotal\":\"34\",\"yearService\":\"34\","
                + "\"doingService\":\"3\",\"yearServiceTrend\":\"5\",\"chartDatas\":[{\"useDept\":\"Works\",\"totals\":\"20\"},"
                + "{\"useDept\":\"Office\",\"totals\":\"0\"}]}}");
        server.put(NS, "getAssetRepairListDatas", "{\"errorCode\":\"0\",\"list\":[{\"assetId\":\"A-2\",\"assetName\":\"Fire pump\","
                + "\"applyDate\":\"2026-11-20\",\"servicePrice\":\"1200\"}]}");
        View root = Robolectric.buildActivity(AssetRepairActivity.class,
                AssetRepairActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get().getWindow().getDecorView();

        awaitText(root, "Fire pump");
        awaitText(root, "3");
    }
}
