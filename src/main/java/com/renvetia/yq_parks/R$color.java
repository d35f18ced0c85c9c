/*
 * Maps each color resource name to a fixed int ID, one public static final field per name, so code
 * can name a color by symbol rather than by a literal number. The class has no state or behavior:
 * it cannot be instantiated, and every field is a compile-time constant that the compiler copies
 * into any class that reads it. In the Android resource ID layout, each value packs a package
 * byte, a type byte and a 16-bit entry index, and every field here shares the same top two bytes.
 * The values only mean something as keys into the compiled resource table, so they must match that
 * table entry for entry.
 */
package com.renvetia.yq_parks;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants below. Each field is a constant
 * variable, so reading one does not cause this class to be initialized, and its value can be used
 * in switch case labels and annotation arguments.
 */
public final class R$color {
  /**
   * The first entry has index zero. Split 0x7f060000 into bytes: 0x7f is the package ID for the
   * application's own resources, 0x06 is the type ID shared by every field in this class, and the
   * low 16 bits, 0x0000, are the entry index. The two leading underscores are legal in a Java
   * identifier and sort before lowercase letters, which puts these names at the top.
   */
  public static final int __picker_black_40 = 0x7f060000;
  public static final int __picker_common_primary = 0x7f060001;
  public static final int __picker_item_photo_border_n = 0x7f060002;
  public static final int __picker_item_photo_border_selected = 0x7f060003;
  public static final int __picker_item_selected_cover = 0x7f060004;
  public static final int __picker_item_unselected_border = 0x7f060005;
  public static final int __picker_item_unselected_center = 0x7f060006;
  public static final int __picker_pager_bg = 0x7f060007;
  public static final int __picker_selected_bg = 0x7f060008;
  public static final int __picker_text_120 = 0x7f060009;
  public static final int __picker_text_40 = 0x7f06000a;
  public static final int __picker_text_80 = 0x7f06000b;
  /**
   * IDs rise in the same case-sensitive character order as the names. An underscore sorts after
   * digits and uppercase letters but before lowercase ones, so __picker_text_80 at entry 0x000b
   * comes directly before ab_filter_split_color at 0x000c. Reordering these lines in the source
   * changes nothing at run time, because only the values count.
   */
  public static final int ab_filter_split_color = 0x7f06000c;
  public static final int ab_filter_text_color = 0x7f06000d;
  public static final int ab_pop_bottom_color = 0x7f06000e;
  public static final int ab_pop_sub_dept_bg = 0x7f06000f;
  /**
   * Names that share a prefix, here abc_, sit next to each other only because they sort together;
   * the value itself carries no prefix. abc_background_cache_hint_selector_material_dark takes
   * entry 0x0010, which is 16 in decimal, right after 0x000f.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060010;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060011;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060012;
  public static final int abc_btn_colored_text_material = 0x7f060013;
  public static final int abc_color_highlight_material = 0x7f060014;
  public static final int abc_hint_foreground_material_dark = 0x7f060015;
  public static final int abc_hint_foreground_material_light = 0x7f060016;
  public static final int abc_input_method_navigation_guard = 0x7f060017;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060018;
  public static final int abc_primary_text_disable_only_material_light = 0x7f060019;
  public static final int abc_primary_text_material_dark = 0x7f06001a;
  public static final int abc_primary_text_material_light = 0x7f06001b;
  public static final int abc_search_url_text = 0x7f06001c;
  public static final int abc_search_url_text_normal = 0x7f06001d;
  public static final int abc_search_url_text_pressed = 0x7f06001e;
  public static final int abc_search_url_text_selected = 0x7f06001f;
  public static final int abc_secondary_text_material_dark = 0x7f060020;
  public static final int abc_secondary_text_material_light = 0x7f060021;
  public static final int abc_tint_btn_checkable = 0x7f060022;
  public static final int abc_tint_default = 0x7f060023;
  public static final int abc_tint_edittext = 0x7f060024;
  public static final int abc_tint_seek_thumb = 0x7f060025;
  public static final int abc_tint_spinner = 0x7f060026;
  public static final int abc_tint_switch_track = 0x7f060027;
  public static final int about_bg = 0x7f060028;
  public static final int accent_material_dark = 0x7f060029;
  public static final int accent_material_light = 0x7f06002a;
  /**
   * A full value breaks down like this: 0x7f06002c >>> 24 gives 0x7f, (value >> 16) & 0xff gives
   * 0x06, and value & 0xffff gives 0x002c, which is 44. All three parts together identify the
   * entry, so the whole int is the key and no single piece of it names a resource.
   */
  public static final int address_tree_department_list_item_normal = 0x7f06002b;
  public static final int address_tree_department_list_item_selected = 0x7f06002c;
  /**
   * Entry indices are not consecutive. The previous field holds 0x002c and this one holds 0x0036,
   * a step of ten. No ID can be computed from another by adding an offset or from a field's place
   * in this list, so each must be read from its own named constant.
   */
  public static final int all_background_color = 0x7f060036;
  public static final int all_background_color_dwon = 0x7f060037;
  public static final int all_background_color_one = 0x7f060038;
  public static final int app_background_color = 0x7f060039;
  public static final int app_icon_bg = 0x7f06003a;
  public static final int attachment_control_download_progressbar_progress_bg_color = 0x7f06003b;
  public static final int attachment_control_download_progressbar_progress_color = 0x7f06003c;
  public static final int attachment_control_download_progressbar_progress_text_color = 0x7f06003d;
  public static final int attachment_control_play_number_color = 0x7f06003e;
  public static final int attachment_control_play_seekbar_progress_endcolor = 0x7f06003f;
  public static final int attachment_control_play_seekbar_progress_startcolor = 0x7f060040;
  /**
   * All names share one flat namespace. Java rejects a second field with the same identifier, and
   * because the values keep ascending, no two names share an ID. Here background sits at entry
   * 0x0042, which is 66.
   */
  public static final int background = 0x7f060042;
  public static final int background_floating_material_dark = 0x7f060043;
  public static final int background_floating_material_light = 0x7f060044;
  public static final int background_material_dark = 0x7f060045;
  public static final int background_material_light = 0x7f060046;
  public static final int badge_num_bg = 0x7f060047;
  public static final int bdp_white = 0x7f06004a;
  public static final int black_semi_transparent = 0x7f06004c;
  public static final int blue_normal = 0x7f06004e;
  public static final int blue_pressed = 0x7f06004f;
  public static final int bright_foreground_disabled_material_dark = 0x7f060050;
  public static final int bright_foreground_disabled_material_light = 0x7f060051;
  public static final int bright_foreground_inverse_material_dark = 0x7f060052;
  public static final int bright_foreground_inverse_material_light = 0x7f060053;
  public static final int bright_foreground_material_dark = 0x7f060054;
  public static final int bright_foreground_material_light = 0x7f060055;
  public static final int btn_default = 0x7f060059;
  public static final int btn_selected = 0x7f060064;
  public static final int button_material_dark = 0x7f060066;
  public static final int button_material_light = 0x7f060067;
  public static final int caldroid_333 = 0x7f060068;
  public static final int caldroid_555 = 0x7f060069;
  public static final int caldroid_black = 0x7f06006a;
  public static final int caldroid_darker_gray = 0x7f06006b;
  public static final int caldroid_gray = 0x7f06006c;
  public static final int caldroid_holo_blue_dark = 0x7f06006d;
  public static final int caldroid_holo_blue_light = 0x7f06006e;
  public static final int caldroid_light_red = 0x7f06006f;
  public static final int caldroid_lighter_gray = 0x7f060070;
  public static final int caldroid_middle_gray = 0x7f060071;
  public static final int caldroid_sky_blue = 0x7f060072;
  public static final int caldroid_transparent = 0x7f060073;
  public static final int caldroid_white = 0x7f060074;
  public static final int cardview_dark_background = 0x7f060075;
  public static final int cardview_light_background = 0x7f060076;
  public static final int cardview_shadow_end_color = 0x7f060077;
  public static final int cardview_shadow_start_color = 0x7f060078;
  public static final int cell_text_color = 0x7f060079;
  /**
   * The digits inside a name such as color16333333 are not its value. The field holds 0x7f06007a,
   * an ID with the same package and type bytes as its neighbors. An API that expects an ARGB int
   * would treat this ID's bits as the color instead of the resource's color.
   */
  public static final int color16333333 = 0x7f06007a;
  public static final int color666 = 0x7f06007b;
  /**
   * Case matters in the ordering. colorWhite at entry 0x007f sorts ahead of color_000000 at 0x0080
   * because uppercase W comes before the underscore. colorfff at 0x0084 follows color_hei_8 at
   * 0x0082 because lowercase f comes after it.
   */
  public static final int colorWhite = 0x7f06007f;
  public static final int color_000000 = 0x7f060080;
  public static final int color_afff = 0x7f060081;
  public static final int color_hei_8 = 0x7f060082;
  public static final int colorfff = 0x7f060084;
  public static final int core_bg_color = 0x7f060086;
  public static final int core_default_accent_color = 0x7f060087;
  public static final int core_divide_color = 0x7f060088;
  public static final int core_grey_auxiliary_text_body_color = 0x7f060089;
  public static final int core_new_blue = 0x7f06008a;
  public static final int core_search_layout_background = 0x7f06008b;
  public static final int core_standard_second_text_color = 0x7f06008c;
  public static final int core_standard_title_color = 0x7f06008d;
  public static final int cpv_default_color = 0x7f06008e;
  /**
   * Mixed-case names follow the same rule. defaultColorAccent at 0x008f and its Primary variants
   * come before default_back_color at 0x0093, because uppercase C precedes the underscore.
   */
  public static final int defaultColorAccent = 0x7f06008f;
  public static final int defaultColorPrimary = 0x7f060090;
  public static final int defaultColorPrimaryDark = 0x7f060091;
  public static final int defaultColorPrimaryDarkV7 = 0x7f060092;
  public static final int default_back_color = 0x7f060093;
  public static final int default_back_stroke_color = 0x7f060094;
  public static final int default_chart_value_color = 0x7f060095;
  public static final int design_bottom_navigation_shadow_color = 0x7f060096;
  public static final int design_default_color_primary = 0x7f060097;
  public static final int design_default_color_primary_dark = 0x7f060098;
  public static final int design_error = 0x7f060099;
  public static final int design_fab_shadow_end_color = 0x7f06009a;
  public static final int design_fab_shadow_mid_color = 0x7f06009b;
  public static final int design_fab_shadow_start_color = 0x7f06009c;
  public static final int design_fab_stroke_end_inner_color = 0x7f06009d;
  public static final int design_fab_stroke_end_outer_color = 0x7f06009e;
  public static final int design_fab_stroke_top_inner_color = 0x7f06009f;
  public static final int design_fab_stroke_top_outer_color = 0x7f0600a0;
  public static final int design_snackbar_background_color = 0x7f0600a1;
  public static final int design_tint_password_toggle = 0x7f0600a2;
  public static final int detail_attachment_bg = 0x7f0600a3;
  public static final int detail_attachment_bg_press = 0x7f0600a4;
  public static final int detail_content_bg = 0x7f0600a5;
  public static final int detail_content_bg_press = 0x7f0600a6;
  public static final int detail_dudu_bg = 0x7f0600a7;
  public static final int detail_dudu_bg_press = 0x7f0600a8;
  public static final int detail_line = 0x7f0600a9;
  public static final int detail_line_thecontact = 0x7f0600aa;
  public static final int detail_menu_bg = 0x7f0600ab;
  public static final int detail_reply_bg = 0x7f0600ac;
  public static final int detail_reply_bg_press = 0x7f0600ad;
  public static final int detail_text_color = 0x7f0600ae;
  public static final int dialog_btn_bg = 0x7f0600af;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600b0;
  public static final int dim_foreground_disabled_material_light = 0x7f0600b1;
  public static final int dim_foreground_material_dark = 0x7f0600b2;
  public static final int dim_foreground_material_light = 0x7f0600b3;
  /**
   * Another jump: dim_foreground_material_light ends at 0x00b3 and error_color_material_dark
   * starts at 0x00bb, eight entries further on. Neighbors in this list have no arithmetic link.
   */
  public static final int error_color_material_dark = 0x7f0600bb;
  public static final int error_color_material_light = 0x7f0600bc;
  public static final int extend_module_top_bg = 0x7f0600bd;
  public static final int fe_listview_item_icon_a = 0x7f0600be;
  public static final int fe_listview_item_icon_b = 0x7f0600bf;
  public static final int fe_listview_item_icon_c = 0x7f0600c0;
  public static final int fe_listview_item_icon_d = 0x7f0600c1;
  public static final int fe_listview_item_icon_e = 0x7f0600c2;
  public static final int filemanager_folder_text_color = 0x7f0600c3;
  public static final int foreground_material_dark = 0x7f0600c4;
  public static final int foreground_material_light = 0x7f0600c5;
  public static final int form_send_detail_bg = 0x7f0600c6;
  public static final int gesture_background = 0x7f0600c7;
  public static final int gray_forbit = 0x7f0600cb;
  public static final int green_complete = 0x7f0600cf;
  public static final int half_black = 0x7f0600d0;
  public static final int highlighted_text_material_dark = 0x7f0600d1;
  public static final int highlighted_text_material_light = 0x7f0600d2;
  public static final int holo_red_light = 0x7f0600d3;
  public static final int home_title_color = 0x7f0600d4;
  public static final int im_titlebar_bg = 0x7f0600d6;
  public static final int item_im_selected_user_color = 0x7f0600d7;
  public static final int line_defult_color = 0x7f0600db;
  public static final int list_item_bg = 0x7f0600df;
  public static final int list_item_name_color = 0x7f0600e0;
  public static final int list_item_on_bg = 0x7f0600e1;
  public static final int list_item_time_color = 0x7f0600e2;
  public static final int list_item_title_color = 0x7f0600e3;
  public static final int loading_icon_background = 0x7f0600e4;
  public static final int lock_pattern_password_title = 0x7f0600e5;
  public static final int login_bnt_text_color = 0x7f0600e6;
  public static final int login_btn_defulit = 0x7f0600e7;
  public static final int login_btn_selected = 0x7f0600e8;
  public static final int login_btn_unenable = 0x7f0600e9;
  public static final int login_edittext_highlight = 0x7f0600ea;
  public static final int login_edittext_line = 0x7f0600eb;
  public static final int login_setting_text = 0x7f0600ee;
  public static final int material_blue_grey_800 = 0x7f0600ef;
  public static final int material_blue_grey_900 = 0x7f0600f0;
  public static final int material_blue_grey_950 = 0x7f0600f1;
  public static final int material_deep_teal_200 = 0x7f0600f2;
  public static final int material_deep_teal_500 = 0x7f0600f3;
  public static final int material_grey_100 = 0x7f0600f4;
  public static final int material_grey_300 = 0x7f0600f5;
  public static final int material_grey_50 = 0x7f0600f6;
  public static final int material_grey_600 = 0x7f0600f7;
  public static final int material_grey_800 = 0x7f0600f8;
  public static final int material_grey_850 = 0x7f0600f9;
  public static final int material_grey_900 = 0x7f0600fa;
  public static final int md_btn_selected = 0x7f0600fb;
  public static final int md_btn_selected_dark = 0x7f0600fc;
  public static final int md_divider_black = 0x7f0600fd;
  public static final int md_divider_white = 0x7f0600fe;
  public static final int md_edittext_error = 0x7f0600ff;
  /**
   * An entry index can go past 0xff while the type byte stays 0x06. md_material_blue_600 holds
   * 0x7f060100, entry 0x0100, which is 256 in decimal. The index field is 16 bits wide, so indices
   * up to 0xffff fit without touching the type byte.
   */
  public static final int md_material_blue_600 = 0x7f060100;
  public static final int md_material_blue_800 = 0x7f060101;
  public static final int mdtp_accent_color = 0x7f060102;
  public static final int mdtp_accent_color_dark = 0x7f060103;
  public static final int mdtp_accent_color_focused = 0x7f060104;
  public static final int mdtp_ampm_text_color = 0x7f060105;
  public static final int mdtp_background_color = 0x7f060106;
  public static final int mdtp_button_color = 0x7f060107;
  public static final int mdtp_button_selected = 0x7f060108;
  public static final int mdtp_circle_background = 0x7f060109;
  public static final int mdtp_circle_background_dark_theme = 0x7f06010a;
  public static final int mdtp_circle_color = 0x7f06010b;
  public static final int mdtp_date_picker_month_day = 0x7f06010c;
  public static final int mdtp_date_picker_selector = 0x7f06010d;
  public static final int mdtp_date_picker_text_disabled = 0x7f06010e;
  public static final int mdtp_date_picker_text_highlighted = 0x7f06010f;
  public static final int mdtp_date_picker_text_normal = 0x7f060110;
  public static final int mdtp_date_picker_view_animator = 0x7f060111;
  public static final int mdtp_date_picker_year_selector = 0x7f060112;
  public static final int mdtp_light_gray = 0x7f060113;
  public static final int mdtp_numbers_text_color = 0x7f060114;
  public static final int mdtp_red = 0x7f060115;
  public static final int mdtp_transparent_black = 0x7f060116;
  public static final int mdtp_white = 0x7f060117;
  public static final int message_list_item_normal = 0x7f060118;
  public static final int mpc_default_color = 0x7f060119;
  public static final int mpc_end_color = 0x7f06011a;
  public static final int mpc_start_color = 0x7f06011b;
  /**
   * These are constant variables, so the compiler writes each value into every class that reads
   * it. If a value here changes, classes compiled earlier keep the old number until they are
   * rebuilt. Until then they look up whatever entry now owns that old ID.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06011c;
  public static final int mtrl_bottom_nav_item_tint = 0x7f06011d;
  public static final int mtrl_btn_bg_color_disabled = 0x7f06011e;
  public static final int mtrl_btn_bg_color_selector = 0x7f06011f;
  public static final int mtrl_btn_ripple_color = 0x7f060120;
  public static final int mtrl_btn_stroke_color_selector = 0x7f060121;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060122;
  public static final int mtrl_btn_text_color_disabled = 0x7f060123;
  public static final int mtrl_btn_text_color_selector = 0x7f060124;
  public static final int mtrl_btn_transparent_bg_color = 0x7f060125;
  public static final int mtrl_chip_background_color = 0x7f060126;
  public static final int mtrl_chip_close_icon_tint = 0x7f060127;
  public static final int mtrl_chip_ripple_color = 0x7f060128;
  public static final int mtrl_chip_text_color = 0x7f060129;
  public static final int mtrl_fab_ripple_color = 0x7f06012a;
  public static final int mtrl_scrim_color = 0x7f06012b;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f06012c;
  public static final int mtrl_tabs_icon_color_selector = 0x7f06012d;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06012e;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06012f;
  public static final int mtrl_tabs_ripple_color = 0x7f060130;
  public static final int mtrl_text_btn_text_color_selector = 0x7f060131;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060132;
  public static final int mtrl_textinput_disabled_color = 0x7f060133;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060134;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060135;
  public static final int notification_action_color_filter = 0x7f06013a;
  public static final int notification_icon_bg_color = 0x7f06013b;
  public static final int notification_material_background_media_default_color = 0x7f06013c;
  /**
   * pickerview_bgColor_default at 0x013f sorts before pickerview_bg_topbar at 0x0141 by the same
   * case rule: comparing bgC with bg_ puts the uppercase C first.
   */
  public static final int pickerview_bgColor_default = 0x7f06013f;
  public static final int pickerview_bgColor_overlay = 0x7f060140;
  public static final int pickerview_bg_topbar = 0x7f060141;
  public static final int pickerview_timebtn_nor = 0x7f060142;
  public static final int pickerview_timebtn_pre = 0x7f060143;
  public static final int pickerview_topbar_title = 0x7f060144;
  public static final int pickerview_wheelview_textcolor_center = 0x7f060145;
  public static final int pickerview_wheelview_textcolor_divider = 0x7f060146;
  public static final int pickerview_wheelview_textcolor_out = 0x7f060147;
  public static final int popwindow_list_item_normal = 0x7f060148;
  public static final int popwindow_list_item_selected = 0x7f060149;
  public static final int possible_result_points = 0x7f06014a;
  public static final int preview_mock = 0x7f06014b;
  public static final int primary_dark_material_dark = 0x7f06014c;
  public static final int primary_dark_material_light = 0x7f06014d;
  public static final int primary_material_dark = 0x7f06014e;
  public static final int primary_material_light = 0x7f06014f;
  public static final int primary_text_default_material_dark = 0x7f060150;
  public static final int primary_text_default_material_light = 0x7f060151;
  public static final int primary_text_disabled_material_dark = 0x7f060152;
  public static final int primary_text_disabled_material_light = 0x7f060153;
  public static final int purple_progress = 0x7f060154;
  public static final int red_error = 0x7f060155;
  public static final int result_view = 0x7f060156;
  public static final int ripple_material_dark = 0x7f060157;
  public static final int ripple_material_light = 0x7f060158;
  public static final int routeback = 0x7f060159;
  /**
   * A name that extends another sorts right after it. rxpicker_colorPrimary at 0x015b is followed
   * by rxpicker_colorPrimaryDark at 0x015c, since a string that is a prefix of a longer one comes
   * first.
   */
  public static final int rxpicker_colorAccent = 0x7f06015a;
  public static final int rxpicker_colorPrimary = 0x7f06015b;
  public static final int rxpicker_colorPrimaryDark = 0x7f06015c;
  public static final int rxpicker_width = 0x7f06015d;
  public static final int scan_textcolor = 0x7f06015e;
  public static final int secondary_text_default_material_dark = 0x7f06015f;
  public static final int secondary_text_default_material_light = 0x7f060160;
  public static final int secondary_text_disabled_material_dark = 0x7f060161;
  public static final int secondary_text_disabled_material_light = 0x7f060162;
  /**
   * Digits in a name are compared as characters, not as numbers. standard_text_b_10 through
   * standard_text_b_80 run from 0x0166 to 0x016c in the order written. standard_text_g_100 at
   * 0x016d precedes standard_text_g_70 at 0x016e because '1' sorts before '7'.
   */
  public static final int standard_bg_content_g_20 = 0x7f060163;
  public static final int standard_bg_g_30 = 0x7f060164;
  public static final int standard_line_g_50 = 0x7f060165;
  public static final int standard_text_b_10 = 0x7f060166;
  public static final int standard_text_b_30 = 0x7f060167;
  public static final int standard_text_b_40 = 0x7f060168;
  public static final int standard_text_b_50 = 0x7f060169;
  public static final int standard_text_b_60 = 0x7f06016a;
  public static final int standard_text_b_70 = 0x7f06016b;
  public static final int standard_text_b_80 = 0x7f06016c;
  public static final int standard_text_g_100 = 0x7f06016d;
  public static final int standard_text_g_70 = 0x7f06016e;
  public static final int standard_text_g_80 = 0x7f06016f;
  public static final int standard_text_g_90 = 0x7f060170;
  public static final int switch_thumb_disabled_material_dark = 0x7f060171;
  public static final int switch_thumb_disabled_material_light = 0x7f060172;
  public static final int switch_thumb_material_dark = 0x7f060173;
  public static final int switch_thumb_material_light = 0x7f060174;
  public static final int switch_thumb_normal_material_dark = 0x7f060175;
  public static final int switch_thumb_normal_material_light = 0x7f060176;
  public static final int text_bright_color = 0x7f060177;
  public static final int text_checked_color = 0x7f060178;
  public static final int text_dark_blue_color = 0x7f060179;
  public static final int text_dark_color = 0x7f06017a;
  public static final int text_dark_white_color = 0x7f06017b;
  public static final int text_light_blue_color = 0x7f06017d;
  public static final int text_light_color = 0x7f06017e;
  public static final int text_menu_text_color = 0x7f06017f;
  public static final int thecontact_background = 0x7f060183;
  public static final int timepicker_dialog_bg = 0x7f060184;
  public static final int timepicker_line = 0x7f060185;
  public static final int timepicker_toolbar_bg = 0x7f060186;
  public static final int timetimepicker_default_text_color = 0x7f060187;
  public static final int titlebar_line = 0x7f060188;
  public static final int toast_bg_color = 0x7f060189;
  public static final int tooltip_background_dark = 0x7f06018a;
  public static final int tooltip_background_light = 0x7f06018b;
  /**
   * After tooltip_background_light at 0x018b, the next ID is 0x0194, a gap of nine. The three
   * ucrop_ fields then take the consecutive entries 0x0194 to 0x0196.
   */
  public static final int ucrop_color_default_crop_frame = 0x7f060194;
  public static final int ucrop_color_default_crop_grid = 0x7f060195;
  public static final int ucrop_color_default_dimmed = 0x7f060196;
  public static final int umeng_fb_line = 0x7f060197;
  public static final int userinfo_detail_content = 0x7f06019d;
  public static final int userinfo_detail_title = 0x7f06019e;
  public static final int userinfo_item_background = 0x7f06019f;
  public static final int userinfo_item_content = 0x7f0601a0;
  public static final int userinfo_item_title = 0x7f0601a1;
  public static final int viewfinder_mask = 0x7f0601a2;
  public static final int vpn_bottom_line = 0x7f0601a3;
  public static final int white_pressed = 0x7f0601a4;
  public static final int workflow_textview = 0x7f0601a5;
  public static final int workplan_textcolor_title = 0x7f0601a6;
  public static final int wrokplan_detail_head_btn_defulit = 0x7f0601a7;
  public static final int wrokplan_detail_head_btn_dwon = 0x7f0601a8;
  /**
   * The yq_ names form the last run, from 0x01a9 here to 0x01fb at the end. Within it, yq_84_color
   * (0x01aa) comes before yq_8A_color (0x01ab), and yq_999_color (0x01ac) comes before yq_9a_color
   * (0x01ad). This matches the order of digits, then uppercase, then lowercase.
   */
  public static final int yq_30_line_color_while = 0x7f0601a9;
  public static final int yq_84_color = 0x7f0601aa;
  public static final int yq_8A_color = 0x7f0601ab;
  public static final int yq_999_color = 0x7f0601ac;
  public static final int yq_9a_color = 0x7f0601ad;
  public static final int yq_activity_bg = 0x7f0601ae;
  public static final int yq_asset_donate = 0x7f0601af;
  public static final int yq_asset_repair = 0x7f0601b0;
  public static final int yq_asset_scrap = 0x7f0601b1;
  public static final int yq_asset_use = 0x7f0601b2;
  public static final int yq_asset_warn_0 = 0x7f0601b3;
  public static final int yq_asset_warn_1 = 0x7f0601b4;
  public static final int yq_asset_warn_2 = 0x7f0601b5;
  public static final int yq_bg_chart = 0x7f0601b6;
  /**
   * yq_bg_gray_F9 at 0x01b7 comes before yq_bg_grey at 0x01b8 because the names first differ at a
   * versus e. The F9 suffix plays no part in the order.
   */
  public static final int yq_bg_gray_F9 = 0x7f0601b7;
  public static final int yq_bg_grey = 0x7f0601b8;
  public static final int yq_bg_recycler = 0x7f0601b9;
  /**
   * yq_black at 0x01ba, which is 442 in decimal, is a prefix of the three names after it, so it
   * takes the lowest of those four entries.
   */
  public static final int yq_black = 0x7f0601ba;
  public static final int yq_black_48 = 0x7f0601bb;
  public static final int yq_black_percent50 = 0x7f0601bc;
  public static final int yq_black_percent70 = 0x7f0601bd;
  public static final int yq_chart_bg = 0x7f0601be;
  public static final int yq_chart_main_back = 0x7f0601bf;
  public static final int yq_chart_recycle_bg = 0x7f0601c0;
  public static final int yq_chart_text = 0x7f0601c1;
  public static final int yq_cockpit_color_1_bg = 0x7f0601c2;
  public static final int yq_cockpit_color_2_bg = 0x7f0601c3;
  public static final int yq_cockpit_color_3_bg = 0x7f0601c4;
  public static final int yq_cockpit_module_bg = 0x7f0601c5;
  public static final int yq_divider_color = 0x7f0601c6;
  public static final int yq_divider_color_secondary = 0x7f0601c7;
  public static final int yq_edit_note_line = 0x7f0601c8;
  public static final int yq_form_choice = 0x7f0601c9;
  public static final int yq_green_text = 0x7f0601ca;
  public static final int yq_green_up_color = 0x7f0601cb;
  public static final int yq_hatch_accelerate = 0x7f0601cc;
  public static final int yq_hatch_audit_failed = 0x7f0601cd;
  public static final int yq_hatch_eliminate = 0x7f0601ce;
  public static final int yq_hatch_graduate = 0x7f0601cf;
  public static final int yq_hatch_incubated = 0x7f0601d0;
  public static final int yq_hatch_nursery = 0x7f0601d1;
  public static final int yq_hatch_quit = 0x7f0601d2;
  public static final int yq_line_color = 0x7f0601d3;
  public static final int yq_line_grey = 0x7f0601d4;
  public static final int yq_main_bg_blue = 0x7f0601d5;
  public static final int yq_main_bg_green = 0x7f0601d6;
  public static final int yq_main_bg_orange = 0x7f0601d7;
  public static final int yq_main_bg_yellow = 0x7f0601d8;
  public static final int yq_main_head_bg = 0x7f0601d9;
  public static final int yq_orc_bg_green = 0x7f0601da;
  public static final int yq_orc_grey_text = 0x7f0601db;
  public static final int yq_orc_tab_slected = 0x7f0601dc;
  public static final int yq_orc_tab_unslected = 0x7f0601dd;
  public static final int yq_pay_color1 = 0x7f0601de;
  public static final int yq_pay_color2 = 0x7f0601df;
  public static final int yq_pay_color3 = 0x7f0601e0;
  /**
   * yq_primary at 0x01e1 and yq_primary_dark at 0x01e2 are adjacent only because of sorting. The
   * values record no link between a base color and its variant, so any pairing exists in the names
   * alone.
   */
  public static final int yq_primary = 0x7f0601e1;
  public static final int yq_primary_dark = 0x7f0601e2;
  public static final int yq_primary_text = 0x7f0601e3;
  public static final int yq_property_doing = 0x7f0601e4;
  public static final int yq_property_done = 0x7f0601e5;
  public static final int yq_property_undo = 0x7f0601e6;
  public static final int yq_red_down_color = 0x7f0601e7;
  public static final int yq_red_status_color = 0x7f0601e8;
  public static final int yq_risk_level_among = 0x7f0601e9;
  public static final int yq_risk_level_height = 0x7f0601ea;
  public static final int yq_risk_level_low = 0x7f0601eb;
  public static final int yq_rule_one_dowm = 0x7f0601ec;
  public static final int yq_rule_one_up = 0x7f0601ed;
  public static final int yq_rule_two_dowm = 0x7f0601ee;
  public static final int yq_rule_two_up = 0x7f0601ef;
  public static final int yq_secondary_text = 0x7f0601f0;
  public static final int yq_tab_bg_color = 0x7f0601f1;
  public static final int yq_text_33 = 0x7f0601f2;
  public static final int yq_toolbar_text_color = 0x7f0601f3;
  public static final int yq_toolbar_title = 0x7f0601f4;
  public static final int yq_type_bg = 0x7f0601f5;
  public static final int yq_type_select_bg = 0x7f0601f6;
  public static final int yq_type_select_text = 0x7f0601f7;
  public static final int yq_type_text = 0x7f0601f8;
  /**
   * yq_while holds entry 0x01f9, which is 505 in decimal (256 + 240 + 9). yq_while_30 follows it
   * at 0x01fa as the longer name with the same prefix.
   */
  public static final int yq_while = 0x7f0601f9;
  public static final int yq_while_30 = 0x7f0601fa;
  /**
   * The last constant, entry 0x01fb or 507, is the highest ID in the class. Every value lies
   * between 0x7f060000 and this one, so any color ID from this class falls in that closed range.
   */
  public static final int yq_window_background_secondary = 0x7f0601fb;

  /**
   * The private constructor replaces the implicit public one, so no code outside the class can
   * create an instance. With the class final and every member static, an instance would have
   * nothing to hold.
   */
  private R$color() {
  }
}
