/*
 * Maps mipmap image names to int identifiers as public static final constants, with no methods and
 * no state. The values rise strictly in the same order as the names sort, so each value is
 * distinct.
 */
package cn.telvobex.feep.robot;

/**
 * Final with a private constructor, so it is only a static holder and is never instantiated or
 * subclassed. Each field is a constant expression, so classes that read one embed its number.
 */
public final class R$mipmap {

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

    /**
     * A value is skipped just before this one: core_icon_empty_data is 2131623962 and this is
     * 2131623964, so 2131623963 has no name here.
     */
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
     * The switch_btn_ constants are four consecutive values, 2131624075 to 2131624078, well above
     * icon_titlebar_back at 2131623999.
     */
    public static final int switch_btn_bg_green = 2131624075;

    public static final int switch_btn_bg_white = 2131624076;

    public static final int switch_btn_normal = 2131624077;

    public static final int switch_btn_pressed = 2131624078;

    private R$mipmap() {
    }
}
