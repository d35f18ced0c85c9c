/*
 * Runs the asset list and asset detail screens against a stub server that ScreenProbe starts
 * before each test; it is stopped after. Replies are stubbed per method under one response name
 * before the screen is built. The tests then wait for text to appear and read fields of the last
 * request the server received. The first test checks that the first asset type goes into the asset
 * request without a tap, and the second that the stocktake sends the asset id given to the detail
 * intent.
 */
package cn.renvetia.function.asset;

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

/**
 * The asset types load, the first is chosen without a tap and its fixed assets are listed; a
 * stocktake from the scanned asset's detail sends the asset id.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetInfoMainActivityTest {
    /**
     * The response name shared by every stubbed asset method.
     */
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
    public void firstTypesAssetsAreListed() {
        // T2 is listed first, so it is the type whose assets should be requested.
        server.put(NS, "getAssetTypeListDatas", "{\"errorCode\":\"0\",\"list\":[{\"typeCode\":\"T2\",\"typeName\":\"Pumps\"},"
                + "{\"typeCode\":\"T3\",\"typeName\":\"Desks\"}]}");
        server.put(NS, "getAssetInformationDatas", "{\"errorCode\":\"0\",\"list\":[{\"masterKey\":\"A-1\",\"assetName\":\"Fire pump\","
                + "\"assetNo\":\"ZC-1\",\"assetStatus\":\"使用中\"}]}");
        View root = Robolectric.buildActivity(AssetInfoMainActivity.class,
                AssetInfoMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get().getWindow().getDecorView();
        // Runs one layout pass of the whole tree before the wait starts.
        ScreenProbe.texts(root);

        awaitText(root, "Fire pump");
        StubServer.Received request = server.lastRequest(NS, "getAssetInformationDatas");
        // The first type was chosen without a tap, and isfixed 1 asks for fixed assets.
        assertEquals("T2", request.field("assettype"));
        assertEquals("1", request.field("isfixed"));
    }

    @Test
    public void stocktakeSendsTheAssetAndAnInvalidCodeShowsTheMessage() {
        // With HaveDatas set to NO, the screen shows 二维码无效!, which the test waits for.
        server.put(NS, "getAssetInfoDetailHeadDatas", "{\"errorCode\":\"0\",\"detail\":{\"HaveDatas\":\"NO\"}}");
        // Each of the three tabs gets an empty list so that every tab's request has a reply.
        for (String tab : new String[]{"getAssetInfoDetailsDatas", "getAssetInfoDetailDynamicDatas", "getAssetInfoDetailLifeCycleDatas"}) {
            server.put(NS, tab, "{\"errorCode\":\"0\",\"list\":[]}");
        }
        server.put(NS, "saveAssetStocktake", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"YES\"}}");
        // The detail screen opens for A-9 with the check flag true.
        AssetDetailActivity activity = Robolectric.buildActivity(AssetDetailActivity.class,
                AssetDetailActivity.newCheckIntent(RuntimeEnvironment.getApplication(), "A-9", true)).setup().get();
        View root = activity.getWindow().getDecorView();
        ScreenProbe.texts(root);
        awaitText(root, "二维码无效!");

        ScreenProbe.clickText(root, "盘点");
        // await polls until the server holds a stocktake request, whose assetid must be the id the
        // screen was opened with.
        assertEquals("A-9", await(() -> server.lastRequest(NS, "saveAssetStocktake")).field("assetid"));
    }
}
