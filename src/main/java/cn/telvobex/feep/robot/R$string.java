/*
 * Maps string resource names to int identifiers, with one public static final constant for each
 * name, for code that needs a string by ID. The class has no methods, no mutable state and no
 * instances, so callers only read constants. The names sort in plain character-code order,
 * uppercase before lowercase, and the values rise strictly in that same order. A value therefore
 * says nothing about what its string contains or where the string appears.
 */
package cn.telvobex.feep.robot;

/**
 * Final with a private constructor, so it is only a static holder. Each field is a Java constant
 * expression, so a class that reads one embeds the number itself. The fields can also serve as
 * switch case labels.
 */
public final class R$string {

    /**
     * The abc_ constants take 39 consecutive values, 2131755118 through 2131755156, in the same
     * order as their names.
     */
    public static final int abc_action_bar_home_description = 2131755118;

    public static final int abc_action_bar_up_description = 2131755119;

    public static final int abc_action_menu_overflow_description = 2131755120;

    public static final int abc_action_mode_done = 2131755121;

    public static final int abc_activity_chooser_view_see_all = 2131755122;

    public static final int abc_activitychooserview_choose_application = 2131755123;

    public static final int abc_capital_off = 2131755124;

    public static final int abc_capital_on = 2131755125;

    /**
     * The abc_font_family_ names sort by character code, so body_1, body_2, button and caption
     * come before display_1 to display_4. Their values follow that name order and no other.
     */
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

    public static final int abc_searchview_description_submit = 2131755152;

    public static final int abc_searchview_description_voice = 2131755153;

    public static final int abc_shareactionprovider_share_with = 2131755154;

    public static final int abc_shareactionprovider_share_with_application = 2131755155;

    public static final int abc_toolbar_collapse_description = 2131755156;

    /**
     * The values jump from 2131755156 to 2131755205 here, where app_id and app_name sit next to
     * each other at 2131755205 and 2131755206.
     */
    public static final int app_id = 2131755205;

    public static final int app_name = 2131755206;

    /**
     * Between app_name at 2131755206 and this constant at 2131755210, the three values 2131755207
     * to 2131755209 have no name in this class.
     */
    public static final int appbar_scrolling_view_behavior = 2131755210;

    public static final int bottom_sheet_behavior = 2131755318;

    /**
     * The four brvah_ constants run from 2131755319 to 2131755322, directly after
     * bottom_sheet_behavior at 2131755318.
     */
    public static final int brvah_app_name = 2131755319;

    public static final int brvah_load_end = 2131755320;

    public static final int brvah_load_failed = 2131755321;

    public static final int brvah_loading = 2131755322;

    /**
     * cancel, at 2131755420, has no prefix, yet it still sorts between the brvah_ and character_
     * names by character code.
     */
    public static final int cancel = 2131755420;

    public static final int character_counter_content_description = 2131755430;

    public static final int character_counter_pattern = 2131755431;

    public static final int common_empty_file_hint = 2131755504;

    public static final int common_empty_list_hint = 2131755505;

    public static final int common_search_title = 2131755508;

    public static final int contact_fetch_error = 2131755518;

    /**
     * The core_ constants take 2131755532 through 2131755555 without gaps, 24 names in
     * alphabetical order.
     */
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

    /**
     * dialog_button_ok is 2131755576 and dialog_default_cancel_button_text is 2131755578, so
     * 2131755577 has no name here. Nothing in this class lets one of these values be derived from
     * the other.
     */
    public static final int dialog_button_ok = 2131755576;

    public static final int dialog_default_cancel_button_text = 2131755578;

    public static final int em_title_select_contact = 2131755600;

    public static final int error_no_sdcard = 2131755625;

    public static final int error_state_record = 2131755628;

    public static final int error_unknown = 2131755629;

    public static final int exit_edit_tig = 2131755631;

    public static final int fab_transformation_scrim_behavior = 2131755635;

    public static final int fab_transformation_sheet_behavior = 2131755636;

    public static final int grammar_error = 2131755703;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755775;

    /**
     * The know_ constants are not contiguous. The four know_button_ values run from 2131755889 to
     * 2131755892, the three folder names then jump to 2131755916, 2131755931 and 2131755948, and
     * know_uploading is 2131755952.
     */
    public static final int know_button_down = 2131755889;

    public static final int know_button_move = 2131755890;

    public static final int know_button_public = 2131755891;

    public static final int know_button_rename = 2131755892;

    public static final int know_group_folder = 2131755916;

    public static final int know_person_folder = 2131755931;

    public static final int know_unit_folder = 2131755948;

    public static final int know_uploading = 2131755952;

    public static final int lbl_retry_network_connection = 2131755985;

    /**
     * The lbl_, location_, message_, more_ and mtrl_ constants are spread with wide gaps between
     * them. For example, lbl_text_mail_box is 2131756013 and location_history_day_time is
     * 2131756132.
     */
    public static final int lbl_text_mail_box = 2131756013;

    public static final int location_history_day_time = 2131756132;

    public static final int message_please_login_again = 2131756422;

    public static final int more_finish_downlaod = 2131756479;

    public static final int more_setting_title = 2131756480;

    public static final int mtrl_chip_close_icon_content_description = 2131756483;

    public static final int password_toggle_content_description = 2131756549;

    public static final int path_password_eye = 2131756553;

    public static final int path_password_eye_mask_strike_through = 2131756554;

    public static final int path_password_eye_mask_visible = 2131756555;

    public static final int path_password_strike_through = 2131756556;

    /**
     * The permission_ constants fill 2131756557 through 2131756578 without a gap, 22 names. Within
     * them, the request_failed_ names sort by suffix, from base to storage.
     */
    public static final int permission_msg_base_info = 2131756557;

    public static final int permission_msg_request_failed = 2131756558;

    public static final int permission_msg_request_failed_base = 2131756559;

    public static final int permission_msg_request_failed_calendar = 2131756560;

    public static final int permission_msg_request_failed_camera = 2131756561;

    public static final int permission_msg_request_failed_contact = 2131756562;

    public static final int permission_msg_request_failed_location = 2131756563;

    public static final int permission_msg_request_failed_phone = 2131756564;

    public static final int permission_msg_request_failed_record = 2131756565;

    public static final int permission_msg_request_failed_sms = 2131756566;

    public static final int permission_msg_request_failed_storage = 2131756567;

    public static final int permission_rationale_calendar = 2131756568;

    public static final int permission_rationale_camera = 2131756569;

    public static final int permission_rationale_contact = 2131756570;

    public static final int permission_rationale_location = 2131756571;

    public static final int permission_rationale_record = 2131756572;

    /**
     * This name contains a capital C, but its place is decided earlier, at r against v, so its
     * value 2131756573 is one above the record rationale's.
     */
    public static final int permission_rationale_videoCall = 2131756573;

    public static final int permission_text_confirm = 2131756574;

    public static final int permission_text_go_setting = 2131756575;

    public static final int permission_text_i_know = 2131756576;

    public static final int permission_title = 2131756577;

    public static final int permission_title_confirm = 2131756578;

    /**
     * The robot_ constants fill 2131756846 through 2131756885, 40 consecutive values ordered by
     * name. For instance, robot_create at 2131756848 comes before robot_create_error at 2131756849
     * because a name sorts ahead of any longer name it is the start of.
     */
    public static final int robot_address_detail = 2131756846;

    public static final int robot_click_riddle = 2131756847;

    public static final int robot_create = 2131756848;

    public static final int robot_create_error = 2131756849;

    public static final int robot_create_schedule = 2131756850;

    public static final int robot_create_schedule_hint = 2131756851;

    public static final int robot_create_schedule_send_hint = 2131756852;

    public static final int robot_create_schedule_share_hint = 2131756853;

    public static final int robot_create_schedule_success_left = 2131756854;

    public static final int robot_create_schedule_success_right = 2131756855;

    public static final int robot_create_success = 2131756856;

    public static final int robot_error_open_collaboration = 2131756857;

    public static final int robot_error_search_announcement = 2131756858;

    public static final int robot_error_search_collaboration = 2131756859;

    public static final int robot_error_search_from = 2131756860;

    public static final int robot_error_search_metting = 2131756861;

    public static final int robot_error_search_new = 2131756862;

    public static final int robot_error_search_workplan = 2131756863;

    public static final int robot_grammar_address_error = 2131756864;

    public static final int robot_grammar_error = 2131756865;

    public static final int robot_grammar_hint_title = 2131756866;

    /**
     * robot_hint, at 2131756867, is followed by eight robot_hint_ names at 2131756868 through
     * 2131756875.
     */
    public static final int robot_hint = 2131756867;

    public static final int robot_hint_no_say = 2131756868;

    public static final int robot_hint_operation_down = 2131756869;

    public static final int robot_hint_operation_up = 2131756870;

    public static final int robot_hint_say_correct = 2131756871;

    public static final int robot_hint_say_hint = 2131756872;

    public static final int robot_hint_say_short = 2131756873;

    public static final int robot_hint_say_title = 2131756874;

    public static final int robot_hint_schedule_context = 2131756875;

    public static final int robot_message_list_send = 2131756876;

    public static final int robot_more_hint = 2131756877;

    public static final int robot_network_error = 2131756878;

    public static final int robot_no_opneration = 2131756879;

    public static final int robot_playing_note_more = 2131756880;

    public static final int robot_search_error = 2131756881;

    public static final int robot_search_null = 2131756882;

    public static final int robot_send_im_message = 2131756883;

    public static final int robot_sms_hint = 2131756884;

    public static final int robot_tel_hint = 2131756885;

    public static final int search_menu_title = 2131756966;

    public static final int status_bar_notification_info_overflow = 2131757053;

    /**
     * The time_format_ names sort by character code, so Hm, Hms, Md and Mdhm come before today.
     * yMd and yMdhm come before yesterday because uppercase M sorts below lowercase e. Their
     * values, 2131757071 to 2131757078, follow that order.
     */
    public static final int time_format_Hm = 2131757071;

    public static final int time_format_Hms = 2131757072;

    public static final int time_format_Md = 2131757073;

    public static final int time_format_Mdhm = 2131757074;

    public static final int time_format_today = 2131757075;

    public static final int time_format_yMd = 2131757076;

    public static final int time_format_yMdhm = 2131757077;

    public static final int time_format_yesterday = 2131757078;

    public static final int util_date_day = 2131757155;

    public static final int util_date_interval = 2131757156;

    public static final int util_date_mm = 2131757157;

    /**
     * util_date_mm is 2131757157 and this constant is 2131757160, so the two values between them
     * have no name here.
     */
    public static final int util_date_week = 2131757160;

    public static final int util_date_yyyy_mm_dd = 2131757161;

    /**
     * util_folder, at 2131757164, and util_item, at 2131757166, leave 2131757165 without a name.
     */
    public static final int util_folder = 2131757164;

    public static final int util_item = 2131757166;

    public static final int util_time_hour = 2131757169;

    public static final int util_time_minutes_ago = 2131757170;

    public static final int util_time_right_now = 2131757171;

    /**
     * The util_week_ constants run from 2131757173 to 2131757179 in alphabetical order: fri, mon,
     * sat, sun, thur, tues, wed. That is not the order of the week, so code that walks the days in
     * calendar order can't step through these values by adding one.
     */
    public static final int util_week_fri = 2131757173;

    public static final int util_week_mon = 2131757174;

    public static final int util_week_sat = 2131757175;

    public static final int util_week_sun = 2131757176;

    public static final int util_week_thur = 2131757177;

    public static final int util_week_tues = 2131757178;

    public static final int util_week_wed = 2131757179;

    /**
     * Private, so the class is never instantiated, and all of its members are static.
     */
    private R$string() {
    }
}
