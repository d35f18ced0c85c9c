/*
 * Points the server settings at a StubServer whose UtilToolsRequest reply names the project and
 * its initPortal. The first FEMainActivity opens on the home tab and stores the project name and
 * home index from that reply; Waits.until idles the looper until they appear. A second
 * FEMainActivity then opens on the stored tab. showMoreModules switches it to the apps tab with
 * that tab's fragment added.
 */
package cn.telvobex.feep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The process start sets up CoreZygote; the main screen loads the project's settings from the
 * server, and the next start opens on the project's home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FEMainActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
        // The empty operation registers the reply for UtilToolsRequest itself. initPortal "2"
        // becomes the stored home index.
        mServer.put("UtilToolsRequest", "", "{\"errorCode\":\"0\",\"detail\":{\"project\":\"示例园区\",\"initPortal\":\"2\"}}");
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        // prepareRequest applies the server address and port, so the main screen's project request
        // reaches mServer.
        new ServerSettingModel(server).prepareRequest();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void startLoadsTheProjectAndTheNextStartOpensItsHomeTab() {
        // The test never calls CoreZygote.init, so the context must already be the application
        // from process start.
        assertSame(RuntimeEnvironment.getApplication(), CoreZygote.getContext());

        FEMainActivity first = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        assertEquals(FEMainActivity.TAB_HOME, ((TabLayout) first.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // The project name is stored only once the reply has been handled. That makes it the
        // signal that the home index has been stored too.
        Waits.until(() -> "示例园区".equals(SpUtil.get("yq_project_name", "")));
        // The index is stored as an Integer: "2" from the reply becomes 2.
        assertEquals(Integer.valueOf(2), SpUtil.get("yq_project_home_index", 0));

        FEMainActivity next = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        // The stored index 2 now selects TAB_MALL instead of TAB_HOME.
        assertEquals(FEMainActivity.TAB_MALL, ((TabLayout) next.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        next.showMoreModules();
        assertEquals(FEMainActivity.TAB_APPS, ((TabLayout) next.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // Switching tabs must also add the apps fragment, not only move the tab selection.
        assertTrue(next.getTabFragment(FEMainActivity.TAB_APPS).isAdded());
    }
}
