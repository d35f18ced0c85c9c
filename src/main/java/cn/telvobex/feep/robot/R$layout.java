/*
 * Maps layout names to fixed int identifiers, with one public static final constant for each
 * layout. Other code passes these numbers wherever a layout is expected. The class has no methods,
 * no mutable state and no instances, so its only contract is the pairing of each name with its
 * value. The values rise strictly in the same order as the names sort, so every value is distinct
 * within the class.
 */
package cn.telvobex.feep.robot;

/**
 * Final with a private constructor, so it only holds static constants and can't be instantiated or
 * extended. Each field is a Java constant expression, so a class that reads one embeds the number
 * itself. A changed value here reaches those classes only once they are rebuilt as well.
 */
public final class R$layout {
    /**
     * The constants prefixed abc_ take 28 consecutive values, 2131492872 through 2131492899.
     * Nothing in this class depends on that spacing, so look a layout up by its own name and don't
     * compute it by adding to a neighbour's value.
     */
    public static final int abc_action_bar_title_item = 2131492872;
    public static final int abc_action_bar_up_container = 2131492873;
    public static final int abc_action_menu_item_layout = 2131492874;
    public static final int abc_action_menu_layout = 2131492875;
    public static final int abc_action_mode_bar = 2131492876;
    public static final int abc_action_mode_close_item_material = 2131492877;
    public static final int abc_activity_chooser_view = 2131492878;
    public static final int abc_activity_chooser_view_list_item = 2131492879;
    public static final int abc_alert_dialog_button_bar_material = 2131492880;
    public static final int abc_alert_dialog_material = 2131492881;
    public static final int abc_alert_dialog_title_material = 2131492882;
    public static final int abc_cascading_menu_item_layout = 2131492883;
    public static final int abc_dialog_title_material = 2131492884;
    public static final int abc_expanded_menu_layout = 2131492885;
    public static final int abc_list_menu_item_checkbox = 2131492886;
    public static final int abc_list_menu_item_icon = 2131492887;
    public static final int abc_list_menu_item_layout = 2131492888;
    public static final int abc_list_menu_item_radio = 2131492889;
    public static final int abc_popup_menu_header_item_layout = 2131492890;
    public static final int abc_popup_menu_item_layout = 2131492891;
    public static final int abc_screen_content_include = 2131492892;
    public static final int abc_screen_simple = 2131492893;
    public static final int abc_screen_simple_overlay_action_mode = 2131492894;
    public static final int abc_screen_toolbar = 2131492895;
    public static final int abc_search_dropdown_item_icons_2line = 2131492896;
    public static final int abc_search_view = 2131492897;
    public static final int abc_select_dialog_material = 2131492898;
    public static final int abc_tooltip = 2131492899;
    /**
     * The values jump here: abc_tooltip is 2131492899 and this constant is 2131493042. No constant
     * in this class has a number between them, so a range check across the class would wrongly
     * accept those numbers.
     */
    public static final int brvah_quick_view_load_more = 2131493042;
    public static final int common_search_layout = 2131493058;
    /**
     * The core_ constants fill 2131493065 through 2131493092 with no gaps, 28 names whose values
     * follow their alphabetical order.
     */
    public static final int core_activity_fe_list = 2131493065;
    public static final int core_bottom_reply = 2131493066;
    public static final int core_common_msg_card = 2131493067;
    public static final int core_common_msg_list_card = 2131493068;
    public static final int core_common_statusview = 2131493069;
    public static final int core_custom_comfirm_dialog = 2131493070;
    public static final int core_dialog_color = 2131493071;
    public static final int core_dialog_permission = 2131493072;
    public static final int core_group_list_selected_view = 2131493073;
    public static final int core_item_color = 2131493074;
    public static final int core_item_simple_list = 2131493075;
    public static final int core_layout_edittext_dialog = 2131493076;
    public static final int core_pull_refresh_recyclerview = 2131493077;
    public static final int core_refresh_bottom_loading = 2131493078;
    public static final int core_refresh_bottom_no_more_data = 2131493079;
    public static final int core_refresh_message_bottom_loading = 2131493080;
    public static final int core_search_layout = 2131493081;
    public static final int core_toolbar_container = 2131493082;
    public static final int core_view_dialog = 2131493083;
    public static final int core_view_empty_list = 2131493084;
    public static final int core_view_empty_status = 2131493085;
    public static final int core_view_line = 2131493086;
    public static final int core_view_loading_dialog = 2131493087;
    public static final int core_view_search = 2131493088;
    public static final int core_view_toast = 2131493089;
    public static final int core_view_toolbar = 2131493090;
    public static final int core_view_transparent = 2131493091;
    public static final int core_watermark = 2131493092;
    /**
     * The design_ constants run from 2131493103 to 2131493116 without gaps. The next value after
     * them, 2131493440, is far higher.
     */
    public static final int design_bottom_navigation_item = 2131493103;
    public static final int design_bottom_sheet_dialog = 2131493104;
    public static final int design_layout_snackbar = 2131493105;
    public static final int design_layout_snackbar_include = 2131493106;
    public static final int design_layout_tab_icon = 2131493107;
    public static final int design_layout_tab_text = 2131493108;
    public static final int design_menu_item_action_area = 2131493109;
    public static final int design_navigation_item = 2131493110;
    public static final int design_navigation_item_header = 2131493111;
    public static final int design_navigation_item_separator = 2131493112;
    public static final int design_navigation_item_subheader = 2131493113;
    public static final int design_navigation_menu = 2131493114;
    public static final int design_navigation_menu_item = 2131493115;
    public static final int design_text_input_password_icon = 2131493116;
    /**
     * The two mtrl_ constants, 2131493440 and 2131493441, are adjacent, and the next value,
     * 2131493484, skips again.
     */
    public static final int mtrl_layout_snackbar = 2131493440;
    public static final int mtrl_layout_snackbar_include = 2131493441;
    /**
     * The notification_ values are not contiguous. After 2131493487 come 2131493490, 2131493492,
     * 2131493494, 2131493495, 2131493497, 2131493499 and 2131493500, so neighbouring names can
     * differ by one or by two.
     */
    public static final int notification_action = 2131493484;
    public static final int notification_action_tombstone = 2131493485;
    public static final int notification_media_action = 2131493486;
    public static final int notification_media_cancel_action = 2131493487;
    public static final int notification_template_big_media = 2131493490;
    public static final int notification_template_big_media_narrow = 2131493492;
    public static final int notification_template_custom_big = 2131493494;
    public static final int notification_template_icon_group = 2131493495;
    public static final int notification_template_media = 2131493497;
    public static final int notification_template_part_chronometer = 2131493499;
    public static final int notification_template_part_time = 2131493500;
    /**
     * The robot_ constants take 2131493554 through 2131493577 with no gaps, 24 names whose values
     * follow their alphabetical order.
     */
    public static final int robot_content_email_layout = 2131493554;
    public static final int robot_email_list_item = 2131493555;
    public static final int robot_holiday_item_layout = 2131493556;
    public static final int robot_holiday_layout = 2131493557;
    public static final int robot_more_detil_item_layout = 2131493558;
    public static final int robot_more_fragment_layout = 2131493559;
    public static final int robot_more_item_layout = 2131493560;
    public static final int robot_more_layout = 2131493561;
    public static final int robot_more_listitem = 2131493562;
    public static final int robot_paly_voice_layout = 2131493563;
    public static final int robot_play_voice_item_layout = 2131493564;
    public static final int robot_quick_promp_fragment = 2131493565;
    public static final int robot_title_layout = 2131493566;
    public static final int robot_train_item_layout = 2131493567;
    public static final int robot_train_layout = 2131493568;
    public static final int robot_understander_content_item = 2131493569;
    public static final int robot_understander_content_riddle = 2131493570;
    public static final int robot_understander_layout = 2131493571;
    public static final int robot_understander_left_item = 2131493572;
    public static final int robot_understander_list_item = 2131493573;
    public static final int robot_understander_right_item = 2131493574;
    public static final int robot_understander_weather_item = 2131493575;
    public static final int robot_voice_setting_layout = 2131493576;
    public static final int robot_weather_item = 2131493577;
    /**
     * The select_dialog_ constants are consecutive from 2131493580 to 2131493582, and then
     * support_simple_spinner_dropdown_item jumps to 2131493593.
     */
    public static final int select_dialog_item_material = 2131493580;
    public static final int select_dialog_multichoice_material = 2131493581;
    public static final int select_dialog_singlechoice_material = 2131493582;
    public static final int support_simple_spinner_dropdown_item = 2131493593;
    /**
     * The last values are spaced unevenly: 2131493599, 2131493600, 2131493611, 2131493614 and
     * 2131493616. The largest value in the class belongs to view_line.
     */
    public static final int toast_content_login_layout = 2131493599;
    public static final int toast_login_layout = 2131493600;
    public static final int view_contact_confirm = 2131493611;
    public static final int view_edittext_dialog = 2131493614;
    public static final int view_line = 2131493616;

    /**
     * Private, so the class can't be instantiated, and it has no instance members to use.
     */
    private R$layout() {
    }
}
