/*
 * Holds one int constant per layout resource, each equal to the ID that the Android resource table
 * gives that layout, so callers pass these values to APIs such as LayoutInflater.inflate or
 * Activity.setContentView instead of names. There are no methods and no mutable state: every field
 * is public static final with a literal initializer, which makes it a compile-time constant that
 * javac copies into each class that reads it. The values rise in declaration order. A private
 * constructor keeps the class from being instantiated.
 */
package cn.telvobex.feep.media;

/**
 * Declared final and given only a private constructor, so the class is a namespace of constants
 * that cannot be subclassed or instantiated from outside.
 */
public final class R$layout {
   /**
    * Neighbouring entries often differ by exactly one, as here 2131492872 and then 2131492873.
    * Each value must equal the ID the packaged resource table holds for the same name. A mismatch
    * makes lookups fail, typically with Resources.NotFoundException, or load whatever resource
    * owns that number.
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
    * The value jumps from 2131492899 on the line above to 2131493042 here, a gap of 143. The
    * numbering is therefore shared with layouts not listed in this class, and an ID cannot be
    * worked out from a field's position in this file.
    */
   public static final int brvah_quick_view_load_more = 2131493042;
   public static final int camera_main = 2131493048;
   public static final int camera_view = 2131493049;
   public static final int common_search_layout = 2131493058;
   /**
    * The core_ entries run without a gap from 2131493065 to 2131493092, which is 28 consecutive
    * IDs. Because javac inlines these constants, a class compiled against older numbers keeps
    * those numbers until it is recompiled, so the values here and the callers' copies must come
    * from the same build.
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
    * The design_ entries span 2131493103 to 2131493116, 14 consecutive IDs, after a gap of 11
    * following 2131493092.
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
    * This single entry sits 204 above the last design_ value, 2131493116, so large stretches of
    * the shared numbering belong to resources outside this class.
    */
   public static final int layout_big_image_more_menu = 2131493320;
   /**
    * The ms_ entries are contiguous from 2131493420 to 2131493439, 20 IDs, and the mtrl_ entries
    * continue the run without a break at 2131493440 and 2131493441.
    */
   public static final int ms_activity_attachment_list = 2131493420;
   public static final int ms_activity_big_image_browser = 2131493421;
   public static final int ms_activity_file_selection = 2131493422;
   public static final int ms_activity_image_browser = 2131493423;
   public static final int ms_activity_image_selection = 2131493424;
   public static final int ms_activity_recorder = 2131493425;
   public static final int ms_activity_single_attachment = 2131493426;
   public static final int ms_fragment_attachment_menu = 2131493427;
   public static final int ms_fragment_audio_player = 2131493428;
   public static final int ms_fragment_big_image_preview = 2131493429;
   public static final int ms_fragment_image_browser = 2131493430;
   public static final int ms_fragment_network_dialog_attachment_list = 2131493431;
   public static final int ms_fragment_simple_attachment_list = 2131493432;
   public static final int ms_fragment_simple_attachment_more_list = 2131493433;
   public static final int ms_item_album_selection = 2131493434;
   public static final int ms_item_attachment = 2131493435;
   public static final int ms_item_file_indicator = 2131493436;
   public static final int ms_item_file_selection = 2131493437;
   public static final int ms_item_image_selection = 2131493438;
   public static final int ms_view_album_selection = 2131493439;
   public static final int mtrl_layout_snackbar = 2131493440;
   public static final int mtrl_layout_snackbar_include = 2131493441;
   /**
    * The first four notification_ values run 2131493484 through 2131493487.
    */
   public static final int notification_action = 2131493484;
   public static final int notification_action_tombstone = 2131493485;
   public static final int notification_media_action = 2131493486;
   public static final int notification_media_cancel_action = 2131493487;
   /**
    * The values 2131493488 and 2131493489 are skipped before this entry, and the run then
    * continues unbroken to 2131493500.
    */
   public static final int notification_template_big_media = 2131493490;
   public static final int notification_template_big_media_custom = 2131493491;
   public static final int notification_template_big_media_narrow = 2131493492;
   public static final int notification_template_big_media_narrow_custom = 2131493493;
   public static final int notification_template_custom_big = 2131493494;
   public static final int notification_template_icon_group = 2131493495;
   public static final int notification_template_lines_media = 2131493496;
   public static final int notification_template_media = 2131493497;
   public static final int notification_template_media_custom = 2131493498;
   public static final int notification_template_part_chronometer = 2131493499;
   public static final int notification_template_part_time = 2131493500;
   /**
    * These three entries are consecutive, from 2131493580 to 2131493582.
    */
   public static final int select_dialog_item_material = 2131493580;
   public static final int select_dialog_multichoice_material = 2131493581;
   public static final int select_dialog_singlechoice_material = 2131493582;
   public static final int support_simple_spinner_dropdown_item = 2131493593;
   /**
    * The two toast_ entries are adjacent, 2131493599 and 2131493600.
    */
   public static final int toast_content_login_layout = 2131493599;
   public static final int toast_login_layout = 2131493600;
   /**
    * This entry and the next, 2131493611 and 2131493614, are the two largest layout IDs here; the
    * values in between are not declared in this class.
    */
   public static final int view_contact_confirm = 2131493611;
   public static final int view_edittext_dialog = 2131493614;

   /**
    * Every member is static, so no instance is ever needed, and this private constructor stops
    * code outside the class from writing new R$layout().
    */
   private R$layout() {
   }
}
