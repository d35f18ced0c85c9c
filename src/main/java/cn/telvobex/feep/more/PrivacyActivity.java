/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with a progress bar
 * and a retry label. Error callbacks, and a page title containing "404", call showRetry, which
 * shows the label and sets loadFailed. onPageFinished hides the label only while that flag is
 * clear. Tapping retry clears the flag, shows the progress bar and loads the same page again.
 */
package cn.telvobex.feep.more;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 隐私政策Activity
 */
public class PrivacyActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private TextView retryText;
    /**
     * Set by showRetry and cleared only by the retry tap, so it outlives a failed load and keeps
     * the retry label visible when that page later finishes.
     */
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        webView = (WebView) findViewById(R.id.webviewPrivacy);
        progressBar = (ProgressBar) findViewById(R.id.progressh);
        retryText = findViewById(R.id.tv_retry);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // Uses a cached copy when one is present; otherwise the page is loaded from its source.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启 Geolocation 功能
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl("file:///android_asset/web/privacy.html");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load hides the retry label only if no error was recorded during it.
                if (!loadFailed) {
                    retryText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The legacy and the request-based error overloads both route to showRetry, which
                // covers platforms that call either one.
                showRetry();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                showRetry();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            //进度增加回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once progress reaches 100; the retry tap makes it visible
                // again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            //标题获取回调
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A title containing "404" is treated as a failed load even when no error callback
                // fired.
                if (title.contains("404")) {
                    showRetry();
                }
            }
        });

        retryText.setOnClickListener(v -> {
            // The flag is cleared before reloading so that a successful retry lets onPageFinished
            // hide the label.
            loadFailed = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl("file:///android_asset/web/privacy.html");
        });
    }

    private void showRetry() {
        retryText.setVisibility(View.VISIBLE);
        loadFailed = true;
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.privacy_title));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }
}
