/*
 * Robolectric tests for the asset home and the check list screen, each run against a stub server
 * that is started fresh before every test and stopped after it. Each test first stores canned JSON
 * replies under the asset namespace and a method name, then builds the activity and waits for
 * values from those replies to appear as text in its window. The replies are stored before the
 * activity is built, so they are in place when the screen asks for data. The requests the screen
 * sent are then read back from the server to check the fields it passed.
 */
package cn.renvetia.function.asset;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import stubs.server.StubServer;

/** The asset home shows the server's totals, its module grid on the screen and its first three warnings. */
@RunWith(RobolectricTestRunner.class)
public class AssetMainActivityTest {
    /**
     * Namespace that keys every stored reply and every recorded request for these screens; it is
     * the first argument to put and lastRequest.
     */
    static final String NS = "ZhyqAssetManageResponse";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps one test's replies and recorded requests apart from the
        // next; tearDown stops it.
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
        // The single sub-module of the grid; its name, 资产类型, is the tile text clicked at the end
        // of the test.
        AppModule type = new AppModule();
        type.setYq(true);
        type.setName("资产类型");
        type.setHardCode("9_5");
        // The module passed to the screen through newIntent; its sub-module list is copied into an
        // ArrayList and holds only the one tile.
        YqModuleVO module = new YqModuleVO();
        module.setModule("资产管理");
        module.setDirectedUrl("0_009");
        module.setSubModuleList(new ArrayList<>(Collections.singletonList(type)));
        // setup() runs create, start, resume and visible, so the window exists and is shown before
        // the waits begin.
        Activity activity = Robolectric.buildActivity(AssetMainActivity.class,
                AssetMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();
        ScreenProbe.texts(root);

        // awaitText waits for the text, because a reply can be bound after setup returns; 1286
        // comes from totals, and 总数量 is its label.
        awaitText(root, "1286");
        awaitText(root, "总数量");
        awaitText(root, "Chiller");
        // The home asks for its warnings three per page. await blocks until a request has been
        // recorded, and only then is its field read.
        assertEquals("3", await(() -> server.lastRequest(NS, "getAssetWarningDatas")).field("perPageNums"));

        // The grid lies on a 720x1280 screen, and its tile opens the module.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Exact 720x1280 specs and a layout at the origin give the views real sizes and window
        // positions for the bounds check.
        root.layout(0, 0, 720, 1280);
        View grid = root.findViewById(R.id.asset_apps);
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        // The grid must span the full width, have some height and end no lower than the bottom
        // edge. For example, a top of 900 and a height of 300 end at 1200, which is within 1280.
        assertTrue(grid.getWidth() == 720 && grid.getHeight() > 0 && at[1] + grid.getHeight() <= 1280);
        clickText(root, "资产类型");
        // Under Robolectric the click only records the intent. getNextStartedActivity reads it
        // back without starting AssetTypeActivity.
        assertEquals(AssetTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The check list binds its header figures, though they arrive before the list's first layout, and lists the checks. */
    @Test
    public void headerFiguresAndChecksAreShown() {
        // The header reports 5 of 50 checks done, which gives the 10.00% rate awaited below.
        server.put(NS, "getAssetCheckHeadDatas", "{\"errorCode\":\"0\",\"detail\":{\"HaveDatas\":\"YES\",\"totalTest\":\"50\","
                + "\"doneTest\":\"5\",\"doneRate\":\"10.00%\"}}");
        server.put(NS, "getAssetCheckListDatas", "{\"errorCode\":\"0\",\"list\":[{\"assetId\":\"A-3\",\"assetName\":\"Boiler\","
                + "\"applyDate\":\"2026-10-08\",\"testPrice\":\"800\",\"testResult\":\"OK\"}]}");
        // The controller is kept so the screen can be made visible later; for now only create,
        // start and resume run.
        ActivityController<AssetBaseWrapActivity> screen = Robolectric.buildActivity(AssetBaseWrapActivity.class,
                AssetBaseWrapActivity.createIntent(RuntimeEnvironment.getApplication(), "check", "")).create().start().resume();

        // The list's page is asked for once the header is bound; the screen is not shown yet, so no layout has run.
        await(() -> server.lastRequest(NS, "getAssetCheckListDatas"));
        // visible() attaches the window only after the list request has been seen, and then the
        // texts are awaited.
        View root = screen.visible().get().getWindow().getDecorView();
        awaitText(root, "10.00%");
        awaitText(root, "完成率");
        awaitText(root, "Boiler");
    }
}
