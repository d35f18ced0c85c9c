/*
 * Holds int identifiers for integer resources, not the integers themselves.
 * abc_config_activityDefaultDur, for example, is a lookup key that Android resources resolve to a
 * number, so using the field directly as a duration would give a meaningless value. Values rise
 * with the sorted names from 2131361792, above every drawable identifier, so the two kinds never
 * collide.
 */
package cn.telvobex.feep.meeting7;

public final class R$integer {

   /**
    * The first two fields are consecutive, then 2131361794 is skipped, and the remaining twenty
    * fields run without gaps from 2131361795 to 2131361814.
    */
   public static final int abc_config_activityDefaultDur = 2131361792;

   public static final int abc_config_activityShortDur = 2131361793;

   public static final int app_bar_elevation_anim_duration = 2131361795;

   public static final int bottom_sheet_slide_duration = 2131361796;

   public static final int cancel_button_image_alpha = 2131361797;

   public static final int config_tooltipAnimTime = 2131361798;

   public static final int cpv_default_anim_duration = 2131361799;

   public static final int cpv_default_anim_steps = 2131361800;

   public static final int cpv_default_anim_swoop_duration = 2131361801;

   public static final int cpv_default_anim_sync_duration = 2131361802;

   public static final int cpv_default_max_progress = 2131361803;

   public static final int cpv_default_progress = 2131361804;

   public static final int cpv_default_start_angle = 2131361805;

   public static final int design_snackbar_text_max_lines = 2131361806;

   public static final int design_tab_indicator_anim_duration_ms = 2131361807;

   public static final int hide_password_duration = 2131361808;

   public static final int mtrl_btn_anim_delay_ms = 2131361809;

   public static final int mtrl_btn_anim_duration_ms = 2131361810;

   public static final int mtrl_chip_anim_duration = 2131361811;

   public static final int mtrl_tab_indicator_anim_duration_ms = 2131361812;

   public static final int show_password_duration = 2131361813;

   public static final int status_bar_notification_info_maxnum = 2131361814;

   /**
    * The private constructor blocks instantiation, leaving only the static constants to use.
    */
   private R$integer() {}
}
