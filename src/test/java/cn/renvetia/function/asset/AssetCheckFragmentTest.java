package cn.renvetia.function.asset;

import static cn.renvetia.function.ScreenProbe.await;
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

/** B42: the check list binds its header figures, though they arrive before the list's first layout, and lists the checks. */
@RunWith(RobolectricTestRunner.class)
public class AssetCheckFragmentTest {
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
    public void headerFiguresAndChecksAreShown() {
        server.put(NS, "getAssetCheckHeadDatas", "{\"errorCode\":\"0\",\"detail\":{\"HaveDatas\":\"YES\",\"totalTest\":\"50\","
                + "\"doneTest\":\"5\",\"doneRate\":\"10.00%\"}}");
        server.put(NS, "getAssetCheckListDatas", "{\"errorCode\":\"0\",\"list\":[{\"assetId\":\"A-3\",\"assetName\":\"Boiler\","
                + "\"applyDate\":\"2026-10-08\",\"testPrice\":\"800\",\"testResult\":\"OK\"}]}");
        View root = Robolectric.buildActivity(AssetBaseWrapActivity.class, AssetBaseWrapActivity.createIntent(
                RuntimeEnvironment.getApplication(), "check", "")).setup().get().getWindow().getDecorView();

        // The list's page is asked for once the header is bound; no layout has run before.
        await(() -> server.lastRequest(NS, "getAssetCheckListDatas"));
        awaitText(root, "10.00%");
        awaitText(root, "Boiler");
    }
}
