/*
 * Builds the data binding object for an inflated view from the layout id it was inflated from. A
 * static SparseIntArray turns each of 289 layout ids into a local index from 1 to 289.
 * getDataBinder looks up that index, insists the view carries a non-null tag, and uses (index - 1)
 * / 50 to pick one of six group methods. The chosen group's switch compares the tag with the one
 * literal expected for that layout and either calls that binding class's constructor or throws
 * IllegalArgumentException. Layout ids missing from the table give null rather than an error.
 * collectDependencies returns one further mapper, from the data binding base adapters library.
 */
package com.renvetia.yq_parks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renvetia.yq_parks.binding.AskListItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetCheckHeadBindingImpl;
import com.renvetia.yq_parks.binding.AssetCycleItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetDetailBindingImpl;
import com.renvetia.yq_parks.binding.AssetCycleBindingImpl;
import com.renvetia.yq_parks.binding.AssetDistributeBindingImpl;
import com.renvetia.yq_parks.binding.AssetRepairItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.BillBinding;
import com.renvetia.yq_parks.binding.BillTitleBindingImpl;
import com.renvetia.yq_parks.binding.BusinessCompetitorItemBindingImpl;
import com.renvetia.yq_parks.binding.BusinessFocusBindingImpl;
import com.renvetia.yq_parks.binding.CalendarListBinding;
import com.renvetia.yq_parks.binding.CompetitorInfoBinding;
import com.renvetia.yq_parks.binding.EnterpriseMainBindingImpl;
import com.renvetia.yq_parks.binding.EnterpriseTrackDetailBindingImpl;
import com.renvetia.yq_parks.binding.ExitHousingFormBinding;
import com.renvetia.yq_parks.binding.FollowUpItemBindingImpl;
import com.renvetia.yq_parks.binding.JfpgEditBindingImpl;
import com.renvetia.yq_parks.binding.ModuleItemBindingImpl;
import com.renvetia.yq_parks.binding.YqModuleBindingImpl;
import com.renvetia.yq_parks.binding.OcrCardDetailBinding;
import com.renvetia.yq_parks.binding.OcrListItemBindingImpl;
import com.renvetia.yq_parks.binding.GridRefreshBindingImpl;
import com.renvetia.yq_parks.binding.ProjectBasicInfoBinding;
import com.renvetia.yq_parks.binding.ProjectListWrapBinding;
import com.renvetia.yq_parks.binding.YqwyRecentlyReletItemBindingImpl;
import com.renvetia.yq_parks.binding.RiskDetailBinding;
import com.renvetia.yq_parks.binding.RiskEditBinding;
import com.renvetia.yq_parks.binding.ScanCardBinding;
import com.renvetia.yq_parks.binding.SearchTabsBindingImpl;
import com.renvetia.yq_parks.binding.ServiceActivityPersonItemBindingImpl;
import com.renvetia.yq_parks.binding.ServiceAnalyseBindingImpl;
import com.renvetia.yq_parks.binding.ServiceCenterBinding;
import com.renvetia.yq_parks.binding.ServiceDealTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.ServiceTutorAskItemBindingImpl;
import com.renvetia.yq_parks.binding.ShopMallDisposeBinding;
import com.renvetia.yq_parks.binding.ShopMallListBinding;
import com.renvetia.yq_parks.binding.ToolbarRefreshBindingImpl;
import com.renvetia.yq_parks.binding.ThirdModuleItemBindingImpl;
import com.renvetia.yq_parks.binding.TwoFragmentBindingImpl;
import com.renvetia.yq_parks.binding.YQActivityBinding;
import com.renvetia.yq_parks.binding.YqContactBinding;
import com.renvetia.yq_parks.binding.YqModuleItemBinding;
import com.renvetia.yq_parks.binding.YqwyReceivableItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
// Maps layout resource ids to local indices (1..289)
private static final SparseIntArray layoutIds;
static {
    // The initial capacity of 289 equals the number of put calls below, so the array does not have
    // to grow while the table is filled.
    SparseIntArray array = new SparseIntArray(289);
    // The field is assigned before the puts. The first put goes through the local variable and the
    // rest through the field, and all of them fill the same array.
    layoutIds = array;
    // Keys are layout constants and values are the case labels in the group methods, so each value
    // here must equal the label of the case that builds that layout's binding. SparseIntArray.put
    // replaces the value of a key already present, so a repeated key keeps only its last index.
    array.put(com.renvetia.yq_parks.R.layout.activity_base_yq, 1);
    // Index 2 gives (2 - 1) / 50 = 0, so this layout, like every index from 1 to 50, is handled by
    // createBindingsGroup1.
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_change_housing_application_view, 2);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_customer_service_detail, 3);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_form_user_select_view, 4);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_history_order_list_view, 5);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_new_business_project_center, 6);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_new_ocr_main, 7);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_ocr_detail, 8);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_property_bill_details_view, 9);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_property_bill_list_view, 10);
    layoutIds.put(com.renvetia.yq_parks.R.layout.activity_property_bill_view, 11);
    layoutIds.put(com.renvetia.yq_parks.R.layout.ocr_card_list_card_item, 12);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_dynamic_0_item, 13);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_dynamic_1_item, 14);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_dynamic_3_item, 15);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_dynamic_fragment, 16);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_dynamic_module_item, 17);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_third_module_item, 18);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_app_third_module_item2, 19);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_analyse_chart_item, 20);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_bug_analyse_activity, 21);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_bug_analyse_item, 22);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_check_head_item, 23);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_check_list_item, 24);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_activity, 25);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_card_fragment, 26);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_cycle_item_deal, 27);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_cycle_item_leaf_left, 28);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_cycle_item_leaf_right, 29);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_cycle_item_one, 30);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_cycle_item_two, 31);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_dynamic_item, 32);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_head_item, 33);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_detail_message_item, 34);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_distribute_activity, 35);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_distribute_item, 36);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_info_list_item, 37);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_info_type_item, 38);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_main_activity, 39);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_repair_activity, 40);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_repair_item, 41);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_type_activity, 42);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_type_list_item, 43);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_warning_home_list_item, 44);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_asset_warning_list_item, 45);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_list_fragment_activity, 46);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_recycler_view_activity, 47);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_recycler_view_fragment, 48);
    // Index 49 is the second-to-last index of the first group, since 48 / 50 = 0.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_tab_activity, 49);
    // Index 50 is the last one served by createBindingsGroup1, because (50 - 1) / 50 = 49 / 50 = 0
    // in integer division.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_tab_fragment, 50);
    // Index 51 starts the second group, and createBindingsGroup2 handles indices 51 to 100.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_base_two_fragment_activity, 51);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_analysis_item, 52);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_base_info_activity, 53);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_competitor_list_item, 54);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_competitor_manager_activity, 55);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_contact_add_activity, 56);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_contact_list_item, 57);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_file_center_activity, 58);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_file_list_item, 59);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_file_type_item, 60);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_funnel_activity, 61);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_funnel_item, 62);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_home_people_item, 63);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_intimacy_list_item, 64);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_main_activity, 65);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_main_project_list_item, 66);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_memorandum_activity, 67);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_memorandum_detail_activity, 68);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_memorandum_list_item, 69);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_memorandum_main_activity, 70);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_myfollow_list_item, 71);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_plan_activity, 72);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_plan_register_fragment, 73);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_plan_zulin_fragment, 74);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_project_analisis_activity, 75);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_project_apply_activity, 76);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_project_link_list_item, 77);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_project_panorama_activity, 78);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_request_infolist_item, 79);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_request_list_item, 80);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_risk_add_activity, 81);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_risk_detail_activity, 82);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_risk_list_item, 83);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_single_memorandum_list_item, 84);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_tools_add_activity, 85);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_tools_type_item, 86);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_center_activity, 87);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_detail_activity, 88);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_detail_list_item, 89);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_file_item, 90);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_info_home_list_item, 91);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_info_list_item, 92);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_publish_activity, 93);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_right_head, 94);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_right_head_cell, 95);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_track_voice_item, 96);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_attachment_item, 97);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_comment_item, 98);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_count_item, 99);
    // Index 100 gives 99 / 50 = 1, so it is still routed to createBindingsGroup2 and is the last
    // index there.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_file_item, 100);
    // Index 101 gives 100 / 50 = 2, which makes it the first index handled by
    // createBindingsGroup3.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_head, 101);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_trackdetail_reply_item, 102);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_type_select_item, 103);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_user_list_activity, 104);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_bus_user_list_item, 105);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_chart_horizontail_histogram_item, 106);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_chart_vertical_histogram_item, 107);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_cockpit_main_activity, 108);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_com_gallery_take_file_item, 109);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_com_multiple_date_choose_fragment, 110);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_dev_list_item, 111);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_door_head_item, 112);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_door_list_item, 113);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_main_2_activity, 114);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_main_activity, 115);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_open_record_item, 116);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_dog_setting_activity, 117);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fd_addressbook_fragment, 118);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fd_company_list_item, 119);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fd_dept_list_item, 120);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fd_popup_recycle, 121);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fd_staff_list_item, 122);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_file_list_item, 123);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_form_multiple_choice_data_item, 124);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_form_multiple_choice_dialog, 125);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_fragment_customer_service_detail_header_layout, 126);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_base_info_activity, 127);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_base_info_list_item, 128);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_contractchange_item, 129);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_followup_item, 130);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_homelist_item, 131);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_intention_item, 132);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_main_activity, 133);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ga_bus_sign_item, 134);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_baseinfo_item, 135);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_bill_activity, 136);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_case_head_item, 137);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_case_list_item, 138);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_check_list_item, 139);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_contact_list_item, 140);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_cost_list_item, 141);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_detail_activity, 142);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_detail_head_item, 143);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_file_center_activity, 144);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_file_type_item, 145);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_growth_activity, 146);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_growth_chart_item, 147);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_growth_list_item, 148);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_main_activity, 149);
    // Index 150 gives 149 / 50 = 2, the last index routed to createBindingsGroup3.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_phase_list_item, 150);
    // Index 151 gives 150 / 50 = 3, the first index of createBindingsGroup4.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_distribute_activity, 151);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_distribute_list_item, 152);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_dymanic_list_item1, 153);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_dymanic_list_item2, 154);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_dymanic_list_item3, 155);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_project_list_item, 156);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_settled_activity, 157);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_settled_head, 158);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_settled_head_item, 159);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_settled_list_item, 160);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_hatch_with_head_activity, 161);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_age_list_first_item, 162);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_age_list_item, 163);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_aptitudes_activity, 164);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_awards_list_item, 165);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_base_head_item, 166);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_base_list_item, 167);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_bill_main_activity, 168);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_contact_list_item, 169);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_contract_item, 170);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_copyright_list_item, 171);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_distribute_activity, 172);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_education_activity, 173);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_education_list_item, 174);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_enterprise_base_activity, 175);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_enterprise_list_item, 176);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_enterprise_main_activity, 177);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_file_type_item, 178);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_main_activity, 179);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_output_activity, 180);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_output_item, 181);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_output_list_first_item, 182);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_output_list_item, 183);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_patent_list_item, 184);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_pay_list_item, 185);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_project_list_item, 186);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_record_list_item, 187);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_record_main_activity, 188);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_record_type_item, 189);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_rule_list_item, 190);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_service_list_item, 191);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_tax_header_item, 192);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_tax_list_first_item, 193);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_tax_list_item, 194);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_trademark_list_item, 195);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_industry_typecount_activity, 196);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_ocr_card_infor_list_item, 197);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_parttimer_company_list_item, 198);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_area_center_layout, 199);
    // Index 200 gives 199 / 50 = 3, which closes createBindingsGroup4.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_area_center_type_item, 200);
    // Index 201 gives 200 / 50 = 4, which opens createBindingsGroup5.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_area_type_item, 201);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_board_head_item, 202);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_contract_manager_item, 203);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_contract_warn_item, 204);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_hand_activity, 205);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_hand_edit_dialog, 206);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_main_activity, 207);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_meter_box_activity, 208);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_meter_box_date_item, 209);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_meter_box_list_item, 210);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_meter_type_list_item, 211);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_metexbox_edit_dialog, 212);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_reading_list_item, 213);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_receivable_activity, 214);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_recently_relet_list_item, 215);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_record_online_activity, 216);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_record_online_item, 217);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_rent_left_item, 218);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_rent_main_activity, 219);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_rent_right_item, 220);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_repair_activity, 221);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_repair_list_item, 222);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_repair_sun_type_item, 223);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_repair_type_item, 224);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_repari_list_activity, 225);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_source_list_item, 226);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_property_unrent_list_item, 227);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_activity, 228);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_append_item, 229);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_comment_item, 230);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_people_item, 231);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_reply_item, 232);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_detail_user_item, 233);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_activity_list_item, 234);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_analyse_activity, 235);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_analyse_chart_item, 236);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_analyse_list_item, 237);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_announcement_list_item, 238);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_append_activity, 239);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_askonline_activity, 240);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_askonline_detail_activity, 241);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_askonline_detail_head_item, 242);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_askonline_detail_item, 243);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_askonline_list_item, 244);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_customer_list_item, 245);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_customer_message_list_item, 246);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_customer_message_list_item_images, 247);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_deal_center_activity, 248);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_deal_center_head_fragment, 249);
    // Index 250 gives 249 / 50 = 4, the last index served by createBindingsGroup5.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_deal_center_head_item, 250);
    // Index 251 gives 250 / 50 = 5 and begins createBindingsGroup6, the final group.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_deal_center_list_item, 251);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_distribute_activity, 252);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_distribute_chart_item, 253);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_distribute_list_item, 254);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_latest_ask_list_item, 255);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_main_activity, 256);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_news_center_activity, 257);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_news_list_item, 258);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_quality_activity, 259);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_quality_list_item, 260);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_track_ask_list_item, 261);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_tutor_ask_detail_activity, 262);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_tutor_ask_list_item, 263);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_tutor_detail_activity, 264);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_tutor_list_item, 265);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_tutor_vistor_list_item, 266);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_user_join_activity, 267);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_service_user_list_item, 268);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_two_list_activity, 269);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_area_center_layout, 270);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_contract_manager_item, 271);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_contract_warn_item, 272);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_main_activity, 273);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_meter_box_list_item, 274);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_meter_type_list_item, 275);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_metexbox_edit_dialog, 276);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_metexbox_edit_withnonetwork_dialog, 277);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_property_repair_list_item, 278);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_property_repair_type_item, 279);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_receivable_item, 280);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_recently_relet_list_item, 281);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_record_center_list_item, 282);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_record_online_activity, 283);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_record_room_list_item, 284);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_rent_activity, 285);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_rent_list_item, 286);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_source_list_item, 287);
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wy_unrent_list_item, 288);
    // Index 289 is the highest stored, and 288 / 50 = 5 keeps it in the last group. A new entry
    // can take indices 290 to 300 and still give quotient 5. Index 301 would give 6, and
    // getDataBinder's switch has no case for 6, so it would return null.
    layoutIds.put(com.renvetia.yq_parks.R.layout.yq_wygl_receivable_item, 289);
}
/**
 * Serves local indices 1 to 50, which getDataBinder sends here when (index - 1) / 50 is 0. Each
 * case compares the view's tag with one literal. On a match it constructs that layout's binding,
 * and otherwise it throws IllegalArgumentException naming the layout and quoting the received tag.
 * The tag is never null here, because getDataBinder throws before calling any group on a null tag.
 */
private final ViewDataBinding createBindingsGroup1(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    // Every case block ends in either a return or a throw, so control never falls through into the
    // next case.
    switch (localizedLayoutId) {
            // Index 1 comes from the first put, and (1 - 1) / 50 = 0 routes it here. Only the
            // exact tag "layout/activity_base_yq_0" yields a YQActivityBinding, and any other
            // non-null tag throws.
            case 1: {
                if ("layout/activity_base_yq_0".equals(tag)) return new YQActivityBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_base_yq is invalid. Received: " + tag);
            }
            // Index 2 is reached the same way. A view carrying the tag of index 1 or 3 fails this
            // equals test and throws instead of receiving ExitHousingFormBinding.
            case 2: {
                if ("layout/activity_change_housing_application_view_0".equals(tag)) return new ExitHousingFormBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_change_housing_application_view is invalid. Received: " + tag);
            }
            // The comparison runs literal.equals(tag). A tag object that is not a String fails it
            // even if its text matches, and the error path is then taken.
            case 3: {
                if ("layout/activity_customer_service_detail_0".equals(tag)) return new ServiceCenterBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_customer_service_detail is invalid. Received: " + tag);
            }
            // The error message uses the layout name without the "layout/" prefix and "_0" suffix
            // of the expected tag, then appends the received tag converted to text.
            case 4: {
                if ("layout/activity_form_user_select_view_0".equals(tag)) return new ShopMallDisposeBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_form_user_select_view is invalid. Received: " + tag);
            }
            // The put for activity_history_order_list_view stores 5, which must match this label.
            // A mismatch would send the view to another case, whose tag test would then throw.
            case 5: {
                if ("layout/activity_history_order_list_view_0".equals(tag)) return new ShopMallListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_history_order_list_view is invalid. Received: " + tag);
            }
            // Index 6 gives 5 / 50 = 0, and a matching tag builds ProjectListWrapBinding from the
            // component and the view.
            case 6: {
                if ("layout/activity_new_business_project_center_0".equals(tag)) return new ProjectListWrapBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_new_business_project_center is invalid. Received: " + tag);
            }
            // The tag check is case-sensitive and exact, so a tag that differs only in letter case
            // or suffix still reaches the throw.
            case 7: {
                if ("layout/activity_new_ocr_main_0".equals(tag)) return new ScanCardBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_new_ocr_main is invalid. Received: " + tag);
            }
            // Index 8 is handled here for activity_ocr_detail. Any other tag, including an empty
            // string, throws.
            case 8: {
                if ("layout/activity_ocr_detail_0".equals(tag)) return new OcrCardDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_ocr_detail is invalid. Received: " + tag);
            }
            // Index 9 builds BillBinding. Index 10 on the next case builds BillTitleBindingImpl
            // for a different layout, and the tag literal keeps the two apart.
            case 9: {
                if ("layout/activity_property_bill_details_view_0".equals(tag)) return new BillBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_property_bill_details_view is invalid. Received: " + tag);
            }
            // Index 10 gives 9 / 50 = 0. The constructor receives the caller's bindingComponent
            // unchanged, whether or not it is null.
            case 10: {
                if ("layout/activity_property_bill_list_view_0".equals(tag)) return new BillTitleBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_property_bill_list_view is invalid. Received: " + tag);
            }
            // A matching tag for activity_property_bill_view builds ToolbarRefreshBindingImpl, and
            // a mismatch throws before any binding object is created.
            case 11: {
                if ("layout/activity_property_bill_view_0".equals(tag)) return new ToolbarRefreshBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_property_bill_view is invalid. Received: " + tag);
            }
            // Index 12, for ocr_card_list_card_item, is the one layout name in the table between
            // the activity_ entries and the yq_ entries.
            case 12: {
                if ("layout/ocr_card_list_card_item_0".equals(tag)) return new OcrListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for ocr_card_list_card_item is invalid. Received: " + tag);
            }
            // Index 13 builds YqModuleItemBinding. Indices 14 and 15 build different classes for
            // the dynamic 1 and dynamic 3 layouts.
            case 13: {
                if ("layout/yq_app_dynamic_0_item_0".equals(tag)) return new YqModuleItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_dynamic_0_item is invalid. Received: " + tag);
            }
            // Index 14 gives 13 / 50 = 0. Only "layout/yq_app_dynamic_1_item_0" yields
            // ModuleItemBindingImpl.
            case 14: {
                if ("layout/yq_app_dynamic_1_item_0".equals(tag)) return new ModuleItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_dynamic_1_item is invalid. Received: " + tag);
            }
            // Index 15 matches only its own dynamic 3 tag, and a view tagged for dynamic 0 or
            // dynamic 1 throws here.
            case 15: {
                if ("layout/yq_app_dynamic_3_item_0".equals(tag)) return new YqModuleBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_dynamic_3_item is invalid. Received: " + tag);
            }
            // Index 16 gives 15 / 50 = 0. A matching tag builds AppEntryBinding, and any other tag
            // throws with the layout name yq_app_dynamic_fragment.
            case 16: {
                // Classes without an import at the top of the file are written with their full
                // package name. Both forms name classes in the same com.renvetia.yq_parks.binding
                // package, and both compile to the same reference. A new case may use either form.
                // An imported simple name cannot also stand for a second class of the same simple
                // name.
                if ("layout/yq_app_dynamic_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.AppEntryBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_dynamic_fragment is invalid. Received: " + tag);
            }
            // Index 17 builds AppModuleItemBindingImpl only for the exact module item tag, and
            // every other tag reaches the throw.
            case 17: {
                if ("layout/yq_app_dynamic_module_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AppModuleItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_dynamic_module_item is invalid. Received: " + tag);
            }
            // Index 18 gives 17 / 50 = 0, and the table maps yq_app_third_module_item to 18.
            case 18: {
                // Case 18 builds ThirdModuleTextItemBindingImpl, and case 19 builds
                // ThirdModuleItemBindingImpl for a different layout. The index chosen by the
                // table, not the resemblance of the class names, decides which of the two is
                // built.
                if ("layout/yq_app_third_module_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ThirdModuleTextItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_third_module_item is invalid. Received: " + tag);
            }
            // Index 19 is stored for yq_app_third_module_item2. Its expected tag ends in
            // "item2_0", so the tag of index 18 fails here.
            case 19: {
                if ("layout/yq_app_third_module_item2_0".equals(tag)) return new ThirdModuleItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_app_third_module_item2 is invalid. Received: " + tag);
            }
            // Index 20 builds AssetTypeAnalyseBindingImpl when the tag is
            // "layout/yq_asset_analyse_chart_item_0".
            case 20: {
                if ("layout/yq_asset_analyse_chart_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetTypeAnalyseBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_analyse_chart_item is invalid. Received: " + tag);
            }
            // Index 21 gives 20 / 50 = 0. A matching tag yields DataPieChartBinding.
            case 21: {
                if ("layout/yq_asset_bug_analyse_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DataPieChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_bug_analyse_activity is invalid. Received: " + tag);
            }
            // Index 22, for yq_asset_bug_analyse_item, builds AssetBuyAnalyseItemBindingImpl. Its
            // tag uses the spelling of the layout name, not that of the class.
            case 22: {
                if ("layout/yq_asset_bug_analyse_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetBuyAnalyseItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_bug_analyse_item is invalid. Received: " + tag);
            }
            // Index 23 builds the imported AssetCheckHeadBindingImpl, and a tag for the check list
            // item at index 24 throws here.
            case 23: {
                if ("layout/yq_asset_check_head_item_0".equals(tag)) return new AssetCheckHeadBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_check_head_item is invalid. Received: " + tag);
            }
            // Index 24 builds AssetCheckItemBindingImpl. The class name is written in full because
            // it is not among the imports.
            case 24: {
                if ("layout/yq_asset_check_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetCheckItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_check_list_item is invalid. Received: " + tag);
            }
            // Index 25 gives 24 / 50 = 0. The exact activity tag is required before
            // AssetDetailBindingImpl is constructed.
            case 25: {
                if ("layout/yq_asset_detail_activity_0".equals(tag)) return new AssetDetailBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_activity is invalid. Received: " + tag);
            }
            // Index 26 is served here for the card fragment layout, and the binding is
            // AssetDetailCardBindingImpl.
            case 26: {
                if ("layout/yq_asset_detail_card_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDetailCardBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_card_fragment is invalid. Received: " + tag);
            }
            // Indices 27 to 31 cover five cycle item layouts, and each one builds its own class.
            // Index 27 builds AssetCycleItemBindingImpl.
            case 27: {
                if ("layout/yq_asset_detail_cycle_item_deal_0".equals(tag)) return new AssetCycleItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_deal is invalid. Received: " + tag);
            }
            // Index 28, the left leaf layout, builds AssetCycleBindingImpl. The right leaf at 29
            // builds a different class.
            case 28: {
                if ("layout/yq_asset_detail_cycle_item_leaf_left_0".equals(tag)) return new AssetCycleBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_leaf_left is invalid. Received: " + tag);
            }
            // Index 29 gives 28 / 50 = 0. A matching tag yields TreeImageBinding.
            case 29: {
                if ("layout/yq_asset_detail_cycle_item_leaf_right_0".equals(tag)) return new com.renvetia.yq_parks.binding.TreeImageBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_leaf_right is invalid. Received: " + tag);
            }
            // Index 30 builds AssetDetailCycleItemBindingImpl only for the "item_one" tag.
            case 30: {
                if ("layout/yq_asset_detail_cycle_item_one_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDetailCycleItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_one is invalid. Received: " + tag);
            }
            // Index 31 builds AssetCycleRightItemBindingImpl only for the "item_two" tag, so a
            // view tagged for index 30 throws here.
            case 31: {
                if ("layout/yq_asset_detail_cycle_item_two_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetCycleRightItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_two is invalid. Received: " + tag);
            }
            // Index 32 gives 31 / 50 = 0, and the dynamic item tag yields AssetDynamicItemBinding.
            case 32: {
                if ("layout/yq_asset_detail_dynamic_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDynamicItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_dynamic_item is invalid. Received: " + tag);
            }
            // Index 33 is for the asset detail head item and builds AssetDetailHeadBindingImpl on
            // an exact tag match.
            case 33: {
                if ("layout/yq_asset_detail_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDetailHeadBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_head_item is invalid. Received: " + tag);
            }
            // Index 34 yields AssetDetailMessageBinding. A null tag cannot get here, because
            // getDataBinder throws first.
            case 34: {
                if ("layout/yq_asset_detail_message_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDetailMessageBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_detail_message_item is invalid. Received: " + tag);
            }
            // Index 35 gives 34 / 50 = 0, and the distribute activity tag builds
            // AssetDistributePieChartBindingImpl.
            case 35: {
                if ("layout/yq_asset_distribute_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetDistributePieChartBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_distribute_activity is invalid. Received: " + tag);
            }
            // Index 36 builds the imported AssetDistributeBindingImpl for the distribute item
            // layout, not for the activity at 35.
            case 36: {
                if ("layout/yq_asset_distribute_item_0".equals(tag)) return new AssetDistributeBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_distribute_item is invalid. Received: " + tag);
            }
            // Index 37 builds AssetInfoItemBinding. Index 38 right below is a separate layout with
            // its own class.
            case 37: {
                if ("layout/yq_asset_info_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetInfoItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_info_list_item is invalid. Received: " + tag);
            }
            // Index 38 gives 37 / 50 = 0. A matching tag yields the imported
            // AssetTypeItemBindingImpl.
            case 38: {
                if ("layout/yq_asset_info_type_item_0".equals(tag)) return new AssetTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_info_type_item is invalid. Received: " + tag);
            }
            // Index 39 builds AssetHomeBindingImpl for the asset main activity tag and throws on
            // any other.
            case 39: {
                if ("layout/yq_asset_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetHomeBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_main_activity is invalid. Received: " + tag);
            }
            // Index 40 builds AssetRepairChartBindingImpl for the repair activity. The repair item
            // at 41 builds a different class.
            case 40: {
                if ("layout/yq_asset_repair_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetRepairChartBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_repair_activity is invalid. Received: " + tag);
            }
            // Index 41 gives 40 / 50 = 0, and the exact item tag yields
            // AssetRepairItemBindingImpl.
            case 41: {
                if ("layout/yq_asset_repair_item_0".equals(tag)) return new AssetRepairItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_repair_item is invalid. Received: " + tag);
            }
            // Index 42 yields CharListBinding for the asset type activity when the tag matches.
            case 42: {
                if ("layout/yq_asset_type_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.CharListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_type_activity is invalid. Received: " + tag);
            }
            // Index 43 builds AssetTypeAnalyseItemBindingImpl, a class distinct from the
            // AssetTypeAnalyseBindingImpl built at index 20.
            case 43: {
                if ("layout/yq_asset_type_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetTypeAnalyseItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_type_list_item is invalid. Received: " + tag);
            }
            // Index 44 gives 43 / 50 = 0. The home list warning tag yields
            // AssetWarningItemBindingImpl.
            case 44: {
                if ("layout/yq_asset_warning_home_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetWarningItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_warning_home_list_item is invalid. Received: " + tag);
            }
            // Index 45 builds AssetWarningListItemBindingImpl only for its own tag, and the tag of
            // index 44 throws here.
            case 45: {
                if ("layout/yq_asset_warning_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AssetWarningListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_asset_warning_list_item is invalid. Received: " + tag);
            }
            // Index 46 gives 45 / 50 = 0, and the base list fragment activity tag is required
            // before construction.
            case 46: {
                // FrameBindingImpl here, SimpleFrameBindingImpl at index 76 and ListWrapBinding at index
                // 240 are separate classes for separate layouts. Swapping them between cases would
                // still compile, so only these literal tags and the table keep each layout paired
                // with its own class.
                if ("layout/yq_base_list_fragment_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.FrameBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_list_fragment_activity is invalid. Received: " + tag);
            }
            // Index 47 builds SearchListBinding for the base recycler view activity layout.
            case 47: {
                if ("layout/yq_base_recycler_view_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SearchListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_recycler_view_activity is invalid. Received: " + tag);
            }
            // Index 48 gives 47 / 50 = 0. The fragment tag yields SwipeRefreshStatusBinding, while
            // the activity tag at 47 throws here.
            case 48: {
                if ("layout/yq_base_recycler_view_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.SwipeRefreshStatusBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_recycler_view_fragment is invalid. Received: " + tag);
            }
            // Index 49 builds the imported SearchTabsBindingImpl for the base tab activity.
            case 49: {
                if ("layout/yq_base_tab_activity_0".equals(tag)) return new SearchTabsBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_tab_activity is invalid. Received: " + tag);
            }
            // Index 50 is the last case of this group and builds TabbedPagerBinding for the base
            // tab fragment.
            case 50: {
                if ("layout/yq_base_tab_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.TabbedPagerBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_tab_fragment is invalid. Received: " + tag);
            }
    }
    // Reached only for an index with no case from 1 to 50. getDataBinder's arithmetic sends only
    // that range here, so the lookup path never reaches this line.
    return null;
}
/**
 * Serves indices 51 to 100, where (index - 1) / 50 equals 1. The cases work as in the first group:
 * an exact tag match constructs the binding, and anything else throws IllegalArgumentException
 * quoting the received tag.
 */
private final ViewDataBinding createBindingsGroup2(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    switch (localizedLayoutId) {
            // 51 is the first index of this group, because (51 - 1) / 50 = 1. Case 51 builds
            // TwoFragmentBindingImpl, while index 205 builds TypeDataListBinding for a different
            // layout. The two classes are distinct, and the index decides which one is built.
            case 51: {
                // Index 51 gives 50 / 50 = 1. The tag literal must name
                // yq_base_two_fragment_activity before TwoFragmentBindingImpl is built.
                if ("layout/yq_base_two_fragment_activity_0".equals(tag)) return new TwoFragmentBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_base_two_fragment_activity is invalid. Received: " + tag);
            }
            // Index 52 yields BusinessAnalysisItemBinding for the analysis item tag and throws on
            // any other.
            case 52: {
                if ("layout/yq_bus_analysis_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessAnalysisItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_analysis_item is invalid. Received: " + tag);
            }
            // Index 53 gives 52 / 50 = 1. A matching tag builds EnterpriseProjectBasicInfoBinding.
            case 53: {
                if ("layout/yq_bus_base_info_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.EnterpriseProjectBasicInfoBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_base_info_activity is invalid. Received: " + tag);
            }
            // Index 54 builds the imported BusinessCompetitorItemBindingImpl for the competitor
            // list item.
            case 54: {
                if ("layout/yq_bus_competitor_list_item_0".equals(tag)) return new BusinessCompetitorItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_competitor_list_item is invalid. Received: " + tag);
            }
            // Index 55 builds CompetitorInfoBinding for the competitor manager activity, which is
            // a separate layout from index 54.
            case 55: {
                if ("layout/yq_bus_competitor_manager_activity_0".equals(tag)) return new CompetitorInfoBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_competitor_manager_activity is invalid. Received: " + tag);
            }
            // Index 56 gives 55 / 50 = 1. The contact add activity tag yields YqContactBinding.
            case 56: {
                if ("layout/yq_bus_contact_add_activity_0".equals(tag)) return new YqContactBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_contact_add_activity is invalid. Received: " + tag);
            }
            // Index 57 builds BusinessContactItemBindingImpl only for the contact list item tag.
            case 57: {
                if ("layout/yq_bus_contact_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessContactItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_contact_list_item is invalid. Received: " + tag);
            }
            // Index 58 yields TwoContentBinding for the file center activity.
            case 58: {
                if ("layout/yq_bus_file_center_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TwoContentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_file_center_activity is invalid. Received: " + tag);
            }
            // Index 59 gives 58 / 50 = 1. A matching file list item tag builds
            // FileDownloadBinding.
            case 59: {
                if ("layout/yq_bus_file_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.FileDownloadBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_file_list_item is invalid. Received: " + tag);
            }
            // Index 60 builds MilestoneItemBinding for the yq_bus_file_type_item layout. The
            // binding is chosen by this index, whatever the class name suggests.
            case 60: {
                if ("layout/yq_bus_file_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.MilestoneItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_file_type_item is invalid. Received: " + tag);
            }
            // Index 61 builds FunnelBinding for the funnel activity. The funnel item at 62 builds
            // a different class.
            case 61: {
                if ("layout/yq_bus_funnel_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.FunnelBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_funnel_activity is invalid. Received: " + tag);
            }
            // Index 62 gives 61 / 50 = 1. A matching tag yields BusinessFunnelBindingImpl.
            case 62: {
                if ("layout/yq_bus_funnel_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessFunnelBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_funnel_item is invalid. Received: " + tag);
            }
            // Index 63 builds BusinessFocusItemBinding for the home people item layout.
            case 63: {
                if ("layout/yq_bus_home_people_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessFocusItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_home_people_item is invalid. Received: " + tag);
            }
            // Index 64 builds the imported FollowUpItemBindingImpl for the intimacy list item tag.
            case 64: {
                if ("layout/yq_bus_intimacy_list_item_0".equals(tag)) return new FollowUpItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_intimacy_list_item is invalid. Received: " + tag);
            }
            // Index 65 gives 64 / 50 = 1. The main activity tag yields the imported
            // EnterpriseMainBindingImpl.
            case 65: {
                if ("layout/yq_bus_main_activity_0".equals(tag)) return new EnterpriseMainBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_main_activity is invalid. Received: " + tag);
            }
            // Index 66 builds BusinessProjectBindingImpl for the main project list item.
            case 66: {
                if ("layout/yq_bus_main_project_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessProjectBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_main_project_list_item is invalid. Received: " + tag);
            }
            // Indices 67 to 70 are four memorandum layouts, each with its own class. Index 67
            // builds MemorandumItemBinding.
            case 67: {
                if ("layout/yq_bus_memorandum_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.MemorandumItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_memorandum_activity is invalid. Received: " + tag);
            }
            // Index 68 builds MemorandumBindingImpl, and only the detail activity tag gets it.
            case 68: {
                if ("layout/yq_bus_memorandum_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.MemorandumBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_memorandum_detail_activity is invalid. Received: " + tag);
            }
            // Index 69 gives 68 / 50 = 1. The list item tag yields MemorandumListItemBindingImpl.
            case 69: {
                if ("layout/yq_bus_memorandum_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.MemorandumListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_memorandum_list_item is invalid. Received: " + tag);
            }
            // Index 70 builds the imported CalendarListBinding for the memorandum main activity.
            case 70: {
                if ("layout/yq_bus_memorandum_main_activity_0".equals(tag)) return new CalendarListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_memorandum_main_activity is invalid. Received: " + tag);
            }
            // Index 71 builds BusinessMyFollowItemBindingImpl for the myfollow list item tag.
            case 71: {
                if ("layout/yq_bus_myfollow_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessMyFollowItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_myfollow_list_item is invalid. Received: " + tag);
            }
            // Index 72 gives 71 / 50 = 1. The plan activity tag yields ToolBarSegmentBinding.
            case 72: {
                if ("layout/yq_bus_plan_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ToolBarSegmentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_plan_activity is invalid. Received: " + tag);
            }
            // Index 73 builds RegisterInfoBinding for the plan register fragment. The zulin
            // fragment at 74 builds a different class.
            case 73: {
                if ("layout/yq_bus_plan_register_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.RegisterInfoBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_plan_register_fragment is invalid. Received: " + tag);
            }
            // Index 74 yields FdzhulinInfoBinding only for the zulin fragment tag.
            case 74: {
                if ("layout/yq_bus_plan_zulin_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.FdzhulinInfoBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_plan_zulin_fragment is invalid. Received: " + tag);
            }
            // Index 75 gives 74 / 50 = 1. The analisis activity tag yields
            // ProjectStatisticsBinding, and the tag must keep the layout's own spelling.
            case 75: {
                if ("layout/yq_bus_project_analisis_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ProjectStatisticsBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_project_analisis_activity is invalid. Received: " + tag);
            }
            // Index 76 builds SimpleFrameBindingImpl for the project apply activity tag.
            case 76: {
                if ("layout/yq_bus_project_apply_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SimpleFrameBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_project_apply_activity is invalid. Received: " + tag);
            }
            // Index 77 builds BusinessProjectLinkItemBindingImpl for the project link list item.
            case 77: {
                if ("layout/yq_bus_project_link_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessProjectLinkItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_project_link_list_item is invalid. Received: " + tag);
            }
            // Index 78 gives 77 / 50 = 1. The panorama activity tag yields
            // BusinessProjectPanoramaBindingImpl.
            case 78: {
                if ("layout/yq_bus_project_panorama_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessProjectPanoramaBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_project_panorama_activity is invalid. Received: " + tag);
            }
            // Index 79 builds BusinessApplyBindingImpl for the request infolist item. The request
            // list item at 80 builds a different class.
            case 79: {
                if ("layout/yq_bus_request_infolist_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessApplyBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_request_infolist_item is invalid. Received: " + tag);
            }
            // Index 80 yields BusinessApplyItemBinding only for the request list item tag.
            case 80: {
                if ("layout/yq_bus_request_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessApplyItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_request_list_item is invalid. Received: " + tag);
            }
            // Index 81 gives 80 / 50 = 1. The risk add activity tag yields the imported
            // RiskEditBinding.
            case 81: {
                if ("layout/yq_bus_risk_add_activity_0".equals(tag)) return new RiskEditBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_risk_add_activity is invalid. Received: " + tag);
            }
            // Index 82 builds the imported RiskDetailBinding for the risk detail activity.
            case 82: {
                if ("layout/yq_bus_risk_detail_activity_0".equals(tag)) return new RiskDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_risk_detail_activity is invalid. Received: " + tag);
            }
            // Index 83 builds BusinessRiskItemBindingImpl for the risk list item tag.
            case 83: {
                if ("layout/yq_bus_risk_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessRiskItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_risk_list_item is invalid. Received: " + tag);
            }
            // Index 84 gives 83 / 50 = 1. The single memorandum list item tag yields
            // SingleMemorandumListItemBindingImpl, which is distinct from the class at 69.
            case 84: {
                if ("layout/yq_bus_single_memorandum_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.SingleMemorandumListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_single_memorandum_list_item is invalid. Received: " + tag);
            }
            // Index 85 builds ScrollLevelBinding for the tools add activity.
            case 85: {
                if ("layout/yq_bus_tools_add_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ScrollLevelBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_tools_add_activity is invalid. Received: " + tag);
            }
            // Index 86 builds ToolsTypeItemBinding for the tools type item tag.
            case 86: {
                if ("layout/yq_bus_tools_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ToolsTypeItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_tools_type_item is invalid. Received: " + tag);
            }
            // Index 87 gives 86 / 50 = 1. The track center activity tag yields TrackListBinding.
            case 87: {
                if ("layout/yq_bus_track_center_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TrackListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_center_activity is invalid. Received: " + tag);
            }
            // Index 88 gives 87 / 50 = 1, and the track detail activity tag must match exactly.
            case 88: {
                // SearchEditBindingImpl here, ReplyBarBinding at index 228 and ReplyBarAltBinding at
                // index 241 each belong to a different layout. A change to one class does not
                // carry over to the others through this mapper.
                if ("layout/yq_bus_track_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SearchEditBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_detail_activity is invalid. Received: " + tag);
            }
            // Index 89 builds ProjectTrackItemBinding for the track detail list item layout.
            case 89: {
                if ("layout/yq_bus_track_detail_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ProjectTrackItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_detail_list_item is invalid. Received: " + tag);
            }
            // Index 90 gives 89 / 50 = 1. The track file item tag yields
            // BusinessTrackFileItemBindingImpl.
            case 90: {
                if ("layout/yq_bus_track_file_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessTrackFileItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_file_item is invalid. Received: " + tag);
            }
            // Index 91 builds BusinessTrackBindingImpl for the track info home list item. Index 92
            // builds a different class for the plain list item.
            case 91: {
                if ("layout/yq_bus_track_info_home_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessTrackBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_info_home_list_item is invalid. Received: " + tag);
            }
            // Index 92 yields BusinessTrackInfoBindingImpl only for the track info list item tag.
            case 92: {
                if ("layout/yq_bus_track_info_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessTrackInfoBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_info_list_item is invalid. Received: " + tag);
            }
            // Index 93 gives 92 / 50 = 1. The track publish activity tag yields TrackFormBinding.
            case 93: {
                if ("layout/yq_bus_track_publish_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TrackFormBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_publish_activity is invalid. Received: " + tag);
            }
            // Index 94 builds the imported ProjectBasicInfoBinding for the track right head. The
            // head cell at 95 builds another class.
            case 94: {
                if ("layout/yq_bus_track_right_head_0".equals(tag)) return new ProjectBasicInfoBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_right_head is invalid. Received: " + tag);
            }
            // Index 95 yields TrackBinding only for the right head cell tag.
            case 95: {
                if ("layout/yq_bus_track_right_head_cell_0".equals(tag)) return new com.renvetia.yq_parks.binding.TrackBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_right_head_cell is invalid. Received: " + tag);
            }
            // Index 96 gives 95 / 50 = 1. The track voice item tag yields VoiceRecordItemBinding.
            case 96: {
                if ("layout/yq_bus_track_voice_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.VoiceRecordItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_track_voice_item is invalid. Received: " + tag);
            }
            // Indices 97 to 102 are six trackdetail layouts. Index 97, the attachment item, builds
            // SingleFrameBinding.
            case 97: {
                if ("layout/yq_bus_trackdetail_attachment_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.SingleFrameBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_attachment_item is invalid. Received: " + tag);
            }
            // Index 98 builds CommentItemBinding for the trackdetail comment item tag.
            case 98: {
                if ("layout/yq_bus_trackdetail_comment_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.CommentItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_comment_item is invalid. Received: " + tag);
            }
            // Index 99 gives 98 / 50 = 1. The count item tag yields TrackWrapBinding.
            case 99: {
                if ("layout/yq_bus_trackdetail_count_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.TrackWrapBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_count_item is invalid. Received: " + tag);
            }
            // Index 100 is the last case of this group. Its quotient 99 / 50 = 1 still routes it
            // here, and the file item tag yields DownloadFileItemBinding.
            case 100: {
                if ("layout/yq_bus_trackdetail_file_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.DownloadFileItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_file_item is invalid. Received: " + tag);
            }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder never sends to this group.
    return null;
}
/**
 * Serves indices 101 to 150, where (index - 1) / 50 equals 2. Each case either constructs the
 * binding for an exact tag match or throws IllegalArgumentException naming its layout.
 */
private final ViewDataBinding createBindingsGroup3(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    // Each case here also returns or throws, so the switch never runs into a neighbouring case.
    switch (localizedLayoutId) {
            // Index 101 gives 100 / 50 = 2. The trackdetail head tag yields the imported
            // EnterpriseTrackDetailBindingImpl.
            case 101: {
                if ("layout/yq_bus_trackdetail_head_0".equals(tag)) return new EnterpriseTrackDetailBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_head is invalid. Received: " + tag);
            }
            // Index 102 builds BusinessReplyItemBinding for the trackdetail reply item.
            case 102: {
                if ("layout/yq_bus_trackdetail_reply_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessReplyItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_trackdetail_reply_item is invalid. Received: " + tag);
            }
            // Index 103 builds BusinessTypeItemBindingImpl for the type select item tag.
            case 103: {
                if ("layout/yq_bus_type_select_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_type_select_item is invalid. Received: " + tag);
            }
            // Index 104 gives 103 / 50 = 2, and the user list activity tag is required before
            // construction.
            case 104: {
                // GridRefreshBindingImpl here and PeopleListBinding at index 267 are bound to
                // different layouts. The numeric suffix on these class names carries no ordering
                // that the mapper relies on.
                if ("layout/yq_bus_user_list_activity_0".equals(tag)) return new GridRefreshBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_user_list_activity is invalid. Received: " + tag);
            }
            // Index 105 builds the imported BusinessFocusBindingImpl for the user list item, not
            // for the activity at 104.
            case 105: {
                if ("layout/yq_bus_user_list_item_0".equals(tag)) return new BusinessFocusBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_bus_user_list_item is invalid. Received: " + tag);
            }
            // Index 106 yields HistogramBinding for the horizontail histogram item. The tag must
            // use that spelling of the layout name.
            case 106: {
                if ("layout/yq_chart_horizontail_histogram_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HistogramBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_chart_horizontail_histogram_item is invalid. Received: " + tag);
            }
            // Index 107 gives 106 / 50 = 2. The vertical histogram tag yields
            // VerticalHistogramItemBindingImpl.
            case 107: {
                if ("layout/yq_chart_vertical_histogram_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.VerticalHistogramItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_chart_vertical_histogram_item is invalid. Received: " + tag);
            }
            // Index 108 builds CockpitBinding for the cockpit main activity tag.
            case 108: {
                if ("layout/yq_cockpit_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.CockpitBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_cockpit_main_activity is invalid. Received: " + tag);
            }
            // Index 109 builds TakeFileItemBindingImpl for the gallery take file item.
            case 109: {
                if ("layout/yq_com_gallery_take_file_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.TakeFileItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_com_gallery_take_file_item is invalid. Received: " + tag);
            }
            // Index 110 gives 109 / 50 = 2. The multiple date choose fragment tag yields
            // YqTestBinding.
            case 110: {
                if ("layout/yq_com_multiple_date_choose_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqTestBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_com_multiple_date_choose_fragment is invalid. Received: " + tag);
            }
            // Indices 111 to 117 are the seven yq_dog layouts. Index 111 builds DeviceItemBinding.
            case 111: {
                if ("layout/yq_dog_dev_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.DeviceItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_dev_list_item is invalid. Received: " + tag);
            }
            // Index 112 gives 111 / 50 = 2, and the door head item tag must match exactly.
            case 112: {
                // ImageViewBinding here and ImageOnlyBindingImpl at index 247 are distinct classes
                // for distinct layouts. The case number alone selects which one a view gets.
                if ("layout/yq_dog_door_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ImageViewBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_door_head_item is invalid. Received: " + tag);
            }
            // Index 113 builds WatchDogDoorItemBindingImpl for the door list item, not for the
            // head item at 112.
            case 113: {
                if ("layout/yq_dog_door_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.WatchDogDoorItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_door_list_item is invalid. Received: " + tag);
            }
            // Index 114 yields DoorListBinding for the dog main 2 activity, which is a separate
            // layout from index 115.
            case 114: {
                if ("layout/yq_dog_main_2_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DoorListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_main_2_activity is invalid. Received: " + tag);
            }
            // Index 115 gives 114 / 50 = 2. The dog main activity tag yields
            // RefreshListBindingImpl.
            case 115: {
                if ("layout/yq_dog_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.RefreshListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_main_activity is invalid. Received: " + tag);
            }
            // Index 116 builds WatchDogRecordItemBindingImpl for the open record item tag.
            case 116: {
                if ("layout/yq_dog_open_record_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.WatchDogRecordItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_open_record_item is invalid. Received: " + tag);
            }
            // Index 117 builds SettingCloseDoorBinding for the dog setting activity.
            case 117: {
                if ("layout/yq_dog_setting_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SettingCloseDoorBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_dog_setting_activity is invalid. Received: " + tag);
            }
            // Indices 118 to 122 cover the yq_fd layouts. Index 118 builds StaffDeptLayoutBinding
            // for the addressbook fragment.
            case 118: {
                if ("layout/yq_fd_addressbook_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.StaffDeptLayoutBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fd_addressbook_fragment is invalid. Received: " + tag);
            }
            // Index 119 gives 118 / 50 = 2. The company list item tag yields CompanyNameBinding.
            case 119: {
                if ("layout/yq_fd_company_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.CompanyNameBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fd_company_list_item is invalid. Received: " + tag);
            }
            // Index 120 builds DeptNameBinding for the dept list item tag.
            case 120: {
                if ("layout/yq_fd_dept_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.DeptNameBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fd_dept_list_item is invalid. Received: " + tag);
            }
            // Index 121 builds PopupListBinding for the popup recycle layout.
            case 121: {
                if ("layout/yq_fd_popup_recycle_0".equals(tag)) return new com.renvetia.yq_parks.binding.PopupListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fd_popup_recycle is invalid. Received: " + tag);
            }
            // Index 122 gives 121 / 50 = 2. The staff list item tag yields FdStaffItemBindingImpl.
            case 122: {
                if ("layout/yq_fd_staff_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.FdStaffItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fd_staff_list_item is invalid. Received: " + tag);
            }
            // Index 123 builds DownloadItemBinding for yq_file_list_item, a different class from
            // the DownloadFileItemBinding at 100.
            case 123: {
                if ("layout/yq_file_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.DownloadItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_file_list_item is invalid. Received: " + tag);
            }
            // Index 124 builds ChoiceItemBinding for the multiple choice data item. The dialog at
            // 125 builds another class.
            case 124: {
                if ("layout/yq_form_multiple_choice_data_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ChoiceItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_form_multiple_choice_data_item is invalid. Received: " + tag);
            }
            // Index 125 gives 124 / 50 = 2. The multiple choice dialog tag yields
            // MultipleChoiceBinding.
            case 125: {
                if ("layout/yq_form_multiple_choice_dialog_0".equals(tag)) return new com.renvetia.yq_parks.binding.MultipleChoiceBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_form_multiple_choice_dialog is invalid. Received: " + tag);
            }
            // Index 126 builds CustomerServiceDetailHeaderBindingImpl, and the tag must carry the
            // full header layout name.
            case 126: {
                if ("layout/yq_fragment_customer_service_detail_header_layout_0".equals(tag)) return new com.renvetia.yq_parks.binding.CustomerServiceDetailHeaderBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_fragment_customer_service_detail_header_layout is invalid. Received: " + tag);
            }
            // Indices 127 to 134 are the yq_ga_bus layouts. Index 127 builds
            // GaBusinessBaseInfoBindingImpl for the base info activity.
            case 127: {
                if ("layout/yq_ga_bus_base_info_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.GaBusinessBaseInfoBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_base_info_activity is invalid. Received: " + tag);
            }
            // Index 128 gives 127 / 50 = 2. The base info list item tag yields
            // ProjectInfoItemBinding.
            case 128: {
                if ("layout/yq_ga_bus_base_info_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ProjectInfoItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_base_info_list_item is invalid. Received: " + tag);
            }
            // Index 129 builds GaContractChangeItemBinding for the contractchange item tag.
            case 129: {
                if ("layout/yq_ga_bus_contractchange_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.GaContractChangeItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_contractchange_item is invalid. Received: " + tag);
            }
            // Index 130 builds GaFollowUpItemBindingImpl, a different class from the
            // FollowUpItemBindingImpl at 64.
            case 130: {
                if ("layout/yq_ga_bus_followup_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.GaFollowUpItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_followup_item is invalid. Received: " + tag);
            }
            // Index 131 gives 130 / 50 = 2. The homelist item tag yields
            // BusinessFollowItemBinding.
            case 131: {
                if ("layout/yq_ga_bus_homelist_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BusinessFollowItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_homelist_item is invalid. Received: " + tag);
            }
            // Index 132 builds IntentionListItemBinding for the intention item tag.
            case 132: {
                if ("layout/yq_ga_bus_intention_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IntentionListItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_intention_item is invalid. Received: " + tag);
            }
            // Index 133 builds HomeStatsBinding for the ga bus main activity.
            case 133: {
                if ("layout/yq_ga_bus_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.HomeStatsBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_main_activity is invalid. Received: " + tag);
            }
            // Index 134 gives 133 / 50 = 2. The sign item tag yields SignRecordBinding.
            case 134: {
                if ("layout/yq_ga_bus_sign_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.SignRecordBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ga_bus_sign_item is invalid. Received: " + tag);
            }
            // Indices 135 to 161 are the yq_hatch layouts. Index 135 builds HatchInfoItemBinding
            // for the baseinfo item.
            case 135: {
                if ("layout/yq_hatch_baseinfo_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchInfoItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_baseinfo_item is invalid. Received: " + tag);
            }
            // Index 136 builds HatchCostBindingImpl for the hatch bill activity tag.
            case 136: {
                if ("layout/yq_hatch_bill_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchCostBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_bill_activity is invalid. Received: " + tag);
            }
            // Index 137 gives 136 / 50 = 2. The case head item tag yields IndustryChartBinding.
            case 137: {
                if ("layout/yq_hatch_case_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_case_head_item is invalid. Received: " + tag);
            }
            // Index 138 builds HatchCaseItemBindingImpl for the case list item, not for the head
            // at 137.
            case 138: {
                if ("layout/yq_hatch_case_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchCaseItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_case_list_item is invalid. Received: " + tag);
            }
            // Index 139 builds HatchScoreItemBinding for the hatch check list item tag.
            case 139: {
                if ("layout/yq_hatch_check_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchScoreItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_check_list_item is invalid. Received: " + tag);
            }
            // Index 140 gives 139 / 50 = 2. The contact list item tag yields
            // ContactListItemBinding.
            case 140: {
                if ("layout/yq_hatch_contact_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ContactListItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_contact_list_item is invalid. Received: " + tag);
            }
            // Index 141 builds HatchCostListItemBindingImpl, which is distinct from the
            // HatchCostBindingImpl built at 136.
            case 141: {
                if ("layout/yq_hatch_cost_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchCostListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_cost_list_item is invalid. Received: " + tag);
            }
            // Index 142 builds YqServiceMainBinding for the hatch detail activity tag.
            case 142: {
                if ("layout/yq_hatch_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqServiceMainBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_detail_activity is invalid. Received: " + tag);
            }
            // Index 143 gives 142 / 50 = 2. The detail head item tag yields
            // HatchDetailHeadBinding.
            case 143: {
                if ("layout/yq_hatch_detail_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchDetailHeadBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_detail_head_item is invalid. Received: " + tag);
            }
            // Index 144 builds ToolbarContentBinding for the hatch file center activity.
            case 144: {
                if ("layout/yq_hatch_file_center_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ToolbarContentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_file_center_activity is invalid. Received: " + tag);
            }
            // Index 145 builds FileTypeItemBinding for the hatch file type item tag.
            case 145: {
                if ("layout/yq_hatch_file_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.FileTypeItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_file_type_item is invalid. Received: " + tag);
            }
            // Index 146 gives 145 / 50 = 2. The growth activity tag yields ScrollListBindingImpl.
            case 146: {
                if ("layout/yq_hatch_growth_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ScrollListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_growth_activity is invalid. Received: " + tag);
            }
            // Index 147 builds HatchGrowthBinding for the growth chart item. The growth list item
            // at 148 builds a different class.
            case 147: {
                if ("layout/yq_hatch_growth_chart_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchGrowthBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_growth_chart_item is invalid. Received: " + tag);
            }
            // Index 148 yields HatchGrowthListItemBindingImpl only for the growth list item tag.
            case 148: {
                if ("layout/yq_hatch_growth_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchGrowthListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_growth_list_item is invalid. Received: " + tag);
            }
            // Index 149 gives 148 / 50 = 2. The hatch main activity tag yields HatchMainBinding.
            case 149: {
                if ("layout/yq_hatch_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchMainBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_main_activity is invalid. Received: " + tag);
            }
            // Index 150 is the last case of this group, since 149 / 50 = 2. The phase list item
            // tag yields HatchPhaseItemBindingImpl.
            case 150: {
                if ("layout/yq_hatch_phase_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchPhaseItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_phase_list_item is invalid. Received: " + tag);
            }
    }
    // Reached only for an index outside 101 to 150, which getDataBinder never routes here.
    return null;
}
/**
 * Serves indices 151 to 200, where (index - 1) / 50 equals 3. As in the other groups, a tag that
 * matches constructs the binding and any other tag throws IllegalArgumentException.
 */
private final ViewDataBinding createBindingsGroup4(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    // The case blocks each end in return or throw, so no fall-through happens between them.
    switch (localizedLayoutId) {
            // Index 151 gives 150 / 50 = 3. The project distribute activity tag yields
            // ParkPieChartBinding.
            case 151: {
                if ("layout/yq_hatch_project_distribute_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ParkPieChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_distribute_activity is invalid. Received: " + tag);
            }
            // Index 152 builds HatchProjectItemBinding for the distribute list item, not for the
            // activity at 151.
            case 152: {
                if ("layout/yq_hatch_project_distribute_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchProjectItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_distribute_list_item is invalid. Received: " + tag);
            }
            // Indices 153 to 155 are three dymanic list item layouts with one class each. Index
            // 153, the item1 tag, yields ProjectDynamicItemBinding.
            case 153: {
                if ("layout/yq_hatch_project_dymanic_list_item1_0".equals(tag)) return new com.renvetia.yq_parks.binding.ProjectDynamicItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_dymanic_list_item1 is invalid. Received: " + tag);
            }
            // Index 154 gives 153 / 50 = 3. The item2 tag yields
            // HatchProjectDynamicTipItemBindingImpl.
            case 154: {
                if ("layout/yq_hatch_project_dymanic_list_item2_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchProjectDynamicTipItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_dymanic_list_item2 is invalid. Received: " + tag);
            }
            // Index 155 builds HatchStateBinding only for the item3 tag, so a view tagged item1 or
            // item2 throws here.
            case 155: {
                if ("layout/yq_hatch_project_dymanic_list_item3_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchStateBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_dymanic_list_item3 is invalid. Received: " + tag);
            }
            // Index 156 builds HatchProjectListItemBindingImpl for the hatch project list item
            // tag.
            case 156: {
                if ("layout/yq_hatch_project_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchProjectListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_project_list_item is invalid. Received: " + tag);
            }
            // Index 157 gives 156 / 50 = 3, and the settled activity tag must match exactly.
            case 157: {
                // DataListBinding here and NoScrollListBindingImpl at index 252 belong to different
                // layouts. Replacing one with the other in a case would compile but would
                // construct a binding meant for another layout.
                if ("layout/yq_hatch_settled_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DataListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_settled_activity is invalid. Received: " + tag);
            }
            // Index 158 builds BarChartBindingImpl for the settled head. The settled head item at
            // 159 builds another class.
            case 158: {
                if ("layout/yq_hatch_settled_head_0".equals(tag)) return new com.renvetia.yq_parks.binding.BarChartBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_settled_head is invalid. Received: " + tag);
            }
            // Index 159 gives 158 / 50 = 3. The settled head item tag yields CharRecyclerBinding.
            case 159: {
                if ("layout/yq_hatch_settled_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.CharRecyclerBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_settled_head_item is invalid. Received: " + tag);
            }
            // Index 160 builds HatchSettledBinding for the settled list item tag.
            case 160: {
                if ("layout/yq_hatch_settled_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchSettledBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_settled_list_item is invalid. Received: " + tag);
            }
            // Index 161 builds HatchDetailBinding for the hatch with head activity, a different
            // class from the HatchDetailHeadBinding at 143.
            case 161: {
                if ("layout/yq_hatch_with_head_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.HatchDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_hatch_with_head_activity is invalid. Received: " + tag);
            }
            // Index 162 gives 161 / 50 = 3. The age list first item tag yields ChartListBinding.
            case 162: {
                if ("layout/yq_industry_age_list_first_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ChartListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_age_list_first_item is invalid. Received: " + tag);
            }
            // Index 163 builds IndustryYearItemBinding for the age list item, not for the first
            // item at 162.
            case 163: {
                if ("layout/yq_industry_age_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryYearItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_age_list_item is invalid. Received: " + tag);
            }
            // Index 164 builds IntellectualPropertyBinding for the aptitudes activity tag.
            case 164: {
                if ("layout/yq_industry_aptitudes_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IntellectualPropertyBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_aptitudes_activity is invalid. Received: " + tag);
            }
            // Index 165 gives 164 / 50 = 3. The awards list item tag yields
            // IndustryAwardItemBindingImpl.
            case 165: {
                if ("layout/yq_industry_awards_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryAwardItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_awards_list_item is invalid. Received: " + tag);
            }
            // Index 166 builds IndustryBaseInfoHeadBindingImpl for the base head item. The base
            // list item at 167 builds another class.
            case 166: {
                if ("layout/yq_industry_base_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryBaseInfoHeadBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_base_head_item is invalid. Received: " + tag);
            }
            // Index 167 yields IndustryBaseInfoItemBindingImpl only for the base list item tag.
            case 167: {
                if ("layout/yq_industry_base_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryBaseInfoItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_base_list_item is invalid. Received: " + tag);
            }
            // Index 168 gives 167 / 50 = 3. The bill main activity tag yields
            // IndustryBillMainBindingImpl.
            case 168: {
                if ("layout/yq_industry_bill_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryBillMainBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_bill_main_activity is invalid. Received: " + tag);
            }
            // Index 169 builds IndustryContactBindingImpl for the industry contact list item tag.
            case 169: {
                if ("layout/yq_industry_contact_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryContactBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_contact_list_item is invalid. Received: " + tag);
            }
            // Index 170 builds ContractItemBinding for the industry contract item.
            case 170: {
                if ("layout/yq_industry_contract_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ContractItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_contract_item is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/yq_industry_copyright_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.CopyrightItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_copyright_list_item is invalid. Received: " + tag);
            }
            // Index 172 builds LineChartBindingImpl for the industry distribute activity tag.
            case 172: {
                if ("layout/yq_industry_distribute_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.LineChartBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_distribute_activity is invalid. Received: " + tag);
            }
            // Index 173 builds EduChartBinding for the education activity. The education list item
            // at 174 builds a different class.
            case 173: {
                if ("layout/yq_industry_education_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.EduChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_education_activity is invalid. Received: " + tag);
            }
            // Index 174 gives 173 / 50 = 3. The education list item tag yields
            // IndustryEducationBinding.
            case 174: {
                if ("layout/yq_industry_education_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryEducationBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_education_list_item is invalid. Received: " + tag);
            }
            // Index 175 builds BaseListBinding for the enterprise base activity tag.
            case 175: {
                if ("layout/yq_industry_enterprise_base_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.BaseListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_enterprise_base_activity is invalid. Received: " + tag);
            }
            // Index 176 builds IndustryEnterpriseItemBinding for the enterprise list item.
            case 176: {
                if ("layout/yq_industry_enterprise_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryEnterpriseItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_enterprise_list_item is invalid. Received: " + tag);
            }
            // Index 177 gives 176 / 50 = 3. The enterprise main activity tag yields
            // IndustryEnterpriseBaseBinding, whatever the name may suggest.
            case 177: {
                if ("layout/yq_industry_enterprise_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryEnterpriseBaseBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_enterprise_main_activity is invalid. Received: " + tag);
            }
            // Index 178 builds IndustryFileTypeItemBindingImpl, distinct from the
            // FileTypeItemBinding at 145.
            case 178: {
                if ("layout/yq_industry_file_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryFileTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_file_type_item is invalid. Received: " + tag);
            }
            // Index 179 builds IndustryHomeBindingImpl for the industry main activity tag.
            case 179: {
                if ("layout/yq_industry_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryHomeBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_main_activity is invalid. Received: " + tag);
            }
            // Index 180 gives 179 / 50 = 3, and only the output activity tag gets past the check.
            case 180: {
                // IndustryOutputPieChartBindingImpl here and ChartPageBindingImpl at index 259 are separate classes.
                // Each is tied to its layout only through its own case.
                if ("layout/yq_industry_output_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryOutputPieChartBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_output_activity is invalid. Received: " + tag);
            }
            // Index 181 builds IndustryOutputSliceItemBindingImpl for yq_industry_output_item, not
            // for the list items at 182 and 183.
            case 181: {
                if ("layout/yq_industry_output_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryOutputSliceItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_output_item is invalid. Received: " + tag);
            }
            // Index 182 gives 181 / 50 = 3. The output list first item tag yields
            // IndustryOutputFirstItemBindingImpl.
            case 182: {
                if ("layout/yq_industry_output_list_first_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryOutputFirstItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_output_list_first_item is invalid. Received: " + tag);
            }
            // Index 183 builds IndustryOutputItemBinding for the plain output list item tag.
            case 183: {
                if ("layout/yq_industry_output_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryOutputItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_output_list_item is invalid. Received: " + tag);
            }
            // Index 184 builds PatentItemBinding for the patent list item.
            case 184: {
                if ("layout/yq_industry_patent_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PatentItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_patent_list_item is invalid. Received: " + tag);
            }
            // Index 185 gives 184 / 50 = 3. The pay list item tag yields IndustryPayBindingImpl.
            case 185: {
                if ("layout/yq_industry_pay_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryPayBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_pay_list_item is invalid. Received: " + tag);
            }
            // Index 186 builds IndustryProjectApplyBindingImpl for the industry project list item
            // tag.
            case 186: {
                if ("layout/yq_industry_project_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryProjectApplyBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_project_list_item is invalid. Received: " + tag);
            }
            // Index 187 builds IndustryRecordBinding for the record list item. The record main
            // activity at 188 builds another class.
            case 187: {
                if ("layout/yq_industry_record_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryRecordBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_record_list_item is invalid. Received: " + tag);
            }
            // Index 188 gives 187 / 50 = 3, and the record main activity tag must match exactly.
            case 188: {
                // DocSearchBinding here and SearchInputBindingImpl at index 269 serve different
                // layouts. Changing one does not affect the other through this mapper.
                if ("layout/yq_industry_record_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DocSearchBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_record_main_activity is invalid. Received: " + tag);
            }
            // Index 189 builds IndustryItemBinding for the record type item tag.
            case 189: {
                if ("layout/yq_industry_record_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_record_type_item is invalid. Received: " + tag);
            }
            // Index 190 gives 189 / 50 = 3. The rule list item tag yields
            // IndustryTypeCountsBindingImpl, while the typecount activity at 196 builds
            // IndustryRuleBinding.
            case 190: {
                if ("layout/yq_industry_rule_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryTypeCountsBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_rule_list_item is invalid. Received: " + tag);
            }
            // Index 191 builds IndustryServiceItemBindingImpl for the service list item tag.
            case 191: {
                if ("layout/yq_industry_service_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryServiceItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_service_list_item is invalid. Received: " + tag);
            }
            // Indices 192 to 194 are three tax layouts. Index 192, the tax header item, builds
            // StringListBindingImpl.
            case 192: {
                if ("layout/yq_industry_tax_header_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.StringListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_tax_header_item is invalid. Received: " + tag);
            }
            // Index 193 gives 192 / 50 = 3. The tax list first item tag yields IndustryTaxBinding.
            case 193: {
                if ("layout/yq_industry_tax_list_first_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryTaxBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_tax_list_first_item is invalid. Received: " + tag);
            }
            // Index 194 builds IndustryTaxListItemBindingImpl only for the plain tax list item
            // tag.
            case 194: {
                if ("layout/yq_industry_tax_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryTaxListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_tax_list_item is invalid. Received: " + tag);
            }
            // Index 195 builds IndustryTradeMarkBindingImpl for the trademark list item.
            case 195: {
                if ("layout/yq_industry_trademark_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryTradeMarkBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_trademark_list_item is invalid. Received: " + tag);
            }
            // Index 196 gives 195 / 50 = 3. The typecount activity tag yields IndustryRuleBinding.
            case 196: {
                if ("layout/yq_industry_typecount_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.IndustryRuleBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_industry_typecount_activity is invalid. Received: " + tag);
            }
            // Index 197 builds OcrResultItemBinding for the ocr card infor list item, which is a
            // different layout from the one at index 12.
            case 197: {
                if ("layout/yq_ocr_card_infor_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.OcrResultItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_ocr_card_infor_list_item is invalid. Received: " + tag);
            }
            // Index 198 builds ParttimeCompanyBinding for the parttimer company list item tag.
            case 198: {
                if ("layout/yq_parttimer_company_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ParttimeCompanyBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_parttimer_company_list_item is invalid. Received: " + tag);
            }
            // Index 199 gives 198 / 50 = 3. The area center layout tag yields
            // PropertyAreaCenterBindingImpl.
            case 199: {
                if ("layout/yq_property_area_center_layout_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyAreaCenterBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_area_center_layout is invalid. Received: " + tag);
            }
            // Index 200 is the last case of this group, since 199 / 50 = 3. The area center type
            // item tag yields PropertyAreaBinding.
            case 200: {
                if ("layout/yq_property_area_center_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyAreaBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_area_center_type_item is invalid. Received: " + tag);
            }
    }
    // Reached only for an index outside 151 to 200, which the quotient in getDataBinder never
    // sends here.
    return null;
}
/**
 * Serves indices 201 to 250, where (index - 1) / 50 equals 4. Each case checks the tag literal for
 * its layout, then either constructs that binding or throws IllegalArgumentException.
 */
private final ViewDataBinding createBindingsGroup5(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    // As in the other groups, every case returns or throws, so the cases do not run into one
    // another.
    switch (localizedLayoutId) {
            // Index 201 gives 200 / 50 = 4. The area type item tag yields
            // PropertyAreaTypeItemBindingImpl.
            case 201: {
                if ("layout/yq_property_area_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyAreaTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_area_type_item is invalid. Received: " + tag);
            }
            // Index 202 builds SwipeListBindingImpl for the property board head item tag.
            case 202: {
                if ("layout/yq_property_board_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.SwipeListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_board_head_item is invalid. Received: " + tag);
            }
            // Index 203 builds PropertyContractItemBindingImpl for the contract manager item. The
            // wy variant at 271 builds a different class.
            case 203: {
                if ("layout/yq_property_contract_manager_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyContractItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_contract_manager_item is invalid. Received: " + tag);
            }
            // Index 204 gives 203 / 50 = 4. The contract warn item tag yields
            // PropertyContractWarnItemBinding.
            case 204: {
                if ("layout/yq_property_contract_warn_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyContractWarnItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_contract_warn_item is invalid. Received: " + tag);
            }
            // Index 205 builds TypeDataListBinding only for the property hand activity tag.
            case 205: {
                if ("layout/yq_property_hand_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TypeDataListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_hand_activity is invalid. Received: " + tag);
            }
            // Index 206 builds MeterReadingDialogBinding for the hand edit dialog, not for the
            // activity at 205.
            case 206: {
                if ("layout/yq_property_hand_edit_dialog_0".equals(tag)) return new com.renvetia.yq_parks.binding.MeterReadingDialogBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_hand_edit_dialog is invalid. Received: " + tag);
            }
            // Index 207 gives 206 / 50 = 4. The property main activity tag yields
            // PropertyMainBindingImpl.
            case 207: {
                if ("layout/yq_property_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyMainBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_main_activity is invalid. Received: " + tag);
            }
            // Indices 208 to 211 are the property meter layouts. Index 208, the meter box
            // activity, builds DateListBinding.
            case 208: {
                if ("layout/yq_property_meter_box_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DateListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_meter_box_activity is invalid. Received: " + tag);
            }
            // Index 209 builds DataYearBinding for the meter box date item tag.
            case 209: {
                if ("layout/yq_property_meter_box_date_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.DataYearBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_meter_box_date_item is invalid. Received: " + tag);
            }
            // Index 210 gives 209 / 50 = 4. The meter box list item tag yields
            // MeterBoxItemBindingImpl, while the wy variant at 274 builds MeterItemBinding.
            case 210: {
                if ("layout/yq_property_meter_box_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.MeterBoxItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_meter_box_list_item is invalid. Received: " + tag);
            }
            // Index 211 builds PropertyMeterTypeBindingImpl for the meter type list item.
            case 211: {
                if ("layout/yq_property_meter_type_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyMeterTypeBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_meter_type_list_item is invalid. Received: " + tag);
            }
            // Index 212 builds EditDialogBinding for the property metexbox edit dialog. The wy
            // dialogs at 276 and 277 build other classes.
            case 212: {
                if ("layout/yq_property_metexbox_edit_dialog_0".equals(tag)) return new com.renvetia.yq_parks.binding.EditDialogBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_metexbox_edit_dialog is invalid. Received: " + tag);
            }
            // Index 213 gives 212 / 50 = 4. The reading list item tag yields
            // PropertyMeterReadingBinding.
            case 213: {
                if ("layout/yq_property_reading_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyMeterReadingBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_reading_list_item is invalid. Received: " + tag);
            }
            // Index 214 builds AnnualReceivableBinding for the property receivable activity tag.
            case 214: {
                if ("layout/yq_property_receivable_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.AnnualReceivableBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_receivable_activity is invalid. Received: " + tag);
            }
            // Index 215 builds PropertyRecentlyReletItemBinding, a different class from the
            // YqwyRecentlyReletItemBindingImpl at 281.
            case 215: {
                if ("layout/yq_property_recently_relet_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRecentlyReletItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_recently_relet_list_item is invalid. Received: " + tag);
            }
            // Index 216 gives 215 / 50 = 4. The record online activity tag yields
            // PropertyRecordChartBinding.
            case 216: {
                if ("layout/yq_property_record_online_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRecordChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_record_online_activity is invalid. Received: " + tag);
            }
            // Index 217 builds PropertyRecordHistoryItemBinding for the record online item, not
            // for the activity at 216.
            case 217: {
                if ("layout/yq_property_record_online_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRecordHistoryItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_record_online_item is invalid. Received: " + tag);
            }
            // Index 218 builds PropertyRentLeftBindingImpl for the rent left item. The rent right
            // item at 220 builds a different class.
            case 218: {
                if ("layout/yq_property_rent_left_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRentLeftBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_rent_left_item is invalid. Received: " + tag);
            }
            // Index 219 gives 218 / 50 = 4. The rent main activity tag yields DateTypeListBinding.
            case 219: {
                if ("layout/yq_property_rent_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.DateTypeListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_rent_main_activity is invalid. Received: " + tag);
            }
            // Index 220 builds RentRoomItemBinding only for the rent right item tag.
            case 220: {
                if ("layout/yq_property_rent_right_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.RentRoomItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_rent_right_item is invalid. Received: " + tag);
            }
            // Indices 221 to 225 are the property repair layouts. Index 221, the repair activity,
            // builds PropertyRepairDetailBindingImpl.
            case 221: {
                if ("layout/yq_property_repair_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRepairDetailBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_repair_activity is invalid. Received: " + tag);
            }
            // Index 222 gives 221 / 50 = 4. The repair list item tag yields
            // PropertyRepairItemBindingImpl.
            case 222: {
                if ("layout/yq_property_repair_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRepairItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_repair_list_item is invalid. Received: " + tag);
            }
            // Index 223 builds RepairTypeItemBinding for the repair sun type item tag.
            case 223: {
                if ("layout/yq_property_repair_sun_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.RepairTypeItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_repair_sun_type_item is invalid. Received: " + tag);
            }
            // Index 224 builds PropertyRepairTypeBindingImpl for the repair type item, not for the
            // sun type item at 223.
            case 224: {
                if ("layout/yq_property_repair_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyRepairTypeBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_repair_type_item is invalid. Received: " + tag);
            }
            // Index 225 gives 224 / 50 = 4. The tag must spell the layout as repari, as it does,
            // to yield RepairListBinding.
            case 225: {
                if ("layout/yq_property_repari_list_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.RepairListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_repari_list_activity is invalid. Received: " + tag);
            }
            // Index 226 builds PropertySourceBinding for the property source list item tag.
            case 226: {
                if ("layout/yq_property_source_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertySourceBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_source_list_item is invalid. Received: " + tag);
            }
            // Index 227 builds PropertyUnRentBinding for the property unrent list item.
            case 227: {
                if ("layout/yq_property_unrent_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.PropertyUnRentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_property_unrent_list_item is invalid. Received: " + tag);
            }
            // Index 228 gives 227 / 50 = 4, and the activity detail tag must match exactly.
            case 228: {
                // ReplyBarBinding here is a different class from SearchEditBindingImpl at index 88.
                // Only the index chosen by the table decides which of them a view receives.
                if ("layout/yq_service_activity_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ReplyBarBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_activity is invalid. Received: " + tag);
            }
            // Indices 229 to 233 are the service activity detail item layouts. Index 229, the
            // append item, builds ServiceActivityAppendBindingImpl.
            case 229: {
                if ("layout/yq_service_activity_detail_append_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceActivityAppendBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_append_item is invalid. Received: " + tag);
            }
            // Index 230 builds ServiceCommentItemBinding for the detail comment item tag.
            case 230: {
                if ("layout/yq_service_activity_detail_comment_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceCommentItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_comment_item is invalid. Received: " + tag);
            }
            // Index 231 gives 230 / 50 = 4. The detail people item tag yields ApplyUserBinding.
            case 231: {
                if ("layout/yq_service_activity_detail_people_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ApplyUserBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_people_item is invalid. Received: " + tag);
            }
            // Index 232 builds ServiceActivityReplyBindingImpl for the detail reply item tag.
            case 232: {
                if ("layout/yq_service_activity_detail_reply_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceActivityReplyBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_reply_item is invalid. Received: " + tag);
            }
            // Index 233 builds UserFocusBinding for the detail user item, not for the people item
            // at 231.
            case 233: {
                if ("layout/yq_service_activity_detail_user_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.UserFocusBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_detail_user_item is invalid. Received: " + tag);
            }
            // Index 234 gives 233 / 50 = 4. The service activity list item tag yields
            // ServiceActivityItemBindingImpl.
            case 234: {
                if ("layout/yq_service_activity_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceActivityItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_activity_list_item is invalid. Received: " + tag);
            }
            // Indices 235 to 237 are the service analyse layouts. Index 235, the activity, builds
            // ScrollCharListBinding.
            case 235: {
                if ("layout/yq_service_analyse_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ScrollCharListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_analyse_activity is invalid. Received: " + tag);
            }
            // Index 236 builds AnalyseChartItemBinding for the analyse chart item tag.
            case 236: {
                if ("layout/yq_service_analyse_chart_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AnalyseChartItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_analyse_chart_item is invalid. Received: " + tag);
            }
            // Index 237 gives 236 / 50 = 4. The analyse list item tag yields the imported
            // ServiceAnalyseBindingImpl.
            case 237: {
                if ("layout/yq_service_analyse_list_item_0".equals(tag)) return new ServiceAnalyseBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_analyse_list_item is invalid. Received: " + tag);
            }
            // Index 238 builds ServiceNewsItemBindingImpl for the announcement list item. The news
            // list item at 258 builds a different class.
            case 238: {
                if ("layout/yq_service_announcement_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceNewsItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_announcement_list_item is invalid. Received: " + tag);
            }
            // Index 239 builds SearchToolbarBinding for the service append activity tag.
            case 239: {
                if ("layout/yq_service_append_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SearchToolbarBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_append_activity is invalid. Received: " + tag);
            }
            // Index 240 gives 239 / 50 = 4. The askonline activity tag yields ListWrapBinding.
            case 240: {
                if ("layout/yq_service_askonline_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ListWrapBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_askonline_activity is invalid. Received: " + tag);
            }
            // Index 241 builds ReplyBarAltBinding only for the askonline detail activity tag.
            case 241: {
                if ("layout/yq_service_askonline_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ReplyBarAltBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_askonline_detail_activity is invalid. Received: " + tag);
            }
            // Index 242 builds ServiceAskItemBinding for the askonline detail head item. The
            // detail item at 243 builds another class.
            case 242: {
                if ("layout/yq_service_askonline_detail_head_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceAskItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_askonline_detail_head_item is invalid. Received: " + tag);
            }
            // Index 243 gives 242 / 50 = 4. The askonline detail item tag yields
            // ServiceReplyItemBinding.
            case 243: {
                if ("layout/yq_service_askonline_detail_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceReplyItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_askonline_detail_item is invalid. Received: " + tag);
            }
            // Index 244 builds AskOnlineBinding for the askonline list item tag.
            case 244: {
                if ("layout/yq_service_askonline_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.AskOnlineBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_askonline_list_item is invalid. Received: " + tag);
            }
            // Index 245 builds CustomerServiceItemBindingImpl for the customer list item.
            case 245: {
                if ("layout/yq_service_customer_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.CustomerServiceItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_customer_list_item is invalid. Received: " + tag);
            }
            // Index 246 gives 245 / 50 = 4. The customer message list item tag yields
            // FlowItemBinding.
            case 246: {
                if ("layout/yq_service_customer_message_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.FlowItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_customer_message_list_item is invalid. Received: " + tag);
            }
            // Index 247 needs the tag with the trailing "_images" part. A view tagged for the
            // message item at 246 fails here and throws.
            case 247: {
                if ("layout/yq_service_customer_message_list_item_images_0".equals(tag)) return new com.renvetia.yq_parks.binding.ImageOnlyBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_customer_message_list_item_images is invalid. Received: " + tag);
            }
            // Indices 248 to 251 are the deal center layouts. Index 248, the activity, builds
            // TypeListBinding.
            case 248: {
                if ("layout/yq_service_deal_center_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TypeListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_deal_center_activity is invalid. Received: " + tag);
            }
            // Index 249 gives 248 / 50 = 4. The deal center head fragment tag yields
            // SwipeRefreshListBindingImpl.
            case 249: {
                if ("layout/yq_service_deal_center_head_fragment_0".equals(tag)) return new com.renvetia.yq_parks.binding.SwipeRefreshListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_deal_center_head_fragment is invalid. Received: " + tag);
            }
            // Index 250 is the last case of this group, since 249 / 50 = 4. The head item tag
            // yields the imported ServiceDealTypeItemBindingImpl.
            case 250: {
                if ("layout/yq_service_deal_center_head_item_0".equals(tag)) return new ServiceDealTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_deal_center_head_item is invalid. Received: " + tag);
            }
    }
    // Reached only for an index outside 201 to 250, which getDataBinder never sends to this group.
    return null;
}
/**
 * Serves indices 251 to 289, where (index - 1) / 50 equals 5. This group has 39 cases rather than
 * 50, because 289 is the highest index in the table. Each case builds the binding for an exact tag
 * and throws for any other.
 */
private final ViewDataBinding createBindingsGroup6(DataBindingComponent bindingComponent,
        View view,int localizedLayoutId,Object tag) {
    // Each case here also returns or throws, so control stays within one case.
    switch (localizedLayoutId) {
            // Index 251 gives 250 / 50 = 5. The deal center list item tag yields
            // ServiceDealItemBindingImpl.
            case 251: {
                if ("layout/yq_service_deal_center_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceDealItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_deal_center_list_item is invalid. Received: " + tag);
            }
            // Index 252 builds NoScrollListBindingImpl for the service distribute activity tag.
            case 252: {
                if ("layout/yq_service_distribute_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.NoScrollListBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_distribute_activity is invalid. Received: " + tag);
            }
            // Index 253 builds ServiceDistributeItemBindingImpl for the distribute chart item. The
            // distribute list item at 254 builds another class.
            case 253: {
                if ("layout/yq_service_distribute_chart_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceDistributeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_distribute_chart_item is invalid. Received: " + tag);
            }
            // Index 254 gives 253 / 50 = 5. The distribute list item tag yields
            // ServiceDistributeListItemBindingImpl.
            case 254: {
                if ("layout/yq_service_distribute_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceDistributeListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_distribute_list_item is invalid. Received: " + tag);
            }
            // Index 255 builds the imported AskListItemBindingImpl for the latest ask list item.
            case 255: {
                if ("layout/yq_service_latest_ask_list_item_0".equals(tag)) return new AskListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_latest_ask_list_item is invalid. Received: " + tag);
            }
            // Index 256 builds ServiceMainFragmentBinding for yq_service_main_activity. The
            // binding is chosen by this index, whatever the class name suggests.
            case 256: {
                if ("layout/yq_service_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceMainFragmentBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_main_activity is invalid. Received: " + tag);
            }
            // Index 257 gives 256 / 50 = 5. The news center activity tag yields
            // ContentListBinding.
            case 257: {
                if ("layout/yq_service_news_center_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ContentListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_news_center_activity is invalid. Received: " + tag);
            }
            // Index 258 builds ServiceNewsListItemBindingImpl for the news list item tag.
            case 258: {
                if ("layout/yq_service_news_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceNewsListItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_news_list_item is invalid. Received: " + tag);
            }
            // Index 259 builds ChartPageBindingImpl for the service quality activity. The quality
            // list item at 260 builds a different class.
            case 259: {
                if ("layout/yq_service_quality_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.ChartPageBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_quality_activity is invalid. Received: " + tag);
            }
            // Index 260 gives 259 / 50 = 5. The quality list item tag yields
            // ServiceQualityLevelBindingImpl.
            case 260: {
                if ("layout/yq_service_quality_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceQualityLevelBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_quality_list_item is invalid. Received: " + tag);
            }
            // Index 261 builds ReplyItemBinding for the track ask list item tag.
            case 261: {
                if ("layout/yq_service_track_ask_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ReplyItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_track_ask_list_item is invalid. Received: " + tag);
            }
            // Indices 262 to 266 are the service tutor layouts. Index 262, the ask detail
            // activity, builds AskDetailBinding.
            case 262: {
                if ("layout/yq_service_tutor_ask_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.AskDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_tutor_ask_detail_activity is invalid. Received: " + tag);
            }
            // Index 263 gives 262 / 50 = 5. The tutor ask list item tag yields the imported
            // ServiceTutorAskItemBindingImpl.
            case 263: {
                if ("layout/yq_service_tutor_ask_list_item_0".equals(tag)) return new ServiceTutorAskItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_tutor_ask_list_item is invalid. Received: " + tag);
            }
            // Index 264 builds TutorDetailBinding for the tutor detail activity, not for the ask
            // detail at 262.
            case 264: {
                if ("layout/yq_service_tutor_detail_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.TutorDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_tutor_detail_activity is invalid. Received: " + tag);
            }
            // Index 265 builds ServiceTutorItemBindingImpl for the tutor list item tag.
            case 265: {
                if ("layout/yq_service_tutor_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceTutorItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_tutor_list_item is invalid. Received: " + tag);
            }
            // Index 266 gives 265 / 50 = 5. The vistor list item tag yields
            // ServiceTutorAskBaseBindingImpl, and the tag must keep that spelling.
            case 266: {
                if ("layout/yq_service_tutor_vistor_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ServiceTutorAskBaseBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_tutor_vistor_list_item is invalid. Received: " + tag);
            }
            // Index 267 builds PeopleListBinding only for the user join activity tag.
            case 267: {
                if ("layout/yq_service_user_join_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.PeopleListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_user_join_activity is invalid. Received: " + tag);
            }
            // Index 268 builds the imported ServiceActivityPersonItemBindingImpl for the service
            // user list item.
            case 268: {
                if ("layout/yq_service_user_list_item_0".equals(tag)) return new ServiceActivityPersonItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_service_user_list_item is invalid. Received: " + tag);
            }
            // Index 269 gives 268 / 50 = 5. The two list activity tag yields
            // SearchInputBindingImpl.
            case 269: {
                if ("layout/yq_two_list_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.SearchInputBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_two_list_activity is invalid. Received: " + tag);
            }
            // Indices 270 to 288 are the yq_wy layouts. Index 270, the area center layout, builds
            // CommunityBuildingListBinding, which differs from the PropertyAreaCenterBindingImpl
            // at 199.
            case 270: {
                if ("layout/yq_wy_area_center_layout_0".equals(tag)) return new com.renvetia.yq_parks.binding.CommunityBuildingListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_area_center_layout is invalid. Received: " + tag);
            }
            // Index 271 builds ContractManagerItemBindingImpl for the wy contract manager item
            // tag.
            case 271: {
                if ("layout/yq_wy_contract_manager_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.ContractManagerItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_contract_manager_item is invalid. Received: " + tag);
            }
            // Index 272 gives 271 / 50 = 5. The wy contract warn item tag yields
            // YqwyContractWarnItemBindingImpl.
            case 272: {
                if ("layout/yq_wy_contract_warn_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyContractWarnItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_contract_warn_item is invalid. Received: " + tag);
            }
            // Index 273 builds YqwyMainDetailBinding for the wy main activity tag.
            case 273: {
                if ("layout/yq_wy_main_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyMainDetailBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_main_activity is invalid. Received: " + tag);
            }
            // Index 274 builds MeterItemBinding for the wy meter box list item.
            case 274: {
                if ("layout/yq_wy_meter_box_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.MeterItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_meter_box_list_item is invalid. Received: " + tag);
            }
            // Index 275 gives 274 / 50 = 5. The wy meter type list item tag yields
            // MeterTypeItemBindingImpl.
            case 275: {
                if ("layout/yq_wy_meter_type_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.MeterTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_meter_type_list_item is invalid. Received: " + tag);
            }
            // Index 276 gives 275 / 50 = 5, and this case is reached only from that table entry.
            case 276: {
                // JfpgEditBindingImpl is built for the plain edit dialog layout, and
                // TextFieldBindingImpl at index 277 for its "withnonetwork" variant. The two tags
                // differ, so each view gets only the class of its own layout.
                if ("layout/yq_wy_metexbox_edit_dialog_0".equals(tag)) return new JfpgEditBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_metexbox_edit_dialog is invalid. Received: " + tag);
            }
            // Index 277 gives 276 / 50 = 5, the table value for the withnonetwork dialog layout.
            case 277: {
                if ("layout/yq_wy_metexbox_edit_withnonetwork_dialog_0".equals(tag)) return new com.renvetia.yq_parks.binding.TextFieldBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_metexbox_edit_withnonetwork_dialog is invalid. Received: " + tag);
            }
            // Index 278 builds YqwyPropertyRepairItemBinding for the wy property repair list item.
            // The property variant at 222 builds another class.
            case 278: {
                if ("layout/yq_wy_property_repair_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyPropertyRepairItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_property_repair_list_item is invalid. Received: " + tag);
            }
            // Index 279 gives 278 / 50 = 5. The wy repair type item tag yields
            // YqwyPropertyRepairTypeItemBindingImpl.
            case 279: {
                if ("layout/yq_wy_property_repair_type_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyPropertyRepairTypeItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_property_repair_type_item is invalid. Received: " + tag);
            }
            // Index 280 gives 279 / 50 = 5, and the yq_wy_receivable_item tag must match exactly.
            case 280: {
                // YqwyReceivableHistogramBindingImpl here, HistogramBinding at index 106 and VerticalHistogramItemBindingImpl at
                // index 107 are three classes for three layouts. The digits do not link them in
                // any way this mapper depends on.
                if ("layout/yq_wy_receivable_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyReceivableHistogramBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_receivable_item is invalid. Received: " + tag);
            }
            // Index 281 builds the imported YqwyRecentlyReletItemBindingImpl for the wy recently
            // relet list item.
            case 281: {
                if ("layout/yq_wy_recently_relet_list_item_0".equals(tag)) return new YqwyRecentlyReletItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_recently_relet_list_item is invalid. Received: " + tag);
            }
            // Index 282 gives 281 / 50 = 5. The record center list item tag yields
            // YqwyBuildingFilterItemBinding.
            case 282: {
                if ("layout/yq_wy_record_center_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.YqwyBuildingFilterItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_record_center_list_item is invalid. Received: " + tag);
            }
            // Index 283 builds RoomsDataListBinding for the wy record online activity tag.
            case 283: {
                if ("layout/yq_wy_record_online_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.RoomsDataListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_record_online_activity is invalid. Received: " + tag);
            }
            // Index 284 builds BuildingFilterItemBinding for the record room list item. This is a
            // different class from the one built at 282.
            case 284: {
                if ("layout/yq_wy_record_room_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.BuildingFilterItemBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_record_room_list_item is invalid. Received: " + tag);
            }
            // Index 285 gives 284 / 50 = 5. The wy rent activity tag yields RoomsListBinding.
            case 285: {
                if ("layout/yq_wy_rent_activity_0".equals(tag)) return new com.renvetia.yq_parks.binding.RoomsListBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_rent_activity is invalid. Received: " + tag);
            }
            // Index 286 builds RentRoomBindingImpl for the wy rent list item, a different class
            // from the RentRoomItemBinding at 220.
            case 286: {
                if ("layout/yq_wy_rent_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.RentRoomBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_rent_list_item is invalid. Received: " + tag);
            }
            // Index 287 builds SourceChartBinding for the wy source list item tag.
            case 287: {
                if ("layout/yq_wy_source_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.SourceChartBinding(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_source_list_item is invalid. Received: " + tag);
            }
            // Index 288 gives 287 / 50 = 5. The wy unrent list item tag yields
            // UnRentItemBindingImpl.
            case 288: {
                if ("layout/yq_wy_unrent_list_item_0".equals(tag)) return new com.renvetia.yq_parks.binding.UnRentItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wy_unrent_list_item is invalid. Received: " + tag);
            }
            // Index 289, the highest in the table, gives 288 / 50 = 5. Its layout name starts with
            // yq_wygl rather than yq_wy_, and the tag must carry that full name to yield
            // YqwyReceivableItemBindingImpl.
            case 289: {
                if ("layout/yq_wygl_receivable_item_0".equals(tag)) return new YqwyReceivableItemBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for yq_wygl_receivable_item is invalid. Received: " + tag);
            }
    }
    // Reached only for an index outside 251 to 289, which getDataBinder never routes to this
    // group.
    return null;
}
/**
 * Looks up the local index of layoutId and returns null for a layout missing from the table. For a
 * known layout it requires a tag on the view and passes it to the group chosen by the index. A
 * null tag raises RuntimeException here. A tag that does not match raises IllegalArgumentException
 * inside the group.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and every stored index is at
    // least 1. A result of 0 therefore marks a layout this mapper does not know.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag read entirely and fall through to the final return null, so
    // their views are never inspected.
    if(localizedLayoutId > 0) {
        // The tag is read once, and that same object is handed to the group method for comparison
        // against the expected literal.
        final Object tag = view.getTag();
        // The null check comes before any group call, so no group method ever compares against a
        // null tag.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Bindings are split into groups of 50 local indices
        switch((localizedLayoutId - 1) / 50) {
            // Worked cases: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so both land
            // in group 1. Index 289 gives 288 / 50 = 5, the last group. Stored indices give
            // quotients only from 0 to 5, so this switch needs no default.
            case 0: {
                return createBindingsGroup1(bindingComponent, view, localizedLayoutId, tag);
            }
            // Quotient 1 covers indices 51 to 100. For example, index 88 gives 87 / 50 = 1.
            case 1: {
                return createBindingsGroup2(bindingComponent, view, localizedLayoutId, tag);
            }
            // Quotient 2 covers indices 101 to 150. For example, index 112 gives 111 / 50 = 2.
            case 2: {
                return createBindingsGroup3(bindingComponent, view, localizedLayoutId, tag);
            }
            // Quotient 3 covers indices 151 to 200. For example, index 180 gives 179 / 50 = 3.
            case 3: {
                return createBindingsGroup4(bindingComponent, view, localizedLayoutId, tag);
            }
            // Quotient 4 covers indices 201 to 250. For example, index 228 gives 227 / 50 = 4.
            case 4: {
                return createBindingsGroup5(bindingComponent, view, localizedLayoutId, tag);
            }
            // Quotient 5 covers indices 251 to 289. For example, index 276 gives 275 / 50 = 5.
            case 5: {
                return createBindingsGroup6(bindingComponent, view, localizedLayoutId, tag);
            }
        }
    }
    // Reached only for a layoutId missing from the table. A known layout always returns or throws
    // inside the switch, since each quotient from 0 to 5 has a returning case.
    return null;
}
/**
 * Handles an array of root views. For a known layout it still requires the first view to carry a
 * tag, but every path that does not throw returns null, and no group method is called from here.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which keeps that index access from
    // throwing.
    if(views == null || views.length == 0) {
        return null;
    }
    // The lookup is the same as in the single-view method: 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only the first view's tag is read. The views after index 0 are not examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Known and unknown layouts alike end here when the first tag is present.
    return null;
}
/**
 * Each call builds a new list holding one new instance of the base adapters library's
 * DataBinderMapperImpl. The initial capacity of 1 matches that single element.
 */
@Override
public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
}
}
