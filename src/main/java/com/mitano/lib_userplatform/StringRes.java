package com.mitano.lib_userplatform;

/**
 * String resource ids as aapt assigned them. An id that no longer matches the packaged strings
 * yields the wrong text or a lookup failure. The constants are inlined into callers at compile
 * time, so editing a value has no effect on code that is not recompiled.
 */
public final class StringRes {

	// aapt resource value: 0x7f070000
	public static final int abc_action_bar_home_description = 0x7f070000;

	// aapt resource value: 0x7f07001b
	public static final int abc_action_bar_home_description_format = 0x7f07001b;

	// aapt resource value: 0x7f07001c
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f07001c;

	// aapt resource value: 0x7f070001
	public static final int abc_action_bar_up_description = 0x7f070001;

	// aapt resource value: 0x7f070002
	public static final int abc_action_menu_overflow_description = 0x7f070002;

	// aapt resource value: 0x7f070003
	public static final int abc_action_mode_done = 0x7f070003;

	// aapt resource value: 0x7f070004
	public static final int abc_activity_chooser_view_see_all = 0x7f070004;

	// aapt resource value: 0x7f070005
	public static final int abc_activitychooserview_choose_application = 0x7f070005;

	// aapt resource value: 0x7f07001d
	public static final int abc_search_hint = 0x7f07001d;

	// aapt resource value: 0x7f070006
	public static final int abc_searchview_description_clear = 0x7f070006;

	// aapt resource value: 0x7f070007
	public static final int abc_searchview_description_query = 0x7f070007;

	// aapt resource value: 0x7f070008
	public static final int abc_searchview_description_search = 0x7f070008;

	// aapt resource value: 0x7f070009
	public static final int abc_searchview_description_submit = 0x7f070009;

	// aapt resource value: 0x7f07000a
	public static final int abc_searchview_description_voice = 0x7f07000a;

	// aapt resource value: 0x7f07000b
	public static final int abc_shareactionprovider_share_with = 0x7f07000b;

	// aapt resource value: 0x7f07000c
	public static final int abc_shareactionprovider_share_with_application = 0x7f07000c;

	// aapt resource value: 0x7f07001e
	public static final int abc_toolbar_collapse_description = 0x7f07001e;

	// aapt resource value: 0x7f070020
	public static final int action_settings = 0x7f070020;

	// aapt resource value: 0x7f070023
	public static final int address = 0x7f070023;

	// aapt resource value: 0x7f07002b
	public static final int app_name = 0x7f07002b;

	// aapt resource value: 0x7f07003b
	public static final int auth_code = 0x7f07003b;

	// aapt resource value: 0x7f07003d
	public static final int birthday = 0x7f07003d;

	// aapt resource value: 0x7f07003f
	public static final int buttonLogin = 0x7f07003f;

	// aapt resource value: 0x7f070040
	public static final int buttonReg = 0x7f070040;

	// aapt resource value: 0x7f070041
	public static final int buttonSavePwd = 0x7f070041;

	// aapt resource value: 0x7f070043
	public static final int certificateCode = 0x7f070043;

	// aapt resource value: 0x7f070044
	public static final int certificateType = 0x7f070044;

	// aapt resource value: 0x7f07005a
	public static final int email = 0x7f07005a;

	// aapt resource value: 0x7f070071
	public static final int get_authcode = 0x7f070071;

	// aapt resource value: 0x7f070077
	public static final int headTitle_find = 0x7f070077;

	// aapt resource value: 0x7f070078
	public static final int headTitle_login = 0x7f070078;

	// aapt resource value: 0x7f070079
	public static final int headTitle_modify = 0x7f070079;

	// aapt resource value: 0x7f07007a
	public static final int headTitle_reg = 0x7f07007a;

	// aapt resource value: 0x7f07007b
	public static final int headiconURL = 0x7f07007b;

	// aapt resource value: 0x7f07007d
	public static final int hello_world = 0x7f07007d;

	// aapt resource value: 0x7f070081
	public static final int inputNewPassword = 0x7f070081;

	// aapt resource value: 0x7f070082
	public static final int inputPassword = 0x7f070082;

	// aapt resource value: 0x7f070083
	public static final int inputUsername = 0x7f070083;

	// aapt resource value: 0x7f070089
	public static final int loading = 0x7f070089;

	// aapt resource value: 0x7f070095
	public static final int name = 0x7f070095;

	// aapt resource value: 0x7f070097
	public static final int nickName = 0x7f070097;

	// aapt resource value: 0x7f0700a1
	public static final int please_input_authcode = 0x7f0700a1;

	// aapt resource value: 0x7f0700a2
	public static final int please_input_correct_phone_number = 0x7f0700a2;

	// aapt resource value: 0x7f0700ad
	public static final int postCode = 0x7f0700ad;

	// aapt resource value: 0x7f0700b2
	public static final int province = 0x7f0700b2;

	// aapt resource value: 0x7f0700b9
	public static final int security_tips = 0x7f0700b9;

	// aapt resource value: 0x7f0700bc
	public static final int sendCode = 0x7f0700bc;

	// aapt resource value: 0x7f0700c9
	public static final int sex = 0x7f0700c9;

	// aapt resource value: 0x7f0700d6
	public static final int status_bar_notification_info_overflow = 0x7f0700d6;

	// aapt resource value: 0x7f0700d9
	public static final int tel = 0x7f0700d9;

	// aapt resource value: 0x7f0700ec
	public static final int title_activity_base = 0x7f0700ec;

	// aapt resource value: 0x7f0700f5
	public static final int title_activity_default = 0x7f0700f5;

	// aapt resource value: 0x7f0700f8
	public static final int title_activity_find = 0x7f0700f8;

	// aapt resource value: 0x7f0700fa
	public static final int title_activity_find_pwd = 0x7f0700fa;

	// aapt resource value: 0x7f070100
	public static final int title_activity_login = 0x7f070100;

	// aapt resource value: 0x7f070101
	public static final int title_activity_login1 = 0x7f070101;

	// aapt resource value: 0x7f070106
	public static final int title_activity_modify_pwd = 0x7f070106;

	// aapt resource value: 0x7f070107
	public static final int title_activity_modify_pwd1 = 0x7f070107;

	// aapt resource value: 0x7f07010c
	public static final int title_activity_reg = 0x7f07010c;

	// aapt resource value: 0x7f07010e
	public static final int title_activity_select_user_info = 0x7f07010e;

	// aapt resource value: 0x7f070115
	public static final int title_activity_upload_user_info = 0x7f070115;
}
