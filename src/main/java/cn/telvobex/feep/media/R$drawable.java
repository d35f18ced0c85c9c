/*
 * Holds named int constants for drawable images, one per drawable, in a class that is never
 * instantiated. Other code reads a field here to get a drawable's integer id instead of writing
 * the raw number. Names run in alphabetical order and their values rise strictly down the list, so
 * no two fields share a value and each id maps back to exactly one name. No method or mutable
 * state is involved.
 */
package cn.telvobex.feep.media;

/**
 * Declared final, and its constructor is private, so it is neither subclassed nor instantiated;
 * every member is a static constant read through the class name.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a constant initializer, so Java inlines the value into
     * every class that reads it; changing a number here does not reach already built users until
     * they are recompiled.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080015;
    public final static int abc_action_bar_item_background_material = 0x7f080016;
    public final static int abc_btn_borderless_material = 0x7f080017;
    public final static int abc_btn_check_material = 0x7f080018;
    /**
     * Names that differ only by a numeric suffix, such as _000 and _015, are separate constants
     * with consecutive values (0x7f080019 and 0x7f08001a) and must be kept distinct.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f080019;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08001a;
    public final static int abc_btn_colored_material = 0x7f08001b;
    public final static int abc_btn_default_mtrl_shape = 0x7f08001c;
    public final static int abc_btn_radio_material = 0x7f08001d;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f08001e;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f08001f;
    /**
     * Switch ids follow the radio ids directly: 0x7f08001f is followed by 0x7f080020, which keeps
     * the ascending order across the prefix change.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080020;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080021;
    public final static int abc_cab_background_internal_bg = 0x7f080022;
    public final static int abc_cab_background_top_material = 0x7f080023;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080024;
    public final static int abc_control_background_material = 0x7f080025;
    public final static int abc_dialog_material_background = 0x7f080026;
    public final static int abc_edit_text_material = 0x7f080027;
    public final static int abc_ic_ab_back_material = 0x7f080028;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f080029;
    public final static int abc_ic_clear_material = 0x7f08002a;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002b;
    public final static int abc_ic_go_search_api_material = 0x7f08002c;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002d;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f08002e;
    public final static int abc_ic_menu_overflow_material = 0x7f08002f;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080030;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080031;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080032;
    public final static int abc_ic_search_api_material = 0x7f080033;
    public final static int abc_ic_star_black_16dp = 0x7f080034;
    public final static int abc_ic_star_black_36dp = 0x7f080035;
    public final static int abc_ic_star_black_48dp = 0x7f080036;
    public final static int abc_ic_star_half_black_16dp = 0x7f080037;
    public final static int abc_ic_star_half_black_36dp = 0x7f080038;
    public final static int abc_ic_star_half_black_48dp = 0x7f080039;
    public final static int abc_ic_voice_search_api_material = 0x7f08003a;
    /**
     * The holo_dark and holo_light pairs always take adjacent values, dark first, because the
     * names sort that way; the same holds for the text select handle pairs below.
     */
    public final static int abc_item_background_holo_dark = 0x7f08003b;
    public final static int abc_item_background_holo_light = 0x7f08003c;
    public final static int abc_list_divider_material = 0x7f08003d;
    public final static int abc_list_divider_mtrl_alpha = 0x7f08003e;
    public final static int abc_list_focused_holo = 0x7f08003f;
    public final static int abc_list_longpressed_holo = 0x7f080040;
    public final static int abc_list_pressed_holo_dark = 0x7f080041;
    public final static int abc_list_pressed_holo_light = 0x7f080042;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080043;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f080044;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f080045;
    public final static int abc_list_selector_disabled_holo_light = 0x7f080046;
    public final static int abc_list_selector_holo_dark = 0x7f080047;
    public final static int abc_list_selector_holo_light = 0x7f080048;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080049;
    public final static int abc_popup_background_mtrl_mult = 0x7f08004a;
    public final static int abc_ratingbar_indicator_material = 0x7f08004b;
    public final static int abc_ratingbar_material = 0x7f08004c;
    public final static int abc_ratingbar_small_material = 0x7f08004d;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08004e;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004f;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080050;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080051;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f080052;
    public final static int abc_seekbar_thumb_material = 0x7f080053;
    public final static int abc_seekbar_tick_mark_material = 0x7f080054;
    public final static int abc_seekbar_track_material = 0x7f080055;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f080056;
    public final static int abc_spinner_textfield_background_material = 0x7f080057;
    public final static int abc_switch_thumb_material = 0x7f080058;
    public final static int abc_switch_track_mtrl_alpha = 0x7f080059;
    public final static int abc_tab_indicator_material = 0x7f08005a;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f08005b;
    public final static int abc_text_cursor_material = 0x7f08005c;
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f08005d;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f08005e;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f08005f;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080060;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080061;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f080062;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f080063;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f080064;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080065;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080066;
    public final static int abc_textfield_search_material = 0x7f080067;
    /**
     * Last of the abc_ block, which runs without a break from 0x7f080015 to 0x7f080068: 0x68 minus
     * 0x15 is 0x53, or 83, plus one gives the 84 fields in that block.
     */
    public final static int abc_vector_test = 0x7f080068;
    /**
     * From here on, consecutive names need not have consecutive values: 0x7f080068 is followed by
     * 0x7f0800a2. Order is still strictly ascending, so a duplicate value would break the
     * one-name-per-id rule.
     */
    public final static int avd_hide_password = 0x7f0800a2;
    public final static int avd_show_password = 0x7f0800a3;
    public final static int bg_big_image_position_and_total = 0x7f0800bd;
    public final static int bg_message_important = 0x7f0800c6;
    public final static int bg_preview_gray = 0x7f0800c8;
    public final static int bg_preview_s = 0x7f0800c9;
    public final static int bg_shape_search = 0x7f0800ce;
    public final static int blue_icon_choice = 0x7f0800dc;
    /**
     * Every value starts with 0x7f, below 0x80, so the sign bit is clear and each constant is a
     * positive int; 0x7f080015, for example, is 2131230741 in decimal, and signed comparison keeps
     * the listed order.
     */
    public final static int brvah_sample_footer_loading = 0x7f0800e2;
    public final static int brvah_sample_footer_loading_progress = 0x7f0800e3;
    public final static int btn_blue_round_bg = 0x7f0800e4;
    public final static int btn_blue_round_unable_bg = 0x7f0800e5;
    public final static int chat_adapter_to_bg_left = 0x7f080113;
    public final static int chat_adapter_to_bg_right = 0x7f080114;
    public final static int checkbox_blue_selected = 0x7f080116;
    public final static int common_setting_shape = 0x7f080125;
    /**
     * The core_ entries form a run of consecutive values, 0x7f08013b through 0x7f080149, one step
     * per name in alphabetical order.
     */
    public final static int core_badg_spot_background = 0x7f08013b;
    public final static int core_bg_blue_btn_round_enable = 0x7f08013c;
    public final static int core_bg_bottom_reply_edit_text = 0x7f08013d;
    public final static int core_common_msg_card_selector = 0x7f08013e;
    public final static int core_dialog_fragment_round_background = 0x7f08013f;
    public final static int core_drawer_shadow = 0x7f080140;
    public final static int core_edit_focus_drawable = 0x7f080141;
    public final static int core_error_prompt = 0x7f080142;
    public final static int core_icon_delete = 0x7f080143;
    public final static int core_loading_background = 0x7f080144;
    public final static int core_round_white_bg = 0x7f080145;
    public final static int core_search_edittext = 0x7f080146;
    public final static int core_search_round_edittext = 0x7f080147;
    public final static int core_shadow_horizontal_down = 0x7f080148;
    public final static int core_toast_background = 0x7f080149;
    /**
     * The design_ entries likewise run consecutively from 0x7f08015f to 0x7f080164, with
     * visibility before visibility_off because the shorter name sorts first.
     */
    public final static int design_bottom_navigation_item_background = 0x7f08015f;
    public final static int design_fab_background = 0x7f080160;
    public final static int design_ic_visibility = 0x7f080161;
    public final static int design_ic_visibility_off = 0x7f080162;
    public final static int design_password_eye = 0x7f080163;
    public final static int design_snackbar_background = 0x7f080164;
    public final static int ease_timestampe_bg = 0x7f0801d1;
    public final static int fe_badg_background = 0x7f08027a;
    public final static int fe_toast_content_icon = 0x7f080287;
    /**
     * Icon names sort by their full text, so ic_camera (0x7f0802c7) comes before
     * ic_camera_enhance_black_24dp (0x7f0802c9) and the flash, chip and photo icons follow in that
     * order.
     */
    public final static int ic_camera = 0x7f0802c7;
    public final static int ic_camera_enhance_black_24dp = 0x7f0802c9;
    public final static int ic_flash_auto = 0x7f0802d7;
    public final static int ic_flash_off = 0x7f0802d8;
    public final static int ic_flash_on = 0x7f0802d9;
    public final static int ic_mtrl_chip_checked_black = 0x7f0802ed;
    public final static int ic_mtrl_chip_checked_circle = 0x7f0802ee;
    public final static int ic_mtrl_chip_close_circle = 0x7f0802ef;
    public final static int ic_photo = 0x7f0802f4;
    public final static int message_card = 0x7f08048a;
    /**
     * The ms_ entries run consecutively from 0x7f080492 to 0x7f080497, and the two mtrl_ entries
     * after them continue the same run at 0x7f080498 and 0x7f080499.
     */
    public final static int ms_bg_download_progress = 0x7f080492;
    public final static int ms_btn_delete_check = 0x7f080493;
    public final static int ms_btn_record_cancel = 0x7f080494;
    public final static int ms_divider_album_item = 0x7f080495;
    public final static int ms_divider_album_item_padding = 0x7f080496;
    public final static int ms_divider_image_selection_item = 0x7f080497;
    public final static int mtrl_snackbar_background = 0x7f080498;
    public final static int mtrl_tabs_default_indicator = 0x7f080499;
    public final static int navigation_empty_icon = 0x7f0804ab;
    /**
     * The notification_ block holds 11 consecutive values, 0x7f0804cd to 0x7f0804d7, since 0xd7
     * minus 0xcd is 10, plus one.
     */
    public final static int notification_action_background = 0x7f0804cd;
    public final static int notification_bg = 0x7f0804ce;
    public final static int notification_bg_low = 0x7f0804cf;
    public final static int notification_bg_low_normal = 0x7f0804d0;
    public final static int notification_bg_low_pressed = 0x7f0804d1;
    public final static int notification_bg_normal = 0x7f0804d2;
    public final static int notification_bg_normal_pressed = 0x7f0804d3;
    public final static int notification_icon_background = 0x7f0804d4;
    public final static int notification_template_icon_bg = 0x7f0804d5;
    public final static int notification_template_icon_low_bg = 0x7f0804d6;
    public final static int notification_tile_bg = 0x7f0804d7;
    /**
     * Placed after notification_tile_bg because "notify" sorts after "notification"; its value
     * 0x7f0804d9 keeps the ascending order.
     */
    public final static int notify_panel_notification_icon_bg = 0x7f0804d9;
    /**
     * The two circle shapes differ only in their middle words; grey_20 sorts before
     * grey_no_selected_20, giving 0x7f080574 and 0x7f080575.
     */
    public final static int shape_circle_grey_20 = 0x7f080574;
    public final static int shape_circle_grey_no_selected_20 = 0x7f080575;
    public final static int text_indicator = 0x7f0805b4;
    /**
     * The dark and light tooltip frames close the list with the highest values, 0x7f0805c3 and
     * 0x7f0805c4.
     */
    public final static int tooltip_frame_dark = 0x7f0805c3;
    public final static int tooltip_frame_light = 0x7f0805c4;

    /**
     * Throws nothing and does nothing; it exists only so that no code outside the class can call
     * new on it.
     */
    private R$drawable() {}
}
