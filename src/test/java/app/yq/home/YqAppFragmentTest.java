package app.yq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

/** A7: the apps tab shows the park module grid from the server; a module card opens its home. */
@RunWith(RobolectricTestRunner.class)
public class YqAppFragmentTest {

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
        Waits.until(() -> Waits.viewWithText(root, "物业管理") != null);
        assertNotNull(mServer.lastRequest("YqApplicationRequest", null));

        View card = Waits.viewWithText(root, "物业管理");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        assertEquals(PropertyMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
