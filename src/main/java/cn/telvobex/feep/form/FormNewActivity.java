package cn.telvobex.feep.form;

import android.os.Bundle;
import android.text.TextUtils;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.x5.X5BrowserActivity;

/**
 * The "/form/new/activity" route of the park forms: the web form of extra URL_DATA_KEY (a path
 * without a scheme is on the server) in the web container, titled by TITLE_DATA_KEY. The extra
 * "yqtype" (GA_FORM, BUS_INTENTION) is read by nothing in the program.
 */
@Route("/form/new/activity")
public class FormNewActivity extends X5BrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("TITLE_DATA_KEY");
        if (!TextUtils.isEmpty(title)) setTitle(title);
    }

    @Override
    public String getUrl() {
        String url = getIntent().getStringExtra("URL_DATA_KEY");
        if (TextUtils.isEmpty(url)) return super.getUrl();
        if (url.contains("://")) return url;
        return CoreZygote.getConfig().getServerUrl() + (url.startsWith("/") ? "" : "/") + url;
    }
}
