package app.navigation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the app's web view.
 */
public class DefaultWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
