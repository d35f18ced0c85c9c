package cn.veltanix.mobile.key.sdk;

public final class R {
    private R() {}

    public static final class animator {
        public static final int key_print_pwdenter_in = 2130837507;
        public static final int key_print_pwdenter_out = 2130837508;
        public static final int key_request_waiting_growndisappear = 2130837509;
        private animator() {}
    }

    public static final class color {
        public static final int trust_color_btnBg = 2131100045;
        public static final int trust_color_gray = 2131100046;
        public static final int trust_color_keyboard_bg = 2131100047;
        public static final int trust_color_showMsg = 2131100048;
        public static final int trust_color_tipMsg = 2131100049;
        public static final int trust_color_white = 2131100050;
        public static final int trust_color_window_translucent = 2131100051;
        private color() {}
    }

    public static final class drawable {
        public static final int custom_key_enter_icon_print = 2131231059;
        public static final int custom_key_icon_back = 2131231060;
        public static final int custom_key_icon_close = 2131231061;
        public static final int shape_key_enter_btn_bg = 2131232125;
        public static final int shape_key_enter_textview_bg = 2131232126;
        public static final int shape_key_progress_dialog_bg = 2131232127;
        public static final int shape_key_progress_dialog_circle = 2131232128;
        public static final int yw_1222_0335 = 2131232576;
        private drawable() {}
    }

    public static final class id {
        public static final int custom_key_textView_pwd1 = 2131296730;
        public static final int custom_key_textView_pwd2 = 2131296731;
        public static final int custom_key_textView_pwd3 = 2131296732;
        public static final int custom_key_textView_pwd4 = 2131296733;
        public static final int custom_key_textView_pwd5 = 2131296734;
        public static final int custom_key_textView_pwd6 = 2131296735;
        public static final int dialog_progress_circle1 = 2131296790;
        public static final int dialog_progress_circle2 = 2131296791;
        public static final int dialog_progress_circle3 = 2131296792;
        public static final int dialog_progress_msg = 2131296793;
        public static final int key_enter_btn_forget = 2131297474;
        public static final int key_enter_btn_num0 = 2131297475;
        public static final int key_enter_btn_num1 = 2131297476;
        public static final int key_enter_btn_num10 = 2131297477;
        public static final int key_enter_btn_num11 = 2131297478;
        public static final int key_enter_btn_num2 = 2131297479;
        public static final int key_enter_btn_num3 = 2131297480;
        public static final int key_enter_btn_num4 = 2131297481;
        public static final int key_enter_btn_num5 = 2131297482;
        public static final int key_enter_btn_num6 = 2131297483;
        public static final int key_enter_btn_num7 = 2131297484;
        public static final int key_enter_btn_num8 = 2131297485;
        public static final int key_enter_btn_num9 = 2131297486;
        public static final int key_enter_imageView_close = 2131297487;
        public static final int key_enter_layout_keyboard = 2131297488;
        public static final int key_enter_layout_title = 2131297489;
        public static final int key_enter_textView_showInfo = 2131297490;
        public static final int key_enter_textView_tipMsg = 2131297491;
        public static final int key_enter_textView_title = 2131297492;
        public static final int key_enter_webView_showInfo = 2131297493;
        public static final int key_print_btn_cancel = 2131297494;
        public static final int key_print_btn_enterPwd = 2131297495;
        public static final int key_print_imageView_close = 2131297496;
        public static final int key_print_layout_keyboard = 2131297497;
        public static final int key_print_layout_title = 2131297498;
        public static final int key_print_textView_title = 2131297499;
        public static final int key_print_txtView_showInfo = 2131297500;
        public static final int key_print_txtView_tipMsg = 2131297501;
        public static final int key_print_webView_showInfo = 2131297502;
        private id() {}
    }

    public static final class layout {
        public static final int custom_key_enter = 2131493095;
        public static final int custom_key_enter_textview = 2131493096;
        public static final int custom_key_print = 2131493097;
        public static final int custom_key_request_waitingdialog = 2131493098;
        public static final int trust_activity_sign = 2131493602;
        private layout() {}
    }

    public static final class raw {
        public static final int keep = 2131689474;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755206;
        private string() {}
    }

    public static final class style {
        public static final int trust_alert_dialog = 2131821291;
        public static final int trust_keyboard_anim = 2131821292;
        private style() {}
    }
}
