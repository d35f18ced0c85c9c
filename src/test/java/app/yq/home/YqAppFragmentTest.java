/*
 * Runs the main screen against a stub server, opens the apps tab and checks what its module grid
 * shows and starts. setUp stubs the module list and the project settings, then hands the server's
 * address and port to ServerSettingModel before any screen is built. A test may replace the module
 * list before building the screen, and tearDown stops the server. Views are found by their text,
 * clicks go to the nearest clickable ancestor of that text, and the started activity is read from
 * Robolectric's record of the main activity.
 */
package app.yq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.function.business.BusinessMainActivity;
import cn.renvetia.function.property.PropertyMainActivity;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The apps tab shows the park module grid from the server; a module card opens its home; a
 * row card shows all its tiles on the screen and its link opens the module home.
 */
@RunWith(RobolectricTestRunner.class)
public class YqAppFragmentTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
        // the grid shows rows 1 and 2 as compact cards, so it is given at least two modules
        mServer.put("YqApplicationRequest", "", "{\"errorCode\":\"0\",\"showType\":\"0\",\"list\":["
                + "{\"Module\":\"物业管理\",\"ModuleType\":\"0\",\"DirectedType\":\"0\",\"DirectedUrl\":\"0_004\"},"
                + "{\"Module\":\"资产管理\",\"ModuleType\":\"0\",\"DirectedType\":\"0\",\"DirectedUrl\":\"0_009\"}]}");
        // the main screen loads the project's settings as it opens
        mServer.put("UtilToolsRequest", "", "{\"errorCode\":\"0\",\"detail\":{\"project\":\"示例园区\",\"initPortal\":\"0\"}}");
        // The address and port pass through a UserBean into ServerSettingModel. prepareRequest
        // runs before the main screen is built, and the lastRequest check below confirms that the
        // screen's request reaches mServer.
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        new ServerSettingModel(server).prepareRequest();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void gridComesFromTheServerAndACardOpensItsModule() {
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        main.selectTab(FEMainActivity.TAB_APPS);
        View root = main.getWindow().getDecorView();
        // The grid fills in only after the reply arrives, so the test waits for the module's text
        // before touching it.
        Waits.until(() -> Waits.viewWithText(root, "物业管理") != null);
        // Confirms the apps request did reach the server.
        assertNotNull(mServer.lastRequest("YqApplicationRequest", null));

        View card = Waits.viewWithText(root, "物业管理");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        // The card whose DirectedUrl is 0_004 opens the property module's home.
        assertEquals(PropertyMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowCardShowsAllItsTilesAndItsLinkOpensTheModuleHome() {
        // Show type 1 with a single module replaces the list from setUp.
        mServer.put("YqApplicationRequest", "", "{\"errorCode\":\"0\",\"showType\":\"1\",\"list\":["
                + "{\"Module\":\"招商运营\",\"ModuleType\":\"0\",\"DirectedType\":\"0\",\"DirectedUrl\":\"0_002\"}]}");
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        main.selectTab(FEMainActivity.TAB_APPS);
        View root = main.getWindow().getDecorView();
        // This tile text is not in the module reply, so waiting for it shows that the card's tiles
        // have been built.
        Waits.until(() -> Waits.viewWithText(root, "移动招商") != null);
        // An exact 720 by 1280 layout pass gives the views real positions and sizes before they
        // are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        // the eighth tile of the card's grid lies on the screen, below the first
        int[] first = new int[2], last = new int[2];
        Waits.viewWithText(root, "项目中心").getLocationInWindow(first);
        Waits.viewWithText(root, "移动招商").getLocationInWindow(last);
        // The last tile sits lower than the first yet above the 1280-pixel bottom, so all of the
        // card's tiles are on the screen.
        assertTrue(last[1] > first[1] && last[1] < 1280);

        View link = main.findViewById(com.renvetia.yq_parks.R.id.item_rl_more);
        // The size is checked first because performClick fires even on a view that was laid out
        // with no size.
        assertTrue(link.getWidth() > 0 && link.getHeight() > 0);
        link.performClick();
        assertEquals(BusinessMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScanAllowedTheFirstTimeOpensTheScannedAsset() {
        // Only the asset module, whose card carries the scan tile waited for below.
        mServer.put("YqApplicationRequest", "", "{\"errorCode\":\"0\",\"showType\":\"1\",\"list\":["
                + "{\"Module\":\"资产管理\",\"ModuleType\":\"0\",\"DirectedType\":\"0\",\"DirectedUrl\":\"0_009\"}]}");
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        main.selectTab(FEMainActivity.TAB_APPS);
        View root = main.getWindow().getDecorView();
        Waits.until(() -> Waits.viewWithText(root, "扫一扫") != null);
        View tile = Waits.viewWithText(root, "扫一扫");
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();

        // The user allows the camera when asked; the scanner then returns the asset's code.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.getTabFragment(FEMainActivity.TAB_APPS).onRequestPermissionsResult(113,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The scanner was started for a result. Replying RESULT_OK with a result extra of A001
        // plays back a scanned code.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "A001"));

        // The scanned code is passed on as the id extra of the asset detail screen.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A001", detail.getStringExtra("id"));
    }
}
