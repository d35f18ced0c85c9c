/*
 * Points the request layer at a local stub server. It then checks that the door route resolves to
 * the door activity and that tapping the open button sends an openDoor request. The result field
 * of the reply decides the toast: "0" must end in the success toast and "1" in the failure toast.
 * The same activity is tapped twice.
 */
package cn.telvobex.feep.lot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import stubs.server.StubServer;

/** The route /lot/openDoor opens the door screen; a tap sends openDoor and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class AccessControlActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub bind any free port; the address and port are read back from it
        // below.
        mServer = new StubServer().start(0);
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        // Applies the stub's address and port before any screen starts, so later requests reach
        // the stub.
        new ServerSettingModel(server).prepareRequest();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void tapSendsOpenDoorAndResultDecidesTheMessage() {
        mServer.put("LotOpenDoorRequest", "openDoor", "{\"errorCode\":\"0\",\"result\":\"0\"}");
        assertEquals(AccessControlActivity.class, FRouter.getRouteClasss("/lot/openDoor"));
        AccessControlActivity activity = Robolectric.buildActivity(AccessControlActivity.class).setup().get();
        activity.findViewById(R.id.tv_openDoor).performClick();
        // The reply arrives asynchronously, so the test waits for the toast text instead of
        // checking it at once.
        Waits.until(() -> "开门成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(mServer.lastRequest("LotOpenDoorRequest", "openDoor"));

        // Queued before the second tap, so the same screen now receives result "1".
        mServer.put("LotOpenDoorRequest", "openDoor", "{\"errorCode\":\"0\",\"result\":\"1\"}");
        activity.findViewById(R.id.tv_openDoor).performClick();
        Waits.until(() -> "开门失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("开门失败!", ShadowToast.getTextOfLatestToast());
    }
}
