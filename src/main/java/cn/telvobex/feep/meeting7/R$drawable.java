/*
 * Holds one int constant per drawable resource the app can reference. Each value is a unique
 * identifier that Android resource lookups turn into an actual image or shape; the field itself
 * holds no pixels or XML. Fields are listed in alphabetical name order and their values rise
 * strictly with that order, so no two names share an identifier. The values form runs of
 * consecutive numbers, broken by gaps that no field here uses. The class has no state or behaviour
 * beyond the constants and cannot be instantiated.
 */
package cn.telvobex.feep.meeting7;

/**
 * Each field is a constant variable, so Java copies its value into any class that reads it. A
 * changed value here therefore reaches only code recompiled against this class, and callers should
 * refer to the field name rather than write the number.
 */
public final class R$drawable {

   /**
    * Every abc_ name belongs to one contiguous run from 2131230741 to 2131230824: 84 fields, each
    * value exactly one above the one before, as in 2131230741, 2131230742, 2131230743 for the
    * first three.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;

   public static final int abc_action_bar_item_background_material = 2131230742;

   public static final int abc_btn_borderless_material = 2131230743;

   public static final int abc_btn_check_material = 2131230744;

   public static final int abc_btn_check_to_on_mtrl_000 = 2131230745;

   public static final int abc_btn_check_to_on_mtrl_015 = 2131230746;

   public static final int abc_btn_colored_material = 2131230747;

   public static final int abc_btn_default_mtrl_shape = 2131230748;

   public static final int abc_btn_radio_material = 2131230749;

   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;

   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;

   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;

   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;

   public static final int abc_cab_background_internal_bg = 2131230754;

   public static final int abc_cab_background_top_material = 2131230755;

   public static final int abc_cab_background_top_mtrl_alpha = 2131230756;

   public static final int abc_control_background_material = 2131230757;

   public static final int abc_dialog_material_background = 2131230758;

   public static final int abc_edit_text_material = 2131230759;

   public static final int abc_ic_ab_back_material = 2131230760;

   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;

   public static final int abc_ic_clear_material = 2131230762;

   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;

   public static final int abc_ic_go_search_api_material = 2131230764;

   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;

   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;

   public static final int abc_ic_menu_overflow_material = 2131230767;

   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;

   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;

   public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;

   public static final int abc_ic_search_api_material = 2131230771;

   public static final int abc_ic_star_black_16dp = 2131230772;

   public static final int abc_ic_star_black_36dp = 2131230773;

   public static final int abc_ic_star_black_48dp = 2131230774;

   public static final int abc_ic_star_half_black_16dp = 2131230775;

   public static final int abc_ic_star_half_black_36dp = 2131230776;

   public static final int abc_ic_star_half_black_48dp = 2131230777;

   public static final int abc_ic_voice_search_api_material = 2131230778;

   public static final int abc_item_background_holo_dark = 2131230779;

   public static final int abc_item_background_holo_light = 2131230780;

   public static final int abc_list_divider_material = 2131230781;

   public static final int abc_list_divider_mtrl_alpha = 2131230782;

   public static final int abc_list_focused_holo = 2131230783;

   public static final int abc_list_longpressed_holo = 2131230784;

   public static final int abc_list_pressed_holo_dark = 2131230785;

   public static final int abc_list_pressed_holo_light = 2131230786;

   public static final int abc_list_selector_background_transition_holo_dark = 2131230787;

   public static final int abc_list_selector_background_transition_holo_light = 2131230788;

   public static final int abc_list_selector_disabled_holo_dark = 2131230789;

   public static final int abc_list_selector_disabled_holo_light = 2131230790;

   public static final int abc_list_selector_holo_dark = 2131230791;

   public static final int abc_list_selector_holo_light = 2131230792;

   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230793;

   public static final int abc_popup_background_mtrl_mult = 2131230794;

   public static final int abc_ratingbar_indicator_material = 2131230795;

   public static final int abc_ratingbar_material = 2131230796;

   public static final int abc_ratingbar_small_material = 2131230797;

   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230798;

   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230799;

   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230800;

   public static final int abc_scrubber_primary_mtrl_alpha = 2131230801;

   public static final int abc_scrubber_track_mtrl_alpha = 2131230802;

   public static final int abc_seekbar_thumb_material = 2131230803;

   public static final int abc_seekbar_tick_mark_material = 2131230804;

   public static final int abc_seekbar_track_material = 2131230805;

   public static final int abc_spinner_mtrl_am_alpha = 2131230806;

   public static final int abc_spinner_textfield_background_material = 2131230807;

   public static final int abc_switch_thumb_material = 2131230808;

   public static final int abc_switch_track_mtrl_alpha = 2131230809;

   public static final int abc_tab_indicator_material = 2131230810;

   public static final int abc_tab_indicator_mtrl_alpha = 2131230811;

   public static final int abc_text_cursor_material = 2131230812;

   public static final int abc_text_select_handle_left_mtrl_dark = 2131230813;

   public static final int abc_text_select_handle_left_mtrl_light = 2131230814;

   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230815;

   public static final int abc_text_select_handle_middle_mtrl_light = 2131230816;

   public static final int abc_text_select_handle_right_mtrl_dark = 2131230817;

   public static final int abc_text_select_handle_right_mtrl_light = 2131230818;

   public static final int abc_textfield_activated_mtrl_alpha = 2131230819;

   public static final int abc_textfield_default_mtrl_alpha = 2131230820;

   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;

   public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;

   public static final int abc_textfield_search_material = 2131230823;

   /**
    * abc_vector_test at 2131230824 closes the contiguous run; the next value, 2131230882, is 58
    * higher.
    */
   public static final int abc_vector_test = 2131230824;

   /**
    * The avd_ pair takes the consecutive values 2131230882 and 2131230883. A lookup must use
    * whichever name matches the wanted drawable, since nothing here ties the two together.
    */
   public static final int avd_hide_password = 2131230882;

   public static final int avd_show_password = 2131230883;

   /**
    * From here the values skip freely. bg_big_image_position_and_total is 2131230909, 26 above
    * avd_show_password, and the next bg_ entry jumps another 9 to 2131230918.
    */
   public static final int bg_big_image_position_and_total = 2131230909;

   public static final int bg_message_important = 2131230918;

   public static final int bg_preview_gray = 2131230920;

   public static final int bg_preview_s = 2131230921;

   /**
    * bg_shape_search at 2131230926 is five above bg_preview_s at 2131230921, and no field in this
    * class uses the numbers in between.
    */
   public static final int bg_shape_search = 2131230926;

   public static final int blue_icon_choice = 2131230940;

   /**
    * The brvah_ and btn_ entries form one contiguous run of four, 2131230946 to 2131230949, even
    * though their prefixes differ; runs follow the sorted names, not the prefix.
    */
   public static final int brvah_sample_footer_loading = 2131230946;

   public static final int brvah_sample_footer_loading_progress = 2131230947;

   public static final int btn_blue_round_bg = 2131230948;

   public static final int btn_blue_round_unable_bg = 2131230949;

   /**
    * chat_adapter_to_bg_left and chat_adapter_to_bg_right are 2131230995 and 2131230996.
    * checkbox_blue_selected follows at 2131230998, leaving 2131230997 unused here.
    */
   public static final int chat_adapter_to_bg_left = 2131230995;

   public static final int chat_adapter_to_bg_right = 2131230996;

   public static final int checkbox_blue_selected = 2131230998;

   public static final int common_setting_shape = 2131231013;

   /**
    * The core_ entries run without gaps from 2131231035 to 2131231049: fifteen fields, each one
    * above the last.
    */
   public static final int core_badg_spot_background = 2131231035;

   public static final int core_bg_blue_btn_round_enable = 2131231036;

   public static final int core_bg_bottom_reply_edit_text = 2131231037;

   public static final int core_common_msg_card_selector = 2131231038;

   public static final int core_dialog_fragment_round_background = 2131231039;

   public static final int core_drawer_shadow = 2131231040;

   public static final int core_edit_focus_drawable = 2131231041;

   public static final int core_error_prompt = 2131231042;

   public static final int core_icon_delete = 2131231043;

   public static final int core_loading_background = 2131231044;

   public static final int core_round_white_bg = 2131231045;

   public static final int core_search_edittext = 2131231046;

   public static final int core_search_round_edittext = 2131231047;

   public static final int core_shadow_horizontal_down = 2131231048;

   public static final int core_toast_background = 2131231049;

   /**
    * The six design_ entries are likewise contiguous, 2131231071 through 2131231076.
    */
   public static final int design_bottom_navigation_item_background = 2131231071;

   public static final int design_fab_background = 2131231072;

   public static final int design_ic_visibility = 2131231073;

   public static final int design_ic_visibility_off = 2131231074;

   public static final int design_password_eye = 2131231075;

   public static final int design_snackbar_background = 2131231076;

   /**
    * ease_timestampe_bg is the field name exactly as spelled, and any reference must match it
    * character for character to resolve.
    */
   public static final int ease_timestampe_bg = 2131231185;

   /**
    * Between ease_timestampe_bg at 2131231185 and fe_badg_background at 2131231354 lies a step of
    * 169, the largest so far in this class.
    */
   public static final int fe_badg_background = 2131231354;

   public static final int fe_toast_content_icon = 2131231367;

   /**
    * ic_camera is 2131231431 and ic_camera_enhance_black_24dp is 2131231433, two apart. The three
    * ic_flash_ entries that follow sit together at 2131231447 to 2131231449.
    */
   public static final int ic_camera = 2131231431;

   public static final int ic_camera_enhance_black_24dp = 2131231433;

   public static final int ic_flash_auto = 2131231447;

   public static final int ic_flash_off = 2131231448;

   public static final int ic_flash_on = 2131231449;

   /**
    * The three ic_mtrl_chip_ entries are consecutive at 2131231469 to 2131231471, and ic_photo
    * comes five later at 2131231476.
    */
   public static final int ic_mtrl_chip_checked_black = 2131231469;

   public static final int ic_mtrl_chip_checked_circle = 2131231470;

   public static final int ic_mtrl_chip_close_circle = 2131231471;

   public static final int ic_photo = 2131231476;

   /**
    * mdtp_material_button_background at 2131231865 is 389 above ic_photo, the widest step between
    * neighbouring fields in the class.
    */
   public static final int mdtp_material_button_background = 2131231865;

   public static final int mdtp_material_button_selected = 2131231866;

   public static final int message_card = 2131231882;

   /**
    * The six ms_ entries run from 2131231890 to 2131231895. The two mtrl_ entries continue the
    * same run to 2131231897, giving eight consecutive values.
    */
   public static final int ms_bg_download_progress = 2131231890;

   public static final int ms_btn_delete_check = 2131231891;

   public static final int ms_btn_record_cancel = 2131231892;

   public static final int ms_divider_album_item = 2131231893;

   public static final int ms_divider_album_item_padding = 2131231894;

   public static final int ms_divider_image_selection_item = 2131231895;

   public static final int mtrl_snackbar_background = 2131231896;

   public static final int mtrl_tabs_default_indicator = 2131231897;

   /**
    * navigation_empty_icon at 2131231915 stands alone between two gaps, four below the first nms_
    * value.
    */
   public static final int navigation_empty_icon = 2131231915;

   /**
    * The nms_ entries span 2131231919 to 2131231942 with one break: nms_drawable_badge is
    * 2131231926, and nms_ic_meeting jumps to 2131231929.
    */
   public static final int nms_bg_blue_btn_round_enable = 2131231919;

   public static final int nms_bg_blue_btn_round_unable = 2131231920;

   public static final int nms_bg_meeting_attachments = 2131231921;

   public static final int nms_bg_meeting_time_type = 2131231922;

   public static final int nms_bg_meeting_unprocess = 2131231923;

   public static final int nms_bg_time_tips = 2131231924;

   public static final int nms_bg_white_circular_bead = 2131231925;

   public static final int nms_drawable_badge = 2131231926;

   public static final int nms_ic_meeting = 2131231929;

   public static final int nms_ic_meeting_room = 2131231930;

   public static final int nms_ic_vertical_indicator = 2131231931;

   /**
    * The eleven entries from nms_meeting_state_no_processed to nms_state_unable_end are
    * consecutive, 2131231932 to 2131231942. Each is a separate drawable chosen by name; no field
    * here maps a state to its drawable.
    */
   public static final int nms_meeting_state_no_processed = 2131231932;

   public static final int nms_state_end_other = 2131231933;

   public static final int nms_state_end_self = 2131231934;

   public static final int nms_state_normal = 2131231935;

   public static final int nms_state_occupy_single = 2131231936;

   public static final int nms_state_section_other = 2131231937;

   public static final int nms_state_section_self = 2131231938;

   public static final int nms_state_start_other = 2131231939;

   public static final int nms_state_start_self = 2131231940;

   public static final int nms_state_unable = 2131231941;

   public static final int nms_state_unable_end = 2131231942;

   /**
    * The eleven notification_ entries are consecutive from 2131231949 to 2131231959.
    * notify_panel_notification_icon_bg follows at 2131231961, skipping one number.
    */
   public static final int notification_action_background = 2131231949;

   public static final int notification_bg = 2131231950;

   public static final int notification_bg_low = 2131231951;

   public static final int notification_bg_low_normal = 2131231952;

   public static final int notification_bg_low_pressed = 2131231953;

   public static final int notification_bg_normal = 2131231954;

   public static final int notification_bg_normal_pressed = 2131231955;

   public static final int notification_icon_background = 2131231956;

   public static final int notification_template_icon_bg = 2131231957;

   public static final int notification_template_icon_low_bg = 2131231958;

   public static final int notification_tile_bg = 2131231959;

   public static final int notify_panel_notification_icon_bg = 2131231961;

   /**
    * The two shape_circle_ entries sit at 2131232116 and 2131232117, 155 above
    * notify_panel_notification_icon_bg.
    */
   public static final int shape_circle_grey_20 = 2131232116;

   public static final int shape_circle_grey_no_selected_20 = 2131232117;

   /**
    * text_indicator at 2131232180 is isolated: 63 above the previous value and 15 below the
    * tooltip pair.
    */
   public static final int text_indicator = 2131232180;

   /**
    * tooltip_frame_dark and tooltip_frame_light hold 2131232195 and 2131232196, the two largest
    * values in the class.
    */
   public static final int tooltip_frame_dark = 2131232195;

   public static final int tooltip_frame_light = 2131232196;

   /**
    * The private, empty constructor stops any instance from being made, so the class serves only
    * as a namespace for its static constants.
    */
   private R$drawable() {}
}
