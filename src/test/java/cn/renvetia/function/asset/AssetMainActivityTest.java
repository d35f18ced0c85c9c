package cn.renvetia.function.asset;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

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

/** B40: the asset home shows the server's totals and its first three warnings. */
@RunWith(RobolectricTestRunner.class)
public class AssetMainActivityTest {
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
    public void totalsAndWarningsAreShown() {
        server.put(NS, "getAssetHomeDatas", "{\"errorCode\":\"0\",\"detail\":{\"HaveDatas\":\"YES\",\"totals\":\"1286\","
                + "\"yearNewin\":\"96\",\"yearScrap\":\"12\",\"yearRepair\":\"34\",\"yearCheck\":\"58\"}}");
        server.put(NS, "getAssetWarningDatas", "{\"errorCode\":\"0\",\"list\":[{\"masterKey\":\"A-1\",\"assetName\":\"Chiller\","
                + "\"dueDate\":\"2026-12-17\",\"dueDays\":\"2天\"}]}");
        YqModuleVO module = new YqModuleVO();
        module.setModule("资产管理");
        module.setDirectedUrl("0_009");
        View root = Robolectric.buildActivity(AssetMainActivity.class,
                AssetMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get().getWindow().getDecorView();
        ScreenProbe.texts(root);

        awaitText(root, "1286");
        awaitText(root, "Chiller");
        assertEquals("3", await(() -> server.lastRequest(NS, "getAssetWarningDatas")).field("perPageNums"));
    }
}
