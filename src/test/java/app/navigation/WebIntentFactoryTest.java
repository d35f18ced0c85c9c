package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.telvobex.feep.cordova.CordovaHomeActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A39: a web module opens the web container on its URL ("/cordova/home"; "/x5/browser" by show info). */
@RunWith(RobolectricTestRunner.class)
public class WebIntentFactoryTest {

    @Test
    public void cordovaIntentOpensTheContainerOnTheUrl() {
        Intent intent = WebIntentFactory.createCordovaIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/zhyq/mobile/investment_index.jsp", "招商");
        assertEquals(CordovaHomeActivity.class.getName(), intent.getComponent().getClassName());

        CordovaHomeActivity activity = Robolectric.buildActivity(CordovaHomeActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:1/zhyq/mobile/investment_index.jsp", shadowOf(web).getLastLoadedUrl());
        assertEquals("招商", activity.getTitle().toString());
    }

    @Test
    public void showInfoUrlWinsOverThePlainUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5BrowserActivity.class)
                .putExtra("cordova_show_info", "{\"url\":\"http://127.0.0.1:1/a.html\",\"type\":36}")
                .putExtra("cordova_show_url", "http://127.0.0.1:1/b.html");
        X5BrowserActivity activity = Robolectric.buildActivity(X5BrowserActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:1/a.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
