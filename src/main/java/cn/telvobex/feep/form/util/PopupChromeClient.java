/*
 * Shows JavaScript alerts from a WebView as native dialogs and drives a shared loading hint from
 * page-load progress. The hint is shown when progress reaches 10, hidden at 100, and also hidden
 * whenever an alert dialog is shown.
 */
package cn.telvobex.feep.form.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.renvetia.util.LoadingHint;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 用于webview流程监听
 */
@Keep
public class PopupChromeClient extends WebChromeClient {

    /**
     * Returning true marks the alert as handled here. The page waits until result.confirm() runs
     * from the OK button, or result.cancel() runs when the dialog is cancelled.
     */
    @Override
    public boolean onJsAlert(final WebView view, String url, String message, final JsResult result) {
        Context context = view.getContext();
        // The cast requires the WebView to be created with an Activity context; any other context
        // throws ClassCastException here.
        Activity activity = (Activity) context;
        // No dialog is built on a finishing activity, and the alert is still reported as handled.
        if (activity.isFinishing()) {
            return true;
        }
        
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_default_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dialog_button_ok), (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.cancel())
                .show();

        // The loading hint is hidden after the dialog is shown.
        LoadingHint.hide();
        return true;
    }

    @JavascriptInterface
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Context context = view.getContext();
        // Only the exact values 10 and 100 act, so a load whose reported progress skips 10 never
        // shows the hint.
        if (newProgress == 10) {
            LoadingHint.show(context);
        } else if (newProgress == 100) {
            if (LoadingHint.isShowing()) {
                LoadingHint.hide();
            }
        }
    }
}
