/*
 * Resolves a module code string to a drawable resource id through one static lookup table that is
 * filled once, when the class is initialized. Keys with two underscore-separated parts map to
 * top-level module entries. Keys with three parts, such as "002_001_003", map to entries beneath
 * the two-part code they start with, and both kinds live in the same flat map. Callers use
 * getIconId, which turns an unknown code into 0 instead of null, so nothing has to be set up or
 * called first.
 */
package app.module;

import com.renvetia.yq_parks.R;

import java.util.HashMap;
import java.util.Map;

public class ModuleIconMap {

    /**
     * Package-private and not final, so code in the same package can read or change entries
     * directly. Every key below is distinct; a repeated put would quietly keep only the last
     * drawable for that key.
     */
    static Map<String, Integer> iconIds = new HashMap<>();

    static {
        // Codes in a group share a prefix and count up from 001, so a new entry in a group takes
        // the next free suffix under its prefix, for example "002_009" after "002_008".
        iconIds.put("002_001", R.drawable.yq_bus_main_center);
        iconIds.put("002_002", R.drawable.yq_bus_main_gzqj);
        iconIds.put("002_003", R.drawable.yq_bus_main_xmqs);
        iconIds.put("002_004", R.drawable.yq_bus_main_memo);
        iconIds.put("002_005", R.drawable.yq_bus_main_xmld);
        iconIds.put("002_006", R.drawable.yq_bus_main_qmdfx);
        iconIds.put("002_007", R.drawable.yq_bus_main_xmfx);
        iconIds.put("002_008", R.drawable.yq_bus_main_ydzs);

        iconIds.put("003_001", R.drawable.yq_indu_main_record);
        iconIds.put("003_002", R.drawable.yq_indu_main_industry);
        iconIds.put("003_003", R.drawable.yq_indu_main_output);
        iconIds.put("003_004", R.drawable.yq_indu_main_tax);
        iconIds.put("003_005", R.drawable.yq_indu_main_output_raning);
        iconIds.put("003_006", R.drawable.yq_indu_main_rule);
        iconIds.put("003_007", R.drawable.yq_indu_main_age);
        iconIds.put("003_008", R.drawable.yq_indu_main_tax_raning);

        iconIds.put("004_001", R.drawable.yq_pro_main_repair);
        iconIds.put("004_002", R.drawable.yq_pro_main_rent);
        iconIds.put("004_003", R.drawable.yq_pro_main_receiver);
        iconIds.put("004_004", R.drawable.yq_pro_main_source);
        iconIds.put("004_005", R.drawable.yq_pro_main_kanban);
        iconIds.put("004_006", R.drawable.yq_pro_main_contact);
        iconIds.put("004_007", R.drawable.yq_pro_main_tuizu);
        iconIds.put("004_008", R.drawable.yq_pro_main_chaobiao);

        iconIds.put("007_001", R.drawable.yq_service_main_center);
        iconIds.put("007_002", R.drawable.yq_service_main_news);
        iconIds.put("007_003", R.drawable.yq_service_main_ask);
        iconIds.put("007_004", R.drawable.yq_service_main_activity);
        iconIds.put("007_005", R.drawable.yq_service_main_teacher);
        iconIds.put("007_006", R.drawable.yq_service_main_analyse);
        iconIds.put("007_007", R.drawable.yq_service_main_quality);
        iconIds.put("007_008", R.drawable.yq_service_main_range);
        iconIds.put("007_009", R.drawable.yq_service_main_photo);

        iconIds.put("008_001", R.drawable.yq_hatch_main_project_center);
        iconIds.put("008_002", R.drawable.yq_hatch_main_entering);
        iconIds.put("008_003", R.drawable.yq_hatch_main_project_distribute);
        iconIds.put("008_004", R.drawable.yq_hatch_main_hatch);
        iconIds.put("008_005", R.drawable.yq_hatch_main_growth);
        iconIds.put("008_006", R.drawable.yq_hatch_main_stage);


        iconIds.put("009_001", R.drawable.yq_asset_main_info);
        iconIds.put("009_002", R.drawable.yq_asset_main_warning);
        iconIds.put("009_003", R.drawable.yq_asset_main_scan);
        iconIds.put("009_004", R.drawable.yq_asset_main_repair);
        iconIds.put("009_005", R.drawable.yq_asset_main_check);
        iconIds.put("009_006", R.drawable.yq_asset_main_type);
        iconIds.put("009_007", R.drawable.yq_asset_main_buy);
        iconIds.put("009_008", R.drawable.yq_asset_main_distribute);


        // The 011 group reuses several drawables from the 004 group, but not always at the same
        // suffix. The kanban icon is "004_005" there and "011_009" here, while "011_005" takes a
        // warning icon, so the two groups cannot be matched up by suffix alone.
        iconIds.put("011_001", R.drawable.yq_pro_main_repair);
        iconIds.put("011_002", R.drawable.yq_pro_main_rent);
        iconIds.put("011_003", R.drawable.yq_pro_main_receiver);
        iconIds.put("011_004", R.drawable.yq_pro_main_source);

        iconIds.put("011_005", R.drawable.yq_pro_main_warning);
        iconIds.put("011_006", R.drawable.yq_pro_main_contact);
        iconIds.put("011_007", R.drawable.yq_pro_main_tuizu);
        iconIds.put("011_008", R.drawable.yq_pro_main_chaobiao);
        iconIds.put("011_009", R.drawable.yq_pro_main_kanban);
        iconIds.put("011_010", R.drawable.yq_pro_main_fangxing);


        // Three-part keys extend a two-part code: "002_001_001" through "002_001_006" are the
        // entries under "002_001", with no nesting in the map itself.
        iconIds.put("002_001_001", R.drawable.yq_bus_home_lxxx);
        iconIds.put("002_001_002", R.drawable.yq_bus_home_jzds);
        iconIds.put("002_001_003", R.drawable.yq_bus_home_fxyj);
        iconIds.put("002_001_004", R.drawable.yq_bus_home_xmzl);
        iconIds.put("002_001_005", R.drawable.yq_bus_home_xmqs);

        iconIds.put("002_001_006", R.drawable.yq_bus_home_gzqj);


        // 008_001 项目管理详情
        iconIds.put("008_001_001", R.drawable.yq_hatch_detail_project_info);

        iconIds.put("008_001_002", R.drawable.yq_hatch_detail_dymanic);
        iconIds.put("008_001_003", R.drawable.yq_hatch_detail_kaohe);
        iconIds.put("008_001_004", R.drawable.yq_hatch_detail_contact);
        iconIds.put("008_001_005", R.drawable.yq_hatch_detail_bill);
        iconIds.put("008_001_006", R.drawable.yq_hatch_detail_file);

        // Entries under "003_001" follow the same pattern, with suffixes 001 to 008.
        iconIds.put("003_001_001", R.drawable.yq_indu_home_base);
        iconIds.put("003_001_002", R.drawable.yq_indu_home_contact);
        iconIds.put("003_001_003", R.drawable.yq_indu_home_people);
        iconIds.put("003_001_004", R.drawable.yq_indu_home_zhizhi);
        iconIds.put("003_001_005", R.drawable.yq_indu_home_conta);

        iconIds.put("003_001_006", R.drawable.yq_indu_home_bill);
        iconIds.put("003_001_007", R.drawable.yq_indu_home_service);
        iconIds.put("003_001_008", R.drawable.yq_indu_home_info);
    }

    /**
     * Looks the code up twice, once to test for null and once to unbox the value. An unknown code,
     * including null, returns 0, which Android never assigns as a resource id, so callers must
     * treat 0 as meaning no icon.
     */
    public static int getIconId(String code) {
        return iconIds.get(code) == null ? 0 : iconIds.get(code);
    }

}
