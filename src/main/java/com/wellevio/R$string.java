/*
 * Holds the integer identifiers for the app's string resources as static final int fields on a
 * final class with no methods. Most fields get their value in the declaration. The rest are
 * declared blank and assigned once in the trailing static block. Read in name order, the values
 * climb by one. Each block-assigned value fills the gap between its declared neighbours, so both
 * groups together form one ascending sequence.
 */
package com.wellevio;

/**
 * The class has no instance fields or methods, so creating an instance through the implicit public
 * constructor yields nothing to use; callers only read the static fields.
 */
public final class R$string {

	/**
	 * Fields initialised with a literal in the declaration are compile-time constants, so javac
	 * copies the number straight into any class that reads them. Changing a value here does not
	 * reach such a caller until that caller is recompiled.
	 */
	public static final int boe_akpay_enter_and_order = 2131099793;
	public static final int boe_akpay_login_cm = 2131099794;
	public static final int boe_akpay_login_cu = 2131099795;
	public static final int boe_akpay_login_ishugui_tips = 2131099796;
	/**
	 * A blank final like this gets its value 2131099797 in the static block. That is one above
	 * boe_akpay_login_ishugui_tips (2131099796) and one below boe_akpay_login_retry (2131099798).
	 * Because it is not a compile-time constant, readers fetch it at run time, and reading it
	 * triggers initialisation of this class.
	 */
	public static final int boe_akpay_login_ishugui_title;
	public static final int boe_akpay_login_retry = 2131099798;
	public static final int boe_akpay_login_un = 2131099799;
	public static final int boe_app_name = 2131099800;

	/**
	 * The charge-order string and the ten onekey reminder strings take consecutive values
	 * 2131099801 to 2131099811, numbered in the alphabetical order of their names rather than in
	 * the order of the number words in them.
	 */
	public static final int boe_cm_user_telephone_charge_order = 2131099801;
	public static final int boe_onekey_login_remind_eight = 2131099802;
	public static final int boe_onekey_login_remind_five = 2131099803;
	public static final int boe_onekey_login_remind_four = 2131099804;
	public static final int boe_onekey_login_remind_nine = 2131099805;

	public static final int boe_onekey_login_remind_one = 2131099806;
	public static final int boe_onekey_login_remind_seven = 2131099807;
	public static final int boe_onekey_login_remind_six = 2131099808;
	public static final int boe_onekey_login_remind_ten = 2131099809;
	public static final int boe_onekey_login_remind_three = 2131099810;
	public static final int boe_onekey_login_remind_two = 2131099811;
	/**
	 * boe_order_description (2131099812) is the last inline value before the long block-assigned
	 * run; the next name, boe_pull_to_refresh, receives 2131099813 in the static block.
	 */
	public static final int boe_order_description = 2131099812;
	/**
	 * These three refresh fields are blank finals. The static block gives them 2131099813,
	 * 2131099814 and 2131099815, continuing directly from boe_order_description.
	 */
	public static final int boe_pull_to_refresh;
	public static final int boe_refreshing;
	public static final int boe_release_to_refresh;

	/**
	 * Every boe_url_ field from here down to boe_url_xncontents is a blank final. The static block
	 * gives them 2131099816 through 2131099882, one per field in name order. With the three
	 * refresh fields above, that is seventy consecutive values, 2131099813 to 2131099882.
	 */
	public static final int boe_url_account_create;
	public static final int boe_url_account_modify;
	public static final int boe_url_attention_cancel;
	public static final int boe_url_attention_to;
	public static final int boe_url_book_buy_records;
	public static final int boe_url_book_conver;
	public static final int boe_url_book_detail;
	public static final int boe_url_book_direciory;
	public static final int boe_url_book_placetongji;
	public static final int boe_url_book_recommand;
	public static final int boe_url_book_search;
	public static final int boe_url_book_sync;
	public static final int boe_url_book_update;
	public static final int boe_url_book_xn_direciory;
	public static final int boe_url_bookstore;
	public static final int boe_url_bookstore_recommend;
	public static final int boe_url_bookstore_skip;
	public static final int boe_url_chapter;
	public static final int boe_url_chapter_buy;
	public static final int boe_url_cmChannel;
	public static final int boe_url_content;
	public static final int boe_url_contents;
	public static final int boe_url_detail_book;
	public static final int boe_url_detail_cm_book;
	public static final int boe_url_downgame_post;
	public static final int boe_url_eveyday_commented;
	public static final int boe_url_fans_back;
	public static final int boe_url_fans_books;
	public static final int boe_url_game_book;

	/**
	 * The run continues without a break across this blank line: boe_url_game_book ends at
	 * 2131099844, and boe_url_give_icon takes 2131099845.
	 */
	public static final int boe_url_give_icon;
	public static final int boe_url_goboesdk_entry;
	public static final int boe_url_gostore_time;
	public static final int boe_url_installgame_post;
	public static final int boe_url_login;
	public static final int boe_url_message_delete;
	public static final int boe_url_message_send;
	public static final int boe_url_message_update;
	public static final int boe_url_nocover;
	public static final int boe_url_notice;
	public static final int boe_url_password_modify;
	public static final int boe_url_phone_authcode;
	public static final int boe_url_phone_bind;
	public static final int boe_url_post_conver_error;
	public static final int boe_url_qovestore_bt2;
	public static final int boe_url_qovestore_bt3;
	public static final int boe_url_qovestore_bt4;
	public static final int boe_url_read_book;
	public static final int boe_url_read_buybook;
	public static final int boe_url_recharge_records;
	public static final int boe_url_search_hotkeyword;
	public static final int boe_url_search_recommend;
	public static final int boe_url_sms_pay;
	public static final int boe_url_suggestion_send;
	public static final int boe_url_updata_book;
	public static final int boe_url_update_payinfo;
	public static final int boe_url_update_progress;
	public static final int boe_url_update_userinfo;
	public static final int boe_url_user_attention;
	public static final int boe_url_user_fans;
	public static final int boe_url_user_regist;
	public static final int boe_url_user_timelong;
	public static final int boe_url_usercenter_freeread;
	public static final int boe_url_usercenter_gift;
	public static final int boe_url_web_pay;
	public static final int boe_url_xn_maptable;
	public static final int boe_url_xnchapter;
	public static final int boe_url_xncontents;
	/**
	 * boe_url_yd_chapter returns to an inline literal, 2131099883, one above boe_url_xncontents
	 * (2131099882), which closes the block-assigned run.
	 */
	public static final int boe_url_yd_chapter = 2131099883;
	public static final int boe_user_sug = 2131099884;
	/**
	 * boy_ak_login is a blank final set to 2131099889 in the static block. That is one below the
	 * inline boy_ak_tips (2131099890), so the boy_ group keeps its ascending order.
	 */
	public static final int boy_ak_login;
	public static final int boy_ak_tips = 2131099890;
	public static final int boy_login_one_key = 2131099891;
	public static final int boy_login_one_key_cm = 2131099892;
	public static final int boy_login_one_key_cu = 2131099893;

	public static final int boy_login_one_key_telcom = 2131099894;
	public static final int boy_login_via_sms_info = 2131099895;
	public static final int boyi_about_app_name = 2131099896;
	public static final int boyi_about_home_url = 2131099897;
	public static final int boyi_about_update = 2131099898;
	public static final int boyi_about_webchat = 2131099899;
	public static final int boyi_about_weibo = 2131099900;
	public static final int boyi_action_settings = 2131099901;
	public static final int boyi_app_name = 2131099902;
	public static final int boyi_attention_allow = 2131099903;
	public static final int boyi_attention_close = 2131099904;
	public static final int boyi_attention_detail_left = 2131099905;
	public static final int boyi_attention_detail_right = 2131099906;

	/**
	 * The two auto_account fields receive 2131099907 and 2131099908 in the static block. They sit
	 * between boyi_attention_detail_right (2131099906) and boyi_book_isfree (2131099909).
	 */
	public static final int boyi_auto_account_nickname;
	public static final int boyi_auto_account_signature;
	public static final int boyi_book_isfree = 2131099909;
	public static final int boyi_book_isfree_no = 2131099910;
	public static final int boyi_bookshelf_empty = 2131099911;
	public static final int boyi_bookshelf_freeread = 2131099912;
	/**
	 * boyi_bookshelf_gift is assigned 2131099913 later, between boyi_bookshelf_freeread
	 * (2131099912) and boyi_bookstore_new_book (2131099914).
	 */
	public static final int boyi_bookshelf_gift;

	public static final int boyi_bookstore_new_book = 2131099914;
	public static final int boyi_bookstore_ranked = 2131099915;
	public static final int boyi_bookstore_recommend = 2131099916;
	public static final int boyi_bookstore_sort = 2131099917;
	public static final int boyi_button_pay = 2131099918;
	public static final int boyi_buy_content_info = 2131099919;
	public static final int boyi_buybook_wenxintishi1 = 2131099920;
	public static final int boyi_buybook_wenxintishi2 = 2131099921;
	public static final int boyi_by_shelf_title = 2131099922;

	public static final int boyi_by_shop_title = 2131099923;
	public static final int boyi_company_name = 2131099924;
	public static final int boyi_confirm = 2131099925;
	public static final int boyi_confirm_delete = 2131099926;
	public static final int boyi_confirm_delete_cancel = 2131099927;
	public static final int boyi_confirm_delete_go = 2131099928;
	public static final int boyi_confirm_exit = 2131099929;
	public static final int boyi_consume_buy = 2131099930;

	public static final int boyi_consume_recharge = 2131099931;
	public static final int boyi_consume_recommend = 2131099932;
	public static final int boyi_delete = 2131099933;
	public static final int boyi_delete_cache = 2131099934;
	public static final int boyi_detail_note1 = 2131099935;
	public static final int boyi_detail_note2 = 2131099936;
	public static final int boyi_detail_note3 = 2131099937;
	public static final int boyi_detail_note4 = 2131099938;
	public static final int boyi_dir_jump_page = 2131099939;

	public static final int boyi_dir_last_page = 2131099940;
	public static final int boyi_dir_next_page = 2131099941;
	public static final int boyi_dirctory_download = 2131099942;
	/**
	 * Assigned 2131099943 in the static block, one above boyi_dirctory_download and one below
	 * boyi_endpage_book.
	 */
	public static final int boyi_directory_text_title;
	public static final int boyi_endpage_book = 2131099944;
	public static final int boyi_errcode_cancel = 2131099945;
	public static final int boyi_errcode_deny = 2131099946;
	public static final int boyi_errcode_success = 2131099947;
	public static final int boyi_errcode_unknown = 2131099948;

	/**
	 * The two feedback-result fields take 2131099949 and 2131099950 in the static block, between
	 * boyi_errcode_unknown (2131099948) and boyi_exit_tishi (2131099951).
	 */
	public static final int boyi_error_freeback_fail;
	public static final int boyi_error_freeback_sucess;
	public static final int boyi_exit_tishi = 2131099951;
	public static final int boyi_fans_detail_give = 2131099952;
	public static final int boyi_fans_detail_left = 2131099953;
	public static final int boyi_fans_detail_right = 2131099954;
	public static final int boyi_file_browser = 2131099955;
	public static final int boyi_file_search = 2131099956;
	public static final int boyi_goto_bookstore = 2131099957;

	/**
	 * boyi_goto_reading gets 2131099958, which follows boyi_goto_bookstore (2131099957) and
	 * precedes boyi_hello_world (2131099959).
	 */
	public static final int boyi_goto_reading;
	public static final int boyi_hello_world = 2131099959;
	public static final int boyi_kindly_remind = 2131099960;
	public static final int boyi_login_password = 2131099961;
	public static final int boyi_login_password_hint = 2131099962;
	public static final int boyi_login_userid = 2131099963;
	public static final int boyi_login_userid_hint = 2131099964;
	public static final int boyi_login_webchat = 2131099965;
	public static final int boyi_login_weibo = 2131099966;

	public static final int boyi_main_bottom_bar1 = 2131099967;
	public static final int boyi_main_bottom_bar2 = 2131099968;
	public static final int boyi_main_bottom_bar3 = 2131099969;
	public static final int boyi_main_bottom_bar4 = 2131099970;
	public static final int boyi_main_bottom_bar5 = 2131099971;
	public static final int boyi_message_empty = 2131099972;
	public static final int boyi_message_goto = 2131099973;
	public static final int boyi_message_private = 2131099974;
	public static final int boyi_message_system = 2131099975;
	public static final int boyi_no_net = 2131099976;

	/**
	 * Assigned 2131099977, between boyi_no_net (2131099976) and boyi_pay_exchange (2131099978).
	 */
	public static final int boyi_not_updated_yet;
	public static final int boyi_pay_exchange = 2131099978;
	public static final int boyi_pay_exchange_sms = 2131099979;
	public static final int boyi_pop_app_update_later = 2131099980;
	public static final int boyi_pop_app_update_now = 2131099981;
	public static final int boyi_pople_read = 2131099982;
	public static final int boyi_pople_read2 = 2131099983;
	public static final int boyi_pople_read3 = 2131099984;
	public static final int boyi_read_goshelf = 2131099985;
	public static final int boyi_read_gostore = 2131099986;

	public static final int boyi_readbook_buy_kefu = 2131099987;
	public static final int boyi_readbook_buy_kefu2 = 2131099988;
	public static final int boyi_readbook_buy_window = 2131099989;
	/**
	 * boyi_readbook_endpage is set to 2131099990 in the static block. The inline
	 * boyi_readbook_fail below holds 2131099991, and fail1 to fail4 take 2131099992 to 2131099995
	 * from the block.
	 */
	public static final int boyi_readbook_endpage;
	public static final int boyi_readbook_fail = 2131099991;
	public static final int boyi_readbook_fail1;
	public static final int boyi_readbook_fail2;
	public static final int boyi_readbook_fail3;
	public static final int boyi_readbook_fail4;

	/**
	 * These three fields are given 2131099996 to 2131099998. That closes the gap before the inline
	 * boyi_recharge_SMS at 2131099999.
	 */
	public static final int boyi_readbook_fail_title;
	public static final int boyi_readbook_login_fail;
	public static final int boyi_readbook_login_success;
	public static final int boyi_recharge_SMS = 2131099999;
	public static final int boyi_recharge_alipay = 2131100000;
	public static final int boyi_recharge_bank_crad = 2131100001;
	public static final int boyi_recharge_credit_crad = 2131100002;
	public static final int boyi_recharge_mobile_crad = 2131100003;
	public static final int boyi_recharge_surprise = 2131100004;
	public static final int boyi_recharge_tenpay = 2131100005;
	public static final int boyi_recharge_webchat = 2131100006;
	public static final int boyi_recharge_wenxintishi_text1 = 2131100007;
	public static final int boyi_recharge_wenxintishi_text2 = 2131100008;
	public static final int boyi_recharge_wenxintishi_text3 = 2131100009;
	public static final int boyi_recharge_wenxintishi_text4 = 2131100010;
	public static final int boyi_recharge_wenxintishi_text5 = 2131100011;
	public static final int boyi_recharge_yibao_crad = 2131100012;
	public static final int boyi_reward_pay = 2131100013;
	public static final int boyi_search_boy_author = 2131100014;
	public static final int boyi_search_boy_recommend = 2131100015;

	/**
	 * The three search_by fields take 2131100016, 2131100017 and 2131100018 in the static block.
	 * They follow boyi_search_boy_recommend (2131100015) and precede boyi_search_girl_author
	 * (2131100019).
	 */
	public static final int boyi_search_by_info;
	public static final int boyi_search_by_name;
	public static final int boyi_search_by_word;
	public static final int boyi_search_girl_author = 2131100019;

	public static final int boyi_search_girl_recommend = 2131100020;
	public static final int boyi_search_keyword_recommend = 2131100021;
	public static final int boyi_search_publish_author = 2131100022;
	public static final int boyi_search_publish_recommend = 2131100023;
	public static final int boyi_select = 2131100024;
	public static final int boyi_sex_boy = 2131100025;
	public static final int boyi_sex_girl = 2131100026;
	public static final int boyi_sex_recommand = 2131100027;
	public static final int boyi_sex_title = 2131100028;

	public static final int boyi_share_qq = 2131100029;
	public static final int boyi_share_webchat = 2131100030;
	public static final int boyi_shelf_help_text = 2131100031;
	public static final int boyi_shelf_notify = 2131100032;
	public static final int boyi_small_text_size = 2131100033;
	public static final int boyi_suggest_feedback = 2131100034;
	public static final int boyi_suggest_send_ok = 2131100035;
	public static final int boyi_suggest_thanks = 2131100036;

	/**
	 * boyi_time_error is assigned 2131100037, one below boyi_title_about (2131100038).
	 */
	public static final int boyi_time_error;
	public static final int boyi_title_about = 2131100038;
	public static final int boyi_title_bookshelf = 2131100039;
	public static final int boyi_title_bookstore = 2131100040;
	public static final int boyi_title_browswer_book = 2131100041;
	public static final int boyi_title_consume = 2131100042;
	public static final int boyi_title_filebrowser = 2131100043;
	public static final int boyi_title_login = 2131100044;
	public static final int boyi_title_main_sign = 2131100045;
	public static final int boyi_title_message = 2131100046;

	public static final int boyi_title_modify_password = 2131100047;
	public static final int boyi_title_pop_app_update = 2131100048;
	public static final int boyi_title_recharge = 2131100049;
	public static final int boyi_title_setting = 2131100050;
	public static final int boyi_title_suggest = 2131100051;
	public static final int boyi_title_user = 2131100052;
	public static final int boyi_title_user_activity = 2131100053;
	public static final int boyi_title_user_attention = 2131100054;
	public static final int boyi_title_user_attention_detail = 2131100055;

	public static final int boyi_title_user_fans = 2131100056;
	public static final int boyi_title_user_fans_detail = 2131100057;
	public static final int boyi_title_user_gift = 2131100058;
	public static final int boyi_title_user_info = 2131100059;
	public static final int boyi_title_user_mission = 2131100060;
	/**
	 * The two updated fields are given 2131100061 and 2131100062, between boyi_title_user_mission
	 * (2131100060) and boyi_user_attention (2131100063).
	 */
	public static final int boyi_updated_at;
	public static final int boyi_updated_just_now;
	public static final int boyi_user_attention = 2131100063;
	public static final int boyi_user_attention_empty = 2131100064;

	public static final int boyi_user_break = 2131100065;
	public static final int boyi_user_buy = 2131100066;
	public static final int boyi_user_fans = 2131100067;
	public static final int boyi_user_fans_empty = 2131100068;
	public static final int boyi_user_game = 2131100069;
	public static final int boyi_user_geft = 2131100070;
	public static final int boyi_user_help = 2131100071;
	public static final int boyi_user_info_binded = 2131100072;
	public static final int boyi_user_info_change = 2131100073;

	public static final int boyi_user_info_id = 2131100074;
	public static final int boyi_user_info_modify = 2131100075;
	public static final int boyi_user_info_modify_pwd = 2131100076;
	public static final int boyi_user_info_nickname = 2131100077;
	public static final int boyi_user_info_phone_bind = 2131100078;
	public static final int boyi_user_info_save = 2131100079;
	public static final int boyi_user_info_sex = 2131100080;
	public static final int boyi_user_info_signature = 2131100081;
	public static final int boyi_user_info_unbind = 2131100082;

	public static final int boyi_user_opinion_title = 2131100083;
	public static final int boyi_user_our = 2131100084;
	public static final int boyi_user_setting = 2131100085;
	public static final int boyi_web_error = 2131100086;
	public static final int boyi_web_refresh = 2131100087;
	/**
	 * instapager_login_html (2131100146) is the highest value in the class and does not follow on
	 * from boyi_web_refresh (2131100087).
	 */
	public static final int instapager_login_html = 2131100146;

	static {
		// The static block runs once, when the class is initialised. It must give each blank final
		// above exactly one value; the compiler rejects an unassigned or twice-assigned final.
		// Reading an inline constant does not trigger this, because that value is already copied
		// into the caller.
		boe_akpay_login_ishugui_title = 2131099797;
		boe_pull_to_refresh = 2131099813;

		boe_refreshing = 2131099814;
		boe_release_to_refresh = 2131099815;
		boe_url_account_create = 2131099816;
		boe_url_account_modify = 2131099817;
		boe_url_attention_cancel = 2131099818;
		boe_url_attention_to = 2131099819;
		boe_url_book_buy_records = 2131099820;
		boe_url_book_conver = 2131099821;

		boe_url_book_detail = 2131099822;
		boe_url_book_direciory = 2131099823;
		boe_url_book_placetongji = 2131099824;
		boe_url_book_recommand = 2131099825;
		boe_url_book_search = 2131099826;
		boe_url_book_sync = 2131099827;
		boe_url_book_update = 2131099828;
		boe_url_book_xn_direciory = 2131099829;

		// The URL assignments continue the sequence started at 2131099816, one per field in the
		// same order as the declarations above.
		boe_url_bookstore = 2131099830;
		boe_url_bookstore_recommend = 2131099831;
		boe_url_bookstore_skip = 2131099832;
		boe_url_chapter = 2131099833;
		boe_url_chapter_buy = 2131099834;
		boe_url_cmChannel = 2131099835;
		boe_url_content = 2131099836;
		boe_url_contents = 2131099837;

		boe_url_detail_book = 2131099838;
		boe_url_detail_cm_book = 2131099839;
		boe_url_downgame_post = 2131099840;
		boe_url_eveyday_commented = 2131099841;
		boe_url_fans_back = 2131099842;
		boe_url_fans_books = 2131099843;
		boe_url_game_book = 2131099844;

		boe_url_give_icon = 2131099845;
		boe_url_goboesdk_entry = 2131099846;
		boe_url_gostore_time = 2131099847;
		boe_url_installgame_post = 2131099848;
		boe_url_login = 2131099849;
		boe_url_message_delete = 2131099850;
		boe_url_message_send = 2131099851;

		boe_url_message_update = 2131099852;
		boe_url_nocover = 2131099853;
		boe_url_notice = 2131099854;
		boe_url_password_modify = 2131099855;
		boe_url_phone_authcode = 2131099856;
		boe_url_phone_bind = 2131099857;
		boe_url_post_conver_error = 2131099858;
		boe_url_qovestore_bt2 = 2131099859;
		boe_url_qovestore_bt3 = 2131099860;

		boe_url_qovestore_bt4 = 2131099861;
		boe_url_read_book = 2131099862;
		boe_url_read_buybook = 2131099863;
		boe_url_recharge_records = 2131099864;
		boe_url_search_hotkeyword = 2131099865;
		boe_url_search_recommend = 2131099866;
		boe_url_sms_pay = 2131099867;

		boe_url_suggestion_send = 2131099868;
		boe_url_updata_book = 2131099869;
		boe_url_update_payinfo = 2131099870;
		boe_url_update_progress = 2131099871;
		boe_url_update_userinfo = 2131099872;
		boe_url_user_attention = 2131099873;

		boe_url_user_fans = 2131099874;
		boe_url_user_regist = 2131099875;
		boe_url_user_timelong = 2131099876;

		boe_url_usercenter_freeread = 2131099877;
		boe_url_usercenter_gift = 2131099878;
		boe_url_web_pay = 2131099879;
		boe_url_xn_maptable = 2131099880;
		boe_url_xnchapter = 2131099881;
		boe_url_xncontents = 2131099882;
		// From here on the assignments no longer form one run. Each value fills a single gap
		// between inline literals, for example 2131099889 just below boy_ak_tips.
		boy_ak_login = 2131099889;
		boyi_auto_account_nickname = 2131099907;

		boyi_auto_account_signature = 2131099908;
		boyi_bookshelf_gift = 2131099913;
		boyi_directory_text_title = 2131099943;
		boyi_error_freeback_fail = 2131099949;
		boyi_error_freeback_sucess = 2131099950;
		boyi_goto_reading = 2131099958;
		boyi_not_updated_yet = 2131099977;

		// Together with the inline boyi_readbook_fail (2131099991), these five assignments give
		// the readbook group the consecutive values 2131099990 to 2131099995.
		boyi_readbook_endpage = 2131099990;
		boyi_readbook_fail1 = 2131099992;
		boyi_readbook_fail2 = 2131099993;

		boyi_readbook_fail3 = 2131099994;
		boyi_readbook_fail4 = 2131099995;
		boyi_readbook_fail_title = 2131099996;
		boyi_readbook_login_fail = 2131099997;
		boyi_readbook_login_success = 2131099998;
		boyi_search_by_info = 2131100016;
		boyi_search_by_name = 2131100017;

		boyi_search_by_word = 2131100018;
		// The last three assignments fill the gaps at 2131100037, 2131100061 and 2131100062. After
		// this, every blank final in the class has its value.
		boyi_time_error = 2131100037;
		boyi_updated_at = 2131100061;
		boyi_updated_just_now = 2131100062;
	}
}
