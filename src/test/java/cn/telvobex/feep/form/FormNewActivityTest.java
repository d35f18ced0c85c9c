/*
 * Checks that the routed form screen takes its title and a relative page path from the launch
 * intent, and loads that path from the configured server in its web view. setUp starts a local
 * server and sets a logged-in user before each test. tearDown stops the server and resets the
 * login so the user does not carry over into other test classes.
 */
package cn.telvobex.feep.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;

import com.google.gson.Gson;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The park forms' route "/form/new/activity" shows the web form of the given path on the server. */
@RunWith(RobolectricTestRunner.class)
public class FormNewActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // Gson parses a user with only a userId, so every other UserInfo field keeps its default.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void formPathOpensOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FRouter.getRouteClasss("/form/new/activity"))
                .putExtra("TITLE_DATA_KEY", "发送").putExtra("URL_DATA_KEY", "mdp/html/form/follow.html");
        FormNewActivity activity = Robolectric.buildActivity(FormNewActivity.class, intent).setup().get();

        assertEquals("发送", activity.getTitle().toString());
        // The expected URL is the server URL, one slash, then the extra, so the extra is given
        // without a leading slash and the screen must add exactly one.
        assertEquals(CoreZygote.getConfig().getServerUrl() + "/mdp/html/form/follow.html",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
