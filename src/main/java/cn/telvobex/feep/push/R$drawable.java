/*
 * Maps each drawable name to a fixed int identifier, one public static final int per name, so
 * other code can name a drawable by constant instead of by a literal number. The class has no
 * methods and no mutable state, and callers simply read a field and pass the int on. Each value is
 * only a handle, not the drawable itself. The values rise down the list and all begin with 0x7f08.
 * Every one is positive, so numeric order and hex order agree.
 */
package cn.telvobex.feep.push;

/**
 * The class is final and has only static members, so there is nothing to extend and no instance
 * state. The $ is an ordinary identifier character in Java, so code in another package must import
 * R$drawable or fully qualify it under that exact name.
 */
public final class R$drawable {
  /**
   * Each initializer is a constant expression, so javac copies the value into every class that
   * reads the field. If a number here changes, callers compiled earlier keep the old value until
   * they are rebuilt. Worked example: this first entry is 0x7f080015, which is 127·2^24 + 8·2^16 +
   * 21 = 2131230741 in decimal, the form it takes in a log or a debugger.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080015;
  public static final int abc_action_bar_item_background_material=0x7f080016;
  public static final int abc_btn_borderless_material=0x7f080017;
  public static final int abc_btn_check_material=0x7f080018;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080019;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08001a;
  public static final int abc_btn_colored_material=0x7f08001b;
  public static final int abc_btn_default_mtrl_shape=0x7f08001c;
  public static final int abc_btn_radio_material=0x7f08001d;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f08001e;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f08001f;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080020;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080021;
  public static final int abc_cab_background_internal_bg=0x7f080022;
  public static final int abc_cab_background_top_material=0x7f080023;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080024;
  public static final int abc_control_background_material=0x7f080025;
  public static final int abc_dialog_material_background=0x7f080026;
  public static final int abc_edit_text_material=0x7f080027;
  public static final int abc_ic_ab_back_material=0x7f080028;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080029;
  public static final int abc_ic_clear_material=0x7f08002a;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002b;
  public static final int abc_ic_go_search_api_material=0x7f08002c;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08002d;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08002e;
  public static final int abc_ic_menu_overflow_material=0x7f08002f;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080030;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080031;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080032;
  public static final int abc_ic_search_api_material=0x7f080033;
  /**
   * These star entries differ only in their size suffix or the word half, and all are plain int.
   * The compiler therefore cannot catch a slip: passing abc_ic_star_black_16dp where
   * abc_ic_star_half_black_16dp was meant compiles without complaint. So does passing a constant
   * from R$id or any other int.
   */
  public static final int abc_ic_star_black_16dp=0x7f080034;
  public static final int abc_ic_star_black_36dp=0x7f080035;
  public static final int abc_ic_star_black_48dp=0x7f080036;
  public static final int abc_ic_star_half_black_16dp=0x7f080037;
  public static final int abc_ic_star_half_black_36dp=0x7f080038;
  public static final int abc_ic_star_half_black_48dp=0x7f080039;
  public static final int abc_ic_voice_search_api_material=0x7f08003a;
  public static final int abc_item_background_holo_dark=0x7f08003b;
  public static final int abc_item_background_holo_light=0x7f08003c;
  public static final int abc_list_divider_material=0x7f08003d;
  public static final int abc_list_divider_mtrl_alpha=0x7f08003e;
  public static final int abc_list_focused_holo=0x7f08003f;
  public static final int abc_list_longpressed_holo=0x7f080040;
  public static final int abc_list_pressed_holo_dark=0x7f080041;
  public static final int abc_list_pressed_holo_light=0x7f080042;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080043;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080044;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080045;
  public static final int abc_list_selector_disabled_holo_light=0x7f080046;
  public static final int abc_list_selector_holo_dark=0x7f080047;
  public static final int abc_list_selector_holo_light=0x7f080048;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080049;
  public static final int abc_popup_background_mtrl_mult=0x7f08004a;
  public static final int abc_ratingbar_indicator_material=0x7f08004b;
  public static final int abc_ratingbar_material=0x7f08004c;
  public static final int abc_ratingbar_small_material=0x7f08004d;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08004e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08004f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080050;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080051;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080052;
  public static final int abc_seekbar_thumb_material=0x7f080053;
  public static final int abc_seekbar_tick_mark_material=0x7f080054;
  public static final int abc_seekbar_track_material=0x7f080055;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080056;
  public static final int abc_spinner_textfield_background_material=0x7f080057;
  public static final int abc_switch_thumb_material=0x7f080058;
  public static final int abc_switch_track_mtrl_alpha=0x7f080059;
  public static final int abc_tab_indicator_material=0x7f08005a;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08005b;
  public static final int abc_text_cursor_material=0x7f08005c;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f08005d;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f08005e;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08005f;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080060;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080061;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f080062;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080063;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080064;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080065;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080066;
  public static final int abc_textfield_search_material=0x7f080067;
  public static final int abc_vector_test=0x7f080068;
  /**
   * The values jump here from 0x7f080068 to 0x7f0800a2. The earlier run of 84 consecutive values
   * does not continue. Code that steps from one ID to the next by adding an offset, or loops over
   * the whole numeric range, would meet numbers that no field in this class holds. Only the named
   * constants are valid handles.
   */
  public static final int avd_hide_password=0x7f0800a2;
  public static final int avd_show_password=0x7f0800a3;
  public static final int bg_message_important=0x7f0800c6;
  public static final int bg_preview_gray=0x7f0800c8;
  public static final int bg_preview_s=0x7f0800c9;
  public static final int bg_shape_search=0x7f0800ce;
  public static final int blue_icon_choice=0x7f0800dc;
  public static final int brvah_sample_footer_loading=0x7f0800e2;
  public static final int brvah_sample_footer_loading_progress=0x7f0800e3;
  public static final int btn_blue_round_bg=0x7f0800e4;
  public static final int btn_blue_round_unable_bg=0x7f0800e5;
  public static final int chat_adapter_to_bg_left=0x7f080113;
  public static final int chat_adapter_to_bg_right=0x7f080114;
  public static final int checkbox_blue_selected=0x7f080116;
  public static final int common_setting_shape=0x7f080125;
  /**
   * The core_ entries run without a gap from 0x7f08013b to 0x7f080149, fifteen values in all. As
   * with the rest of the class, treat each one as an opaque handle reached through its field,
   * never as a base plus an offset inside the run.
   */
  public static final int core_badg_spot_background=0x7f08013b;
  public static final int core_bg_blue_btn_round_enable=0x7f08013c;
  public static final int core_bg_bottom_reply_edit_text=0x7f08013d;
  public static final int core_common_msg_card_selector=0x7f08013e;
  public static final int core_dialog_fragment_round_background=0x7f08013f;
  public static final int core_drawer_shadow=0x7f080140;
  public static final int core_edit_focus_drawable=0x7f080141;
  public static final int core_error_prompt=0x7f080142;
  public static final int core_icon_delete=0x7f080143;
  public static final int core_loading_background=0x7f080144;
  public static final int core_round_white_bg=0x7f080145;
  public static final int core_search_edittext=0x7f080146;
  public static final int core_search_round_edittext=0x7f080147;
  public static final int core_shadow_horizontal_down=0x7f080148;
  public static final int core_toast_background=0x7f080149;
  public static final int design_bottom_navigation_item_background=0x7f08015f;
  public static final int design_fab_background=0x7f080160;
  public static final int design_ic_visibility=0x7f080161;
  public static final int design_ic_visibility_off=0x7f080162;
  public static final int design_password_eye=0x7f080163;
  public static final int design_snackbar_background=0x7f080164;
  public static final int ease_timestampe_bg=0x7f0801d1;
  public static final int fe_badg_background=0x7f08027a;
  public static final int fe_toast_content_icon=0x7f080287;
  public static final int ic_mtrl_chip_checked_black=0x7f0802ed;
  public static final int ic_mtrl_chip_checked_circle=0x7f0802ee;
  public static final int ic_mtrl_chip_close_circle=0x7f0802ef;
  public static final int message_card=0x7f08048a;
  public static final int mtrl_snackbar_background=0x7f080498;
  public static final int mtrl_tabs_default_indicator=0x7f080499;
  public static final int navigation_empty_icon=0x7f0804ab;
  /**
   * The notification_ entries are eleven consecutive values, from 0x7f0804cd to 0x7f0804d7. The
   * entry notify_panel_notification_icon_bg that follows them is at 0x7f0804d9, not directly
   * after. Names such as notification_bg_low, notification_bg_low_normal and
   * notification_bg_low_pressed are three separate constants, not variants of one.
   */
  public static final int notification_action_background=0x7f0804cd;
  public static final int notification_bg=0x7f0804ce;
  public static final int notification_bg_low=0x7f0804cf;
  public static final int notification_bg_low_normal=0x7f0804d0;
  public static final int notification_bg_low_pressed=0x7f0804d1;
  public static final int notification_bg_normal=0x7f0804d2;
  public static final int notification_bg_normal_pressed=0x7f0804d3;
  public static final int notification_icon_background=0x7f0804d4;
  public static final int notification_template_icon_bg=0x7f0804d5;
  public static final int notification_template_icon_low_bg=0x7f0804d6;
  public static final int notification_tile_bg=0x7f0804d7;
  public static final int notify_panel_notification_icon_bg=0x7f0804d9;
  public static final int shape_circle_grey_20=0x7f080574;
  public static final int shape_circle_grey_no_selected_20=0x7f080575;
  public static final int text_indicator=0x7f0805b4;
  public static final int tooltip_frame_dark=0x7f0805c3;
  public static final int tooltip_frame_light=0x7f0805c4;
  /**
   * The six upsdk_ entries close the class, from 0x7f0805e4 to 0x7f0805e9. That last value,
   * 2131232233 in decimal, is the largest here. It is still below the smallest value in R$id,
   * 0x7f090001, so a constant from this class can never equal one from R$id, for example as two
   * case labels in one switch.
   */
  public static final int upsdk_btn_emphasis_normal_layer=0x7f0805e4;
  public static final int upsdk_cancel_bg=0x7f0805e5;
  public static final int upsdk_cancel_normal=0x7f0805e6;
  public static final int upsdk_cancel_pressed_bg=0x7f0805e7;
  public static final int upsdk_third_download_bg=0x7f0805e8;
  public static final int upsdk_update_all_button=0x7f0805e9;

  /**
   * The private constructor stops callers from creating instances, so the constants are reached
   * only through the class name.
   */
  private R$drawable() {}
}
