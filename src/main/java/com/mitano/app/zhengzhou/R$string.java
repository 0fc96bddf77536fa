package com.mitano.app.zhengzhou;

/**
 * Each constant is an Android resource ID for one string entry, with the layout 0xPPTTEEEE: PP is
 * the package byte (0x7f for the app's own resources), TT is the type byte (0x07 for every string
 * here), and EEEE is the entry index within that type. Because the fields are static final int
 * constants, javac copies their values straight into any class that reads them. A class compiled
 * against one set of values keeps those numbers until it is compiled again, even if this class
 * changes.
 */
public final class R$string {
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
