/*
 * Turns a module record into an Android screen launch. launchModule first converts the record's
 * directed type with toDirectedType, then builds an Intent in one of three ways. It can use the
 * launch intent of another installed app, checked with isAppInstalled, or open a web page either
 * in the system viewer or in an in-app web screen. Otherwise it opens an internal screen chosen by
 * the record's directed URL code. When no Intent results, it shows a toast instead of starting
 * anything.
 */
package app.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import app.navigation.WebIntentFactory;
import app.util.ToastUtils;

import app.util.CryptoUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.asset.AssetMainActivity;
import cn.renvetia.function.business.BusinessMainActivity;
import cn.renvetia.function.cockpit.CockpitMainActivity;
import cn.renvetia.function.hatch.HatchMainActivity;
import cn.renvetia.function.industry.IndustryMainActivity;
import cn.renvetia.function.industry.RecordMainActivity;
import cn.renvetia.function.property.PropertyMainActivity;
import cn.renvetia.function.servicecenter.ServiceCenterMainActivity;
import cn.renvetia.function.watchdog.WatchDogListActivity;
import cn.renvetia.function.yqwy.YqwyMainActivity;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.project.ga.GaBusinessMainActivity;

public class ModuleLauncher {

    /**
     * The directed type, and for the internal branch the directed URL, must be non-null, because
     * both are used in String switches, which throw NullPointerException on null.
     */
    public static void launchModule(Context context, YqModuleVO moduleVO) {
        Intent intent = null;
        // toDirectedType runs again in the else-if, so the same conversion can happen twice. For
        // example, type "2" yields "OUT_INTENT" and takes the external app branch.
        if ("OUT_INTENT".equals(toDirectedType(moduleVO.getDirectedType()))) {

            // Here the directed URL holds a package name. If that package is not installed, or has
            // no launcher activity so that getLaunchIntentForPackage returns null, intent stays
            // null and the toast below is shown.
            if (isAppInstalled(context, moduleVO.getDirectedUrl())) {
                intent = context.getPackageManager().getLaunchIntentForPackage(moduleVO.getDirectedUrl());
            }

        } else if ("URL".equals(toDirectedType(moduleVO.getDirectedType()))) {
            // A value of "1" opens the address with a plain view intent, so the system picks a
            // handler such as a browser. Any other value, including null, keeps the page inside
            // the app through WebIntentFactory and passes the module value along.
            if ("1".equals(moduleVO.getMOBILE_RE_OUT())) {
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(moduleVO.getDirectedUrl());
                intent.setData(content_url);
            } else {
                intent = WebIntentFactory.createCordovaIntent(context, moduleVO.getDirectedUrl(), moduleVO.getModule());
            }
        } else {

            // In this branch the directed URL is a route code. A code with no matching case leaves
            // intent null and ends in the toast.
            switch (moduleVO.getDirectedUrl()) {
                case "0_001":  // 企管通模块

                    // This route starts its screen through the router and returns at once,
                    // skipping both startActivity and the toast below.
                    FRouter.build(context, "/main/module/activity").go();
                    return;
                case "0_002":  // 基于企业
                    intent = BusinessMainActivity.newIntentForModule(context, moduleVO);
                    break;
                case "0_011":  // 生态管理
                    intent = YqwyMainActivity.newIntent(context, moduleVO);
                    break;

                case "0_003":  // 基于产业
                    intent = IndustryMainActivity.newIntent(context, moduleVO);
                    break;
                case "0_004":  // 基于物业
                    intent = PropertyMainActivity.newIntent(context, moduleVO);
                    break;
                case "0_005": // 兼职人员切换单位
                    intent = new Intent(context, cn.renvetia.function.parttimer.ParttimerBaseWrapActivity.class).putExtra("type", "company");
                    break;
                case "0_006": // 产看驾驶舱
                    intent = CockpitMainActivity.newIntent(context);
                    break;

                case "0_008": // 基于孵化
                    intent = HatchMainActivity.newIntent(context, moduleVO);
                    break;
                case "0_007": // 基于服务
                    intent = ServiceCenterMainActivity.newIntentWithModule(context, moduleVO);
                    break;
                case "tsxz_001": //创新券id
                    intent = RecordMainActivity.newIntent(context);
                    break;
                case "0_009": // 基于资产
                    intent = AssetMainActivity.newIntent(context, moduleVO);
                    break;
                case "0_040":
                    intent = WatchDogListActivity.newIntent(context);
                    break;
                case "ga_001":
                    // Stores the project-name preference before building the intent, so the value
                    // is already in place when the screen starts.
                    SpUtil.put("yq_project_name", "yq_project_name_ga");
                    intent = GaBusinessMainActivity.newIntent(context, moduleVO.getModule());
                    break;
                case "kh_101":
                    // Decrypts the server id with the user name. It then places the user name,
                    // that result and a fixed target page as the query values of an auth URL,
                    // which opens in the in-app web screen.
                    String s = CryptoUtils.decrypt(CoreZygote.getLoginServe().getServerId(), CoreZygote.getLoginServe().getUserName());
                    String host = "http://203.0.113.10:8080";
                    Log.d("dd", "host====" + host);
                    String url = String.format(host + "/khpark/auth?username=%s&authInfo=%s&url=%s", CoreZygote.getLoginServe().getUserName(), s,
                            "http://203.0.113.10:8080/AllMenu");
                    intent = WebIntentFactory.createCordovaIntent(context, url, "安全管理");
                    break;
            }
        }

        // Every branch except the router case ends here: a built intent is started, and otherwise
        // the user is told that no matching module exists.
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast("没有对应模块，请联系管理员");
        }
    }

    /**
     * 判断应用程序是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        Boolean isInstalled = false;
        try {
            PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            // getPackageInfo throws NameNotFoundException when no package of that name is
            // installed, so reaching the next line is enough to show that it exists; the returned
            // info is not used.
            packageManager.getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;

    }

    /**
     * 是否跳转外部应用，0：内部跳转；1：跳转url（m站）；2：跳转外部（app）；
     * "INTENT", "URL", "OUT_INTENT"
     */
    public static String toDirectedType(String directedType) {
        // Maps the stored code to an index first and the index to a name second. "1" maps to index
        // 2 and "2" to index 1, so "1" gives "URL" and "2" gives "OUT_INTENT". Any other value
        // gives an empty string, which launchModule sends down its internal branch.
        int i;
        switch (directedType) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 2;
                break;
            case "2":
                i = 1;
                break;
            default:
                i = -1;
        }

        switch (i) {
            case 0:
                return "INTENT";
            case 1:
                return "OUT_INTENT";
            case 2:
                return "URL";
            default:
                return "";
        }
    }
}
