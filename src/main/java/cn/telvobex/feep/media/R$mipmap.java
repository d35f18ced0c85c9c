/*
 * Maps each mipmap image resource name to its int ID in the Android resource table, for APIs such
 * as ImageView.setImageResource or Resources.getDrawable that take a drawable by ID. The fields
 * are compile-time constants that javac inlines into reading classes, so their numbers must match
 * the resources packaged with the same build. The values ascend in declaration order, and a
 * private constructor blocks instantiation.
 */
package cn.telvobex.feep.media;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated; it
 * only groups constants.
 */
public final class R$mipmap {
   /**
    * This is the lowest value here, 2131623938. The next entry, 2131623950, skips eleven numbers
    * that belong to resources outside this class.
    */
   public static final int attachment_icon_link_fe = 2131623938;
   /**
    * The core_ entries fill 2131623950 through 2131623974 with no gap, 25 consecutive IDs.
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
   public static final int icon_searchlayout_microphone = 2131623995;
   public static final int icon_titlebar_back = 2131623999;
   /**
    * The ms_ entries fill 2131624001 through 2131624033 without a break, 33 IDs. Passing an ID
    * that the packaged table lacks makes a drawable lookup throw Resources.NotFoundException.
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
    * The last four entries are consecutive, from 2131624075 to 2131624078, and 2131624078 is the
    * largest mipmap ID in the class.
    */
   public static final int switch_btn_bg_green = 2131624075;
   public static final int switch_btn_bg_white = 2131624076;
   public static final int switch_btn_normal = 2131624077;
   public static final int switch_btn_pressed = 2131624078;

   /**
    * Private so that no instance of this all-static holder can be made outside it.
    */
   private R$mipmap() {
   }
}
