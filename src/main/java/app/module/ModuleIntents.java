/*
 * Builds the home screen's module cards and turns a module into the Android Intent that opens its
 * screen. buildModules fills AppModule cards for one section and gives each card a short hard code
 * such as "2_0", built from its position in the section. resolveModuleIntent later maps that code,
 * or its three-digit form such as "002_001", to a screen's intent. Web, Cordova and third-party
 * modules go through their own builders, which read the module's URL and sub code. For a relative
 * URL they prefix the server address from the current login info. All methods are static and keep
 * no state between calls.
 */
package app.module;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.navigation.WebIntentFactory;
import app.util.CryptoUtils;
import app.util.StringUtils;
import app.yq.home.YqAppFragment;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.network.RequestManager;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.asset.AssetBaseWrapActivity;
import cn.renvetia.function.asset.AssetBuyAnalyseActivity;
import cn.renvetia.function.asset.AssetDistributeActivity;
import cn.renvetia.function.asset.AssetInfoMainActivity;
import cn.renvetia.function.asset.AssetRepairActivity;
import cn.renvetia.function.asset.AssetTypeActivity;
import cn.renvetia.function.business.BusinessAnalysisActivity;
import cn.renvetia.function.business.BusinessBaseWrapActivity;
import cn.renvetia.function.business.BusinessFunnelActivity;
import cn.renvetia.function.business.BusinessMemorandumMainActivity;
import cn.renvetia.function.business.BusinessPlanActivity;
import cn.renvetia.function.business.BusinessProjectApplyActivity;
import cn.renvetia.function.business.BusinessToolsCenterActivity;
import cn.renvetia.function.business.BusinessTrackCenterActivity;
import cn.renvetia.function.business.NewBusinessProjectCenterActivity;
import cn.renvetia.function.hatch.HatchBaseWrapActivity;
import cn.renvetia.function.hatch.HatchGrowthActivity;
import cn.renvetia.function.hatch.HatchProjectCenterActivity;
import cn.renvetia.function.hatch.HatchProjectDistributeActivity;
import cn.renvetia.function.hatch.HatchSettledActivity;
import cn.renvetia.function.industry.IndustryBaseWrapActivity;
import cn.renvetia.function.industry.IndustryDistributeActivity;
import cn.renvetia.function.industry.OutputActivity;
import cn.renvetia.function.industry.RecordMainActivity;
import cn.renvetia.function.industry.TypeCountsActivity;
import cn.renvetia.function.ocr.OcrMainActivity;
import cn.renvetia.function.property.ChangeHousingApplicationActivity;
import cn.renvetia.function.property.DormitoryReleaseApplicationActivity;
import cn.renvetia.function.property.ExitHousingApplicationActivity;
import cn.renvetia.function.property.HotWaterControlActivity;
import cn.renvetia.function.property.HousingApplicationActivity;
import cn.renvetia.function.property.PropertyBaseTabActivity;
import cn.renvetia.function.property.PropertyBaseWrapActivity;
import cn.renvetia.function.property.PropertyBillActivity;
import cn.renvetia.function.property.PropertyWarrantyActivity;
import cn.renvetia.function.property.RecordOnlineActivity;
import cn.renvetia.function.property.RentCenterActivity;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.property.SiteReservationActivity;
import cn.renvetia.function.restaurant.HistoryOrderListActivity;
import cn.renvetia.function.restaurant.RestaurantReservationActivity;
import cn.renvetia.function.restaurant.TeamMealReservationActivity;
import cn.renvetia.function.servicecenter.BaseWrapActivity;
import cn.renvetia.function.servicecenter.CustomerServiceActivity;
import cn.renvetia.function.servicecenter.NewsCenterActivity;
import cn.renvetia.function.servicecenter.ServiceDistributeActivity;
import cn.renvetia.function.servicecenter.TutorCenterActivity;
import cn.renvetia.function.yqwy.YqReceivableActivity;
import cn.renvetia.function.yqwy.YqRepairBoardListActivity;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.ThirdModule;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class ModuleIntents {

    /** 构造所有module卡片列表 */
    public static List<AppModule> buildModules(Context context, String tabType, String appCode) {
        // Returns an empty list unless tabType is "0". For tab "0" the appCode picks one section,
        // and an appCode with no case also gives an empty list. With tabType "0", a null appCode
        // makes the string switch throw a NullPointerException.
        List<AppModule> data = new ArrayList<>();
        boolean tab0 = "0".equals(tabType);
        if (tab0) {
            switch (appCode) {
                case "0_001": //功能菜单，最多取前8个
                    List<AppMenu> allFeature = DeviceFeature.getAppMenus();

                    // Takes at most the first 8 menus, so 3 menus give 3 cards and 12 give 8.
                    // These cards carry a menuId, get no hard code here and are not flagged with
                    // setYq, unlike every other section.
                    int max = Math.min(8, allFeature.size());
                    for (int i = 0; i < max; i++) {
                        AppMenu mo = allFeature.get(i);
                        AppModule module = new AppModule();
                        module.setName(mo.menu);
                        module.setMenuId(mo.menuId);
                        module.setResource(mo.imageRes);
                        data.add(module);
                    }
                    break;
                case "0_002": //招商运营
                    // Names and drawables are parallel arrays read by the same index, so both must
                    // have the same length. The index also becomes the hard code "2_i", so
                    // reordering the names changes which screen resolveModuleIntent opens for a
                    // card.
                    String[] business = {"项目中心", "跟踪全景", "项目请示", "备忘录", "项目漏斗", "亲密度分析", "项目分析", "移动招商"};
                    int[] businessRes = {R.drawable.yq_bus_main_center, R.drawable.yq_bus_main_gzqj, R.drawable.yq_bus_main_xmqs,
                            R.drawable.yq_bus_main_memo, R.drawable.yq_bus_main_xmld, R.drawable.yq_bus_main_qmdfx, R.drawable.yq_bus_main_xmfx, R.drawable.yq_bus_main_ydzs};
                    for (int i = 0; i < business.length; i++) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName(business[i]);
                        module.setHardCode("2_" + i);
                        module.setResource(businessRes[i]);
                        data.add(module);
                    }
                    // The project name comes from SpUtil with an empty default, so a missing value
                    // skips the branch below and keeps all eight cards.
                    String yq_project_name = SpUtil.get("yq_project_name", "");
                    // 该项目下去掉部分模块，并在第3位插入招商计划
                    if (StringUtils.isNotEmpty(yq_project_name) && StringUtils.isEqual("西安沣东", yq_project_name)) {
                        // remove(int) removes by position, and the second index counts in the list
                        // already shortened by the first removal. Trace: removing index 2 drops
                        // "项目请示"; index 4 of the shorter list is then "亲密度分析". Inserting at 2
                        // gives 项目中心, 跟踪全景, 招商计划, 备忘录, 项目漏斗, 项目分析, 移动招商, seven cards in all.
                        data.remove(2);
                        data.remove(4);
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName("招商计划");
                        // "2_yq_1" has its own case in resolveModuleIntent, which opens
                        // BusinessPlanActivity.
                        module.setHardCode("2_yq_1");
                        module.setResource(R.drawable.yq_bus_main_xmqs);
                        data.add(2, module);
                    }
                    break;
                case "0_003": //产业分析
                    // Codes run "3_0" to "3_7". Four of them ("3_3", "3_4", "3_6", "3_7") open the
                    // same IndustryBaseWrapActivity with different key strings.
                    String[] industry = {"企业档案", "行业分布", "园区产值", "园区税收", "产业排名", "规上规下", "企业园龄", "纳税排名"};
                    int[] industryRes = {R.drawable.yq_indu_main_record, R.drawable.yq_indu_main_industry, R.drawable.yq_indu_main_output,
                            R.drawable.yq_indu_main_tax, R.drawable.yq_indu_main_output_raning, R.drawable.yq_indu_main_rule, R.drawable.yq_indu_main_age, R.drawable.yq_indu_main_tax_raning};
                    for (int i = 0; i < industry.length; i++) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName(industry[i]);
                        module.setHardCode("3_" + i);
                        module.setResource(industryRes[i]);
                        data.add(module);
                    }
                    break;
                case "0_004": //物业管理
                    // Codes run "4_0" to "4_7". "4_0" and "4_4" both open RepairBoardListActivity
                    // and differ only in the "no" or "yes" argument.
                    String[] property = {"物业报修", "租控图", "物业应收", "能源消耗", "报修看板", "合同管理", "退租情况", "移动抄表"};
                    int[] propertyRes = {R.drawable.yq_pro_main_repair, R.drawable.yq_pro_main_rent, R.drawable.yq_pro_main_receiver,
                            R.drawable.yq_pro_main_source, R.drawable.yq_pro_main_kanban, R.drawable.yq_pro_main_contact, R.drawable.yq_pro_main_tuizu, R.drawable.yq_pro_main_chaobiao};
                    for (int i = 0; i < property.length; i++) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName(property[i]);
                        module.setHardCode("4_" + i);
                        module.setResource(propertyRes[i]);
                        data.add(module);
                    }
                    break;
                case "0_007": //服务中心
                    // For one stored project name this section holds a single card. Its hard code
                    // "007_009" already uses the three-digit form, which resolveModuleIntent maps
                    // to CustomerServiceActivity. Every other project, and an unset name, gets the
                    // eight "7_i" cards.
                    String yq_project_name1 = SpUtil.get("yq_project_name", "");
                    if (StringUtils.isNotEmpty(yq_project_name1) && StringUtils.isEqual("珠海南方软件园发展有限公司", yq_project_name1)) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName("随手拍");
                        module.setHardCode("007_009");
                        module.setResource(R.drawable.yq_icon_customer_service);
                        data.add(module);
                    } else {
                        String[] service = {"服务大厅", "新闻动态", "在线咨询", "活动管理", "创业导师", "服务分析", "服务质量", "服务分布"};
                        int[] serviceRes = {R.drawable.yq_service_main_center, R.drawable.yq_service_main_news, R.drawable.yq_service_main_ask,
                                R.drawable.yq_service_main_activity, R.drawable.yq_service_main_teacher, R.drawable.yq_service_main_analyse, R.drawable.yq_service_main_quality, R.drawable.yq_service_main_range};
                        for (int i = 0; i < service.length; i++) {
                            AppModule module = new AppModule();
                            module.setYq(true);
                            module.setName(service[i]);
                            module.setHardCode("7_" + i);
                            module.setResource(serviceRes[i]);
                            data.add(module);
                        }
                    }
                    break;
                case "0_008": //孵化器项目
                    // This section has six entries, so its codes run "8_0" to "8_5".
                    String[] hatch = {"项目中心", "入驻情况", "项目分析", "孵化情况", "成长分析", "阶段分析"};
                    int[] hatchRes = {R.drawable.yq_hatch_main_project_center, R.drawable.yq_hatch_main_entering, R.drawable.yq_hatch_main_project_distribute,
                            R.drawable.yq_hatch_main_hatch, R.drawable.yq_hatch_main_growth, R.drawable.yq_hatch_main_stage};
                    for (int i = 0; i < hatch.length; i++) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName(hatch[i]);
                        module.setHardCode("8_" + i);
                        module.setResource(hatchRes[i]);
                        data.add(module);
                    }
                    break;
                case "0_009": //资产管理
                    // "9_2" (扫一扫) resolves to the routed capture activity rather than to a named
                    // activity class.
                    String[] asset = {"资产信息", "检定预警", "扫一扫", "资产维护", "资产检定", "资产类型", "购置情况", "资产分布"};
                    int[] assetRes = {R.drawable.yq_asset_main_info, R.drawable.yq_asset_main_warning, R.drawable.yq_asset_main_scan,
                            R.drawable.yq_asset_main_repair, R.drawable.yq_asset_main_check, R.drawable.yq_asset_main_type, R.drawable.yq_asset_main_buy, R.drawable.yq_asset_main_distribute};
                    for (int i = 0; i < asset.length; i++) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName(asset[i]);
                        module.setHardCode("9_" + i);
                        module.setResource(assetRes[i]);
                        data.add(module);
                    }
                    break;
                // An appCode with no case leaves the list empty instead of failing.
                default:
                    break;
            }
        }
        return data;
    }

    /**
     * Targets the activity routed at "/cordova/home" and hands over the module's URL and numeric
     * sub code as a JSON string under the "cordova_show_info" extra.
     */
    public static Intent cordovaIntent(Context context, AppModule module) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));

        try {
            CordovaShowInfo cordovaShowInfo = new CordovaShowInfo();
            cordovaShowInfo.url = module.getReUrl();
            // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric sub
            // code such as "abc". The catch then falls through to return null, so callers must
            // handle a null intent. A sub code of "3" gives type 3.
            cordovaShowInfo.type = Integer.parseInt(module.getSubCode());

            // The return sits inside the try, so a filled intent comes back only when parsing
            // succeeded.
            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(cordovaShowInfo));
            return intent;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Hands the resolved URL and the module name as title to WebIntentFactory.createCordovaIntent.
     */
    public static Intent webIntent(Context context, AppModule module) {
        String url = module.getReUrl();
        // The test uses contains, not startsWith, so any URL holding "http" anywhere is kept as
        // is. Any other URL gets the login server address in front, so "/m/a.html" becomes that
        // address followed by "/m/a.html". A null URL is passed on unchanged.
        if (url != null && !url.contains("http"))
            url = CoreZygote.getLoginInfo().getServerAddress() + url;
        return WebIntentFactory.createCordovaIntent(context, url, module.getName());
    }

    public static Intent authWebIntent(Context context, AppModule module) {
        // authInfo is whatever CryptoUtils.decrypt returns for the stored password and user name
        // taken from the login info.
        String backtrack = CryptoUtils.decrypt(CoreZygote.getLoginInfo().getPassword(), CoreZygote.getLoginInfo().getUserName());
        String url = String.format(module.getReUrl().substring(0, module.getReUrl().lastIndexOf("/")) + "/khpark/auth?username=%s&authInfo=%s&url=%s", CoreZygote.getLoginInfo().getUserName(), backtrack, module.getReUrl());
        return WebIntentFactory.createCordovaIntent(context, url, module.getName());
    }

    /**
     * Most screens answer to two hard codes: the index form "s_i" from buildModules and a
     * three-digit form "00s_00(i+1)". For example, "3_2" and "003_003" both open OutputActivity. A
     * code with no case leaves intent null, and null is returned. A null hard code makes the
     * switch throw a NullPointerException.
     */
    public static Intent resolveModuleIntent(Context context, AppModule module) {
        Intent intent = null;
        switch (module.getHardCode()) {
            case "002_001":
            case "2_0":
                intent = NewBusinessProjectCenterActivity.createIntent(context, NewBusinessProjectCenterActivity.TYPE_CENTER_AND_FOLLOW, false);
                break;
            case "002_002":
            case "2_1":
                intent = BusinessTrackCenterActivity.newIntent(context);
                break;
            case "002_003":
            case "2_2":
                intent = BusinessProjectApplyActivity.newIntent(context);
                break;
            case "002_004":
            case "2_3":
                intent = BusinessMemorandumMainActivity.newIntent(context);
                break;
            case "002_005":
            case "2_4":
                intent = BusinessFunnelActivity.newIntent(context);
                break;
            case "002_006":
            case "2_5":
                intent = BusinessBaseWrapActivity.newIntent(context, "intimacy");
                break;
            case "002_007":
            case "2_6":
                intent = BusinessAnalysisActivity.newIntent(context);
                break;
            case "002_008":
            case "2_7":
                // This URL is built from RequestManager's base URL, not from the login server
                // address that webIntent uses.
                intent = WebIntentFactory.createCordovaIntent(context, RequestManager.getInstance().getBaseUrl() + "/zhyq/mobile/investment_index.jsp", "移动招商");
                break;
            // The codes from here that have no short form ("002_009", "002_010", "007_009",
            // "009_009" and all "011_" codes) are produced by buildModules only in the case of
            // "007_009".
            case "002_009":
                intent = BusinessToolsCenterActivity.newIntent(context);
                break;
            case "002_010":
                intent = OcrMainActivity.newIntent(context);
                break;
            case "2_yq_1":
                intent = BusinessPlanActivity.newIntent(context);
                break;
            case "003_001":
            case "3_0":
                intent = RecordMainActivity.newIntent(context);
                break;
            case "003_002":
            case "3_1":
                intent = IndustryDistributeActivity.newIntent(context);
                break;
            case "3_2":
            case "003_003":
                intent = OutputActivity.newIntent(context);
                break;
            case "3_3":
            case "003_004":
                intent = IndustryBaseWrapActivity.newIntent(context, "tax_revenue");
                break;
            case "003_005":
            case "3_4":
                intent = IndustryBaseWrapActivity.newIntent(context, "output");
                break;
            case "3_5":
            case "003_006":
                intent = TypeCountsActivity.newIntent(context);
                break;
            case "3_6":
            case "003_007":
                intent = IndustryBaseWrapActivity.newIntent(context, "age");
                break;
            case "3_7":
            case "003_008":
                intent = IndustryBaseWrapActivity.newIntent(context, "tax");
                break;
            case "004_001":
            case "4_0":
                intent = RepairBoardListActivity.newIntent(context, "no");
                break;
            case "004_002":
            case "4_1":
                intent = RentCenterActivity.newIntent(context);
                break;
            case "4_2":
            case "004_003":
                intent = YqReceivableActivity.newIntent(context);
                break;
            case "4_3":
            case "004_004":
                intent = PropertyBaseWrapActivity.newIntent(context, "source");
                break;
            case "4_4":
            case "004_005":
                intent = RepairBoardListActivity.newIntent(context, "yes");
                break;
            case "004_006":
            case "4_5":
                intent = PropertyBaseTabActivity.newIntent(context, "contact_manager");
                break;
            case "004_007":
            case "4_6":
                intent = PropertyBaseTabActivity.newIntent(context, "unrent");
                break;
            case "004_008":
            case "4_7":
                intent = RecordOnlineActivity.newIntent(context);
                break;
            case "007_001":
            case "7_0":
                intent = SiteReservationActivity.newIntent(context);
                break;
            case "007_002":
            case "7_1":
                intent = NewsCenterActivity.newIntent(context);
                break;
            case "007_003":
            case "7_2":
                intent = HistoryOrderListActivity.newIntent(context);
                break;
            case "007_004":
            case "7_3":
                intent = BaseWrapActivity.newIntent(context, "activity");
                break;
            case "007_005":
            case "7_4":
                intent = TutorCenterActivity.newIntent(context);
                break;
            case "007_006":
            case "7_5":
                intent = RestaurantReservationActivity.newIntent(context);
                break;
            case "007_007":
            case "7_6":
                intent = TeamMealReservationActivity.newIntent(context);
                break;
            case "007_008":
            case "7_7":
                intent = ServiceDistributeActivity.newIntent(context);
                break;
            case "007_009":
                intent = CustomerServiceActivity.newIntent(context);
                break;
            case "008_001":
            case "8_0":
                intent = HatchProjectCenterActivity.newIntent(context);
                break;
            case "008_002":
            case "8_1":
                intent = HatchSettledActivity.newIntent(context);
                break;
            case "008_003":
            case "8_2":
                intent = HatchProjectDistributeActivity.newIntent(context);
                break;
            case "008_004":
            case "8_3":
                intent = HatchBaseWrapActivity.newIntent(context, "case", "");
                break;
            case "008_005":
            case "8_4":
                intent = HatchGrowthActivity.newIntent(context);
                break;
            case "008_006":
            case "8_5":
                intent = HatchBaseWrapActivity.newIntent(context, "phase", "");
                break;
            case "009_001":
            case "9_0":
                intent = AssetInfoMainActivity.newIntent(context);
                break;
            case "009_002":
            case "9_1":
                intent = AssetBaseWrapActivity.createIntent(context, "warning", "");
                break;
            case "009_003":
            case "9_2":
                // Both capture cases open the activity routed at "/capture/activity" with
                // startForBackKey set. "9_2"/"009_003" sends request value 100 plus hidePhoto
                // true, and "009_009" sends 101 with no hidePhoto extra.
                intent = new Intent(context, FRouter.getRouteClasss("/capture/activity"));
                intent.putExtra(YqAppFragment.startForBackKey, true);
                intent.putExtra(YqAppFragment.requestExtKey, 100);
                intent.putExtra("hidePhoto", true);
                break;
            case "009_004":
            case "9_3":
                intent = AssetRepairActivity.newIntent(context);
                break;
            case "009_005":
            case "9_4":
                intent = AssetBaseWrapActivity.createIntent(context, "check", "");
                break;
            case "009_006":
            case "9_5":
                intent = AssetTypeActivity.newIntent(context);
                break;
            case "009_007":
            case "9_6":
                intent = AssetBuyAnalyseActivity.newIntent(context);
                break;
            case "009_008":
            case "9_7":
                intent = AssetDistributeActivity.newIntent(context);
                break;
            case "009_009":
                intent = new Intent(context, FRouter.getRouteClasss("/capture/activity"));
                intent.putExtra(YqAppFragment.startForBackKey, true);
                intent.putExtra(YqAppFragment.requestExtKey, 101);
                break;
            case "011_001":
                // The "011_" codes open property screens. Here the board list comes from
                // YqRepairBoardListActivity with "no", not from RepairBoardListActivity as "4_0"
                // does.
                intent = YqRepairBoardListActivity.newIntent(context, "no");
                break;
            case "011_002":
                intent = HotWaterControlActivity.newIntent(context);
                break;
            case "011_003":
                intent = HousingApplicationActivity.newIntent(context);
                break;
            case "011_004":
                intent = ExitHousingApplicationActivity.newIntent(context);
                break;
            case "011_005":
                intent = PropertyBillActivity.newIntent(context);
                break;
            case "011_006":
                intent = ChangeHousingApplicationActivity.newIntent(context);
                break;
            case "011_007":
                intent = HousingApplicationActivity.newIntent(context);
                break;
            case "011_008":
                intent = HotWaterControlActivity.newIntent(context);
                break;
            case "011_009":
                intent = PropertyWarrantyActivity.newIntent(context);
                break;
            case "011_010":
                intent = DormitoryReleaseApplicationActivity.newIntent(context);
                break;
        }
        // Adding the title after the switch means every branch, the capture routes included,
        // carries the module name under "app_title". A null result skips this step.
        if (intent != null)
            intent.putExtra("app_title", module.getName());

        return intent;
    }


    /**
     * Passes reUrl, subName as title and the caller's token straight to
     * WebIntentFactory.createWebViewIntent. Unlike webIntent, no server address is prefixed here.
     */
    public static Intent thirdPartyIntent(Context context, ThirdModule module, String token) {
        return WebIntentFactory.createWebViewIntent(context, module.getReUrl(), module.getSubName(), token);
    }

    /**
     * Works like cordovaIntent but reads a ThirdModule. A null or non-numeric sub code again makes
     * it return null.
     */
    public static Intent thirdPartyCordovaIntent(Context context, ThirdModule module) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));

        try {
            CordovaShowInfo cordovaShowInfo = new CordovaShowInfo();
            cordovaShowInfo.url = module.getReUrl();
            cordovaShowInfo.type = Integer.parseInt(module.getSubCode());

            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(cordovaShowInfo));
            return intent;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Never returns null, and the type is always 10011 whatever the URL. A URL holding "http" is
     * used as is, and any other non-empty URL gets the login server address in front, so "/page/x"
     * becomes that address followed by "/page/x". A null or empty URL sets no url field, so
     * CordovaShowInfo keeps its default.
     */
    public static Intent cordovaUrlIntent(Context context, String url) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));
        CordovaShowInfo cordovaShowInfo = new CordovaShowInfo();

        String serverUrl = CoreZygote.getLoginInfo().getServerAddress();
        // 完整地址直接使用，相对地址拼接服务器地址
        if (!TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
            cordovaShowInfo.url = url;
        } else if (!TextUtils.isEmpty(url) && !url.contains("http") && !url.contains("https")) {
            cordovaShowInfo.url = serverUrl +url;
        }
        cordovaShowInfo.type = 10011;
        intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(cordovaShowInfo));
        return intent;
    }

    /**
     * The target class comes from DeviceFeature.getActivityClass for the menu id, and the same id
     * goes along as the "moduleId" extra. Menu cards built for "0_001" carry such a menuId.
     */
    public static Intent moduleIntentById(Context context, int menuId) {
        Intent intent = new Intent(context, DeviceFeature.getActivityClass(menuId));
        intent.putExtra("moduleId", menuId);
        return intent;
    }
}
