/*
 * Assigns a fixed int identifier to each name in this list, one public static final int per name,
 * for code that looks up or tags items by ID instead of by a literal number. Nothing is computed
 * at run time: there are no methods and no mutable state, and readers just take a field's value.
 * The list is sorted by character code, so the uppercase BaseQuickAdapter_ names come first and
 * checkBox precedes checkbox. Values rise in the same order. Every value lies between 0x7f090001
 * and 0x7f090ced, above the largest value in R$drawable, 0x7f0805e9, so the two sets never
 * overlap.
 */
package cn.telvobex.feep.push;

/**
 * The class is final and holds only static constants. The $ is part of this top-level class's own
 * name, so another package reaches these fields through an import of R$id or the fully qualified
 * name.
 */
public final class R$id {
  /**
   * The four BaseQuickAdapter_ entries take the lowest values, 0x7f090001 to 0x7f090004, which are
   * 2131296257 to 2131296260 in decimal. Each initializer is a constant expression, so any of
   * these fields may serve as a case label in a switch. For the same reason javac inlines the
   * value into callers, so a changed number reaches only the classes recompiled afterwards.
   */
  public static final int BaseQuickAdapter_databinding_support=0x7f090001;
  public static final int BaseQuickAdapter_dragging_support=0x7f090002;
  public static final int BaseQuickAdapter_swiping_support=0x7f090003;
  public static final int BaseQuickAdapter_viewholder_support=0x7f090004;
  /**
   * Several names here differ by a single character: action, action0 and actions here, and later
   * line1 and line3, text and text2. Each is a separate value, so a slip between them compiles and
   * silently points at a different item.
   */
  public static final int action=0x7f09001a;
  public static final int action0=0x7f09001b;
  public static final int action_bar=0x7f09001f;
  public static final int action_bar_activity_content=0x7f090020;
  public static final int action_bar_container=0x7f090021;
  public static final int action_bar_root=0x7f090022;
  public static final int action_bar_spinner=0x7f090023;
  public static final int action_bar_subtitle=0x7f090024;
  public static final int action_bar_title=0x7f090025;
  public static final int action_container=0x7f090029;
  public static final int action_context_bar=0x7f09002a;
  public static final int action_divider=0x7f09002b;
  public static final int action_image=0x7f09002c;
  public static final int action_menu_divider=0x7f09002d;
  public static final int action_menu_presenter=0x7f09002e;
  public static final int action_mode_bar=0x7f09002f;
  public static final int action_mode_bar_stub=0x7f090030;
  public static final int action_mode_close_button=0x7f090031;
  public static final int action_text=0x7f090034;
  public static final int actions=0x7f090037;
  public static final int activity_chooser_view_content=0x7f09003a;
  public static final int add=0x7f090041;
  public static final int alertTitle=0x7f090056;
  public static final int allsize_textview=0x7f09005e;
  public static final int always=0x7f09005f;
  public static final int appsize_textview=0x7f09006f;
  public static final int async=0x7f090088;
  public static final int auto=0x7f090092;
  public static final int beginning=0x7f0900b0;
  public static final int big_pic=0x7f0900b1;
  public static final int blocking=0x7f0900b4;
  public static final int bottom=0x7f0900b7;
  public static final int btnConfirm=0x7f0900ee;
  public static final int btnRetry=0x7f0900f8;
  public static final int btnSearchCancle=0x7f0900fb;
  public static final int btnSubmit=0x7f0900fc;
  public static final int buttonPanel=0x7f09011c;
  public static final int cancel_action=0x7f090132;
  public static final int cancel_bg=0x7f090133;
  public static final int cancel_imageview=0x7f090134;
  public static final int center=0x7f09014e;
  /**
   * checkBox (0x7f090164) and checkbox (0x7f09016c) are two distinct constants, which Java allows
   * because names are case-sensitive. The one used must match the name under which the item
   * received its ID. The same care applies to imageView and imageview, toolBar and
   * toolbarNavigation, and tv_chatTitle and tv_chattitle further down.
   */
  public static final int checkBox=0x7f090164;
  public static final int checkbox=0x7f09016c;
  public static final int chronometer=0x7f090174;
  public static final int collapseActionView=0x7f09018b;
  public static final int container=0x7f09019f;
  public static final int content=0x7f0901a1;
  public static final int contentPanel=0x7f0901a6;
  public static final int content_layout=0x7f0901ab;
  public static final int content_textview=0x7f0901b1;
  public static final int content_view=0x7f0901b3;
  public static final int coordinator=0x7f0901b9;
  /**
   * The core-prefixed entries, coreBtnRetry through coreTvSubmit, are ten consecutive values,
   * 0x7f0901bc to 0x7f0901c5. They are not aliases of btnRetry (0x7f0900f8), tvEmptyText or
   * ivEmptyImage, which carry their own different numbers. Swapping a core name for its plain twin
   * therefore addresses another item.
   */
  public static final int coreBtnRetry=0x7f0901bc;
  public static final int coreBtnVoiceInput=0x7f0901bd;
  public static final int coreEtContent=0x7f0901be;
  public static final int coreIvAttachment=0x7f0901bf;
  public static final int coreIvEmptyImage=0x7f0901c0;
  public static final int coreLayoutAttachments=0x7f0901c1;
  public static final int coreTvAttachmentSize=0x7f0901c2;
  public static final int coreTvEmptyText=0x7f0901c3;
  public static final int coreTvErrorPrompt=0x7f0901c4;
  public static final int coreTvSubmit=0x7f0901c5;
  public static final int custom=0x7f0901d4;
  public static final int customPanel=0x7f0901d8;
  public static final int decor_content_parent=0x7f0901f7;
  public static final int default_activity_button=0x7f0901f8;
  public static final int design_bottom_sheet=0x7f090205;
  public static final int design_menu_item_action_area=0x7f090206;
  public static final int design_menu_item_action_area_stub=0x7f090207;
  public static final int design_menu_item_text=0x7f090208;
  public static final int design_navigation_view=0x7f090209;
  public static final int disableHome=0x7f09021c;
  public static final int divider=0x7f090221;
  public static final int download_info_progress=0x7f09022b;
  public static final int edit_query=0x7f090255;
  public static final int empty_hint=0x7f090268;
  public static final int end=0x7f09026e;
  public static final int end_padder=0x7f090271;
  public static final int error_layout=0x7f09027d;
  public static final int etSearch=0x7f09028e;
  public static final int expand_activities_button=0x7f0902a8;
  public static final int expanded_menu=0x7f0902a9;
  public static final int fe_list_empty=0x7f0902b6;
  public static final int fe_list_listview=0x7f0902c0;
  public static final int fe_list_searchBar=0x7f0902c1;
  public static final int fill=0x7f0902d6;
  public static final int filled=0x7f0902d9;
  public static final int fixed=0x7f0902e1;
  public static final int forever=0x7f0902f1;
  public static final int form_search_listview=0x7f090310;
  public static final int ghost_view=0x7f09032d;
  /**
   * Entries such as this one, item_touch_helper_previous_elevation, the tag_ entries and the save_
   * and transition_ entries are ints like the rest. When one of them serves as a key for the
   * platform's View.setTag(int, Object), that method rejects keys whose top byte is below 2.
   * Worked example: 0x7f09032f >>> 24 is 0x7f, which is 127, so the check passes.
   */
  public static final int glide_custom_view_target_tag=0x7f09032f;
  public static final int gridView=0x7f09033e;
  public static final int group_divider=0x7f090342;
  public static final int hint_layout=0x7f090382;
  public static final int hms_message_text=0x7f090384;
  public static final int hms_progress_bar=0x7f090385;
  public static final int hms_progress_text=0x7f090386;
  public static final int home=0x7f09038f;
  public static final int homeAsUp=0x7f090390;
  public static final int icon=0x7f0903a5;
  public static final int icon_group=0x7f0903a9;
  public static final int ifRoom=0x7f0903b2;
  public static final int image=0x7f0903bc;
  public static final int imageView=0x7f0903bd;
  public static final int imageview=0x7f0903cc;
  public static final int img_logo=0x7f0903d6;
  public static final int info=0x7f0903e6;
  public static final int italic=0x7f0903f1;
  public static final int item_touch_helper_previous_elevation=0x7f090425;
  public static final int ivCircle=0x7f090436;
  public static final int ivClose=0x7f090438;
  public static final int ivDeleteText=0x7f090442;
  public static final int ivEmptyImage=0x7f09044b;
  public static final int ivLoading=0x7f090459;
  public static final int ivMessageState=0x7f090465;
  public static final int ivPreview=0x7f090472;
  public static final int iv_userhead=0x7f0904ba;
  public static final int labeled=0x7f0904ec;
  public static final int largeLabel=0x7f0904ee;
  public static final int layout=0x7f0904f5;
  public static final int layoutContactSearch=0x7f090502;
  public static final int layoutContentView=0x7f090504;
  public static final int left=0x7f09054d;
  public static final int line1=0x7f090559;
  public static final int line3=0x7f09055a;
  public static final int linear_buttons=0x7f090563;
  public static final int linear_icons=0x7f090564;
  public static final int listMode=0x7f090569;
  public static final int listView=0x7f09056b;
  public static final int list_item=0x7f090575;
  public static final int llBottomOperateView=0x7f090581;
  public static final int ll_name=0x7f0905a0;
  public static final int ll_name_no_job=0x7f0905a1;
  public static final int ll_search_listview=0x7f0905aa;
  /**
   * The three load_more_ entries are consecutive, 0x7f0905b3 to 0x7f0905b5. Like every other
   * constant here, each is its own value and must be referenced by name.
   */
  public static final int load_more_load_end_view=0x7f0905b3;
  public static final int load_more_load_fail_view=0x7f0905b4;
  public static final int load_more_loading_view=0x7f0905b5;
  public static final int loading_progress=0x7f0905b8;
  public static final int loading_text=0x7f0905b9;
  public static final int masked=0x7f090653;
  public static final int media_actions=0x7f090667;
  public static final int message=0x7f090676;
  public static final int middle=0x7f09067f;
  public static final int mini=0x7f090681;
  public static final int mtrl_child_content_container=0x7f0906d3;
  public static final int mtrl_internal_children_alpha_tag=0x7f0906d4;
  public static final int multiply=0x7f0906d6;
  public static final int name_layout=0x7f0906e9;
  public static final int name_textview=0x7f0906ea;
  public static final int navigation_header_container=0x7f0906ef;
  public static final int never=0x7f0906f4;
  public static final int none=0x7f0907be;
  public static final int normal=0x7f0907bf;
  public static final int notification_background=0x7f0907c2;
  public static final int notification_main_column=0x7f0907c4;
  public static final int notification_main_column_container=0x7f0907c5;
  public static final int outline=0x7f0907e0;
  public static final int parallax=0x7f0907ed;
  public static final int parentPanel=0x7f0907ef;
  public static final int parent_matrix=0x7f0907f1;
  public static final int pin=0x7f090839;
  public static final int progress_circular=0x7f090856;
  public static final int progress_horizontal=0x7f090857;
  public static final int progress_view=0x7f090858;
  public static final int radio=0x7f09087b;
  public static final int recyclerView=0x7f09088d;
  public static final int right=0x7f0908bb;
  public static final int right_btn=0x7f0908be;
  public static final int right_icon=0x7f0908bf;
  public static final int right_side=0x7f0908c2;
  public static final int rlSearchFrameDelete=0x7f0908e1;
  public static final int rl_userhead=0x7f090903;
  public static final int save_image_matrix=0x7f09091b;
  public static final int save_non_transition_alpha=0x7f09091c;
  public static final int save_scale_type=0x7f09091d;
  public static final int screen=0x7f090927;
  public static final int scrollIndicatorDown=0x7f09092a;
  public static final int scrollIndicatorUp=0x7f09092b;
  public static final int scrollView=0x7f09092d;
  public static final int scroll_layout=0x7f09092e;
  public static final int scrollable=0x7f090931;
  /**
   * The search_ entries cluster between 0x7f090936 and 0x7f090946 but skip 0x7f09093c, 0x7f09093f
   * and 0x7f090941. No field in this list holds those three values. A loop over the numeric range
   * would therefore meet IDs that name nothing here.
   */
  public static final int search_badge=0x7f090936;
  public static final int search_bar=0x7f090937;
  public static final int search_button=0x7f090938;
  public static final int search_close_btn=0x7f090939;
  public static final int search_confirmView=0x7f09093a;
  public static final int search_edit_frame=0x7f09093b;
  public static final int search_et=0x7f09093d;
  public static final int search_go_btn=0x7f09093e;
  public static final int search_inside_bar=0x7f090940;
  public static final int search_line=0x7f090942;
  public static final int search_mag_icon=0x7f090943;
  public static final int search_plate=0x7f090944;
  public static final int search_src_text=0x7f090945;
  public static final int search_voice_btn=0x7f090946;
  public static final int select_dialog_listview=0x7f090951;
  public static final int selected=0x7f090952;
  public static final int shortcut=0x7f090970;
  public static final int showCustom=0x7f090972;
  public static final int showHome=0x7f090974;
  public static final int showTitle=0x7f090975;
  public static final int size_layout=0x7f090995;
  public static final int smallLabel=0x7f090997;
  public static final int small_btn=0x7f090998;
  public static final int smallicon=0x7f090999;
  public static final int snackbar_action=0x7f09099a;
  public static final int snackbar_text=0x7f09099b;
  public static final int spacer=0x7f0909a1;
  public static final int split_action_bar=0x7f0909a3;
  public static final int src_atop=0x7f0909a7;
  public static final int src_in=0x7f0909a8;
  public static final int src_over=0x7f0909a9;
  public static final int start=0x7f0909b0;
  public static final int status_bar_latest_event_content=0x7f0909bf;
  public static final int stretch=0x7f0909c9;
  public static final int submenuarrow=0x7f0909cd;
  public static final int submit_area=0x7f0909cf;
  public static final int swipeBackLayout=0x7f0909d9;
  public static final int swipeRefreshLayout=0x7f0909db;
  public static final int tabMode=0x7f0909ee;
  public static final int tag_transition_group=0x7f0909f8;
  public static final int tag_unhandled_key_event_manager=0x7f0909f9;
  public static final int tag_unhandled_key_listeners=0x7f0909fa;
  public static final int text=0x7f090a00;
  public static final int text2=0x7f090a02;
  public static final int textSpacerNoButtons=0x7f090a04;
  public static final int textSpacerNoTitle=0x7f090a05;
  public static final int text_input_password_toggle=0x7f090a10;
  public static final int textinput_counter=0x7f090a16;
  public static final int textinput_error=0x7f090a17;
  public static final int textinput_helper_text=0x7f090a18;
  public static final int third_app_dl_progress_text=0x7f090a29;
  public static final int third_app_dl_progressbar=0x7f090a2a;
  public static final int third_app_warn_text=0x7f090a2b;
  public static final int time=0x7f090a44;
  public static final int timestamp=0x7f090a4c;
  public static final int title=0x7f090a57;
  public static final int titleDividerNoCustom=0x7f090a58;
  public static final int title_template=0x7f090a61;
  public static final int toast_hint=0x7f090a6c;
  /**
   * The toolBar names differ only in suffix: toolBarRightImageView and
   * toolBarRightImageView_search, and toolBarRightTextView and toolBarRightTextViewleft. Each pair
   * holds adjacent but different values, so picking the wrong one of a pair compiles cleanly and
   * targets the neighbouring item.
   */
  public static final int toolBar=0x7f090a6e;
  public static final int toolBarLeftTextView=0x7f090a6f;
  public static final int toolBarLine=0x7f090a70;
  public static final int toolBarRightImageView=0x7f090a72;
  public static final int toolBarRightImageView_search=0x7f090a73;
  public static final int toolBarRightTextView=0x7f090a74;
  public static final int toolBarRightTextViewleft=0x7f090a75;
  public static final int toolBarTitleTextView=0x7f090a77;
  public static final int toolbarNavigation=0x7f090a79;
  public static final int top=0x7f090a7c;
  public static final int topPanel=0x7f090a7d;
  public static final int touch_outside=0x7f090a8c;
  public static final int transition_current_scene=0x7f090a9f;
  public static final int transition_layout_save=0x7f090aa0;
  public static final int transition_position=0x7f090aa1;
  public static final int transition_scene_layoutid_cache=0x7f090aa2;
  public static final int transition_transform=0x7f090aa3;
  public static final int tvCancel=0x7f090abb;
  public static final int tvConfirm=0x7f090ac5;
  public static final int tvContent=0x7f090aca;
  public static final int tvDefault=0x7f090ad0;
  public static final int tvEmptyText=0x7f090adc;
  public static final int tvHint=0x7f090af3;
  public static final int tvLoadingLabel=0x7f090af8;
  public static final int tvNoMore=0x7f090b1b;
  public static final int tvSelectResult=0x7f090b69;
  public static final int tvTitle=0x7f090b81;
  public static final int tv_action=0x7f090b95;
  public static final int tv_chatAction=0x7f090bb6;
  public static final int tv_chatTitle=0x7f090bb7;
  public static final int tv_chattitle=0x7f090bb9;
  public static final int tv_custom_dialog_content=0x7f090bc0;
  public static final int tv_custom_dialog_native=0x7f090bc1;
  public static final int tv_custom_dialog_positive=0x7f090bc2;
  public static final int tv_custom_dialog_title=0x7f090bc3;
  /**
   * The _no_job names, such as tv_importantce_no_job and, above, ll_name_no_job and
   * tv_name_no_job, are separate constants from the names without the suffix. Each pair holds two
   * consecutive values.
   */
  public static final int tv_importantce=0x7f090be6;
  public static final int tv_importantce_no_job=0x7f090be7;
  public static final int tv_job=0x7f090bee;
  public static final int tv_name=0x7f090bfd;
  public static final int tv_name_no_job=0x7f090bfe;
  public static final int tv_prompt=0x7f090c0b;
  public static final int tv_read_all=0x7f090c10;
  public static final int tv_system=0x7f090c36;
  public static final int tv_type=0x7f090c3e;
  public static final int txt_filename=0x7f090c4d;
  public static final int uniform=0x7f090c5a;
  public static final int unlabeled=0x7f090c5c;
  public static final int up=0x7f090c5f;
  public static final int up_top=0x7f090c61;
  public static final int useLogo=0x7f090c66;
  public static final int version_layout=0x7f090c7f;
  public static final int version_textview=0x7f090c81;
  public static final int viewLine=0x7f090c8a;
  public static final int view_long_line_custom_dialog=0x7f090cab;
  public static final int view_offset_helper=0x7f090cac;
  public static final int view_search_line=0x7f090cae;
  public static final int view_short_line_custom_dialog=0x7f090caf;
  public static final int visible=0x7f090cb3;
  /**
   * The four waterMark entries are consecutive, 0x7f090cc4 to 0x7f090cc7. They still differ from
   * each other, so each must be addressed by its own field.
   */
  public static final int waterMarkContainer=0x7f090cc4;
  public static final int waterMarkPager=0x7f090cc5;
  public static final int waterMarkTop=0x7f090cc6;
  public static final int waterMarkView=0x7f090cc7;
  public static final int withText=0x7f090cd9;
  /**
   * This last entry, 0x7f090ced, is the largest value in the list and 2131299565 in decimal. Every
   * value stays below Integer.MAX_VALUE (0x7fffffff), so all are positive and compare the same
   * whether read as signed ints or as hex.
   */
  public static final int wrap_content=0x7f090ced;

  /**
   * The private constructor stops callers from creating instances. Fields are read as R$id.name.
   */
  private R$id() {}
}
