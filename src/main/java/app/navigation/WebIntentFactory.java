/*
 * Builds Intents for two web screens whose activity classes are looked up by FRouter route path;
 * callers start them.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.squirtlez.frouter.FRouter;

public class WebIntentFactory {

    private static String contentUrlKey = "Content_url";
    private static String titleKey = "title";

    /**
     * Always marks the request as a POST carrying postParams; SINGLE_TOP lets an instance already
     * on top of the stack receive this Intent instead of a new one being created.
     */
    public static Intent createWebViewIntent(Context context, String contentUrl, String title, String postParams) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/yq/webview/activity"));
        intent.putExtra(contentUrlKey, contentUrl);
        intent.putExtra(titleKey, title);
        intent.putExtra("post_params", postParams);
        intent.putExtra("is_post", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Extras are added only for a non-empty url and title, so the receiving screen finds them
     * absent rather than empty.
     */
    public static Intent createCordovaIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));
        if (!TextUtils.isEmpty(url)) intent.putExtra("cordova_show_url", url);
        if (!TextUtils.isEmpty(title)) intent.putExtra("cordova_show_lable", title);
        return intent;
    }

}
