/*
 * Robolectric test that the type analysis screen lists the server's types and asks for the current
 * year. A stub server is started before each test and stopped after it. The chart reply is stored
 * before the screen is built, and the request the screen sent is read back to check its year
 * field.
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

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;

/** The type analysis asks for this year and lists each type with its count. */
@RunWith(RobolectricTestRunner.class)
public class AssetTypeActivityTest {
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
    public void typesOfThisYearAreListed() {
        // Two types are stored. The test waits for the second, Desks, so the list has been bound
        // past its first row.
        server.put(NS, "getAssetTypeChartsDatas", "{\"errorCode\":\"0\",\"list\":[{\"typeName\":\"Pumps\",\"totals\":\"640\","
                + "\"proportion\":\"49.77%\"},{\"typeName\":\"Desks\",\"totals\":\"236\",\"proportion\":\"18.35%\"}]}");
        View root = Robolectric.buildActivity(AssetTypeActivity.class,
                AssetTypeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get().getWindow().getDecorView();
        ScreenProbe.texts(root);

        awaitText(root, "Desks");
        // The expected yearstr is computed when the test runs, by formatting the current date with
        // yyyy, so it does not need to change from year to year.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()),
                await(() -> server.lastRequest(NS, "getAssetTypeChartsDatas")).field("yearstr"));
    }
}
