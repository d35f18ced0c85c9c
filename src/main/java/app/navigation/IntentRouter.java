/*
 * Turns a type string and a value sent from page script into an Intent for a native screen,
 * parsing the value as JSON where the target needs an object. WebViewFragment's bridge calls
 * route, starts the result, and treats null as an unsupported service.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.module.ModuleIntents;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.function.business.BusinessToolsCenterActivity;
import cn.renvetia.function.hatch.HatchDetailActivity;
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.vo.AppModule;

import com.google.gson.Gson;

public class IntentRouter {
    private static final Gson gson = new Gson();

    /**
     * Returns null for any type not listed below, so callers must check before starting the
     * Intent.
     */
    public static Intent route(Context ctx, String type, String value) {
        Intent intent = null;
        Gson gson = new Gson();
        switch (type) {
            // These three types open the same screen, and each expects value to be JSON for a
            // BusinessMyFollowVO.
            case "NEW_FORM":
            case "DETAIL_FORM":
            case "PROJECT_PANORAMA":
                intent = BusinessProjectPanoramaActivity.createIntent(ctx, gson.fromJson(value, BusinessMyFollowVO.class));
                break;
            // value is passed through as a plain string, not parsed.
            case "HATCH_DETAIL":
                intent = HatchDetailActivity.newIntent(ctx, value);
                break;
            case "SECOND_MODULE":
                // value must be JSON for an AppModule; ModuleIntents picks the screen from it.
                intent = ModuleIntents.resolveModuleIntent(ctx, gson.fromJson(value, AppModule.class));
                break;
            case "ENTERPRISE_FILES":
                intent = IndustryEnterpriseMainActivity.newIntent(ctx, value);
                break;
            case "BUSINESS_TOOLS":
                // value is ignored for this type.
                intent = BusinessToolsCenterActivity.newIntent(ctx);
                break;
        }
        return intent;
    }
}
