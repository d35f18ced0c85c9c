/*
 * Checks the door list's two-step login: the screen asks the park server for a door-cloud account,
 * then logs that account in at the cloud address named in the answer. Both cloud addresses in the
 * canned answer point back at the same stub server, so the login request is recorded with the
 * others. No answer is put for the cloud paths, and the test expects the screen's error message to
 * appear after the login.
 */
package cn.renvetia.function.watchdog;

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
 * The door list asks the park server for the user's door-cloud account, logs that account in
 * at the cloud address the server named, and shows the app's message when the cloud refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDogListActivityTest {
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
    public void accountIsLoggedInAtTheCloudAndARefusalIsShown() {
        // login_url and server_url are built from the stub's base URL so the cloud calls reach the
        // stub.
        server.put("ZhyqWatchDogManageResponse", "getDoorControlAccountDatas", "{\"errorCode\":\"0\",\"detail\":{"
                + "\"app_account\":\"door-demo\",\"login_url\":\"" + server.getBaseUrl() + "/cloud/login\","
                + "\"server_url\":\"" + server.getBaseUrl() + "/cloud/devices\"}}");
        View root = Robolectric.buildActivity(WatchDogListActivity.class,
                WatchDogListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get().getWindow().getDecorView();
        ScreenProbe.texts(root);

        // Polls every recorded request for the first one to the login path; await returns it once
        // found.
        StubServer.Received login = await(() -> server.requests().stream()
                .filter(r -> "/cloud/login".equals(r.path())).findFirst().orElse(null));
        // The account from the park server's answer is sent in the login body under "account".
        assertEquals("door-demo", login.body().get("account").getAsString());
        awaitText(root, "信息出错，请联系管理员");
    }
}
