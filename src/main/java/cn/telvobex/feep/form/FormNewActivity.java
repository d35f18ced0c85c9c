package cn.telvobex.feep.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.navigation.FollowEventPoster;
import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.form.util.PopupChromeClient;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The "/form/new/activity" route of the park forms: the web form of extra URL_DATA_KEY (a path
 * without a scheme is on the server) in the web container, titled by TITLE_DATA_KEY. The extra
 * "yqtype" (GA_FORM, BUS_INTENTION) is read by nothing in the program. The page reports to the
 * app through "androidJS".
 */
@Route("/form/new/activity")
public class FormNewActivity extends X5BrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("TITLE_DATA_KEY");
        if (!TextUtils.isEmpty(title)) setTitle(title);
    }

    /** The page's chrome client and bridge are set with the layout, before the container loads the page. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        WebView webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new PopupChromeClient());
        webView.addJavascriptInterface(new JsBridge(), "androidJS");
    }

    @Override
    public String getUrl() {
        String url = getIntent().getStringExtra("URL_DATA_KEY");
        if (TextUtils.isEmpty(url)) return super.getUrl();
        if (url.contains("://")) return url;
        return CoreZygote.getConfig().getServerUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    /** The form page's "androidJS": its events go to FollowEventPoster. */
    public static class JsBridge {
        @JavascriptInterface
        public void runWithEvent(String eventName, String eventParam) {
            FollowEventPoster.postFollowEvent(eventName, eventParam);
        }
    }
}
