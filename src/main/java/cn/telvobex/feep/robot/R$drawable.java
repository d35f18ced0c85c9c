/*
 * Maps each drawable name to a fixed int identifier in the form Android resource classes use, so
 * code refers to an image, shape or selector by a compile-time constant rather than a string
 * lookup. The class holds no state and runs no logic: every member is a public static final int,
 * and the private constructor keeps it from being instantiated. Callers pass these values to
 * framework or library methods, which resolve the drawable at run time against the packaged
 * resource table, so each value is only meaningful while it matches that table. Constants are
 * listed in name order, and their values rise in that same order.
 */
package cn.telvobex.feep.robot;

/**
 * Declared final with only static members, so it serves purely as a namespace for identifiers.
 * Because each field is a constant variable initialised with a literal, the Java compiler copies
 * the number into every class that reads it. A change here therefore reaches callers only after
 * they are recompiled.
 */
public final class R$drawable {
   /**
    * Each value follows the standard Android resource id layout of 0xPPTTEEEE: package byte, type
    * byte, then entry index. For example, 2131230741 is 0x7F080015, which gives package 0x7F, type
    * 0x08 and entry 0x0015, that is 21. Every constant in this class shares the prefix 0x7F08,
    * from 2131230720 upward, so all of them resolve within one resource type.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
   public static final int abc_action_bar_item_background_material = 2131230742;
   public static final int abc_btn_borderless_material = 2131230743;
   public static final int abc_btn_check_material = 2131230744;
   /**
    * The suffixes 000 and 015 are part of the names and take part in the name ordering like any
    * other characters. Their ids differ by one only because no other name sorts between them.
    */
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
    * Ids are not contiguous across the list: the next constant jumps from 2131230824 to
    * 2131230848, a gap of 24. Code must never derive one drawable id from another by adding an
    * offset. It should always name the constant it needs.
    */
   public static final int abc_vector_test = 2131230824;
   /**
    * From here the names leave the abc prefix group. The values still keep rising in alphabetical
    * order, which shows the ordering is by full name rather than by group or origin.
    */
   public static final int alertdialog_listview_item_voice = 2131230848;
   public static final int avd_hide_password = 2131230882;
   public static final int avd_show_password = 2131230883;
   public static final int bg_message_important = 2131230918;
   public static final int bg_preview_gray = 2131230920;
   public static final int bg_preview_s = 2131230921;
   public static final int bg_shape_search = 2131230926;
   public static final int blue_icon_choice = 2131230940;
   /**
    * Each id is an opaque handle. Comparing two of them tells only whether they are the same
    * resource, not anything about the images they stand for.
    */
   public static final int brvah_sample_footer_loading = 2131230946;
   public static final int brvah_sample_footer_loading_progress = 2131230947;
   public static final int btn_blue_round_bg = 2131230948;
   public static final int btn_blue_round_unable_bg = 2131230949;
   public static final int chat_adapter_to_bg_left = 2131230995;
   public static final int chat_adapter_to_bg_right = 2131230996;
   public static final int checkbox_blue_selected = 2131230998;
   public static final int common_setting_shape = 2131231013;
   /**
    * Names keep whatever spelling they were given, since the name on the left is the only link
    * between Java code and the resource it identifies. Renaming a field without renaming the
    * resource breaks that link for every caller.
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
    * Like every other field here, this is a plain int with no type checking against the kind of
    * resource it names. Passing it to an API that expects a different resource type compiles
    * without error and fails only at run time, when the lookup is made.
    */
   public static final int design_bottom_navigation_item_background = 2131231071;
   public static final int design_fab_background = 2131231072;
   public static final int design_ic_visibility = 2131231073;
   public static final int design_ic_visibility_off = 2131231074;
   public static final int design_password_eye = 2131231075;
   public static final int design_snackbar_background = 2131231076;
   public static final int ease_timestampe_bg = 2131231185;
   public static final int fe_badg_background = 2131231354;
   public static final int fe_toast_content_icon = 2131231367;
   public static final int frequent_contects_iocn_right = 2131231392;
   public static final int ic_mtrl_chip_checked_black = 2131231469;
   public static final int ic_mtrl_chip_checked_circle = 2131231470;
   public static final int ic_mtrl_chip_close_circle = 2131231471;
   public static final int left_arrow = 2131231776;
   public static final int message_card = 2131231882;
   public static final int mtrl_snackbar_background = 2131231896;
   public static final int mtrl_tabs_default_indicator = 2131231897;
   public static final int navigation_empty_icon = 2131231915;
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
   public static final int play_seekbar_bg = 2131232022;
   public static final int record_on_fe = 2131232034;
   public static final int recording_icon = 2131232035;
   /**
    * The three list selector names end in _end, no suffix and _start, yet their ids run
    * 2131232055, 2131232056, 2131232057, which is the alphabetical order of the full names. Any
    * code that picks among them by position must follow this ordering, not a start, middle, end
    * reading.
    */
   public static final int robot_adapter_list_end_selector = 2131232055;
   public static final int robot_adapter_list_selector = 2131232056;
   public static final int robot_adapter_list_start_selector = 2131232057;
   public static final int robot_aiui_input_left_bg = 2131232058;
   public static final int robot_content_bg = 2131232059;
   public static final int robot_content_bottom_selector = 2131232060;
   public static final int robot_content_title_selector = 2131232061;
   public static final int robot_holiday_head_icon = 2131232062;
   public static final int robot_holiday_item_icon = 2131232063;
   /**
    * The robot_more_say entries are ordered as strings, not as numbers. After _1 (2131232064) come
    * _10 through _19, and only then _2 (2131232074). Code that builds one of these names from a
    * number and looks it up by string gets the right resource. Code that adds the number to the _1
    * id gets the wrong one.
    */
   public static final int robot_more_say_1 = 2131232064;
   public static final int robot_more_say_10 = 2131232065;
   public static final int robot_more_say_11 = 2131232066;
   public static final int robot_more_say_12 = 2131232067;
   public static final int robot_more_say_13 = 2131232068;
   /**
    * The id for _15 directly follows the one for _13, so the resource table has no _14 entry
    * between them. A lookup by name for _14 therefore finds no drawable, and callers iterating
    * over suffixes must handle that gap.
    */
   public static final int robot_more_say_15 = 2131232069;
   public static final int robot_more_say_16 = 2131232070;
   public static final int robot_more_say_17 = 2131232071;
   public static final int robot_more_say_18 = 2131232072;
   public static final int robot_more_say_19 = 2131232073;
   public static final int robot_more_say_2 = 2131232074;
   public static final int robot_more_say_3 = 2131232075;
   public static final int robot_more_say_4 = 2131232076;
   public static final int robot_more_say_5 = 2131232077;
   public static final int robot_more_say_6 = 2131232078;
   public static final int robot_more_say_7 = 2131232079;
   public static final int robot_more_say_8 = 2131232080;
   public static final int robot_more_say_9 = 2131232081;
   public static final int robot_play_voice_icon = 2131232082;
   public static final int robot_play_voice_last = 2131232083;
   public static final int robot_play_voice_next = 2131232084;
   public static final int robot_play_voice_start = 2131232085;
   public static final int robot_play_voice_stop = 2131232086;
   public static final int robot_playing_voice = 2131232087;
   public static final int robot_train_head_icon = 2131232088;
   public static final int robot_train_icon = 2131232089;
   public static final int robot_understander_button = 2131232090;
   public static final int robot_understander_finish = 2131232091;
   public static final int robot_understander_icon = 2131232092;
   public static final int robot_understander_schedule = 2131232093;
   public static final int robot_understander_setting = 2131232094;
   public static final int robot_user_input_right_bg = 2131232095;
   public static final int shape_circle_grey_20 = 2131232116;
   public static final int shape_circle_grey_no_selected_20 = 2131232117;
   public static final int slider_thumb_normal = 2131232158;
   public static final int text_indicator = 2131232180;
   public static final int tooltip_frame_dark = 2131232195;
   public static final int tooltip_frame_light = 2131232196;
   public static final int user_info_right_icon = 2131232234;
   /**
    * The weather icons follow the same string ordering. For example, weather_10 is 2131232241,
    * while weather_2 is 2131232251, after weather_19. A numeric code must always be mapped through
    * these named fields or a name lookup, never through arithmetic on weather_0.
    */
   public static final int weather_0 = 2131232239;
   public static final int weather_1 = 2131232240;
   public static final int weather_10 = 2131232241;
   public static final int weather_11 = 2131232242;
   public static final int weather_12 = 2131232243;
   public static final int weather_13 = 2131232244;
   public static final int weather_14 = 2131232245;
   public static final int weather_15 = 2131232246;
   public static final int weather_16 = 2131232247;
   public static final int weather_17 = 2131232248;
   public static final int weather_18 = 2131232249;
   public static final int weather_19 = 2131232250;
   /**
    * This id is larger than the one for weather_19 because the character 2 sorts after 1 followed
    * by anything. That puts it ten slots past weather_0 rather than two.
    */
   public static final int weather_2 = 2131232251;
   public static final int weather_20 = 2131232252;
   public static final int weather_21 = 2131232253;
   public static final int weather_22 = 2131232254;
   public static final int weather_23 = 2131232255;
   public static final int weather_24 = 2131232256;
   public static final int weather_25 = 2131232257;
   public static final int weather_26 = 2131232258;
   public static final int weather_27 = 2131232259;
   public static final int weather_28 = 2131232260;
   public static final int weather_29 = 2131232261;
   public static final int weather_3 = 2131232262;
   public static final int weather_30 = 2131232263;
   public static final int weather_31 = 2131232264;
   public static final int weather_4 = 2131232265;
   public static final int weather_5 = 2131232266;
   /**
    * weather_53 sits between weather_5 and weather_6 because of string ordering. Its suffix is far
    * outside the 0 to 31 run around it, so code that bounds a numeric code before building a name
    * must allow for it.
    */
   public static final int weather_53 = 2131232267;
   public static final int weather_6 = 2131232268;
   public static final int weather_7 = 2131232269;
   public static final int weather_8 = 2131232270;
   public static final int weather_9 = 2131232271;
   /**
    * The night variants cover only the suffixes 0, 1, 3 and 13. Any code that prefers a
    * weather_night name should fall back to the matching day constant when no night field exists
    * for a given suffix.
    */
   public static final int weather_night_0 = 2131232272;
   public static final int weather_night_1 = 2131232273;
   public static final int weather_night_13 = 2131232274;
   public static final int weather_night_3 = 2131232275;

   /**
    * Private and empty, so no instance of this class can be created from outside it. Every use
    * goes through the static fields above.
    */
   private R$drawable() {
   }
}
