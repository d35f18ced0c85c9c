/*
 * Hosts a WebView that loads a URL from intent extras, by GET or by POST. For one particular title
 * it first asks for fine-location permission and working GPS, and loads only once those checks
 * pass. Pages call back into the app through JsBridge, which is exposed as "androidJS". Page file
 * inputs open a chooser that combines camera and gallery; the result comes back through
 * onActivityResult to the stored WebView callback. WebClientImpl tracks network failures to switch
 * to the error layout, and WebChromeClientImpl drives the progress bar and geolocation prompts.
 */
package cn.telvobex.feep.commonality;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.navigation.FollowEventPoster;
import app.util.KeyboardUtil;
import app.util.ToastUtils;

import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.helper.GpsChecker;
import cn.telvobex.feep.location.helper.LocationChecker;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.amap.api.location.AMapLocationClient;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：通用WebView
 */
@Route("/yq/webview/activity")
public class YqWebViewActivity extends NotTranslucentBarYQActivity implements GpsChecker.GpsCheckCallback {

    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errorLayout;
    /**
     * Cleared in onPageStarted, set by onReceivedError, and read and reset in onPageFinished.
     */
    private boolean loadFailed;
    /**
     * Public extra key under which callers pass the URL to open.
     */
    public static String CONTENT_URL = "Content_url";
    private static String TITLE_EXTRA = "title";
    private static String MESSAGE_PAGE_EXTRA = "message_page";
    private static String POST_PARAMS_EXTRA = "post_params";
    private static String IS_POST_EXTRA = "is_post";
    /**
     * True only when the title extra matches one specific value; it gates the permission flow and
     * the reload in onResume.
     */
    private boolean locationRequired;
    /**
     * Set while the GPS dialog is shown so that onResume loads the page once the user comes back
     * from settings.
     */
    private boolean gpsSettingsPending;

    /**
     * Single-Uri file callback; when set and no array callback is pending, onActivityResult
     * delivers one Uri and clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set by onShowFileChooser and consumed once by handleFileChooserResult.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    /**
     * File the camera apps are told to write to; it is the fallback result when no data comes
     * back.
     */
    private Uri cameraImageUri;

    private AMapLocationClient locationClient;
    /**
     * Created in requestLocationPermission; onLocationPermissionGranted depends on that having run
     * first.
     */
    private GpsChecker locationHelper;

    private void requestLocationPermission() {
        locationHelper = new GpsChecker(this);
        locationHelper.start();

        PermissionHelper.PermissionRequestBuilder builder =  PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationale(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }


    /**
     * Runs from onCreate, GPS enable, permission grant and onResume. POST sends the params extra's
     * bytes in the platform default charset.
     */
    private void loadContent() {
        String url = getIntent().getStringExtra(CONTENT_URL);
        if (getIntent().getBooleanExtra(IS_POST_EXTRA, false)) {
            webView.postUrl(url, getIntent().getStringExtra(POST_PARAMS_EXTRA).getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Its methods are called from page JavaScript as androidJS.* on a WebView background thread,
     * not the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void onSumResult(int s){

        }
        @JavascriptInterface
        public void refresh(){
            // Reload is posted to the view because WebView must be touched on the UI thread.
            webView.post(() -> webView.reload());
        }

        @JavascriptInterface
        public void runWithEvent(String eventName, String eventParam) {
            // Passes the page's event name and parameter through unchanged.
            FollowEventPoster.postFollowEvent(eventName, eventParam);
        }
    }

    /**
     * Prepares a file named IMG_<millis>.jpg under the public Pictures/MyApp folder. It then
     * offers each camera app plus the gallery in one chooser, started with request code 1.
     */
    private void openImageChooser() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String filePath = dir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File newFile = new File(filePath);
        cameraImageUri = Uri.fromFile(newFile);

        // We need to specify extra intents - Gallery and Camera
        List<Intent> listIntents = new ArrayList<>();
        Intent mainIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each camera activity gets its own explicit intent so it shows as a separate entry in the
        // chooser.
        List<ResolveInfo> cameras = getPackageManager().queryIntentActivities(mainIntent, 0);

        // Prepare Camera intents
        for (int i = 0; i < cameras.size(); i++) {
            String packageName = cameras.get(i).activityInfo.packageName;
            Intent intent = new Intent(mainIntent);
            intent.setComponent(new ComponentName(cameras.get(i).activityInfo.packageName, cameras.get(i).activityInfo.name));
            intent.setPackage(packageName);
            // The camera writes to the prepared file rather than returning data, so its result
            // intent may carry no Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            listIntents.add(intent);
        }

        // Prepare Gallery intent
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        // The Final Intent
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // The camera intents appear alongside the gallery picker that createChooser wraps.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, 1);
    }


    @Override
    public void onGpsStatusChanged(boolean enabled) {
        // GPS coming on lets the location-gated page load.
        if (enabled) loadContent();
    }

    @Override
    public void onLocationStopped() {
    }

    @Override
    public void onDismiss() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (uploadCallback == null && uploadCallbacks == null) return;

            // Null when the picker was cancelled or returned no intent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                // With no returned Uri (camera capture, cancel or missing intent), the prepared
                // camera file Uri is delivered.
                if (result == null) {
                    uploadCallback.onReceiveValue(cameraImageUri);
                    uploadCallback = null;
                } else {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 10001) {
            requestLocationPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // When opened with the message_page flag, going back reports RESULT_OK to the caller.
        if (getIntent().getBooleanExtra(MESSAGE_PAGE_EXTRA, false)) {
            setResult(RESULT_OK, null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yq_webview_activity);

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_web);
        errorLayout = (LinearLayout) findViewById(R.id.ll_load_error);

        locationClient = new AMapLocationClient(this);
        // Binds the AMap location client to this WebView; paired with stopAssistantLocation in
        // onDestroy.
        locationClient.startAssistantLocation(webView);

        configureWebView(webView);

        // configureWebView already set a WebClientImpl; this call replaces it with a fresh one.
        webView.setWebViewClient(new WebClientImpl());

        // The geolocation database lives in the app-private "database" directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();  //设置定位的数据库路径
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);  //启用地理定位

        webView.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_DOWN moves back one page per press. Once history is
            // exhausted the key falls through to onBackPressed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            }
            return false;
        });

        // Downloads are not handled in-app; the URL is opened with ACTION_VIEW, normally in a
        // browser.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            ToastUtils.showToast("即将跳到系统浏览器下载");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        String comeFrom = getIntent().getStringExtra(TITLE_EXTRA);
        // Only this exact title turns on location gating; every other title loads straight away.
        if (TextUtils.equals("物业报修", comeFrom)) {
            locationRequired = true;
        }

        if (locationRequired) {
            requestLocationPermission();
        } else {
            loadContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopAssistantLocation();
        }

    }

    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        // With GPS off, the dialog is shown and the pending flag lets onResume load later. With
        // GPS on, the page loads only if LocationChecker reports no block; otherwise nothing loads
        // here.
        if (!locationHelper.isGpsEnabled()) {
            locationHelper.showOpenGpsDialog(getString(R.string.lbl_text_open_setting_gps));
            gpsSettingsPending = true;
        } else if (!LocationChecker.isBlocked(YqWebViewActivity.this)) {
            loadContent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to PermissionHelper, which dispatches to the @PermissionGranted method.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading so later resumes do not reload the page again.
        if (locationRequired && gpsSettingsPending) {
            gpsSettingsPending = false;
            loadContent();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Same extra that decides location gating in onCreate.
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        toolbar.setTitle(title);
    }

    /**
     * onPageStarted clears the failure flag and onReceivedError sets it. onPageFinished then shows
     * either the WebView or the error layout and resets the flag.
     */
    class WebClientImpl extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadFailed) {
                loadFailed = false;
                webView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // errorCode is a negative integer value
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_TIMEOUT) {
                loadFailed = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.startsWith("baidumap://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (KeyboardUtil.isIntentAvailable(YqWebViewActivity.this, intent)) {
                        startActivity(intent);
                        return true;
                    }else {
                        ToastUtils.showToast("请先安装百度地图");
                        return false;
                    }
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return false;
            }

            // Every other URL, including other schemes, is loaded inside this same WebView.
            view.loadUrl(url);
            return true;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void configureWebView(WebView webView) {
        WebSettings wvset = webView.getSettings();
        wvset.setSupportMultipleWindows(false);
        wvset.setNeedInitialFocus(false);
        wvset.setAllowFileAccess(true);
        wvset.setAppCacheEnabled(false);    //AppCache 缓存
        wvset.setCacheMode(WebSettings.LOAD_NO_CACHE);    //网络缓存
        wvset.setAppCachePath(getCacheDir().getAbsolutePath());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        wvset.setJavaScriptEnabled(true);
        wvset.setLightTouchEnabled(true);
        wvset.setSupportZoom(true);
        wvset.setUseWideViewPort(false);
        wvset.setBuiltInZoomControls(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);

        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.setWebViewClient(new WebClientImpl());
        webView.addJavascriptInterface(new JsBridge(), "androidJS");
    }

    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            //注意权限
            new AlertDialog.Builder(YqWebViewActivity.this).setMessage(origin + " 请求获取您的位置").setCancelable(false)
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false)).show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is hidden at 100 and nothing here shows it again for later loads.
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true promises the WebView that this callback will be answered, which
            // handleFileChooserResult does.
            uploadCallbacks = filePathCallback;
            openImageChooser();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are confirmed at once, and returning true means no alert is shown.
            result.confirm();
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 1 || uploadCallbacks == null) return;

        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{cameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A data string overrides clip data: three clip items plus a data string deliver
                // one Uri, not three.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadCallbacks.onReceiveValue(results);
        // Cleared so each chooser request is answered only once.
        uploadCallbacks = null;
    }
}
