package cn.telvobex.feep.x5;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.navigation.DefaultWebViewClient;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.Module;
import cn.squirtlez.frouter.annotations.Route;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Web container for the web modules: loads the URL of the "cordova_show_info" JSON extra
 * (CordovaShowInfo), else of "cordova_show_url", titled by "cordova_show_lable", else by the
 * user's menu of the "moduleId" extra. The module ids and the knowledge message extras
 * ("messageId", "businessId") lead to no URL in the program: without one the page says so.
 */
@Route("/x5/browser")
public class X5BrowserActivity extends AppCompatActivity {

    private WebView mWebView;
    private FEToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_browser);
        mToolbar = findViewById(R.id.toolBar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mToolbar.setTitle(getTitle());
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new DefaultWebViewClient());
        String title = getIntent().getStringExtra("cordova_show_lable");
        Module module = DeviceFeature.getModuleById(getIntent().getIntExtra("moduleId", 0));
        if (TextUtils.isEmpty(title) && module != null) title = module.name;
        if (!TextUtils.isEmpty(title)) setTitle(title);
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
        else findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
    }

    /** The page this container shows, or null. */
    public String getUrl() {
        String info = getIntent().getStringExtra("cordova_show_info");
        if (!TextUtils.isEmpty(info)) {
            JsonObject showInfo = new JsonParser().parse(info).getAsJsonObject();
            if (showInfo.has("url") && !showInfo.get("url").isJsonNull()) return showInfo.get("url").getAsString();
        }
        return getIntent().getStringExtra("cordova_show_url");
    }

    /** The title shows in the toolbar. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mToolbar != null) mToolbar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
