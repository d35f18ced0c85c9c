/*
 * Robolectric test of the repairs screen against a stub server that is started before each test
 * and stopped after it. The test stores the chart and list replies, builds the screen and waits
 * for a record and a figure. It then clicks the all button and checks which screen, and which list
 * type, the resulting intent names.
 */
package cn.renvetia.function.asset;

import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The repairs screen shows this year's repair figures and the repair records. */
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
        // Chart reply: doingService is 3, the figure awaited later, and one department has a zero
        // total.
        server.put(NS, "getAssetRepairChartsDatas", "{\"errorCode\":\"0\",\"detail\":{\"allTotal\":\"34\",\"yearService\":\"34\","
                + "\"doingService\":\"3\",\"yearServiceTrend\":\"5\",\"chartDatas\":[{\"useDept\":\"Works\",\"totals\":\"20\"},"
                + "{\"useDept\":\"Office\",\"totals\":\"0\"}]}}");
        // One repair record; its assetName is the text awaited first.
        server.put(NS, "getAssetRepairListDatas", "{\"errorCode\":\"0\",\"list\":[{\"assetId\":\"A-2\",\"assetName\":\"Fire pump\","
                + "\"applyDate\":\"2026-11-20\",\"servicePrice\":\"1200\"}]}");
        // setup() takes the screen through its whole lifecycle up to visible, so the requests are
        // made against the replies stored above.
        Activity activity = Robolectric.buildActivity(AssetRepairActivity.class,
                AssetRepairActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Fire pump");
        // The awaited 3 comes from doingService in the chart reply.
        awaitText(root, "3");
        // "all" opens the whole repair list.
        clickText(root, activity.getString(R.string.yq_asset_all));
        // The click is recorded, not run. The intent read back must target AssetBaseWrapActivity
        // and carry the type extra repair.
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssetBaseWrapActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("repair", all.getStringExtra("type"));
    }
}
