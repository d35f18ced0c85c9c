/*
 * Assigns each string resource name in the package a fixed int ID as a public static final int
 * compile-time constant, grouped in a final class with a private constructor. Code that uses a
 * field has the number copied into its own compiled output, so a changed value here reaches it
 * only after recompiling. Each value must agree with the ID of the packaged string of that name.
 * Field order, blank lines and spacing carry no meaning.
 */
package com.example.feep_plugin;

/**
 * All members are static. Because each field is a constant int, it can serve as a case label in a
 * switch that picks among string IDs.
 */
public final class R$string {
    /**
     * These first three fields are far apart in value: 2131755118, 2131756966 and 2131757053. The
     * next field then drops back to 2131755119, so the listing is not sorted and any search by
     * value must scan the whole class.
     */
    public static final int abc_action_bar_home_description = 2131755118;
    public static final int search_menu_title = 2131756966;
    public static final int status_bar_notification_info_overflow = 2131757053;
    public static final int abc_action_bar_up_description = 2131755119;
    public static final int abc_action_menu_overflow_description = 2131755120;
    public static final int abc_action_mode_done = 2131755121;
    public static final int abc_activity_chooser_view_see_all = 2131755122;
    public static final int abc_activitychooserview_choose_application = 2131755123;
    public static final int abc_capital_off = 2131755124;
    public static final int abc_capital_on = 2131755125;
    public static final int abc_font_family_body_1_material = 2131755126;
    public static final int abc_font_family_body_2_material = 2131755127;
    public static final int abc_font_family_button_material = 2131755128;
    public static final int abc_font_family_caption_material = 2131755129;
    public static final int abc_font_family_display_1_material = 2131755130;
    public static final int abc_font_family_display_2_material = 2131755131;
    public static final int abc_font_family_display_3_material = 2131755132;
    public static final int abc_font_family_display_4_material = 2131755133;
    public static final int abc_font_family_headline_material = 2131755134;
    public static final int abc_font_family_menu_material = 2131755135;
    public static final int abc_font_family_subhead_material = 2131755136;
    public static final int abc_font_family_title_material = 2131755137;
    public static final int abc_menu_alt_shortcut_label = 2131755138;
    public static final int abc_menu_ctrl_shortcut_label = 2131755139;
    public static final int abc_menu_delete_shortcut_label = 2131755140;
    public static final int abc_menu_enter_shortcut_label = 2131755141;
    public static final int abc_menu_function_shortcut_label = 2131755142;
    public static final int abc_menu_meta_shortcut_label = 2131755143;
    public static final int abc_menu_shift_shortcut_label = 2131755144;
    public static final int abc_menu_space_shortcut_label = 2131755145;
    public static final int abc_menu_sym_shortcut_label = 2131755146;
    public static final int abc_prepend_shortcut_label = 2131755147;
    public static final int abc_search_hint = 2131755148;
    public static final int abc_searchview_description_clear = 2131755149;
    public static final int abc_searchview_description_query = 2131755150;
    public static final int abc_searchview_description_search = 2131755151;
    /**
     * message_please_login_again, 2131756422, is placed between two abc_searchview_ fields whose
     * values, 2131755151 and 2131755152, run consecutively around it. Its placement has no effect
     * on any ID.
     */
    public static final int message_please_login_again = 2131756422;
    public static final int abc_searchview_description_submit = 2131755152;
    public static final int abc_searchview_description_voice = 2131755153;
    public static final int abc_shareactionprovider_share_with = 2131755154;
    public static final int abc_shareactionprovider_share_with_application = 2131755155;
    public static final int abc_toolbar_collapse_description = 2131755156;
    public static final int common_search_title = 2131755508;
    public static final int hello_blank_fragment = 2131755743;
    public static final int core_activity_not_found = 2131755532;
    public static final int core_all_attachment_size = 2131755533;
    public static final int core_all_attachment_size_overflow = 2131755534;
    public static final int core_attachment_handle_error = 2131755535;
    public static final int core_btn_negative = 2131755536;
    public static final int core_btn_positive = 2131755537;
    public static final int core_data_deleted = 2131755538;
    public static final int core_data_get_error = 2131755539;
    public static final int core_downloading = 2131755540;
    public static final int core_http_failure = 2131755541;
    public static final int core_http_network_exception = 2131755542;
    public static final int core_http_success_exception = 2131755543;
    public static final int core_http_timeout = 2131755544;
    public static final int core_lbl_txt_search = 2131755545;
    public static final int core_load_error = 2131755546;
    public static final int core_loading = 2131755547;
    public static final int core_loading_wait = 2131755548;
    public static final int core_network_error_retry = 2131755549;
    public static final int core_prompt_title = 2131755550;
    public static final int core_read_all = 2131755551;
    public static final int core_read_detial = 2131755552;
    public static final int core_single_attachment_size_overflow = 2131755553;
    public static final int core_unknow_size = 2131755554;
    public static final int core_unknow_type = 2131755555;
    public static final int exit_edit_tig = 2131755631;
    public static final int more_finish_downlaod = 2131756479;
    public static final int time_format_Hm = 2131757071;
    public static final int time_format_Hms = 2131757072;
    public static final int location_history_day_time = 2131756132;
    public static final int time_format_Md = 2131757073;
    public static final int time_format_Mdhm = 2131757074;
    public static final int time_format_today = 2131757075;
    public static final int time_format_yMd = 2131757076;
    public static final int time_format_yMdhm = 2131757077;
    public static final int time_format_yesterday = 2131757078;
    public static final int permission_text_i_know = 2131756576;
    /**
     * The permission_ entries are shuffled in value, with path_password_ fields interleaved among
     * them. For example, permission_text_i_know above is 2131756576 and permission_text_confirm
     * here is 2131756574, so members of a group are found by name, not by position.
     */
    public static final int permission_text_confirm = 2131756574;
    public static final int mtrl_chip_close_icon_content_description = 2131756483;
    public static final int permission_text_go_setting = 2131756575;
    public static final int password_toggle_content_description = 2131756549;
    public static final int permission_title_confirm = 2131756578;
    public static final int path_password_eye = 2131756553;
    public static final int permission_title = 2131756577;
    public static final int path_password_eye_mask_strike_through = 2131756554;
    /**
     * permission_msg_request_failed_base is 2131756559, while permission_msg_request_failed two
     * lines down is 2131756558, one lower. Even neighbouring values can appear in reverse order.
     */
    public static final int permission_msg_request_failed_base = 2131756559;
    public static final int path_password_eye_mask_visible = 2131756555;
    public static final int permission_msg_request_failed = 2131756558;
    public static final int path_password_strike_through = 2131756556;
    public static final int permission_msg_request_failed_calendar = 2131756560;
    public static final int permission_msg_base_info = 2131756557;
    public static final int permission_msg_request_failed_camera = 2131756561;
    public static final int permission_msg_request_failed_sms = 2131756566;
    public static final int permission_rationale_videoCall = 2131756573;
    public static final int permission_rationale_record = 2131756572;
    public static final int permission_rationale_location = 2131756571;
    public static final int permission_msg_request_failed_contact = 2131756562;
    public static final int record_size_error = 2131756798;
    public static final int scan_text = 2131756897;
    public static final int permission_msg_request_failed_location = 2131756563;
    public static final int permission_msg_request_failed_phone = 2131756564;
    public static final int permission_msg_request_failed_record = 2131756565;
    public static final int permission_msg_request_failed_storage = 2131756567;
    public static final int permission_rationale_calendar = 2131756568;
    public static final int permission_rationale_camera = 2131756569;
    public static final int permission_rationale_contact = 2131756570;
    public static final int util_date_day = 2131757155;
    public static final int util_date_interval = 2131757156;
    public static final int util_date_mm = 2131757157;
    public static final int util_folder = 2131757164;
    /**
     * util_date_week is 2131757160, lower than util_folder's 2131757164 on the line above.
     * Likewise util_week_sun, 2131757176, is declared before util_week_fri at 2131757173, so the
     * order of days in the listing does not follow value order.
     */
    public static final int util_date_week = 2131757160;
    public static final int util_time_right_now = 2131757171;
    public static final int util_date_yyyy_mm_dd = 2131757161;
    public static final int util_item = 2131757166;
    public static final int util_time_minutes_ago = 2131757170;
    public static final int util_time_hour = 2131757169;
    public static final int util_week_sun = 2131757176;
    public static final int util_week_fri = 2131757173;
    public static final int util_week_mon = 2131757174;
    public static final int util_week_sat = 2131757175;
    public static final int util_week_tues = 2131757178;
    public static final int util_week_thur = 2131757177;
    public static final int util_week_wed = 2131757179;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755775;
    /**
     * The private constructor blocks instances. It sits among the fields, which Java permits
     * because members may appear in any order. The static final int fields below it are still
     * compile-time constants, initialised the same way as those above.
     */
    private R$string() {}

    public static final int know_button_down = 2131755889;
    public static final int know_button_move = 2131755890;
    public static final int know_button_public = 2131755891;
    public static final int know_button_rename = 2131755892;
    public static final int know_from_camera = 2131755912;
    public static final int know_from_pic = 2131755914;
    public static final int know_uploading = 2131755952;
    public static final int lbl_text_scan_failed = 2131756041;
    public static final int touch_to_focus = 2131757090;
    public static final int zxing_right_select = 2131757264;
    public static final int zxing_setting_tv = 2131757265;
    public static final int zxing_title_text = 2131757266;

    /**
     * Written without spaces around the equals sign, which changes nothing. cancel holds
     * 2131755420 like any other field here.
     */
    public static final int cancel=2131755420;

    public static final int crop_fail=2131755558;

    public static final int app_name=2131755206;

    /**
     * The brvah_ values run consecutively from 2131755319 to 2131755322. They follow directly
     * after bottom_sheet_behavior's 2131755318, which is declared at the end of the class.
     */
    public static final int brvah_app_name = 2131755319;

    public static final int brvah_load_end = 2131755320;

    public static final int brvah_load_failed = 2131755321;

    public static final int brvah_loading = 2131755322;

    public static final int character_counter_content_description = 2131755430;

    public static final int character_counter_pattern = 2131755431;

    public static final int common_empty_file_hint = 2131755504;

    public static final int common_empty_list_hint = 2131755505;

    public static final int contact_fetch_error=2131755518;

    public static final int em_title_select_contact=2131755600;


    /**
     * fab_transformation_scrim_behavior and fab_transformation_sheet_behavior are 2131755635 and
     * 2131755636. Like every field here, they must keep the values of the packaged strings with
     * those names. Otherwise a lookup through them fails or returns a different string.
     */
    public static final int fab_transformation_scrim_behavior=2131755635;
    public static final int fab_transformation_sheet_behavior=2131755636;

    /**
     * appbar_scrolling_view_behavior, 2131755210, and bottom_sheet_behavior, 2131755318, close the
     * class. Because position does not affect value, new fields may be added anywhere.
     */
    public static final int appbar_scrolling_view_behavior=2131755210;
    public static final int bottom_sheet_behavior=2131755318;
}
