package com.mitano.app.zhengzhou;

/**
 * 应用程序资源访问类.
 */
public final class R {
	
	/**
	 * 公用资源访问类.
	 */
	public static final class dimen {
	    public static final int BasicTextSize = 0x7f080012;
	    public static final int ChattingContentMinHeight = 0x7f080013;
	    public static final int ChattingTextSize = 0x7f080014;
	    public static final int ConversationItemHeight = 0x7f080015;
	    public static final int LargeAvatarSize = 0x7f080016;
	    public static final int LargeTextSize = 0x7f080017;
	    public static final int LargestTextSize = 0x7f080018;
	    public static final int PreferenceItemHeight = 0x7f080019;
	    public static final int SmallTextSize = 0x7f08001a;
	    public static final int SmallerTextSize = 0x7f08001b;
	    public static final int TitleTextSize = 0x7f08001c;
	    public static final int abc_action_bar_content_inset_material = 0x7f08000d;
	    public static final int abc_action_bar_default_height_material = 0x7f080001;
	    public static final int abc_action_bar_default_padding_material = 0x7f080002;
	    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08001d;
	    public static final int abc_action_bar_navigation_padding_start_material = 0x7f08000e;
	    public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000f;
	    public static final int abc_action_bar_overflow_padding_start_material = 0x7f08001e;
	    public static final int abc_action_bar_progress_bar_size = 0x7f080003;
	    public static final int abc_action_bar_stacked_max_height = 0x7f08001f;
	    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080020;
	    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080021;
	    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080022;
	    public static final int abc_action_button_min_height_material = 0x7f080023;
	    public static final int abc_action_button_min_width_material = 0x7f080024;
	    public static final int abc_action_button_min_width_overflow_material = 0x7f080025;
	    public static final int abc_alert_dialog_button_bar_height = 0x7f080000;
	    public static final int abc_button_inset_horizontal_material = 0x7f080026;
	    public static final int abc_button_inset_vertical_material = 0x7f080027;
	    public static final int abc_button_padding_horizontal_material = 0x7f080028;
	    public static final int abc_button_padding_vertical_material = 0x7f080029;
	    public static final int abc_config_prefDialogWidth = 0x7f080007;
	    public static final int abc_control_corner_material = 0x7f08002a;
	    public static final int abc_control_inset_material = 0x7f08002b;
	    public static final int abc_control_padding_material = 0x7f08002c;
	    public static final int abc_dialog_list_padding_vertical_material = 0x7f08002d;
	    public static final int abc_dialog_min_width_major = 0x7f08002e;
	    public static final int abc_dialog_min_width_minor = 0x7f08002f;
	    public static final int abc_dialog_padding_material = 0x7f080030;
	    public static final int abc_dialog_padding_top_material = 0x7f080031;
	    public static final int abc_disabled_alpha_material_dark = 0x7f080032;
	    public static final int abc_disabled_alpha_material_light = 0x7f080033;
	    public static final int abc_dropdownitem_icon_width = 0x7f080034;
	    public static final int abc_dropdownitem_text_padding_left = 0x7f080035;
	    public static final int abc_dropdownitem_text_padding_right = 0x7f080036;
	    public static final int abc_edit_text_inset_bottom_material = 0x7f080037;
	    public static final int abc_edit_text_inset_horizontal_material = 0x7f080038;
	    public static final int abc_edit_text_inset_top_material = 0x7f080039;
	    public static final int abc_floating_window_z = 0x7f08003a;
	    public static final int abc_list_item_padding_horizontal_material = 0x7f08003b;
	    public static final int abc_panel_menu_list_width = 0x7f08003c;
	    public static final int abc_search_view_preferred_width = 0x7f08003d;
	    public static final int abc_search_view_text_min_width = 0x7f080008;
	    public static final int abc_switch_padding = 0x7f080010;
	    public static final int abc_text_size_body_1_material = 0x7f08003e;
	    public static final int abc_text_size_body_2_material = 0x7f08003f;
	    public static final int abc_text_size_button_material = 0x7f080040;
	    public static final int abc_text_size_caption_material = 0x7f080041;
	    public static final int abc_text_size_display_1_material = 0x7f080042;
	    public static final int abc_text_size_display_2_material = 0x7f080043;
	    public static final int abc_text_size_display_3_material = 0x7f080044;
	    public static final int abc_text_size_display_4_material = 0x7f080045;
	    public static final int abc_text_size_headline_material = 0x7f080046;
	    public static final int abc_text_size_large_material = 0x7f080047;
	    public static final int abc_text_size_medium_material = 0x7f080048;
	    public static final int abc_text_size_menu_material = 0x7f080049;
	    public static final int abc_text_size_small_material = 0x7f08004a;
	    public static final int abc_text_size_subhead_material = 0x7f08004b;
	    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080004;
	    public static final int abc_text_size_title_material = 0x7f08004c;
	    public static final int abc_text_size_title_material_toolbar = 0x7f080005;
	    public static final int activity_horizontal_margin = 0x7f080011;
	    public static final int activity_vertical_margin = 0x7f08004d;
	    public static final int circular_default_border_width = 0x7f08004e;
	    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f08004f;
	    public static final int com_sina_weibo_sdk_loginview_padding = 0x7f080050;
	    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f080051;
	    public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f080052;
	    public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f080053;
	    public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f080054;
	    public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f080055;
	    public static final int crop__bar_height = 0x7f080006;
	    public static final int dialog_fixed_height_major = 0x7f080009;
	    public static final int dialog_fixed_height_minor = 0x7f08000a;
	    public static final int dialog_fixed_width_major = 0x7f08000b;
	    public static final int dialog_fixed_width_minor = 0x7f08000c;
	    public static final int disabled_alpha_material_dark = 0x7f080056;
	    public static final int disabled_alpha_material_light = 0x7f080057;
	    public static final int fab_margin = 0x7f080058;
	    public static final int notification_large_icon_height = 0x7f080059;
	    public static final int notification_large_icon_width = 0x7f08005a;
	    public static final int notification_subtext_size = 0x7f08005b;
	}
	
	/**
	 * 公用资源访问类.
	 */
	public static final class drawable {
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
		public static final int abc_btn_borderless_material = 0x7f020001;
		public static final int abc_btn_check_material = 0x7f020002;
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
		public static final int abc_btn_default_mtrl_shape = 0x7f020005;
		public static final int abc_btn_radio_material = 0x7f020006;
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
		public static final int abc_cab_background_internal_bg = 0x7f02000d;
		public static final int abc_cab_background_top_material = 0x7f02000e;
		public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
		public static final int abc_dialog_material_background_dark = 0x7f020010;
		public static final int abc_dialog_material_background_light = 0x7f020011;
		public static final int abc_edit_text_material = 0x7f020012;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
		public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
		public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
		public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
		public static final int abc_item_background_holo_dark = 0x7f02001f;
		public static final int abc_item_background_holo_light = 0x7f020020;
		public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
		public static final int abc_list_focused_holo = 0x7f020022;
		public static final int abc_list_longpressed_holo = 0x7f020023;
		public static final int abc_list_pressed_holo_dark = 0x7f020024;
		public static final int abc_list_pressed_holo_light = 0x7f020025;
		public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
		public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
		public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
		public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
		public static final int abc_list_selector_holo_dark = 0x7f02002a;
		public static final int abc_list_selector_holo_light = 0x7f02002b;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
		public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
		public static final int abc_ratingbar_full_material = 0x7f02002e;
		public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
		public static final int abc_spinner_textfield_background_material = 0x7f020030;
		public static final int abc_switch_thumb_material = 0x7f020031;
		public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
		public static final int abc_tab_indicator_material = 0x7f020033;
		public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
		public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
		public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
		public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
		public static final int abc_textfield_search_material = 0x7f02003a;
		public static final int auth_code = 0x7f02003b;
		public static final int back_btn_bg = 0x7f02003c;
		public static final int btn_check_off_disable = 0x7f02003d;
		public static final int btn_check_off_normal = 0x7f02003e;
		public static final int btn_check_on_disable = 0x7f02003f;
		public static final int btn_check_on_normal = 0x7f020040;
		public static final int btn_style_alert_dialog_background = 0x7f020041;
		public static final int btn_style_alert_dialog_button = 0x7f020042;
		public static final int btn_style_alert_dialog_button_normal = 0x7f020043;
		public static final int btn_style_alert_dialog_button_pressed = 0x7f020044;
		public static final int btn_style_alert_dialog_cancel = 0x7f020045;
		public static final int btn_style_alert_dialog_cancel_normal = 0x7f020046;
		public static final int btn_style_alert_dialog_special = 0x7f020047;
		public static final int btn_style_alert_dialog_special_normal = 0x7f020048;
		public static final int btn_style_alert_dialog_special_pressed = 0x7f020049;
		public static final int btn_style_one = 0x7f02004a;
		public static final int btn_style_one_disabled = 0x7f02004b;
		public static final int btn_style_one_focused = 0x7f02004c;
		public static final int btn_style_one_normal = 0x7f02004d;
		public static final int btn_style_one_pressed = 0x7f02004e;
		public static final int button_bg = 0x7f02004f;
		public static final int button_clicked_bg = 0x7f020050;
		public static final int button_font_style = 0x7f020051;
		public static final int button_normal_bg = 0x7f020052;
		public static final int com_sina_weibo_sdk_button_blue = 0x7f020053;
		public static final int com_sina_weibo_sdk_button_grey = 0x7f020054;
		public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020055;
		public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020056;
		public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020057;
		public static final int corners_news_today = 0x7f020058;
		public static final int crop__divider = 0x7f020059;
		public static final int crop__ic_cancel = 0x7f02005a;
		public static final int crop__ic_done = 0x7f02005b;
		public static final int crop__selectable_background = 0x7f02005c;
		public static final int crop__texture = 0x7f02005d;
		public static final int crop__tile = 0x7f02005e;
		public static final int custom_progress_dialog_bg = 0x7f02005f;
		public static final int dot = 0x7f020060;
		public static final int edittext_bg = 0x7f020061;
		public static final int edittext_focus_bg = 0x7f020062;
		public static final int edittext_focus_bg_comment = 0x7f020063;
		public static final int edittext_normal_bg = 0x7f020064;
		public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f020065;
		public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f020066;
		public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f020067;
		public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f020068;
		public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f020069;
		public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f02006a;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f02006b;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f02006c;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f02006d;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f02006e;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f02006f;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f020070;
		public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f020071;
		public static final int ic_com_sina_weibo_sdk_logo = 0x7f020072;
		public static final int ic_dialog_alert = 0x7f020073;
		public static final int ic_dialog_long_click = 0x7f020074;
		public static final int ic_launcher = 0x7f020075;
		public static final int ic_preference_first_normal = 0x7f020076;
		public static final int ic_preference_first_pressed = 0x7f020077;
		public static final int ic_preference_last_normal = 0x7f020078;
		public static final int ic_preference_last_pressed = 0x7f020079;
		public static final int ic_preference_normal = 0x7f02007a;
		public static final int ic_preference_one_normal = 0x7f02007b;
		public static final int ic_preference_one_pressed = 0x7f02007c;
		public static final int ic_preference_pressed = 0x7f02007d;
		public static final int ic_preference_single_normal = 0x7f02007e;
		public static final int ic_preference_single_pressed = 0x7f02007f;
		public static final int ic_preference_top_normal = 0x7f020080;
		public static final int ic_preference_top_pressed = 0x7f020081;
		public static final int icon_logo_large = 0x7f020082;
		public static final int icon_logo_small = 0x7f020083;
		public static final int list_selector_background = 0x7f020084;
		public static final int login_pwd = 0x7f020085;
		public static final int login_username = 0x7f020086;
		public static final int mediaplayer_bg = 0x7f020087;
		public static final int mm_checkbox_btn = 0x7f020088;
		public static final int mm_checkbox_mini = 0x7f020089;
		public static final int mm_checkbox_mini_checked = 0x7f02008a;
		public static final int mm_checkbox_mini_normal = 0x7f02008b;
		public static final int mm_edit = 0x7f02008c;
		public static final int mm_edit_focused = 0x7f02008d;
		public static final int mm_edit_normal = 0x7f02008e;
		public static final int mm_listitem_disable = 0x7f02008f;
		public static final int mm_listitem_normal = 0x7f020090;
		public static final int mm_listitem_pressed = 0x7f020091;
		public static final int mm_submenu = 0x7f020092;
		public static final int mm_submenu_normal = 0x7f020093;
		public static final int mm_submenu_pressed = 0x7f020094;
		public static final int mm_title_act_btn_disable = 0x7f020095;
		public static final int mm_title_act_btn_focused = 0x7f020096;
		public static final int mm_title_act_btn_normal = 0x7f020097;
		public static final int mm_title_act_btn_pressed = 0x7f020098;
		public static final int mm_title_back_focused = 0x7f020099;
		public static final int mm_title_back_normal = 0x7f02009a;
		public static final int mm_title_back_pressed = 0x7f02009b;
		public static final int mm_title_bg = 0x7f02009c;
		public static final int mm_title_btn_back = 0x7f02009d;
		public static final int mm_title_btn_focused = 0x7f02009e;
		public static final int mm_title_btn_normal = 0x7f02009f;
		public static final int mm_title_btn_pressed = 0x7f0200a0;
		public static final int mm_title_btn_right = 0x7f0200a1;
		public static final int mm_trans = 0x7f0200a2;
		public static final int myselector = 0x7f0200a3;
		public static final int mytrack = 0x7f0200a4;
		public static final int nav_bg = 0x7f0200a5;
		public static final int normal_btn = 0x7f0200a6;
		public static final int notification_template_icon_bg = 0x7f0200be;
		public static final int phonetext_bg = 0x7f0200a7;
		public static final int preference_first_item = 0x7f0200a8;
		public static final int preference_item = 0x7f0200a9;
		public static final int preference_last_item = 0x7f0200aa;
		public static final int preference_one_item = 0x7f0200ab;
		public static final int ptr_rotate_arrow = 0x7f0200ac;
		public static final int send_img = 0x7f0200ad;
		public static final int send_music_thumb = 0x7f0200ae;
		public static final int send_music_thumb_backup = 0x7f0200af;
		public static final int showpwd_bg = 0x7f0200b0;
		public static final int takephote_bg = 0x7f0200b1;
		public static final int takephote_click_bg = 0x7f0200b2;
		public static final int takephote_normal_bg = 0x7f0200b3;
		public static final int textview_focus_bg = 0x7f0200b4;
		public static final int textview_normal_bg = 0x7f0200b5;
		public static final int thumb_bar = 0x7f0200b6;
		public static final int trans_bg = 0x7f0200b7;
		public static final int votebg1 = 0x7f0200b8;
		public static final int votebg2 = 0x7f0200b9;
		public static final int votebg3 = 0x7f0200ba;
		public static final int votebg4 = 0x7f0200bb;
		public static final int votebg5 = 0x7f0200bc;
		public static final int welcome_gradient = 0x7f0200bd;
	}

	/**
	 * Each constant is an Android resource ID for one string entry, with the layout 0xPPTTEEEE: PP is
	 * the package byte (0x7f for the app's own resources), TT is the type byte (0x07 for every string
	 * here), and EEEE is the entry index within that type. Because the fields are static final int
	 * constants, javac copies their values straight into any class that reads them. A class compiled
	 * against one set of values keeps those numbers until it is compiled again, even if this class
	 * changes.
	 */
	public static final class string {
	    /**
	     * Fields are listed in character order, so names starting with a capital letter come before
	     * all lowercase names. The IDs are not in that order: this entry is 0x19, not 0x00, because
	     * the lowest 25 indices go to a separate group of names.
	     */
	    public static final int Login_outtitle=0x7f070019;
	    public static final int Loginout=0x7f07001a;
	    /**
	     * Entry 0x0000 is the start of a block that runs from 0x00 to 0x18. Only names with the abc_,
	     * com_sina_weibo_sdk_ and cube_ptr_ prefixes get indices from it. Within that block they are
	     * numbered in name order. For example, abc_action_bar_home_description is 0x00, but
	     * abc_action_bar_home_description_format, just below, is 0x1b because it falls outside the
	     * block.
	     */
	    public static final int abc_action_bar_home_description=0x7f070000;
	    /**
	     * This shows two ordered sequences mixed together. The field order follows names, but this ID
	     * comes from the second block, which starts at 0x19 with Login_outtitle. That block is
	     * numbered in name order, with no gaps, across every name not in the low block.
	     */
	    public static final int abc_action_bar_home_description_format=0x7f07001b;
	    public static final int abc_action_bar_home_subtitle_description_format=0x7f07001c;
	    public static final int abc_action_bar_up_description=0x7f070001;
	    public static final int abc_action_menu_overflow_description=0x7f070002;
	    public static final int abc_action_mode_done=0x7f070003;
	    public static final int abc_activity_chooser_view_see_all=0x7f070004;
	    public static final int abc_activitychooserview_choose_application=0x7f070005;
	    public static final int abc_search_hint=0x7f07001d;
	    public static final int abc_searchview_description_clear=0x7f070006;
	    public static final int abc_searchview_description_query=0x7f070007;
	    public static final int abc_searchview_description_search=0x7f070008;
	    public static final int abc_searchview_description_submit=0x7f070009;
	    public static final int abc_searchview_description_voice=0x7f07000a;
	    public static final int abc_shareactionprovider_share_with=0x7f07000b;
	    public static final int abc_shareactionprovider_share_with_application=0x7f07000c;
	    public static final int abc_toolbar_collapse_description=0x7f07001e;
	    public static final int about=0x7f07001f;
	    public static final int action_settings=0x7f070020;
	    public static final int activity_finish=0x7f070021;
	    public static final int activiyt_introduct=0x7f070022;
	    public static final int address=0x7f070023;
	    public static final int app_back=0x7f070024;
	    public static final int app_cancel=0x7f070025;
	    public static final int app_continue=0x7f070026;
	    public static final int app_delete=0x7f070027;
	    public static final int app_edit=0x7f070028;
	    public static final int app_find=0x7f070029;
	    public static final int app_finish=0x7f07002a;
	    public static final int app_name=0x7f07002b;
	    public static final int app_nextstep=0x7f07002c;
	    public static final int app_ok=0x7f07002d;
	    public static final int app_prevstep=0x7f07002e;
	    public static final int app_save=0x7f07002f;
	    public static final int app_send=0x7f070030;
	    public static final int app_set=0x7f070031;
	    public static final int app_share=0x7f070032;
	    public static final int app_tip=0x7f070033;
	    public static final int applet_seccode_fail_tip=0x7f070034;
	    public static final int applet_seccode_tip=0x7f070035;
	    public static final int applet_secimg_change=0x7f070036;
	    public static final int applet_secimg_title=0x7f070037;
	    public static final int authCancel=0x7f070038;
	    public static final int authFailed=0x7f070039;
	    public static final int authSuccess=0x7f07003a;
	    public static final int auth_code=0x7f07003b;
	    public static final int auto_login=0x7f07003c;
	    public static final int birthday=0x7f07003d;
	    public static final int btn_post_comment=0x7f07003e;
	    public static final int buttonLogin=0x7f07003f;
	    public static final int buttonReg=0x7f070040;
	    public static final int buttonSavePwd=0x7f070041;
	    public static final int cancel=0x7f070042;
	    public static final int certificateCode=0x7f070043;
	    public static final int certificateType=0x7f070044;
	    public static final int chatzhengzhou=0x7f070045;
	    public static final int check_timeline_supported=0x7f070046;
	    public static final int china_news=0x7f070047;
	    public static final int china_news_two=0x7f070048;
	    public static final int china_wenhua=0x7f070049;
	    public static final int clearCache=0x7f07004a;
	    public static final int clearSuccess=0x7f07004b;
	    /**
	     * These three Weibo SDK strings take 0x0d to 0x0f in the low block. They sit between the abc_
	     * entries (up to 0x0c) and the cube_ptr_ entries (0x10 to 0x18), so the low block is also in
	     * name order by prefix.
	     */
	    public static final int com_sina_weibo_sdk_login=0x7f07000d;
	    public static final int com_sina_weibo_sdk_login_with_weibo_account=0x7f07000e;
	    public static final int com_sina_weibo_sdk_logout=0x7f07000f;
	    public static final int comment=0x7f07004c;
	    public static final int comment_name=0x7f07004d;
	    public static final int commnet_length=0x7f07004e;
	    public static final int convenienceTool=0x7f07004f;
	    public static final int copyright=0x7f070050;
	    public static final int crop__cancel=0x7f070051;
	    public static final int crop__done=0x7f070052;
	    public static final int crop__pick_error=0x7f070053;
	    public static final int crop__saving=0x7f070054;
	    public static final int crop__wait=0x7f070055;
	    /**
	     * The cube_ptr_ entries take 0x10 through 0x18, which fills the low block exactly. The next
	     * index, 0x19, is the first one in the main block.
	     */
	    public static final int cube_ptr_hours_ago=0x7f070010;
	    public static final int cube_ptr_last_update=0x7f070011;
	    public static final int cube_ptr_minutes_ago=0x7f070012;
	    public static final int cube_ptr_pull_down=0x7f070013;
	    public static final int cube_ptr_pull_down_to_refresh=0x7f070014;
	    public static final int cube_ptr_refresh_complete=0x7f070015;
	    public static final int cube_ptr_refreshing=0x7f070016;
	    public static final int cube_ptr_release_to_refresh=0x7f070017;
	    public static final int cube_ptr_seconds_ago=0x7f070018;
	    public static final int edit_comment=0x7f070056;
	    public static final int edit_comment_conent=0x7f070057;
	    public static final int edit_comment_title=0x7f070058;
	    public static final int edit_pwd=0x7f070059;
	    public static final int email=0x7f07005a;
	    public static final int enter=0x7f07005b;
	    public static final int errcode_cancel=0x7f07005c;
	    public static final int errcode_deny=0x7f07005d;
	    public static final int errcode_success=0x7f07005e;
	    public static final int errcode_unknown=0x7f07005f;
	    public static final int experience=0x7f070060;
	    public static final int find_pwd=0x7f070061;
	    public static final int fmt_afternoon=0x7f070062;
	    public static final int fmt_date=0x7f070063;
	    public static final int fmt_datetime=0x7f070064;
	    public static final int fmt_dawn=0x7f070065;
	    public static final int fmt_evening=0x7f070066;
	    public static final int fmt_iap_err=0x7f070067;
	    public static final int fmt_in60min=0x7f070068;
	    public static final int fmt_justnow=0x7f070069;
	    public static final int fmt_longdate=0x7f07006a;
	    public static final int fmt_longtime=0x7f07006b;
	    public static final int fmt_morning=0x7f07006c;
	    public static final int fmt_noon=0x7f07006d;
	    public static final int fmt_patime=0x7f07006e;
	    public static final int fmt_pre_yesterday=0x7f07006f;
	    public static final int future_zhengzhou=0x7f070070;
	    public static final int get_authcode=0x7f070071;
	    public static final int get_from_wx_title=0x7f070072;
	    public static final int get_token_from_weixin=0x7f070073;
	    public static final int get_verify=0x7f070074;
	    public static final int get_weather_fail=0x7f070075;
	    public static final int goto_send=0x7f070076;
	    public static final int headTitle_find=0x7f070077;
	    public static final int headTitle_login=0x7f070078;
	    public static final int headTitle_modify=0x7f070079;
	    public static final int headTitle_reg=0x7f07007a;
	    public static final int headiconURL=0x7f07007b;
	    public static final int hello=0x7f07007c;
	    public static final int hello_world=0x7f07007d;
	    public static final int history=0x7f07007e;
	    public static final int history_zhengzhou=0x7f07007f;
	    public static final int inputComment=0x7f070080;
	    public static final int inputNewPassword=0x7f070081;
	    public static final int inputPassword=0x7f070082;
	    public static final int inputUsername=0x7f070083;
	    public static final int isClearCache=0x7f070084;
	    public static final int isMessage=0x7f070085;
	    public static final int is_timeline=0x7f070086;
	    public static final int isforget_pwd=0x7f070087;
	    public static final int launch_wx=0x7f070088;
	    public static final int loading=0x7f070089;
	    /**
	     * loginout and Loginout differ only in the case of one letter. They are separate resources
	     * with separate IDs (0x8a here, 0x1a above), so using the wrong one compiles without error and
	     * shows a different string.
	     */
	    public static final int loginout=0x7f07008a;
	    public static final int message=0x7f07008b;
	    public static final int message_center=0x7f07008c;
	    public static final int mobileNetwork_msg=0x7f07008d;
	    public static final int mobiletitle_msg=0x7f07008e;
	    public static final int msg_data=0x7f07008f;
	    public static final int msg_empty=0x7f070090;
	    public static final int msg_empty_knowledge=0x7f070091;
	    public static final int msg_loding=0x7f070092;
	    public static final int msg_nonetwork=0x7f070093;
	    public static final int my_zhengzhou=0x7f070094;
	    public static final int name=0x7f070095;
	    public static final int new_password=0x7f070096;
	    public static final int nickName=0x7f070097;
	    public static final int no_attend=0x7f070098;
	    public static final int no_login=0x7f070099;
	    public static final int no_pwd=0x7f07009a;
	    public static final int no_special_character=0x7f07009b;
	    public static final int not_network=0x7f07009c;
	    public static final int now_zhengzhou=0x7f07009d;
	    public static final int password=0x7f07009e;
	    public static final int password_hint=0x7f07009f;
	    public static final int phone=0x7f0700a0;
	    public static final int please_input_authcode=0x7f0700a1;
	    public static final int please_input_correct_phone_number=0x7f0700a2;
	    public static final int please_input_keyword=0x7f0700a3;
	    public static final int please_input_length=0x7f0700a4;
	    public static final int please_input_length2=0x7f0700a5;
	    public static final int please_input_phone=0x7f0700a6;
	    public static final int please_input_pwd=0x7f0700a7;
	    public static final int please_input_pwd2=0x7f0700a8;
	    public static final int please_input_true_phone=0x7f0700a9;
	    public static final int please_login=0x7f0700aa;
	    public static final int please_pic_des=0x7f0700ab;
	    public static final int post=0x7f0700ac;
	    public static final int postCode=0x7f0700ad;
	    public static final int post_comment=0x7f0700ae;
	    public static final int post_comment_success=0x7f0700af;
	    public static final int prize=0x7f0700b0;
	    public static final int propaganda_activity=0x7f0700b1;
	    public static final int province=0x7f0700b2;
	    public static final int publish=0x7f0700b3;
	    public static final int receive=0x7f0700b4;
	    public static final int reg=0x7f0700b5;
	    public static final int register_as_weixin_app_sender=0x7f0700b6;
	    public static final int save=0x7f0700b7;
	    public static final int search=0x7f0700b8;
	    public static final int security_tips=0x7f0700b9;
	    public static final int select_album=0x7f0700ba;
	    public static final int send=0x7f0700bb;
	    public static final int sendCode=0x7f0700bc;
	    public static final int send_appdata=0x7f0700bd;
	    public static final int send_emoji=0x7f0700be;
	    public static final int send_img=0x7f0700bf;
	    public static final int send_img_file_not_exist=0x7f0700c0;
	    public static final int send_music=0x7f0700c1;
	    public static final int send_pic=0x7f0700c2;
	    public static final int send_text=0x7f0700c3;
	    public static final int send_text_default=0x7f0700c4;
	    public static final int send_to_wx_title=0x7f0700c5;
	    public static final int send_video=0x7f0700c6;
	    public static final int send_webpage=0x7f0700c7;
	    public static final int setting=0x7f0700c8;
	    public static final int sex=0x7f0700c9;
	    public static final int share_appdata_to_weixin=0x7f0700ca;
	    public static final int share_cancel=0x7f0700cb;
	    public static final int share_fail=0x7f0700cc;
	    public static final int share_music_to_weixin=0x7f0700cd;
	    public static final int share_pic_to_weixin=0x7f0700ce;
	    public static final int share_success=0x7f0700cf;
	    public static final int share_text_default=0x7f0700d0;
	    public static final int share_text_to_weixin=0x7f0700d1;
	    public static final int share_url_to_weixin=0x7f0700d2;
	    public static final int share_video_to_weixin=0x7f0700d3;
	    public static final int show_from_wx_tip=0x7f0700d4;
	    public static final int show_from_wx_title=0x7f0700d5;
	    public static final int status_bar_notification_info_overflow=0x7f0700d6;
	    public static final int take_look=0x7f0700d7;
	    public static final int take_photo=0x7f0700d8;
	    public static final int tel=0x7f0700d9;
	    /**
	     * Names are compared one character at a time, not by numeric value. That is why textview11
	     * comes directly after textview1 and before textview2, and the IDs follow that same order:
	     * 0xda, 0xdb, 0xdc.
	     */
	    public static final int textview1=0x7f0700da;
	    public static final int textview11=0x7f0700db;
	    public static final int textview2=0x7f0700dc;
	    public static final int textview22=0x7f0700dd;
	    public static final int textview3=0x7f0700de;
	    public static final int textview33=0x7f0700df;
	    public static final int textview4=0x7f0700e0;
	    public static final int textview44=0x7f0700e1;
	    public static final int textview5=0x7f0700e2;
	    public static final int textview55=0x7f0700e3;
	    public static final int textview6=0x7f0700e4;
	    public static final int textview66=0x7f0700e5;
	    public static final int textview7=0x7f0700e6;
	    public static final int textview77=0x7f0700e7;
	    public static final int third_login=0x7f0700e8;
	    public static final int titleDetail_qt=0x7f0700e9;
	    public static final int title_activity_about=0x7f0700ea;
	    public static final int title_activity_adf=0x7f0700eb;
	    public static final int title_activity_base=0x7f0700ec;
	    public static final int title_activity_chat_zhengzhou=0x7f0700ed;
	    public static final int title_activity_china_news=0x7f0700ee;
	    public static final int title_activity_china_news_ddtail=0x7f0700ef;
	    public static final int title_activity_china_news_detail=0x7f0700f0;
	    public static final int title_activity_comment_list=0x7f0700f1;
	    public static final int title_activity_convenience_tool=0x7f0700f2;
	    public static final int title_activity_convenience_tool_detail=0x7f0700f3;
	    /**
	     * title_activity_defaul and title_activity_default are two distinct entries, 0xf4 and 0xf5.
	     * The same holds for other near-duplicate pairs such as find_password and find_pwd, and
	     * modify_pwd and modifypwd. Each name resolves only to its own string.
	     */
	    public static final int title_activity_defaul=0x7f0700f4;
	    public static final int title_activity_default=0x7f0700f5;
	    public static final int title_activity_edit_comment=0x7f0700f6;
	    public static final int title_activity_event=0x7f0700f7;
	    public static final int title_activity_find=0x7f0700f8;
	    public static final int title_activity_find_password=0x7f0700f9;
	    public static final int title_activity_find_pwd=0x7f0700fa;
	    public static final int title_activity_five_deatil_zhengzhou=0x7f0700fb;
	    public static final int title_activity_five_zhengzhou=0x7f0700fc;
	    public static final int title_activity_history=0x7f0700fd;
	    public static final int title_activity_knowledge=0x7f0700fe;
	    public static final int title_activity_knowledge_detail=0x7f0700ff;
	    public static final int title_activity_login=0x7f070100;
	    public static final int title_activity_login1=0x7f070101;
	    public static final int title_activity_main=0x7f070102;
	    public static final int title_activity_main2=0x7f070103;
	    public static final int title_activity_mediaplayer=0x7f070104;
	    public static final int title_activity_message=0x7f070105;
	    public static final int title_activity_modify_pwd=0x7f070106;
	    public static final int title_activity_modify_pwd1=0x7f070107;
	    public static final int title_activity_modifypwd=0x7f070108;
	    public static final int title_activity_my_news_list=0x7f070109;
	    public static final int title_activity_news_detail=0x7f07010a;
	    public static final int title_activity_news_list=0x7f07010b;
	    public static final int title_activity_reg=0x7f07010c;
	    public static final int title_activity_register=0x7f07010d;
	    public static final int title_activity_select_user_info=0x7f07010e;
	    public static final int title_activity_seting=0x7f07010f;
	    public static final int title_activity_splash=0x7f070110;
	    public static final int title_activity_today_news=0x7f070111;
	    public static final int title_activity_today_news_detail=0x7f070112;
	    public static final int title_activity_token=0x7f070113;
	    public static final int title_activity_upload_photo=0x7f070114;
	    public static final int title_activity_upload_user_info=0x7f070115;
	    public static final int title_activity_user_center=0x7f070116;
	    public static final int title_activity_video=0x7f070117;
	    public static final int title_activity_view_pager=0x7f070118;
	    public static final int title_activity_welcome=0x7f070119;
	    public static final int title_activity_zhengzhou_five=0x7f07011a;
	    public static final int today_zhengzhou=0x7f07011b;
	    public static final int unregister_from_weixin=0x7f07011c;
	    public static final int upload=0x7f07011d;
	    public static final int uploading=0x7f07011e;
	    public static final int user_center=0x7f07011f;
	    public static final int vedio=0x7f070120;
	    public static final int verify=0x7f070121;
	    public static final int verify_name=0x7f070122;
	    public static final int verify_password_null_tip=0x7f070123;
	    public static final int vote=0x7f070124;
	    public static final int vote_activity=0x7f070125;
	    public static final int vote_result=0x7f070126;
	    public static final int weibosdk_demo_not_support_api_hint=0x7f070127;
	    public static final int weibosdk_demo_toast_auth_canceled=0x7f070128;
	    public static final int weibosdk_demo_toast_auth_failed=0x7f070129;
	    public static final int weibosdk_demo_toast_auth_success=0x7f07012a;
	    /**
	     * This is the highest index, 0x012b, which is 299. So the string type holds 300 entries,
	     * indices 0 to 299, and this class has one field per index. Entries in the main block are
	     * numbered densely in name order. Adding, removing or renaming a string therefore shifts the
	     * index of every name that sorts after it. A stored or hard-coded ID is only valid with the
	     * exact resource table it came from.
	     */
	    public static final int yes_attend=0x7f07012b;
	}
}
