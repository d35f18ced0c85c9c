/*
 * Fragment hosting a WebView that loads the URL from its arguments and lets page JavaScript open
 * native screens. newInstance stores the URL; onCreateView inflates the layout, applies settings
 * in configureWebView, loads the page and sends back presses through the WebView history first.
 * Page scripts call the androidJS bridge, which hands type and value to IntentRouter and starts
 * the result, or shows a toast when no screen matches.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.StringUtils;
import app.util.ToastUtils;

import cn.renvetia.base.BaseRequestFragment;

import com.renvetia.yq_parks.R;

public class WebViewFragment extends BaseRequestFragment {
    private WebView webView;

    /**
     * onCreateView calls toString on the url argument, so the fragment must be created here with a
     * non-null url.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yq_webview_fragment, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        // configureWebView needs getActivity for the cache path, so the fragment must be attached
        // before this runs.
        configureWebView(webView);
        webView.setWebViewClient(new DefaultWebViewClient());
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        // An empty url leaves the WebView blank.
        if (StringUtils.isNotEmpty(getArguments().get("url").toString())) {
            webView.loadUrl(getArguments().get("url").toString());
        }
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key-down, Back goes to the previous page while history exists, otherwise to
                // the activity's back handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        getActivity().onBackPressed();
                        return true;
                    }
                }
                // Every other key, and Back's key-up, is handed to the activity's onKeyDown.
                return getActivity().onKeyDown(keyCode, event);
            }
        });
        return view;
    }

    @SuppressLint("JavascriptInterface")
    private void configureWebView(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setSupportMultipleWindows(false);
        s.setNeedInitialFocus(false);
        s.setAllowFileAccess(true);
        s.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes pages load from the network rather than from the cache.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        s.setJavaScriptEnabled(true);
        s.setLightTouchEnabled(true);
        s.setSupportZoom(true);
        s.setUseWideViewPort(false);
        s.setBuiltInZoomControls(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new DefaultWebViewClient());
        // Page script reaches JsBridge as window.androidJS; on API 17 and above only methods
        // marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JsBridge(), "androidJS");

    }

    public class ChromeClient extends WebChromeClient {

        /**
         * Confirms each alert at once and returns true, so no dialog appears; the message goes
         * only to the log.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            Log.d("dd", "alert内容－－> " + message);
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("dd", "加载进度－－－》" + newProgress);
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void onSumResult(int result) {
        }

        /**
         * Called on a WebView background thread, not the UI thread; a null Intent from
         * IntentRouter ends in a toast instead of startActivity.
         */
        @JavascriptInterface
        public void runOnAndroidJavaScript(String type, String value) {
            Log.d("dd", "===>JS调用客户端" + type + "==" + value);

            Intent intent = IntentRouter.route(getActivity(), type, value);
            if (intent == null) {
                ToastUtils.showToast("该园区暂未开通该服务");
                return;
            }

            startActivity(intent);
        }
    }
}
