package com.mitano.lib_userplatform;

/**
 * Drawable resource ids as aapt assigned them. They must match the resources packaged with the
 * app; a stale id loads a different drawable or fails lookup. Being static final ints, they are
 * inlined into callers at compile time. Callers must be rebuilt whenever a value changes.
 */
public final class DrawableRes {

	// aapt resource value: 0x7f020000
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;

	// aapt resource value: 0x7f020001
	public static final int abc_btn_borderless_material = 0x7f020001;

	// aapt resource value: 0x7f020002
	public static final int abc_btn_check_material = 0x7f020002;

	// aapt resource value: 0x7f020003
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;

	// aapt resource value: 0x7f020004
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;

	// aapt resource value: 0x7f020005
	public static final int abc_btn_default_mtrl_shape = 0x7f020005;

	// aapt resource value: 0x7f020006
	public static final int abc_btn_radio_material = 0x7f020006;

	// aapt resource value: 0x7f020007
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;

	// aapt resource value: 0x7f020008
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;

	// aapt resource value: 0x7f020009
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;

	// aapt resource value: 0x7f02000a
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;

	// aapt resource value: 0x7f02000b
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;

	// aapt resource value: 0x7f02000c
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;

	// aapt resource value: 0x7f02000d
	public static final int abc_cab_background_internal_bg = 0x7f02000d;

	// aapt resource value: 0x7f02000e
	public static final int abc_cab_background_top_material = 0x7f02000e;

	// aapt resource value: 0x7f02000f
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;

	// aapt resource value: 0x7f020010
	public static final int abc_dialog_material_background_dark = 0x7f020010;

	// aapt resource value: 0x7f020011
	public static final int abc_dialog_material_background_light = 0x7f020011;

	// aapt resource value: 0x7f020012
	public static final int abc_edit_text_material = 0x7f020012;

	// aapt resource value: 0x7f020013
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;

	// aapt resource value: 0x7f020014
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;

	// aapt resource value: 0x7f020015
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;

	// aapt resource value: 0x7f020016
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;

	// aapt resource value: 0x7f020017
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;

	// aapt resource value: 0x7f020018
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;

	// aapt resource value: 0x7f020019
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;

	// aapt resource value: 0x7f02001a
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;

	// aapt resource value: 0x7f02001b
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;

	// aapt resource value: 0x7f02001c
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;

	// aapt resource value: 0x7f02001d
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;

	// aapt resource value: 0x7f02001e
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;

	// aapt resource value: 0x7f02001f
	public static final int abc_item_background_holo_dark = 0x7f02001f;

	// aapt resource value: 0x7f020020
	public static final int abc_item_background_holo_light = 0x7f020020;

	// aapt resource value: 0x7f020021
	public static final int abc_list_divider_mtrl_alpha = 0x7f020021;

	// aapt resource value: 0x7f020022
	public static final int abc_list_focused_holo = 0x7f020022;

	// aapt resource value: 0x7f020023
	public static final int abc_list_longpressed_holo = 0x7f020023;

	// aapt resource value: 0x7f020024
	public static final int abc_list_pressed_holo_dark = 0x7f020024;

	// aapt resource value: 0x7f020025
	public static final int abc_list_pressed_holo_light = 0x7f020025;

	// aapt resource value: 0x7f020026
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;

	// aapt resource value: 0x7f020027
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;

	// aapt resource value: 0x7f020028
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;

	// aapt resource value: 0x7f020029
	public static final int abc_list_selector_disabled_holo_light = 0x7f020029;

	// aapt resource value: 0x7f02002a
	public static final int abc_list_selector_holo_dark = 0x7f02002a;

	// aapt resource value: 0x7f02002b
	public static final int abc_list_selector_holo_light = 0x7f02002b;

	// aapt resource value: 0x7f02002c
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;

	// aapt resource value: 0x7f02002d
	public static final int abc_popup_background_mtrl_mult = 0x7f02002d;

	// aapt resource value: 0x7f02002e
	public static final int abc_ratingbar_full_material = 0x7f02002e;

	// aapt resource value: 0x7f02002f
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;

	// aapt resource value: 0x7f020030
	public static final int abc_spinner_textfield_background_material = 0x7f020030;

	// aapt resource value: 0x7f020031
	public static final int abc_switch_thumb_material = 0x7f020031;

	// aapt resource value: 0x7f020032
	public static final int abc_switch_track_mtrl_alpha = 0x7f020032;

	// aapt resource value: 0x7f020033
	public static final int abc_tab_indicator_material = 0x7f020033;

	// aapt resource value: 0x7f020034
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;

	// aapt resource value: 0x7f020035
	public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;

	// aapt resource value: 0x7f020036
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;

	// aapt resource value: 0x7f020037
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;

	// aapt resource value: 0x7f020038
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;

	// aapt resource value: 0x7f020039
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;

	// aapt resource value: 0x7f02003a
	public static final int abc_textfield_search_material = 0x7f02003a;

	// aapt resource value: 0x7f02003b
	public static final int auth_code = 0x7f02003b;

	// aapt resource value: 0x7f02004f
	public static final int button_bg = 0x7f02004f;

	// aapt resource value: 0x7f020050
	public static final int button_clicked_bg = 0x7f020050;

	// aapt resource value: 0x7f020052
	public static final int button_normal_bg = 0x7f020052;

	// aapt resource value: 0x7f02005f
	public static final int custom_progress_dialog_bg = 0x7f02005f;

	// aapt resource value: 0x7f020061
	public static final int edittext_bg = 0x7f020061;

	// aapt resource value: 0x7f020062
	public static final int edittext_focus_bg = 0x7f020062;

	// aapt resource value: 0x7f020064
	public static final int edittext_normal_bg = 0x7f020064;

	// aapt resource value: 0x7f020085
	public static final int login_pwd = 0x7f020085;

	// aapt resource value: 0x7f020086
	public static final int login_username = 0x7f020086;

	// aapt resource value: 0x7f0200a6
	public static final int normal_btn = 0x7f0200a6;

	// aapt resource value: 0x7f0200be
	public static final int notification_template_icon_bg = 0x7f0200be;

	// aapt resource value: 0x7f0200a7
	public static final int phonetext_bg = 0x7f0200a7;

	// aapt resource value: 0x7f0200b0
	public static final int showpwd_bg = 0x7f0200b0;

	// aapt resource value: 0x7f0200b4
	public static final int textview_focus_bg = 0x7f0200b4;

	// aapt resource value: 0x7f0200b5
	public static final int textview_normal_bg = 0x7f0200b5;
}
