/*
 * Drives the app's web containers in Robolectric and checks what each one loads, shows and starts.
 * Each test builds an intent, creates the target activity from it, and then reads the WebView's
 * last loaded URL and the screen's title. The park rule supplies a server that the last test
 * stubs. That test waits for the project settings to be fetched and stored under project_base
 * before it opens the project centre screen. It then calls the JavaScript bridge that the centre's
 * WebView registered as androidJS.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import cn.renvetia.function.business.BusinessTrackCenterActivity;
import cn.renvetia.function.business.BusinessProjectCenterActivity;
import cn.renvetia.function.business.ParkServer;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.commonality.YqWebViewActivity;
import cn.telvobex.feep.cordova.CordovaHomeActivity;
import cn.telvobex.feep.startup.AppConfigLoader;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A web module opens the web container on its URL ("/cordova/home"; "/x5/browser" by show
 * info); the park web container loads its page under its title and asks before a page gets the
 * location; the project centre's web page opens the screen its JavaScript names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebIntentFactoryTest {
    /**
     * A JUnit rule, so it wraps every test here, but only the last test puts replies on its
     * server.
     */
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void cordovaIntentOpensTheContainerOnTheUrl() {
        // The factory only builds the intent. The assertions below check its target class and what
        // the container does with the URL and title once it is started.
        Intent intent = WebIntentFactory.createCordovaIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/zhyq/mobile/investment_index.jsp", "招商");
        assertEquals(CordovaHomeActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs create, start and resume, so by the time get() returns the container has
        // already asked its WebView to load.
        CordovaHomeActivity activity = Robolectric.buildActivity(CordovaHomeActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:1/zhyq/mobile/investment_index.jsp", shadowOf(web).getLastLoadedUrl());
        // The third factory argument becomes the activity title.
        assertEquals("招商", activity.getTitle().toString());
    }

    @Test
    public void showInfoUrlWinsOverThePlainUrl() {
        // Both extras are set: the URL inside the show-info JSON (a.html) is the one expected to
        // load, not the plain show URL (b.html).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5BrowserActivity.class)
                .putExtra("cordova_show_info", "{\"url\":\"http://127.0.0.1:1/a.html\",\"type\":36}")
                .putExtra("cordova_show_url", "http://127.0.0.1:1/b.html");
        X5BrowserActivity activity = Robolectric.buildActivity(X5BrowserActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:1/a.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void parkWebContainerLoadsItsPageUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YqWebViewActivity.class)
                .putExtra(YqWebViewActivity.CONTENT_URL, "http://127.0.0.1:1/service.html").putExtra("title", "园区服务");
        // The page comes from the CONTENT_URL extra and the toolbar title from the title extra.
        YqWebViewActivity activity = Robolectric.buildActivity(YqWebViewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:1/service.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("园区服务", ((YQToolbar) activity.findViewById(R.id.yq_toolBar)).getTitle().toString());
    }

    @Test
    public void parkWebContainerAsksBeforeGivingAPageTheLocation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YqWebViewActivity.class)
                .putExtra(YqWebViewActivity.CONTENT_URL, "http://127.0.0.1:1/service.html").putExtra("title", "园区服务");
        YqWebViewActivity activity = Robolectric.buildActivity(YqWebViewActivity.class, intent).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // The prompt is raised on the chrome client the container installed, with a callback that
        // records only the allow flag it receives.
        shadowOf((WebView) activity.findViewById(R.id.webview)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("http://127.0.0.1:1", (origin, allow, retain) -> answers.add(allow));
        // Nothing is recorded yet, so the container has not answered on its own before the user
        // chooses.
        assertEquals(0, answers.size());

        // Pressing the negative button of the dialog that the prompt opened answers for the page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so any work the click posted runs before the check.
        ShadowLooper.idleMainLooper();
        // Exactly one answer is recorded, and it is false.
        assertEquals(Arrays.asList(false), answers);
    }

    @Test
    public void pageJavaScriptOpensTheModuleItNames() {
        // The settings reply carries the project centre page path, which later shows up at the end
        // of the loaded URL.
        park.server.put("UtilToolsRequest", "", ParkServer.json("{'errorCode':'0','detail':{'project':'示例园区',"
                + "'initPortal':'0','zsyzProjectCenter':'/zhyq/mobile/project_center.jsp'}}"));
        park.server.put("EnterpriseTypeRequest", "", ParkServer.json("{'errorCode':'0','list':[]}"));
        // Loading runs asynchronously: the test first waits for the server to receive the settings
        // request, then idles until the reply is stored under project_base, so the centre screen
        // opens with the settings in place.
        AppConfigLoader.loadProjectConfig();
        park.awaitRequest("UtilToolsRequest", "");
        ParkServer.idleUntil("project settings", () -> app.util.ObjectStore.loadObject("project_base") != null);

        // The business home's project centre: style "1" shows the centre's web page per type.
        Activity centre = Robolectric.buildActivity(BusinessProjectCenterActivity.class,
                BusinessProjectCenterActivity.createIntent(RuntimeEnvironment.getApplication(), "1", false)).setup().get();
        // The WebView appears only after the screen builds its page, so the test idles until it
        // exists rather than looking it up once.
        ParkServer.idleUntil("project centre page", () -> centre.findViewById(R.id.webview) != null);
        WebView page = centre.findViewById(R.id.webview);
        // The URL ends with the configured path plus requestType=0; its host part is not checked.
        assertEquals(true, shadowOf(page).getLastLoadedUrl().endsWith("/zhyq/mobile/project_center.jsp?requestType=0"));

        // This is the object the page's JavaScript reaches as androidJS, and calling it directly
        // does what the page's script would.
        WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadowOf(page).getJavascriptInterface("androidJS");
        // A SECOND_MODULE call with hardCode 2_1 is expected to start the track centre screen from
        // the centre activity.
        bridge.runOnAndroidJavaScript("SECOND_MODULE", "{\"hardCode\":\"2_1\"}");
        assertEquals(BusinessTrackCenterActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
