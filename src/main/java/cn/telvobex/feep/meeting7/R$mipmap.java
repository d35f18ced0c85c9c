/*
 * Maps icon names to int identifiers, one public static final int per name, with no methods beyond
 * a private constructor. As in the layout table of the same package, each value is a compile-time
 * constant that Java copies into any class reading it, so a changed number reaches callers only
 * after they are recompiled. The values run from 2131623938 to 2131624078, wholly above the layout
 * table's top value of 2131493614, so no identifier here equals one of the layout identifiers.
 */
package cn.telvobex.feep.meeting7;

/**
 * Final so the table cannot be extended by subclassing; it is reached only through its static
 * fields.
 */
public final class R$mipmap {
    /**
     * Lowest value here, 2131623938. The next field jumps 12, to 2131623950, so neighbouring names
     * are not neighbouring numbers.
     */
    public static final int attachment_icon_link_fe = 2131623938;
    /**
     * The core_ entries run without holes from 2131623950 to 2131623974: 25 names on 25
     * consecutive values, in name order.
     */
    public static final int core_bottom_reply_attachment = 2131623950;
    public static final int core_bottom_reply_voice_input = 2131623951;
    public static final int core_empty = 2131623952;
    public static final int core_error = 2131623953;
    public static final int core_error_prompt = 2131623954;
    public static final int core_error_server = 2131623955;
    public static final int core_icon_arrow_down = 2131623956;
    public static final int core_icon_back = 2131623957;
    public static final int core_icon_back_black = 2131623958;
    public static final int core_icon_close = 2131623959;
    public static final int core_icon_delete = 2131623960;
    public static final int core_icon_done = 2131623961;
    public static final int core_icon_empty_data = 2131623962;
    public static final int core_icon_folder = 2131623963;
    public static final int core_icon_microphone = 2131623964;
    public static final int core_icon_search = 2131623965;
    public static final int core_icon_search_big = 2131623966;
    public static final int core_icon_select_check = 2131623967;
    public static final int core_icon_select_uncheck = 2131623968;
    public static final int core_icon_server_error = 2131623969;
    public static final int core_icon_zxing = 2131623970;
    public static final int core_icon_zxing_unable = 2131623971;
    public static final int core_image_loading = 2131623972;
    public static final int core_load_error = 2131623973;
    public static final int core_right_icon = 2131623974;
    /**
     * Two lone entries at 2131623995 and 2131623999, with the three numbers between them unused by
     * any field.
     */
    public static final int icon_searchlayout_microphone = 2131623995;
    public static final int icon_titlebar_back = 2131623999;
    /**
     * The ms_ entries form an unbroken run of 33 values, 2131624001 through 2131624033. The nms_
     * run continues from the very next number.
     */
    public static final int ms_icon_attachment_camera = 2131624001;
    public static final int ms_icon_attachment_download_success = 2131624002;
    public static final int ms_icon_attachment_file = 2131624003;
    public static final int ms_icon_attachment_image = 2131624004;
    public static final int ms_icon_attachment_record = 2131624005;
    public static final int ms_icon_audio_favicon = 2131624006;
    public static final int ms_icon_audio_pause = 2131624007;
    public static final int ms_icon_audio_play = 2131624008;
    public static final int ms_icon_delete_checked = 2131624009;
    public static final int ms_icon_download_pause = 2131624010;
    public static final int ms_icon_download_start = 2131624011;
    public static final int ms_icon_download_state_pause = 2131624012;
    public static final int ms_icon_download_state_restart = 2131624013;
    public static final int ms_icon_download_state_start = 2131624014;
    public static final int ms_icon_image_picker_mark = 2131624015;
    public static final int ms_icon_indicator_arrow = 2131624016;
    public static final int ms_icon_normal_uncheck = 2131624017;
    public static final int ms_icon_record_start = 2131624018;
    public static final int ms_icon_record_stop = 2131624019;
    public static final int ms_icon_thumbnail_dir = 2131624020;
    public static final int ms_icon_thumbnail_excel = 2131624021;
    public static final int ms_icon_thumbnail_img = 2131624022;
    public static final int ms_icon_thumbnail_link = 2131624023;
    public static final int ms_icon_thumbnail_music = 2131624024;
    public static final int ms_icon_thumbnail_pdf = 2131624025;
    public static final int ms_icon_thumbnail_ppt = 2131624026;
    public static final int ms_icon_thumbnail_txt = 2131624027;
    public static final int ms_icon_thumbnail_unknow = 2131624028;
    public static final int ms_icon_thumbnail_video = 2131624029;
    public static final int ms_icon_thumbnail_word = 2131624030;
    public static final int ms_icon_thumbnail_zip = 2131624031;
    public static final int ms_image_error = 2131624032;
    public static final int ms_image_preview = 2131624033;
    /**
     * The nms_ entries are the largest group in this table: 39 names on 2131624034 to 2131624072,
     * directly after the last ms_ value.
     */
    public static final int nms_ic_attachment_enable = 2131624034;
    public static final int nms_ic_attachment_tag = 2131624035;
    public static final int nms_ic_attachment_unable = 2131624036;
    public static final int nms_ic_empty_data = 2131624037;
    public static final int nms_ic_empty_reply = 2131624038;
    public static final int nms_ic_enable_conventioner = 2131624039;
    public static final int nms_ic_enable_location = 2131624040;
    public static final int nms_ic_enable_time = 2131624041;
    public static final int nms_ic_little_add = 2131624042;
    public static final int nms_ic_little_arrow_down = 2131624043;
    public static final int nms_ic_little_arrow_right = 2131624044;
    public static final int nms_ic_little_arrow_right_black = 2131624045;
    public static final int nms_ic_meeting_attendee_checked = 2131624046;
    public static final int nms_ic_meeting_attendee_uncheck = 2131624047;
    public static final int nms_ic_meeting_off = 2131624048;
    public static final int nms_ic_meeting_on = 2131624049;
    public static final int nms_ic_meeting_reply = 2131624050;
    public static final int nms_ic_meeting_room_off = 2131624051;
    public static final int nms_ic_meeting_room_on = 2131624052;
    public static final int nms_ic_scroll_recently = 2131624053;
    public static final int nms_ic_scroll_recently_up = 2131624054;
    public static final int nms_ic_server_error = 2131624055;
    public static final int nms_ic_state_attend = 2131624056;
    public static final int nms_ic_state_cancel = 2131624057;
    public static final int nms_ic_state_finished = 2131624058;
    public static final int nms_ic_state_no_attend = 2131624059;
    public static final int nms_ic_state_unable = 2131624060;
    public static final int nms_ic_time_tip_arrow = 2131624061;
    public static final int nms_ic_unable_conventioner = 2131624062;
    public static final int nms_ic_unable_location = 2131624063;
    public static final int nms_ic_unable_time = 2131624064;
    public static final int nms_ic_unprocess_prompt = 2131624065;
    public static final int nms_ic_unprocess_prompt_unable = 2131624066;
    public static final int nms_ic_x = 2131624067;
    public static final int nms_icon_date_select = 2131624068;
    public static final int nms_meeting_state_no_processing = 2131624069;
    public static final int nms_meeting_state_today = 2131624070;
    public static final int nms_meeting_state_tomorrow = 2131624071;
    public static final int nms_meeting_state_unable = 2131624072;
    /**
     * 2131624073 and 2131624074 are skipped, so the switch_ entries occupy 2131624075 to
     * 2131624078. This brings the table to 104 names across a span of 141 numbers.
     */
    public static final int switch_btn_bg_green = 2131624075;
    public static final int switch_btn_bg_white = 2131624076;
    public static final int switch_btn_normal = 2131624077;
    public static final int switch_btn_pressed = 2131624078;

    /**
     * Private and empty so nothing outside can instantiate the class; all members are static, so
     * an instance would carry no state.
     */
    private R$mipmap() {
    }
}
