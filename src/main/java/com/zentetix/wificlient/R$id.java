/*
 * Declares a final class whose only members are 1342 public static final int fields, each binding
 * a name to one fixed number, with no methods, no changing state and no required order of calls.
 * Other code reads a value by writing the class name, a dot and the field name. Each initializer
 * is an int literal, so every field is a constant variable: Java copies its value into any class
 * that names it when that class is compiled, and the field may be used as a switch case label. The
 * declarations run in character-code order of their names, capitals before lowercase, while the
 * values follow their own order, so neighbours in the listing can be far apart in value.
 */
package com.zentetix.wificlient;

/**
 * Being final, the class cannot be subclassed, and with no constructor written Java supplies a
 * public no-argument one; an instance would hold no state of its own, since every member is
 * static. Because callers keep copies of these constants in their own compiled form, changing a
 * number here does nothing for a class that names it until that class is compiled again. If two of
 * these fields held the same number, a switch naming both as case labels would not compile.
 */
public final class R$id
{
    /**
     * In hexadecimal this value is 0x7F0D0031, which is 49 above action_bar_activity_content at
     * 2131558400 (0x7F0D0000); any value in the table can be read as 2131558400 plus an offset
     * this way.
     */
    public static final int ARGB_4444 = 2131558449;
    /**
     * One above ARGB_4444, and RGB_565 is one above this, so the three form the consecutive run
     * 2131558449 to 2131558451 even though RGB_565 is listed five lines further down.
     */
    public static final int ARGB_8888 = 2131558450;
    /**
     * East, North, South and West hold the consecutive values 2131558443 to 2131558446 in that
     * order, but the listing splits them: RGB_565 and Relative_window fall between North and South
     * because the character R sorts after N and before S.
     */
    public static final int East = 2131558443;
    public static final int North = 2131558444;
    public static final int RGB_565 = 2131558451;
    /**
     * This value is 780 above RGB_565 (2131559231 minus 2131558451), so the line next to it in the
     * listing tells nothing about its number; search by name rather than by position.
     */
    public static final int Relative_window = 2131559231;
    public static final int South = 2131558445;
    public static final int West = 2131558446;
    public static final int accordion = 2131558459;
    public static final int account_layout = 2131559497;
    /**
     * A digit suffix does not imply neighbouring values: action0 is 2131559633 and action1 is
     * 2131558608, so action0 is 1025 larger. action0 sits one below cancel_action (2131559634),
     * not next to action1.
     */
    public static final int action0 = 2131559633;
    public static final int action1 = 2131558608;
    public static final int action_aboutus = 2131559740;
    public static final int action_bar = 2131558521;
    /**
     * This is the start of a run, 2131558400 to 2131558427, in which the values rise in the same
     * order as the names: action_bar_activity_content, action_bar_spinner, action_menu_divider,
     * action_menu_presenter, author_id, bar_id, the seven grab_ fields and so on through home,
     * icon_id, name_id, up and the three wall_item_ fields.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558520;
    /**
     * Seven fields from different parts of the listing share the consecutive run 2131558516 to
     * 2131558522: action_bar_root, action_mode_bar_stub, action_mode_bar, decor_content_parent,
     * action_bar_container, action_bar and action_context_bar, in that value order.
     */
    public static final int action_bar_root = 2131558516;
    public static final int action_bar_spinner = 2131558401;
    /**
     * action_bar_title is 2131558492 and action_bar_subtitle is 2131558493, so the field listed
     * first here holds the larger number.
     */
    public static final int action_bar_subtitle = 2131558493;
    public static final int action_bar_title = 2131558492;
    public static final int action_context_bar = 2131558522;
    public static final int action_divider = 2131559637;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558518;
    public static final int action_mode_bar_stub = 2131558517;
    public static final int action_mode_close_button = 2131558494;
    public static final int action_settings = 2131559741;
    public static final int activity_ann_info_record = 2131558548;
    public static final int activity_chooser_view_content = 2131558495;
    public static final int activity_entertainment_pager = 2131558610;
    public static final int activity_entertainment_tab = 2131558609;
    public static final int activity_line = 2131559574;
    public static final int activity_ticket_pager = 2131558753;
    public static final int activity_ticket_tab = 2131558752;
    public static final int actor_name = 2131559215;
    public static final int actor_nc = 2131559007;
    public static final int actor_tv = 2131559214;
    public static final int ad_image = 2131559653;
    public static final int add_to_bookshelf_rl = 2131558910;
    public static final int add_value_grid = 2131559450;
    public static final int address = 2131558681;
    public static final int address_button = 2131558682;
    public static final int addtime = 2131558837;
    public static final int addtime_tv = 2131559273;
    public static final int adver_layout = 2131558777;
    public static final int alertTitle = 2131558505;
    public static final int ali_icon = 2131558690;
    public static final int ali_pay_method = 2131558689;
    public static final int all_tv = 2131558991;
    public static final int always = 2131558474;
    public static final int alwaysScroll = 2131558428;
    /**
     * apk_layout, imageview_apk and textView_apk take 2131559393 to 2131559395; the same
     * three-step pattern repeats for game (396 to 398), novel (399 to 401) and down (402 to 404),
     * each layout value one below its imageview and two below its textView.
     */
    public static final int apk_layout = 2131559393;
    public static final int appIcon = 2131559650;
    /**
     * Nineteen fields from activity_ann_info_record (2131558548) through recyclerView (2131558566)
     * fill a consecutive run while spread across the listing; for example imageView1 is 560,
     * textView1 561, textView_appIntro 562 and imageView2 563.
     */
    public static final int app_detail_title = 2131558550;
    public static final int app_socre_tasks = 2131558552;
    public static final int app_title_toolbar = 2131558536;
    public static final int arrow = 2131558907;
    public static final int arrow_down_layout = 2131559576;
    public static final int articles_tv = 2131559270;
    public static final int ask_leave = 2131558913;
    public static final int attention_tv = 2131559267;
    public static final int audioLayout = 2131558781;
    public static final int audioPlayIv = 2131558785;
    public static final int audioProgressBar = 2131558784;
    public static final int audioTime = 2131558782;
    public static final int author_id = 2131558404;
    public static final int author_tv = 2131559268;
    public static final int auto_exchange = 2131559390;
    /**
     * award_button (2131558728) sits between award_record_jump_point (727) and award_result (729);
     * with award_tip 730, cleanview 731, award_list 732 and award_rule 733 these form one
     * consecutive run.
     */
    public static final int award_button = 2131558728;
    public static final int award_level_and_name = 2131558569;
    public static final int award_list = 2131558732;
    /**
     * The eight award_record_ fields from create_time to desc fill 2131558528 to 2131558535, but
     * not in name order: create_time 528, time 529, status 530, status_button 531, status_desc
     * 532, level 533, name 534, desc 535. contact_icon, contact_desc and contact_info continue the
     * run at 536 to 538.
     */
    public static final int award_record_create_time = 2131559528;
    public static final int award_record_desc = 2131559535;
    /**
     * award_record_jump, award_record_jump_desc and award_record_jump_point are 2131558725 to
     * 2131558727, well apart from the other award_record_ fields, which lie between 2131558528 and
     * 2131558535.
     */
    public static final int award_record_jump = 2131558725;
    public static final int award_record_jump_desc = 2131558726;
    public static final int award_record_jump_point = 2131558727;
    public static final int award_record_level = 2131559533;
    public static final int award_record_name = 2131559534;
    public static final int award_record_status = 2131559530;
    public static final int award_record_status_button = 2131559531;
    public static final int award_record_status_desc = 2131559532;
    public static final int award_record_time = 2131559529;
    public static final int award_record_type_filter = 2131558567;
    public static final int award_result = 2131558729;
    public static final int award_rule = 2131558733;
    /**
     * The award_submit_ fields take 2131558570 to 2131558577 as phone_layout, phone_input,
     * qq_layout, qq_input, receive_layout, receive_input, receive_status and button; button is
     * listed first here because b sorts before p, yet it holds the largest number of the group.
     */
    public static final int award_submit_button = 2131558577;
    public static final int award_submit_phone_input = 2131558571;
    public static final int award_submit_phone_layout = 2131558570;
    public static final int award_submit_qq_input = 2131558573;
    public static final int award_submit_qq_layout = 2131558572;
    public static final int award_submit_receive_input = 2131558575;
    public static final int award_submit_receive_layout = 2131558574;
    public static final int award_submit_receive_status = 2131558576;
    public static final int award_tip = 2131558730;
    public static final int back_ImageView = 2131558616;
    public static final int banner_container = 2131558611;
    public static final int bar_id = 2131558405;
    public static final int bdj_fragment_layout = 2131558578;
    public static final int beauty_background = 2131559488;
    public static final int beginning = 2131558471;
    public static final int black_night_mode = 2131559127;
    /**
     * The boe_ fields are scattered in value: boe_back_bt is 2131559034 while boe_reading_menu_ll
     * and boe_reading_menu_iv are 2131559099 and 2131559100 and boe_night_stytle is 2131559102.
     */
    public static final int boe_back_bt = 2131559034;
    public static final int boe_night_stytle = 2131559102;
    public static final int boe_reading_menu_iv = 2131559100;
    public static final int boe_reading_menu_ll = 2131559099;
    public static final int book_author_name = 2131559002;
    public static final int book_come_by = 2131559223;
    public static final int book_detail_Desc = 2131559004;
    public static final int book_detail_delete = 2131559209;
    public static final int book_detail_lookgo = 2131559208;
    public static final int book_detail_words = 2131559000;
    public static final int book_selected = 2131558977;
    public static final int book_state = 2131559213;
    public static final int bookdetail_flow = 2131558966;
    public static final int bookdetail_webview = 2131558971;
    /**
     * bookname1 to bookname3 interleave with imageview1 to imageview3: imageview1 2131559021,
     * bookname1 022, imageview2 023, bookname2 024, imageview3 025, bookname3 026; sum1 to sum3
     * and look1 to look3 then alternate from 027 to 032.
     */
    public static final int bookname1 = 2131559022;
    public static final int bookname2 = 2131559024;
    public static final int bookname3 = 2131559026;
    public static final int bookname_tv = 2131558980;
    public static final int bookshelf_empty_iv = 2131558989;
    public static final int bookshelf_empty_layout = 2131558986;
    public static final int bookshelf_empty_tv = 2131558987;
    public static final int bookshelf_gostore_btn = 2131558988;
    public static final int bookshelf_gridview = 2131558984;
    public static final int bookshelf_notify_tv = 2131558982;
    public static final int bookshelf_operator_layout = 2131558990;
    public static final int bottom = 2131558454;
    public static final int bottomToTop = 2131558479;
    /**
     * bottom_bar at 2131559253 opens a stride of three: store_bottom_barN, main_bar_tabN_title and
     * bottom_barN take the next three numbers for N from 1 to 4, ending with bottom_bar4 at 265.
     * The fifth set breaks this, at 2131558940 to 2131558942.
     */
    public static final int bottom_bar = 2131559253;
    public static final int bottom_bar1 = 2131559256;
    public static final int bottom_bar2 = 2131559259;
    public static final int bottom_bar3 = 2131559262;
    public static final int bottom_bar4 = 2131559265;
    /**
     * bottom_bar5 (2131558942) follows store_bottom_bar5 (940) and main_bar_tab5_title (941),
     * keeping the same relative order as the first four sets while lying more than 300 below them.
     */
    public static final int bottom_bar5 = 2131558942;
    public static final int bottom_image = 2131558648;
    public static final int bottom_ll = 2131559048;
    public static final int botton_menu = 2131559392;
    public static final int boy_buyorder_rl2 = 2131558959;
    public static final int boy_dialog_iv = 2131558944;
    public static final int boy_error_backiv = 2131559136;
    public static final int boy_img = 2131558945;
    public static final int boy_img_login = 2131558948;
    public static final int boy_order_rl = 2131558957;
    public static final int boyi_book = 2131559012;
    public static final int boyi_common_top_title = 2131558981;
    public static final int bt_load = 2131559623;
    public static final int btn_enter_order = 2131558970;
    /**
     * The three btn_onekey_login_ fields are listed cm, cu, un but numbered cm 2131558883, un 884,
     * cu 885, so the middle line of the listing holds the largest value.
     */
    public static final int btn_onekey_login_cm = 2131558883;
    public static final int btn_onekey_login_cu = 2131558885;
    public static final int btn_onekey_login_un = 2131558884;
    public static final int btn_start = 2131558633;
    public static final int buttonPanel = 2131558511;
    public static final int button_checkupdate = 2131558540;
    public static final int button_download = 2131558591;
    public static final int button_login_find_password = 2131558652;
    public static final int button_login_qq = 2131558655;
    public static final int button_login_weibo = 2131558657;
    public static final int button_login_weixin = 2131558656;
    /**
     * button_positive (2131559305) is one below button_negative (2131559306) and title_dialog
     * (2131559307) follows them, though the listing puts negative first.
     */
    public static final int button_negative = 2131559306;
    public static final int button_network_start = 2131558666;
    public static final int button_positive = 2131559305;
    public static final int button_register = 2131558654;
    public static final int button_ticket_explain = 2131558751;
    public static final int button_ticket_open = 2131558750;
    public static final int button_wifi = 2131559415;
    public static final int button_wifi_home_login = 2131559502;
    public static final int buy = 2131558630;
    /**
     * buy_bt1 to buy_bt4 are the consecutive values 2131558960 to 2131558963, directly after
     * buy_number (958) and boy_buyorder_rl2 (959).
     */
    public static final int buy_bt1 = 2131558960;
    public static final int buy_bt2 = 2131558961;
    public static final int buy_bt3 = 2131558962;
    public static final int buy_bt4 = 2131558963;
    public static final int buy_info_couther = 2131559137;
    public static final int buy_multiple = 2131559451;
    public static final int buy_number = 2131558958;
    public static final int buy_number_text = 2131559452;
    public static final int buy_score_text = 2131559453;
    public static final int by_dialog_colse = 2131558950;
    public static final int by_dialog_text = 2131558965;
    public static final int by_dialog_text2 = 2131558949;
    /**
     * dingCount, caiCount, forwardCount and commentCount take 2131558818 to 2131558821 in that
     * order, right after operatrion_layout at 817, even though the listing scatters them by first
     * letter.
     */
    public static final int caiCount = 2131558819;
    public static final int cancel_action = 2131559634;
    public static final int cancel_delete = 2131559018;
    public static final int cancel_exit = 2131559046;
    public static final int cancel_tv = 2131558993;
    public static final int card_view = 2131558740;
    public static final int card_view2 = 2131558742;
    public static final int center_horizontal = 2131558455;
    public static final int center_layout = 2131559406;
    public static final int channel_tv = 2131559276;
    public static final int chapter_tv = 2131559277;
    public static final int chargeVIP = 2131558711;
    public static final int checkBox_wifi = 2131559736;
    public static final int checkFullPic_back = 2131558848;
    public static final int checkFullPic_layout = 2131558847;
    public static final int checkbox = 2131558513;
    public static final int chose_listview = 2131559005;
    public static final int chose_page = 2131559038;
    public static final int chronometer = 2131559639;
    public static final int circleProgressBar = 2131558851;
    public static final int circleProgressText = 2131558850;
    public static final int cleanview = 2131558731;
    public static final int click_num = 2131559220;
    public static final int click_tv = 2131559219;
    public static final int close_popupWindow = 2131559200;
    public static final int cmtContent = 2131558795;
    public static final int cmtTagTv = 2131558787;
    public static final int cmtVoice = 2131558796;
    public static final int collapseActionView = 2131558475;
    public static final int commend_content_layout = 2131558789;
    public static final int commend_listview_divider = 2131558788;
    public static final int commentCount = 2131558821;
    public static final int commentDingIv = 2131558799;
    public static final int commentDingLayout = 2131558798;
    public static final int commentLikeCount = 2131558800;
    public static final int comment_detail_layout = 2131558801;
    public static final int comment_title_layout = 2131558786;
    public static final int comment_type_text = 2131558823;
    public static final int confirm = 2131558722;
    public static final int confirm_bind = 2131558582;
    public static final int confirm_delete = 2131559017;
    public static final int confirm_exit = 2131559045;
    public static final int confirm_unbind = 2131558774;
    /**
     * The five contact_by_ fields are numbered phone 2131558593, qq 594, group 595, weixin 596 and
     * website 597, an order the alphabetical listing does not show.
     */
    public static final int contact_by_group = 2131558595;
    public static final int contact_by_phone = 2131558593;
    public static final int contact_by_qq = 2131558594;
    public static final int contact_by_website = 2131558597;
    public static final int contact_by_weixin = 2131558596;
    public static final int contact_desc = 2131559537;
    public static final int contact_icon = 2131559536;
    public static final int contact_info = 2131559538;
    public static final int container = 2131558780;
    public static final int content = 2131558840;
    public static final int contentListView = 2131558599;
    public static final int contentPanel = 2131558506;
    public static final int content_PL = 2131559240;
    public static final int content_author_tv = 2131559065;
    public static final int content_bookname_tv = 2131559064;
    public static final int content_check_btn = 2131559068;
    public static final int content_container = 2131558845;
    public static final int content_data = 2131559008;
    public static final int content_layout = 2131558745;
    public static final int content_listview = 2131559067;
    public static final int content_lv = 2131559236;
    public static final int content_pl = 2131559009;
    public static final int content_sort_tv = 2131559066;
    public static final int control_progress = 2131559416;
    public static final int cover_book = 2131558999;
    public static final int cover_layout = 2131558972;
    public static final int cover_niv = 2131558974;
    public static final int cover_select_iv = 2131558979;
    public static final int cover_shadow_iv = 2131558978;
    public static final int cubein = 2131558460;
    public static final int cubeout = 2131558461;
    public static final int custom = 2131558510;
    public static final int customPanel = 2131558509;
    public static final int cut_line_layout = 2131559541;
    public static final int cutline = 2131559405;
    public static final int cutline_xuxian = 2131559715;
    public static final int decor_content_parent = 2131558519;
    public static final int default_activity_button = 2131558498;
    public static final int delete = 2131558898;
    public static final int delete_ll = 2131559016;
    public static final int delete_recommend_ll = 2131559020;
    public static final int delete_recommend_text = 2131559019;
    public static final int delete_tv = 2131558992;
    public static final int description = 2131558631;
    public static final int detail_bar = 2131559108;
    public static final int detail_layout = 2131559210;
    public static final int detail_like_tv = 2131559228;
    /**
     * The four detail_note fields are not evenly spaced: 2131559230, 233, 239 and 243. The gaps
     * are taken by other fields such as Relative_window (231), intor_desc (232), content_PL (240)
     * and detail_recom_bottom (245).
     */
    public static final int detail_note1 = 2131559230;
    public static final int detail_note2 = 2131559233;
    public static final int detail_note3 = 2131559239;
    public static final int detail_note4 = 2131559243;
    public static final int detail_pinglun_count = 2131559229;
    public static final int detail_recom_bottom = 2131559245;
    public static final int detail_refresh_comiv = 2131559244;
    public static final int detail_zhan_layout = 2131559226;
    public static final int dialog = 2131558485;
    public static final int dialog_djs = 2131558946;
    public static final int dialog_layout_open_album = 2131559313;
    public static final int dialog_layout_take_photo = 2131559312;
    public static final int dialog_view = 2131558943;
    public static final int dictory_bar = 2131559110;
    /**
     * dingCount is 2131558818, one above operatrion_layout (817) and one below caiCount (819).
     */
    public static final int dingCount = 2131558818;
    public static final int dir_first_bar = 2131559072;
    public static final int dir_lastpage = 2131559036;
    public static final int dir_nextpage = 2131559037;
    public static final int dir_text = 2131559076;
    public static final int dir_title_actorbar = 2131559073;
    public static final int dirctory_count = 2131559077;
    public static final int dirctory_download_iv = 2131559080;
    public static final int direction_tv = 2131559039;
    public static final int direction_tv2 = 2131559040;
    public static final int directory_all = 2131559237;
    public static final int directory_bottom_download = 2131559079;
    public static final int directory_listview = 2131559035;
    public static final int directory_more = 2131559238;
    /**
     * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo take 2131558437 to
     * 2131558442 in name order; listMode and tabMode sit just below at 435 and 436.
     */
    public static final int disableHome = 2131558437;
    public static final int disabled = 2131558429;
    public static final int disconnect = 2131559739;
    public static final int discover_fragment_group = 2131559325;
    public static final int discover_fragment_view_pager = 2131559328;
    public static final int diver = 2131559621;
    public static final int divider_line = 2131558861;
    /**
     * double_different_desc (2131559329) is one below the fifteen select_double_different_ fields,
     * which run from 2131559330 to 2131559344.
     */
    public static final int double_different_desc = 2131559329;
    public static final int double_same_check_desc = 2131559345;
    public static final int double_same_single_desc = 2131559352;
    public static final int down_bookname = 2131559104;
    public static final int down_layout = 2131559402;
    public static final int down_more_progress = 2131559103;
    public static final int down_progress = 2131559105;
    public static final int down_totalsize = 2131559106;
    public static final int download_layout = 2131559522;
    public static final int download_progress_layout = 2131559523;
    public static final int download_progressbar = 2131558622;
    public static final int drawer_content = 2131559300;
    public static final int drawer_layout = 2131559299;
    public static final int dropdown = 2131558486;
    public static final int earn_score = 2131559388;
    public static final int editTextSearchKey = 2131559626;
    public static final int edit_icode = 2131558580;
    public static final int edit_ll = 2131558985;
    public static final int edit_password = 2131558650;
    public static final int edit_phone_num = 2131558649;
    public static final int edit_phone_number = 2131558579;
    public static final int edit_query = 2131558523;
    public static final int edit_unbind_icode = 2131558772;
    public static final int edit_unbind_phone_number = 2131558771;
    public static final int emlpty = 2131559015;
    public static final int emp = 2131559198;
    public static final int emptyView = 2131558600;
    public static final int empty_view = 2131558549;
    public static final int end = 2131558472;
    public static final int end_padder = 2131559643;
    public static final int endpage_imageview1 = 2131559049;
    public static final int endpage_imageview2 = 2131559050;
    public static final int endpage_imageview3 = 2131559051;
    public static final int enter_bookshelf = 2131558888;
    public static final int enter_bookshelf1 = 2131558895;
    public static final int enter_bookstore = 2131558891;
    public static final int enter_user_center = 2131558893;
    public static final int enter_user_center1 = 2131558896;
    /**
     * error_layout_barN, error_layout_ivN and the chaos field for the same N take three
     * consecutive values: N=1 gives 2131559138, 139 and 140 (the chaos one is named error_chaos,
     * with no digit), and each later N adds three, up to error_chaos4 at 149.
     */
    public static final int error_chaos = 2131559140;
    public static final int error_chaos2 = 2131559143;
    public static final int error_chaos3 = 2131559146;
    public static final int error_chaos4 = 2131559149;
    public static final int error_freeback_tv = 2131558952;
    public static final int error_image_bar = 2131559112;
    public static final int error_img_layout = 2131558852;
    public static final int error_layout_bar1 = 2131559138;
    public static final int error_layout_bar2 = 2131559141;
    public static final int error_layout_bar3 = 2131559144;
    public static final int error_layout_bar4 = 2131559147;
    public static final int error_layout_iv1 = 2131559139;
    public static final int error_layout_iv2 = 2131559142;
    public static final int error_layout_iv3 = 2131559145;
    public static final int error_layout_iv4 = 2131559148;
    public static final int et_keyword = 2131559156;
    public static final int et_receive_address = 2131558701;
    public static final int et_receive_contact = 2131558703;
    public static final int et_receive_name = 2131558700;
    public static final int et_receive_postal = 2131558702;
    public static final int everyday_book_Desc = 2131559203;
    public static final int everyday_cover_book = 2131559201;
    public static final int everyday_ll = 2131559207;
    public static final int everyday_look_no = 2131559205;
    public static final int everyday_lookgo = 2131559204;
    public static final int everyday_words = 2131559202;
    public static final int exchage_time_item_layout = 2131559320;
    /**
     * exchange_by_money (2131559386), score_tip (387), earn_score (388), exchange_tip (389),
     * auto_exchange (390), exchange_time_gridview (391) and botton_menu (392) form one consecutive
     * run.
     */
    public static final int exchange_by_money = 2131559386;
    public static final int exchange_time_gridview = 2131559391;
    public static final int exchange_tip = 2131559389;
    public static final int expand_activities_button = 2131558496;
    public static final int expanded_menu = 2131558512;
    public static final int fb_browser_layout = 2131559052;
    public static final int fb_browser_listview = 2131559055;
    public static final int fb_path_tv = 2131559053;
    public static final int fb_pathup_tv = 2131559054;
    public static final int fb_reply_item_view_line = 2131559690;
    public static final int fb_reply_item_view_tag = 2131559689;
    public static final int fbb_add_shelf_tv = 2131559058;
    public static final int fbb_delete_all_tv = 2131559057;
    public static final int fbb_select_all_tv = 2131559056;
    public static final int feedback_address_text = 2131558625;
    public static final int feedback_contact_text = 2131558626;
    public static final int feedback_submit_btn = 2131558627;
    public static final int feedback_suggest_text = 2131558624;
    public static final int fliphorizontal = 2131558462;
    public static final int flipvertical = 2131558463;
    public static final int fly_poster_layout = 2131559526;
    public static final int footer_content_layout = 2131558868;
    public static final int forwardCount = 2131558820;
    public static final int fowardBtn = 2131558805;
    public static final int full_screen = 2131558813;
    public static final int fullscreen = 2131558483;
    public static final int game_layout = 2131559396;
    public static final int gift_ll = 2131559059;
    public static final int give_rmb_tv = 2131559286;
    public static final int go_next_ImageView = 2131558618;
    public static final int goagain = 2131558916;
    public static final int goods_name = 2131558671;
    public static final int goods_score = 2131558672;
    /**
     * The seven grab_ fields occupy 2131558406 to 2131558412 in the same order as their names,
     * from grab_item_s_c_id to grab_tip_id.
     */
    public static final int grab_item_s_c_id = 2131558406;
    public static final int grab_item_s_id = 2131558407;
    public static final int grab_score_id = 2131558408;
    public static final int grab_time_h_id = 2131558409;
    public static final int grab_time_m_c_id = 2131558410;
    public static final int grab_time_m_id = 2131558411;
    public static final int grab_tip_id = 2131558412;
    public static final int grayview_ll = 2131559166;
    public static final int green_title_bar = 2131559033;
    public static final int gridView = 2131558905;
    public static final int gridView_all = 2131559718;
    public static final int gridView_game = 2131559714;
    public static final int gridView_novel = 2131559719;
    public static final int gridView_topbig = 2131559717;
    public static final int grid_addbook = 2131559060;
    public static final int grid_view = 2131558841;
    public static final int gridview_content = 2131559644;
    public static final int guanbi = 2131558911;
    public static final int hahaha = 2131558996;
    public static final int halfcircle_view = 2131559409;
    /**
     * head is 2131558904, above the five head_ fields that run from head_contentLayout (899)
     * through head_arrowImageView (900), head_progressBar (901), head_tipsTextView (902) to
     * head_lastUpdatedTextView (903); gridView follows at 905.
     */
    public static final int head = 2131558904;
    public static final int headToast = 2131558803;
    public static final int head_arrowImageView = 2131558900;
    public static final int head_contentLayout = 2131558899;
    public static final int head_lastUpdatedTextView = 2131558903;
    public static final int head_progressBar = 2131558901;
    public static final int head_tipsTextView = 2131558902;
    public static final int help_contact_us = 2131558661;
    public static final int help_feedback = 2131558660;
    public static final int hengxin = 2131559074;
    public static final int home = 2131558413;
    public static final int homeAsUp = 2131558438;
    public static final int home_ImageView = 2131558619;
    public static final int horizontal = 2131558447;
    /**
     * The hot_cmt_ fields run 2131558822 to 2131558830 with comment_type_text at 823 between
     * content_layout (822) and username_textview (824); the four reply_ fields take 827 to 830.
     */
    public static final int hot_cmt_content_layout = 2131558822;
    public static final int hot_cmt_content_textview = 2131558825;
    public static final int hot_cmt_content_voice = 2131558826;
    public static final int hot_cmt_reply_content_layout = 2131558827;
    public static final int hot_cmt_reply_content_textview = 2131558829;
    public static final int hot_cmt_reply_content_voice = 2131558830;
    public static final int hot_cmt_reply_username_textview = 2131558828;
    public static final int hot_cmt_username_textview = 2131558824;
    public static final int hot_word_search1 = 2131559181;
    public static final int hot_word_search2 = 2131559182;
    public static final int hot_word_search3 = 2131559183;
    public static final int hot_word_search4 = 2131559184;
    public static final int hot_word_search5 = 2131559185;
    public static final int hotkeyword_jiazai = 2131559164;
    public static final int hotkeyword_jiazai_imageView = 2131559165;
    public static final int hotkeyword_ll = 2131559162;
    public static final int hotsearch_jiazai = 2131559169;
    public static final int hotsearch_jiazai_imageView = 2131559170;
    public static final int hotsearch_ll = 2131559167;
    /**
     * hour (2131558763) sits between setting_time_notify (762) and setting_time (764), far from
     * the tv_hour_ fields at 2131559723 to 2131559725.
     */
    public static final int hour = 2131558763;
    public static final int icon = 2131558500;
    public static final int icon_id = 2131558414;
    public static final int icon_product = 2131558871;
    public static final int icon_select_female = 2131559311;
    public static final int icon_select_male = 2131559309;
    public static final int ifRoom = 2131558476;
    public static final int image = 2131558497;
    public static final int imageView1 = 2131558560;
    public static final int imageView2 = 2131558563;
    public static final int imageView_advert = 2131558778;
    public static final int imageView_apk_icon = 2131559513;
    public static final int imageView_arrowdown = 2131559577;
    public static final int imageView_book_icon = 2131558583;
    public static final int imageView_icon = 2131558537;
    public static final int imageView_line = 2131559735;
    public static final int imageView_refresh = 2131559734;
    public static final int imageView_wifi = 2131559582;
    /**
     * image_information_head (2131558637) is one above information_head (636). From there each
     * information_ field is followed by its text_information_ partner: gender 638 and 639, nick
     * 640 and 641, phone 642 and 643, receive 644 and 645.
     */
    public static final int image_information_head = 2131558637;
    /**
     * imageview1 (2131559021) and imageView1 (2131558560) differ only in letter case but are two
     * separate fields, 461 apart; a typo in case refers to the other one and still compiles.
     */
    public static final int imageview1 = 2131559021;
    public static final int imageview2 = 2131559023;
    public static final int imageview3 = 2131559025;
    public static final int imageview_apk = 2131559394;
    public static final int imageview_down = 2131559403;
    public static final int imageview_game = 2131559397;
    public static final int imageview_novel = 2131559400;
    public static final int imv_wifi_connected = 2131559584;
    public static final int imv_wifi_more = 2131559585;
    public static final int imv_wifi_official = 2131559583;
    public static final int info = 2131559642;
    public static final int informSomeone = 2131558806;
    public static final int information_gender = 2131558638;
    public static final int information_head = 2131558636;
    public static final int information_logout = 2131558646;
    public static final int information_nick = 2131558640;
    public static final int information_phone = 2131558642;
    public static final int information_receive = 2131558644;
    public static final int internet_time = 2131559385;
    public static final int internet_time_tip = 2131559384;
    public static final int intor_desc = 2131559232;
    public static final int itemMore = 2131558839;
    public static final int itemPlayCount = 2131558858;
    public static final int item_image = 2131559548;
    public static final int item_layout = 2131559581;
    public static final int item_list_view = 2131558568;
    public static final int item_name = 2131559321;
    public static final int item_remind = 2131559550;
    public static final int item_score = 2131559322;
    public static final int item_screen_shoot = 2131559527;
    public static final int item_text = 2131559549;
    public static final int item_tip = 2131559323;
    public static final int item_title_layout = 2131558831;
    public static final int item_touch_helper_previous_elevation = 2131558415;
    public static final int iv_Automatic = 2131558969;
    public static final int iv_app = 2131559432;
    public static final int iv_arrow_app = 2131559433;
    public static final int iv_arrow_bao = 2131559427;
    public static final int iv_arrow_job = 2131559421;
    public static final int iv_arrow_mall = 2131559436;
    public static final int iv_arrow_recharge_record = 2131559424;
    public static final int iv_arrow_task = 2131559430;
    public static final int iv_bao = 2131559426;
    public static final int iv_dirctory_spinner = 2131559078;
    public static final int iv_empty_tip = 2131559595;
    public static final int iv_failed_tip = 2131559600;
    public static final int iv_help = 2131559440;
    public static final int iv_job = 2131559420;
    public static final int iv_keyword = 2131559155;
    public static final int iv_mall = 2131559435;
    public static final int iv_recharge_record = 2131559423;
    public static final int iv_setting = 2131559442;
    public static final int iv_share = 2131559438;
    public static final int iv_task = 2131559429;
    public static final int keybook_lv = 2131559062;
    public static final int label_set = 2131558854;
    /**
     * layout_main (2131559593) starts a run of nine: layout_empty_in 594, iv_empty_tip 595,
     * tv_empty_tip 596, layout_loading_in 597, tv_loadingtip 598, layout_failed_in 599,
     * iv_failed_tip 600, tv_failed_tip 601. The loading set has no iv_ field.
     */
    public static final int layout_empty_in = 2131559594;
    public static final int layout_failed_in = 2131559599;
    public static final int layout_hour = 2131559722;
    public static final int layout_loading_in = 2131559597;
    public static final int layout_main = 2131559593;
    public static final int layout_min = 2131559726;
    public static final int layout_score_grab_desc = 2131559645;
    public static final int layout_sec = 2131559729;
    public static final int layout_select_female = 2131559310;
    public static final int layout_select_male = 2131559308;
    /**
     * The wifi home fields interleave with two linearlayout fields: button_wifi_home_login
     * 2131559502, linearlayout_function1 503, speed_test 504, sign 505, linearlayout_function2
     * 506, score_record 507, gain_score 508, with listView1 following at 509.
     */
    public static final int layout_wifi_home_gain_score = 2131559508;
    public static final int layout_wifi_home_score_record = 2131559507;
    public static final int layout_wifi_home_sign = 2131559505;
    public static final int layout_wifi_home_speed_test = 2131559504;
    public static final int left = 2131558456;
    public static final int leftToRight = 2131558480;
    public static final int left_count = 2131558629;
    public static final int level_tv = 2131559269;
    public static final int line1 = 2131559638;
    public static final int line3 = 2131559641;
    public static final int line_cut = 2131558620;
    public static final int linearLayout1 = 2131558584;
    public static final int linearLayout2 = 2131558964;
    public static final int linearlayout_function1 = 2131559503;
    public static final int linearlayout_function2 = 2131559506;
    public static final int listMode = 2131558435;
    public static final int listView = 2131558603;
    public static final int listView1 = 2131559509;
    public static final int listView_classify = 2131559721;
    public static final int listView_manager = 2131558607;
    public static final int list_item = 2131558499;
    public static final int list_score_record = 2131558724;
    public static final int list_view = 2131558613;
    public static final int ll_framelayout = 2131558994;
    public static final int ll_middle_content_layout = 2131558792;
    public static final int ll_pay_item = 2131559283;
    public static final int ll_point = 2131558634;
    public static final int load_more_content = 2131559617;
    public static final int load_more_layout = 2131559616;
    public static final int loading = 2131559657;
    public static final int loading_layout = 2131559618;
    public static final int login = 2131558651;
    public static final int login_tips_in = 2131558882;
    public static final int logout = 2131558547;
    public static final int look1 = 2131559028;
    public static final int look2 = 2131559030;
    public static final int look3 = 2131559032;
    public static final int mainContentView = 2131559443;
    public static final int mainListView = 2131559510;
    public static final int main_activity_bottom_bar = 2131559620;
    public static final int main_activity_fragment = 2131559622;
    public static final int main_bar_tab1_title = 2131559255;
    public static final int main_bar_tab2_title = 2131559258;
    public static final int main_bar_tab3_title = 2131559261;
    public static final int main_bar_tab4_title = 2131559264;
    public static final int main_bar_tab5_title = 2131558941;
    public static final int main_img = 2131558846;
    public static final int main_web_view = 2131558662;
    public static final int mainwebView1 = 2131558621;
    public static final int margin = 2131558484;
    /**
     * match_parent (2131558452) and wrap_content (2131558453) are consecutive, directly after the
     * three ARGB and RGB fields at 449 to 451.
     */
    public static final int match_parent = 2131558452;
    public static final int media_actions = 2131559636;
    public static final int menu_LinearLayout = 2131558615;
    public static final int menu_ll = 2131558887;
    public static final int middle = 2131558473;
    public static final int money_tv = 2131559272;
    public static final int more_game_layout = 2131559716;
    public static final int more_novel_layout = 2131559720;
    public static final int msg_system_listview = 2131559282;
    public static final int multipleChoice = 2131558431;
    public static final int multipleChoiceModal = 2131558432;
    public static final int multiply = 2131558487;
    public static final int mweb_addtop = 2131558997;
    public static final int myGridView1 = 2131559580;
    public static final int myWebView = 2131558995;
    public static final int myWebView_cm_charge = 2131559006;
    public static final int name = 2131558668;
    public static final int name_id = 2131558416;
    public static final int name_time_layout = 2131558835;
    public static final int name_tv = 2131559081;
    public static final int navigation_advert_pager = 2131559712;
    public static final int nearby = 2131558838;
    public static final int negative = 2131558917;
    public static final int netimage_cover = 2131559212;
    public static final int never = 2131558477;
    public static final int newbook_ll = 2131558936;
    public static final int nick_name_save_button = 2131558776;
    public static final int nick_name_text = 2131558775;
    public static final int nickname = 2131558543;
    public static final int nickname_tv = 2131559279;
    public static final int no_read_copter = 2131559235;
    public static final int none = 2131558433;
    public static final int normal = 2131558430;
    public static final int normal_score_id = 2131558417;
    public static final int notice_check_box = 2131559304;
    public static final int notice_content = 2131559303;
    public static final int notice_mywebview = 2131558953;
    public static final int notice_title = 2131559302;
    /**
     * The six notifi fields run 2131559627 to 2131559632 as IvIcon, TvName, TvResult, PbRate,
     * Pasuse, TvRate, so the listing's name order (IvIcon, Pasuse, PbRate, TvName, TvRate,
     * TvResult) says little about their values; action0 and cancel_action follow at 633 and 634.
     */
    public static final int notifiIvIcon = 2131559627;
    public static final int notifiPasuse = 2131559631;
    public static final int notifiPbRate = 2131559630;
    public static final int notifiTvName = 2131559628;
    public static final int notifiTvRate = 2131559632;
    public static final int notifiTvResult = 2131559629;
    public static final int novel_fragment_layout = 2131558667;
    public static final int novel_layout = 2131559399;
    public static final int number = 2131559573;
    public static final int official_wall_item = 2131558755;
    public static final int operatrion_layout = 2131558817;
    public static final int order_bt = 2131559180;
    public static final int order_id = 2131558670;
    public static final int order_info = 2131558673;
    public static final int order_title = 2131558880;
    public static final int order_view_sms_in = 2131558881;
    public static final int orderid_tv = 2131559274;
    public static final int other_wall_tips = 2131558757;
    /**
     * The three otherbook_cover_ fields are numbered left 2131559248, conter 249, rlght 250,
     * though the listing puts conter first.
     */
    public static final int otherbook_cover_conter = 2131559249;
    public static final int otherbook_cover_left = 2131559248;
    public static final int otherbook_cover_rlght = 2131559250;
    public static final int pare_scrollview = 2131559211;
    public static final int parentPanel = 2131558502;
    public static final int park_introduction_image_container = 2131558684;
    public static final int park_introduction_info = 2131558685;
    public static final int password = 2131558542;
    public static final int password_checkbox = 2131559298;
    public static final int password_edittext = 2131559297;
    public static final int paused_text = 2131559652;
    public static final int pay_layout = 2131559287;
    public static final int pay_logo = 2131559289;
    public static final int pay_name_tv = 2131559290;
    public static final int pay_rmb_tv = 2131559285;
    public static final int payment_record_link = 2131558699;
    public static final int payment_result_desc = 2131558698;
    public static final int personal_fragment_login_button = 2131559614;
    public static final int personal_fragment_toolbar = 2131559417;
    public static final int personal_login_status = 2131559418;
    public static final int personal_logined_head = 2131559603;
    /**
     * The personal_logined_ fields run from information (2131559602) to recharge_record (613) but
     * share the range with others: score_text 608, red_point 609 and score_ranking_value 612 sit
     * between score_record (607), score (610) and score_list (611).
     */
    public static final int personal_logined_information = 2131559602;
    public static final int personal_logined_mnemonic = 2131559605;
    public static final int personal_logined_nick_name = 2131559604;
    public static final int personal_logined_recharge_record = 2131559613;
    public static final int personal_logined_score = 2131559610;
    public static final int personal_logined_score_list = 2131559611;
    public static final int personal_logined_score_record = 2131559607;
    public static final int personal_logined_sign = 2131559606;
    /**
     * From personal_my_job at 2131559419, the job, recharge_record, bao, task, app and mall sets
     * each take three values (personal_my_, iv_, iv_arrow_), while share, help and setting take
     * two each with no iv_arrow_ field, ending at iv_setting 442.
     */
    public static final int personal_my_app = 2131559431;
    public static final int personal_my_bao = 2131559425;
    public static final int personal_my_help = 2131559439;
    public static final int personal_my_job = 2131559419;
    public static final int personal_my_mall = 2131559434;
    public static final int personal_my_recharge_record = 2131559422;
    public static final int personal_my_setting = 2131559441;
    public static final int personal_my_share = 2131559437;
    public static final int personal_my_task = 2131559428;
    public static final int pg = 2131559624;
    public static final int phone_num = 2131558541;
    public static final int phone_number = 2131558677;
    public static final int photo_niv = 2131559266;
    public static final int pinglun_more = 2131559242;
    public static final int pinglun_more_all = 2131559241;
    public static final int play = 2131558812;
    public static final int playTimeLength = 2131558857;
    public static final int play_controller_bottom = 2131558811;
    /**
     * The video controls occupy one run: play_controller_top 2131558808, v_pic 809, progress 810,
     * play_controller_bottom 811, play 812, full_screen 813, play_time_current 814,
     * play_time_total 815, play_seekbar 816.
     */
    public static final int play_controller_top = 2131558808;
    public static final int play_seekbar = 2131558816;
    public static final int play_time_current = 2131558814;
    public static final int play_time_total = 2131558815;
    public static final int pop_exit_cancel_tv = 2131559090;
    public static final int pop_exit_gridview = 2131559088;
    public static final int pop_exit_ok_tv = 2131559089;
    public static final int pop_exit_unread_tv = 2131559087;
    public static final int pople_like = 2131559227;
    public static final int popular_fragment_advt_image = 2131559444;
    public static final int popular_fragment_grid_view = 2131559445;
    public static final int popular_fragment_list_layout = 2131559449;
    public static final int popular_fragment_score = 2131559446;
    public static final int popular_fragment_score_empty_image = 2131559447;
    public static final int popular_fragment_score_empty_txt = 2131559448;
    public static final int positive = 2131558915;
    public static final int post_container = 2131558853;
    public static final int post_content = 2131558843;
    public static final int post_image = 2131558842;
    public static final int post_more_text = 2131558844;
    public static final int poupwindow_hide = 2131558956;
    public static final int progress = 2131558810;
    public static final int progressBar1 = 2131559063;
    public static final int progress_bar = 2131558908;
    public static final int progress_circular = 2131558418;
    public static final int progress_download = 2131558951;
    public static final int progress_frame = 2131559655;
    public static final int progress_horizontal = 2131558419;
    public static final int progress_layout = 2131558849;
    public static final int progress_loading = 2131559619;
    public static final int progress_text = 2131559651;
    public static final int promoter_frame = 2131559654;
    public static final int pull_gridview_head = 2131559061;
    public static final int pull_to_refresh_head = 2131558906;
    public static final int pw_spinner = 2131558602;
    public static final int qq_number = 2131558679;
    public static final int radio = 2131558515;
    public static final int radio_button_navigation = 2131559327;
    public static final int radio_button_popular = 2131559326;
    public static final int radio_sex_female = 2131558545;
    public static final int radio_sex_male = 2131558544;
    public static final int rank_ll = 2131558926;
    public static final int ratingBar_score = 2131559519;
    public static final int read_auto_buy_iv = 2131559096;
    public static final int read_auto_buy_ll = 2131559095;
    public static final int read_back_ib = 2131559093;
    public static final int read_back_rl = 2131559092;
    public static final int read_bg_gridview = 2131559128;
    public static final int read_bg_iv = 2131559135;
    public static final int read_bottom_layout = 2131559101;
    public static final int read_bt = 2131559224;
    /**
     * read_button_bar1 to read_button_bar4 take the odd values 2131559107, 109, 111 and 113; the
     * even values between go to detail_bar (108), dictory_bar (110), error_image_bar (112) and
     * setting_image_bar (114).
     */
    public static final int read_button_bar1 = 2131559107;
    public static final int read_button_bar2 = 2131559109;
    public static final int read_button_bar3 = 2131559111;
    public static final int read_button_bar4 = 2131559113;
    /**
     * The reading progress fields run read_progress_layout 2131559115, chapter_up 116, page_up
     * 117, page_progress_tv 118, page_down 119, chapter_down 120, chapter_progress_seekBar 121,
     * progress_back_btn 122.
     */
    public static final int read_chapter_down_btn = 2131559120;
    public static final int read_chapter_progress_seekBar = 2131559121;
    public static final int read_chapter_up_btn = 2131559116;
    public static final int read_chinese_btn = 2131559133;
    public static final int read_download = 2131559225;
    public static final int read_download_iv = 2131559098;
    public static final int read_download_ll = 2131559097;
    public static final int read_endpage_text = 2131559043;
    /**
     * read_font_add_btn (2131559125) is one above read_font_sub_btn (124), the reverse of their
     * listing order; read_set_layout 123, read_seekBar 126, black_night_mode 127 and
     * read_bg_gridview 128 surround them.
     */
    public static final int read_font_add_btn = 2131559125;
    public static final int read_font_sub_btn = 2131559124;
    /**
     * read_linespacing0_iv to read_linespacing3_iv are the consecutive values 2131559129 to
     * 2131559132, so a linespacing field's value equals 2131559129 plus its digit, for example 3
     * gives 2131559132.
     */
    public static final int read_linespacing0_iv = 2131559129;
    public static final int read_linespacing1_iv = 2131559130;
    public static final int read_linespacing2_iv = 2131559131;
    public static final int read_linespacing3_iv = 2131559132;
    public static final int read_menu_iv = 2131559094;
    public static final int read_more_btn = 2131559134;
    public static final int read_page_down_btn = 2131559119;
    public static final int read_page_progress_tv = 2131559118;
    public static final int read_page_up_btn = 2131559117;
    public static final int read_progress_back_btn = 2131559122;
    public static final int read_progress_layout = 2131559115;
    public static final int read_recommend_ll = 2131559044;
    public static final int read_recommend_text = 2131559047;
    public static final int read_seekBar = 2131559126;
    public static final int read_set_layout = 2131559123;
    public static final int readbook_btn_no = 2131559152;
    public static final int readbook_btn_yes = 2131559151;
    public static final int receive_save_button = 2131558704;
    public static final int recharge_agreement_check = 2131558709;
    public static final int recharge_call_phone = 2131558710;
    public static final int recharge_empty_view = 2131558697;
    public static final int recharge_mnemonic_confirm = 2131558706;
    public static final int recharge_mnemonic_input = 2131558705;
    public static final int recharge_order_plan_text = 2131558686;
    public static final int recharge_order_price_text = 2131558687;
    public static final int recharge_order_situation = 2131558688;
    public static final int recharge_plan_item = 2131559551;
    public static final int recharge_plan_list = 2131558707;
    public static final int recharge_plan_name = 2131559552;
    public static final int recharge_plan_new_price = 2131559553;
    public static final int recharge_plan_old_price = 2131559554;
    public static final int recharge_recommend_list = 2131558696;
    public static final int recharge_recommend_name = 2131559555;
    public static final int recharge_recommend_new_price = 2131559556;
    public static final int recharge_recommend_old_price = 2131559557;
    public static final int recharge_recommend_title = 2131558695;
    /**
     * The recharge_record_ fields run 2131559558 to 2131559565 in the order create_time, order_no,
     * order_name, order_price, order_situation, order_payment_platform, order_status, thank, not
     * the order of the listing.
     */
    public static final int recharge_record_create_time = 2131559558;
    public static final int recharge_record_order_name = 2131559560;
    public static final int recharge_record_order_no = 2131559559;
    public static final int recharge_record_order_payment_platform = 2131559563;
    public static final int recharge_record_order_price = 2131559561;
    public static final int recharge_record_order_situation = 2131559562;
    public static final int recharge_record_order_status = 2131559564;
    public static final int recharge_record_thank = 2131559565;
    public static final int recharge_select_confirm_btn = 2131558694;
    public static final int recharge_select_plan_jump = 2131558708;
    public static final int recharge_select_return_btn = 2131558693;
    /**
     * The recharge_target_ fields come in sets of three: self 2131558713 with self_icon 714 and
     * self_arrow 715, friend 716 with 717 and 718, share 719 with 720 and 721. Within each set the
     * icon is one above the base and the arrow two above, even though arrow is listed before icon.
     */
    public static final int recharge_target_friend = 2131558716;
    public static final int recharge_target_friend_arrow = 2131558718;
    public static final int recharge_target_friend_icon = 2131558717;
    public static final int recharge_target_jump_record = 2131558712;
    public static final int recharge_target_self = 2131558713;
    public static final int recharge_target_self_arrow = 2131558715;
    public static final int recharge_target_self_icon = 2131558714;
    public static final int recharge_target_share = 2131558719;
    public static final int recharge_target_share_arrow = 2131558721;
    public static final int recharge_target_share_icon = 2131558720;
    public static final int recomend_content = 2131559247;
    public static final int recommend1 = 2131559189;
    public static final int recommend2 = 2131559190;
    public static final int recommend3 = 2131559191;
    public static final int recommend_bottom = 2131559246;
    public static final int recommend_ll = 2131558921;
    public static final int recomment_listview = 2131559168;
    public static final int recomment_ll = 2131559161;
    public static final int recordBottomFrame = 2131558802;
    public static final int recordButtonText = 2131558807;
    public static final int recordOrKeyboard = 2131558804;
    public static final int recyclerView = 2131558566;
    public static final int red_point = 2131559609;
    public static final int refresh = 2131559383;
    public static final int refresh_ImageView = 2131558617;
    public static final int refreshable_view = 2131558983;
    public static final int regist_tabs = 2131558658;
    public static final int register = 2131558653;
    public static final int register_phone_call = 2131558723;
    public static final int reject = 2131558918;
    public static final int rela_buy = 2131558954;
    public static final int rela_empty = 2131559206;
    public static final int rela_end = 2131559042;
    public static final int relalay1 = 2131558955;
    public static final int relativeLayout1 = 2131559284;
    public static final int relativelayout = 2131559487;
    public static final int replyUser = 2131558797;
    public static final int report = 2131558606;
    public static final int require_icode = 2131558581;
    public static final int require_unbind_icode = 2131558773;
    public static final int result = 2131558605;
    public static final int rg_time = 2131559314;
    public static final int right = 2131558457;
    public static final int rightToLeft = 2131558481;
    public static final int rl_bg = 2131558973;
    public static final int rl_bookstore = 2131558890;
    public static final int rl_comment = 2131559517;
    public static final int rl_dialog_content = 2131558914;
    public static final int rl_popupWindow = 2131559091;
    public static final int rl_text = 2131559514;
    public static final int rl_title_dir = 2131559075;
    public static final int rmb_tv = 2131559275;
    public static final int rotatedown = 2131558464;
    public static final int rotateup = 2131558465;
    public static final int savechange = 2131558546;
    public static final int score = 2131558628;
    public static final int score_action_rule = 2131559742;
    /**
     * The score_market_ fields take 2131558734 to 2131558738 as award, lottery, exchange_text,
     * score_value, record; the score_market_goods_ fields lie elsewhere, with icon 2131559566,
     * name 567, score 568 and exchange 569.
     */
    public static final int score_market_award = 2131558734;
    public static final int score_market_exchange_text = 2131558736;
    public static final int score_market_goods_exchange = 2131559569;
    public static final int score_market_goods_icon = 2131559566;
    public static final int score_market_goods_name = 2131559567;
    public static final int score_market_goods_score = 2131559568;
    public static final int score_market_lottery = 2131558735;
    public static final int score_market_record = 2131558738;
    public static final int score_market_score_value = 2131558737;
    public static final int score_ranking_value = 2131559612;
    public static final int score_task_relativelayout = 2131559648;
    public static final int score_text = 2131559608;
    public static final int score_tip = 2131559387;
    public static final int score_treasury_help_tip = 2131558754;
    public static final int score_treasury_list_view = 2131558760;
    public static final int score_treasury_no_wifi = 2131558759;
    public static final int screen = 2131558488;
    public static final int screen_shots_list = 2131558555;
    public static final int scrollView = 2131558507;
    public static final int scrollView1 = 2131558551;
    public static final int search = 2131559011;
    public static final int search_actor_name = 2131559178;
    public static final int search_auctor = 2131559070;
    public static final int search_back = 2131559010;
    public static final int search_badge = 2131558525;
    /**
     * search_bar (2131558524) through search_voice_btn (534) form one run, with submit_area at 532
     * between search_close_btn (531) and search_go_btn (533).
     */
    public static final int search_bar = 2131558524;
    public static final int search_biaoqian = 2131559193;
    /**
     * search_body is 2131559188, above search_body2 (186) and search_body3 (187); the five
     * hot_word_search fields sit just below at 181 to 185 and recommend1 to recommend3 just above
     * at 189 to 191.
     */
    public static final int search_body = 2131559188;
    public static final int search_body2 = 2131559186;
    public static final int search_body3 = 2131559187;
    public static final int search_book_name = 2131559177;
    public static final int search_bookname = 2131559069;
    public static final int search_button = 2131558526;
    public static final int search_close_btn = 2131558531;
    public static final int search_edit = 2131559172;
    public static final int search_edit_frame = 2131558527;
    public static final int search_flowlayout = 2131559163;
    public static final int search_go_btn = 2131558533;
    public static final int search_item_actor_tv = 2131559196;
    public static final int search_item_book_state = 2131559001;
    public static final int search_item_bookname = 2131559195;
    public static final int search_item_cover = 2131559194;
    public static final int search_item_intor = 2131559197;
    public static final int search_keyword_name = 2131559179;
    public static final int search_keywords = 2131559071;
    public static final int search_linearLayout = 2131559625;
    public static final int search_list = 2131559171;
    public static final int search_list2 = 2131559192;
    public static final int search_listview = 2131559160;
    public static final int search_ll = 2131559158;
    public static final int search_mag_icon = 2131558528;
    public static final int search_plate = 2131558529;
    public static final int search_result_size = 2131559159;
    public static final int search_rl = 2131559157;
    public static final int search_scrollview = 2131559176;
    public static final int search_spinner = 2131559173;
    public static final int search_src_text = 2131558530;
    public static final int search_textview = 2131559174;
    public static final int search_textview2 = 2131559175;
    public static final int search_top_title_tv = 2131559014;
    public static final int search_voice_btn = 2131558534;
    public static final int section_num = 2131559216;
    public static final int section_tv = 2131559003;
    public static final int select = 2131559324;
    public static final int selectAll = 2131558897;
    /**
     * The select_ fields with plain numbers run 4 at 2131559315, 6 at 316, 8 at 317, 10 at 318 and
     * 12 at 319, but the listing shows select_10 and select_12 first because the character 1 sorts
     * before 4; rg_time at 314 precedes the run.
     */
    public static final int select_10 = 2131559318;
    public static final int select_12 = 2131559319;
    public static final int select_4 = 2131559315;
    public static final int select_6 = 2131559316;
    public static final int select_8 = 2131559317;
    public static final int select_add_desc = 2131559587;
    public static final int select_add_toggle = 2131559586;
    public static final int select_dialog_listview = 2131558535;
    /**
     * The fifteen select_double_different_ fields occupy 2131559330 to 2131559344 in the same
     * order as their digit pairs, from 12 through 56.
     */
    public static final int select_double_different_12 = 2131559330;
    public static final int select_double_different_13 = 2131559331;
    public static final int select_double_different_14 = 2131559332;
    public static final int select_double_different_15 = 2131559333;
    public static final int select_double_different_16 = 2131559334;
    public static final int select_double_different_23 = 2131559335;
    public static final int select_double_different_24 = 2131559336;
    public static final int select_double_different_25 = 2131559337;
    public static final int select_double_different_26 = 2131559338;
    public static final int select_double_different_34 = 2131559339;
    public static final int select_double_different_35 = 2131559340;
    public static final int select_double_different_36 = 2131559341;
    public static final int select_double_different_45 = 2131559342;
    public static final int select_double_different_46 = 2131559343;
    public static final int select_double_different_56 = 2131559344;
    /**
     * select_double_same_check_11 to _66 are 2131559346 to 2131559351, directly after
     * double_same_check_desc at 345.
     */
    public static final int select_double_same_check_11 = 2131559346;
    public static final int select_double_same_check_22 = 2131559347;
    public static final int select_double_same_check_33 = 2131559348;
    public static final int select_double_same_check_44 = 2131559349;
    public static final int select_double_same_check_55 = 2131559350;
    public static final int select_double_same_check_66 = 2131559351;
    /**
     * The thirty select_double_same_single_ fields fill 2131559353 to 2131559382, but not in
     * listing order: 112 to 116 take 353 to 357 while 122 is 358 and 133 is 363, with 223 to 226
     * at 359 to 362 in between. Look up each value by name.
     */
    public static final int select_double_same_single_112 = 2131559353;
    public static final int select_double_same_single_113 = 2131559354;
    public static final int select_double_same_single_114 = 2131559355;
    public static final int select_double_same_single_115 = 2131559356;
    public static final int select_double_same_single_116 = 2131559357;
    public static final int select_double_same_single_122 = 2131559358;
    public static final int select_double_same_single_133 = 2131559363;
    public static final int select_double_same_single_144 = 2131559368;
    public static final int select_double_same_single_155 = 2131559373;
    public static final int select_double_same_single_166 = 2131559378;
    public static final int select_double_same_single_223 = 2131559359;
    public static final int select_double_same_single_224 = 2131559360;
    public static final int select_double_same_single_225 = 2131559361;
    public static final int select_double_same_single_226 = 2131559362;
    public static final int select_double_same_single_233 = 2131559364;
    public static final int select_double_same_single_244 = 2131559369;
    public static final int select_double_same_single_255 = 2131559374;
    public static final int select_double_same_single_266 = 2131559379;
    public static final int select_double_same_single_334 = 2131559365;
    public static final int select_double_same_single_335 = 2131559366;
    public static final int select_double_same_single_336 = 2131559367;
    public static final int select_double_same_single_344 = 2131559370;
    public static final int select_double_same_single_355 = 2131559375;
    public static final int select_double_same_single_366 = 2131559380;
    public static final int select_double_same_single_445 = 2131559371;
    public static final int select_double_same_single_446 = 2131559372;
    public static final int select_double_same_single_455 = 2131559376;
    public static final int select_double_same_single_466 = 2131559381;
    public static final int select_double_same_single_556 = 2131559377;
    public static final int select_double_same_single_566 = 2131559382;
    /**
     * The twenty select_triple_different_ fields take 2131559456 to 2131559475 in the listing's
     * order, from 123 through 456, and triple_different_desc sits one below at 455.
     */
    public static final int select_triple_different_123 = 2131559456;
    public static final int select_triple_different_124 = 2131559457;
    public static final int select_triple_different_125 = 2131559458;
    public static final int select_triple_different_126 = 2131559459;
    public static final int select_triple_different_134 = 2131559460;
    public static final int select_triple_different_135 = 2131559461;
    public static final int select_triple_different_136 = 2131559462;
    public static final int select_triple_different_145 = 2131559463;
    public static final int select_triple_different_146 = 2131559464;
    public static final int select_triple_different_156 = 2131559465;
    public static final int select_triple_different_234 = 2131559466;
    public static final int select_triple_different_235 = 2131559467;
    public static final int select_triple_different_236 = 2131559468;
    public static final int select_triple_different_245 = 2131559469;
    public static final int select_triple_different_246 = 2131559470;
    public static final int select_triple_different_256 = 2131559471;
    public static final int select_triple_different_345 = 2131559472;
    public static final int select_triple_different_346 = 2131559473;
    public static final int select_triple_different_356 = 2131559474;
    public static final int select_triple_different_456 = 2131559475;
    /**
     * select_triple_same_111 to _666 are 2131559479 to 2131559484; below them are
     * triple_same_common_desc 476, select_triple_same_common 477 and triple_same_single_desc 478,
     * and above them triple_sequence_desc 485 and select_triple_sequence_common 486.
     */
    public static final int select_triple_same_111 = 2131559479;
    public static final int select_triple_same_222 = 2131559480;
    public static final int select_triple_same_333 = 2131559481;
    public static final int select_triple_same_444 = 2131559482;
    public static final int select_triple_same_555 = 2131559483;
    public static final int select_triple_same_666 = 2131559484;
    public static final int select_triple_same_common = 2131559477;
    public static final int select_triple_sequence_common = 2131559486;
    public static final int setting_about = 2131558767;
    public static final int setting_guide = 2131558765;
    public static final int setting_image_bar = 2131559114;
    /**
     * setting_time (2131558764) is two above setting_time_notify (762), with hour at 763 between
     * them; setting_guide, setting_version and setting_about follow at 765 to 767.
     */
    public static final int setting_time = 2131558764;
    public static final int setting_time_notify = 2131558762;
    public static final int setting_version = 2131558766;
    public static final int shelf_every = 2131559199;
    public static final int shortcut = 2131558514;
    public static final int showCustom = 2131558439;
    public static final int showHome = 2131558440;
    public static final int showTitle = 2131558441;
    public static final int show_keyword = 2131559154;
    public static final int signature_tv = 2131559281;
    public static final int singleChoice = 2131558434;
    public static final int size_id = 2131558420;
    public static final int sort_ll = 2131558931;
    public static final int sousuokuang_ll = 2131559153;
    public static final int speed_layout = 2131559408;
    public static final int splash_container = 2131558647;
    public static final int split_action_bar = 2131558421;
    public static final int src_atop = 2131558489;
    public static final int src_in = 2131558490;
    public static final int src_over = 2131558491;
    public static final int stack = 2131558466;
    public static final int standard = 2131558467;
    public static final int start = 2131558601;
    public static final int state_id = 2131558422;
    public static final int status = 2131559615;
    public static final int status_bar_latest_event_content = 2131559635;
    public static final int status_iv = 2131558975;
    public static final int status_msg = 2131559656;
    public static final int status_tv = 2131559082;
    public static final int status_update = 2131558976;
    public static final int store_bottom_bar1 = 2131559254;
    public static final int store_bottom_bar2 = 2131559257;
    public static final int store_bottom_bar3 = 2131559260;
    public static final int store_bottom_bar4 = 2131559263;
    public static final int store_bottom_bar5 = 2131558940;
    public static final int store_main_frg = 2131559251;
    public static final int store_search_view = 2131559252;
    /**
     * The store top fields repeat with a stride of five from store_top_bar11 at 2131558920: each
     * set holds store_top_barNN, one other field (recommend_ll, rank_ll, sort_ll or newbook_ll),
     * store_top_imageViewN, store_top_textViewN and top_barN, so top_bar4 ends at 939.
     */
    public static final int store_top_bar11 = 2131558920;
    public static final int store_top_bar22 = 2131558925;
    public static final int store_top_bar33 = 2131558930;
    public static final int store_top_bar44 = 2131558935;
    public static final int store_top_imageView1 = 2131558922;
    public static final int store_top_imageView2 = 2131558927;
    public static final int store_top_imageView3 = 2131558932;
    public static final int store_top_imageView4 = 2131558937;
    public static final int store_top_textView1 = 2131558923;
    public static final int store_top_textView2 = 2131558928;
    public static final int store_top_textView3 = 2131558933;
    public static final int store_top_textView4 = 2131558938;
    public static final int submit_area = 2131558532;
    public static final int submit_button = 2131558683;
    public static final int suggest_content_et = 2131559150;
    public static final int sum1 = 2131559027;
    public static final int sum2 = 2131559029;
    public static final int sum3 = 2131559031;
    public static final int swipe_refresh = 2131558598;
    public static final int swiperefreshlayout = 2131558739;
    public static final int tabMode = 2131558436;
    public static final int tablet = 2131558468;
    public static final int test_speed = 2131559738;
    public static final int text = 2131558894;
    public static final int text2 = 2131559640;
    public static final int textSpacerNoButtons = 2131558508;
    /**
     * textView1 and textView2 are 2131558561 and 2131558564, but textView3 and textView4 are
     * 2131559578 and 2131559579, 1014 above textView2.
     */
    public static final int textView1 = 2131558561;
    public static final int textView2 = 2131558564;
    public static final int textView3 = 2131559578;
    public static final int textView4 = 2131559579;
    public static final int textView_SystemInfo = 2131558557;
    public static final int textView_account_name = 2131559498;
    public static final int textView_apk = 2131559395;
    public static final int textView_apk_size = 2131559521;
    public static final int textView_apk_type = 2131559520;
    public static final int textView_apkname = 2131559518;
    public static final int textView_appIntro = 2131558562;
    public static final int textView_appName = 2131558538;
    public static final int textView_appVersion = 2131558556;
    public static final int textView_author = 2131559545;
    public static final int textView_author_name = 2131558588;
    /**
     * textView_name_title (2131558585) starts a run of pairs: book_name 586, author_title 587,
     * author_name 588, status_title 589, status_name 590, with button_download at 591 and
     * textView_bookIntro at 592.
     */
    public static final int textView_author_title = 2131558587;
    public static final int textView_bookIntro = 2131558592;
    public static final int textView_book_name = 2131558586;
    public static final int textView_change = 2131558565;
    public static final int textView_clear = 2131559711;
    public static final int textView_connect_message = 2131559413;
    public static final int textView_desc = 2131559646;
    public static final int textView_down = 2131559404;
    /**
     * The download detail fields run rl_text 2131559514, textView_download 515, textview_app_score
     * 516, rl_comment 517, textView_apkname 518, ratingBar_score 519, textView_apk_type 520,
     * textView_apk_size 521, then the two download layout fields at 522 and 523.
     */
    public static final int textView_download = 2131559515;
    public static final int textView_download_count = 2131559710;
    public static final int textView_download_speed = 2131559525;
    public static final int textView_dpwnload_percent = 2131559524;
    public static final int textView_editmsg = 2131559542;
    public static final int textView_game = 2131559398;
    public static final int textView_head_title = 2131559713;
    public static final int textView_langurage = 2131558558;
    public static final int textView_name = 2131559540;
    public static final int textView_name_title = 2131558585;
    public static final int textView_novel = 2131559401;
    public static final int textView_score = 2131559500;
    public static final int textView_serial = 2131559547;
    /**
     * textView_speed (2131559410) and textView_speed_format (411) sit between halfcircle_view
     * (409) and wifi_progress (412), inside a run from speed_layout (408) to control_progress
     * (416).
     */
    public static final int textView_speed = 2131559410;
    public static final int textView_speed_format = 2131559411;
    public static final int textView_status = 2131559546;
    public static final int textView_status_name = 2131558590;
    public static final int textView_status_title = 2131558589;
    public static final int textView_title = 2131559539;
    public static final int textView_typename = 2131559575;
    public static final int textView_updateTime = 2131558559;
    public static final int textView_url = 2131559649;
    public static final int textView_version = 2131558539;
    public static final int textView_wifi = 2131559733;
    public static final int textView_wifi_auth_tip = 2131559501;
    public static final int text_connect_message = 2131558770;
    public static final int text_detail_info = 2131559512;
    public static final int text_go = 2131558889;
    public static final int text_info = 2131559572;
    public static final int text_information_gender = 2131558639;
    public static final int text_information_nick_name = 2131558641;
    public static final int text_information_phone_number = 2131558643;
    public static final int text_information_receive = 2131558645;
    public static final int text_msg = 2131558912;
    public static final int text_network_speed = 2131558769;
    public static final int text_score_consume = 2131558743;
    public static final int text_score_earn = 2131558741;
    public static final int text_subtitle = 2131559571;
    public static final int text_time = 2131559511;
    public static final int text_title = 2131559570;
    /**
     * text_view_1 (2131558756) and text_view_2 (758) are two apart; official_wall_item (755) and
     * other_wall_tips (757) alternate with them.
     */
    public static final int text_view_1 = 2131558756;
    public static final int text_view_2 = 2131558758;
    public static final int text_wifi_name = 2131558768;
    public static final int textview_app_score = 2131559516;
    public static final int textview_network_speed = 2131558664;
    public static final int textview_network_ssid = 2131558663;
    public static final int textview_network_tip = 2131558665;
    public static final int textview_novel_grid_score = 2131559543;
    public static final int textview_novel_list_score = 2131559544;
    public static final int textview_score_record_more = 2131559647;
    public static final int textview_score_text = 2131559499;
    public static final int textview_wifi_name = 2131559407;
    public static final int thume_img = 2131558791;
    public static final int thume_img_layout = 2131558790;
    public static final int ticket_bet = 2131559454;
    /**
     * The ticket fields fill 2131558744 to 2131558753 with content_layout (745), time_count_down
     * (749) and the two button_ticket_ fields (750, 751) mixed in; ticket_cathectic_time_text is
     * 746, ticket_time_and_period 747 and ticket_period_text 748.
     */
    public static final int ticket_cathectic_time_text = 2131558746;
    public static final int ticket_period_text = 2131558748;
    public static final int ticket_record = 2131558744;
    public static final int ticket_time_and_period = 2131558747;
    public static final int time = 2131558669;
    public static final int time_count_down = 2131558749;
    public static final int time_layout = 2131558875;
    public static final int tip = 2131558674;
    public static final int tip1 = 2131558612;
    public static final int tip2 = 2131558614;
    public static final int tipTextView = 2131558947;
    public static final int title = 2131558501;
    public static final int title_center_txt = 2131558864;
    public static final int title_dialog = 2131559307;
    public static final int title_left_btn = 2131558863;
    public static final int title_right_imgbtn = 2131558866;
    public static final int title_store = 2131559013;
    public static final int title_template = 2131558504;
    public static final int title_tv = 2131559271;
    public static final int toll_tv = 2131559041;
    public static final int top = 2131558458;
    public static final int topPanel = 2131558503;
    public static final int topToBottom = 2131558482;
    public static final int top_bar = 2131558919;
    public static final int top_bar1 = 2131558924;
    public static final int top_bar2 = 2131558929;
    public static final int top_bar3 = 2131558934;
    public static final int top_bar4 = 2131558939;
    public static final int top_navigation_middle = 2131558865;
    public static final int triple_different_desc = 2131559455;
    public static final int triple_same_common_desc = 2131559476;
    public static final int triple_same_single_desc = 2131559478;
    public static final int triple_sequence_desc = 2131559485;
    public static final int trumpetImageView = 2131558783;
    public static final int tv_empty_tip = 2131559596;
    public static final int tv_failed_tip = 2131559601;
    /**
     * The hour, minute and second fields each start with a layout_ value followed by their tv_
     * fields: layout_hour 2131559722 then tv_hour_decade 723, tv_hour_unit 724, tv_hour_desc 725;
     * layout_min 726 with 727 and 728; layout_sec 729 with 730 and 731. Only the hour set has a
     * desc field.
     */
    public static final int tv_hour_decade = 2131559723;
    public static final int tv_hour_desc = 2131559725;
    public static final int tv_hour_unit = 2131559724;
    public static final int tv_loadingtip = 2131559598;
    public static final int tv_min_decade = 2131559727;
    public static final int tv_min_unit = 2131559728;
    public static final int tv_pay_money = 2131559288;
    public static final int tv_sec_decade = 2131559730;
    public static final int tv_sec_unit = 2131559731;
    /**
     * tv_total_score_1 (2131558553) is one below tv_total_score (554), the reverse of their
     * listing order.
     */
    public static final int tv_total_score = 2131558554;
    public static final int tv_total_score_1 = 2131558553;
    public static final int txt_warn = 2131558967;
    public static final int txt_warn_bodys = 2131558968;
    /**
     * The five type_ fields at 2131559588 to 2131559592 run all, score, phone, qq, goods; other
     * type_ fields lie elsewhere, for example type_telephone_charge at 2131558676 and type_id at
     * 2131558423.
     */
    public static final int type_all = 2131559588;
    public static final int type_goods = 2131559592;
    public static final int type_id = 2131558423;
    public static final int type_normal = 2131558680;
    public static final int type_phone = 2131559590;
    public static final int type_qq = 2131559591;
    public static final int type_qq_coins = 2131558678;
    public static final int type_score = 2131559589;
    public static final int type_telephone_charge = 2131558676;
    public static final int umeng_common_icon_view = 2131559658;
    public static final int umeng_common_notification = 2131559662;
    public static final int umeng_common_notification_controller = 2131559659;
    public static final int umeng_common_progress_bar = 2131559665;
    public static final int umeng_common_progress_text = 2131559664;
    public static final int umeng_common_rich_notification_cancel = 2131559661;
    public static final int umeng_common_rich_notification_continue = 2131559660;
    public static final int umeng_common_title = 2131559663;
    public static final int umeng_fb_action_collapse = 2131559674;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131559672;
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131559670;
    public static final int umeng_fb_audio_dialog_count_tv = 2131559671;
    public static final int umeng_fb_audio_dialog_layout = 2131559669;
    public static final int umeng_fb_contact_spinner = 2131559684;
    public static final int umeng_fb_contact_title = 2131559673;
    public static final int umeng_fb_container = 2131559666;
    public static final int umeng_fb_help_pager = 2131559668;
    public static final int umeng_fb_help_tabs = 2131559667;
    public static final int umeng_fb_image_detail_imageview = 2131559680;
    public static final int umeng_fb_input_layout = 2131559681;
    public static final int umeng_fb_keyboard_tag_btn = 2131559691;
    public static final int umeng_fb_plus_btn = 2131559688;
    public static final int umeng_fb_question = 2131559679;
    public static final int umeng_fb_record_btn = 2131559692;
    public static final int umeng_fb_record_tag_btn = 2131559687;
    public static final int umeng_fb_reply_audio_duration = 2131559696;
    public static final int umeng_fb_reply_audio_layout = 2131559694;
    public static final int umeng_fb_reply_audio_play_anim = 2131559695;
    public static final int umeng_fb_reply_content = 2131559699;
    public static final int umeng_fb_reply_content_layout = 2131559693;
    public static final int umeng_fb_reply_date = 2131559697;
    public static final int umeng_fb_reply_image = 2131559700;
    public static final int umeng_fb_reply_item_view_line = 2131559683;
    public static final int umeng_fb_reply_item_view_tag = 2131559682;
    public static final int umeng_fb_reply_list = 2131559678;
    public static final int umeng_fb_resend = 2131559698;
    public static final int umeng_fb_send_btn = 2131559685;
    public static final int umeng_fb_send_content = 2131559686;
    public static final int umeng_fb_send_layout = 2131559676;
    public static final int umeng_fb_spinnerTarget = 2131559675;
    public static final int umeng_fb_swipe_container = 2131559677;
    public static final int umeng_fb_welcome_info = 2131559701;
    /**
     * The umeng_update_ fields take 2131559702 to 2131559709 in the order frame, wifi_indicator,
     * close, content, check, ok, cancel, ignore; textView_download_count (710) and textView_clear
     * (711) follow.
     */
    public static final int umeng_update_content = 2131559705;
    public static final int umeng_update_frame = 2131559702;
    public static final int umeng_update_id_cancel = 2131559708;
    public static final int umeng_update_id_check = 2131559706;
    public static final int umeng_update_id_close = 2131559704;
    public static final int umeng_update_id_ignore = 2131559709;
    public static final int umeng_update_id_ok = 2131559707;
    public static final int umeng_update_wifi_indicator = 2131559703;
    public static final int up = 2131558424;
    public static final int updata_num = 2131559222;
    public static final int updata_time = 2131559234;
    public static final int updata_tv = 2131559221;
    public static final int update_info_tv = 2131559084;
    public static final int update_later_tv = 2131559086;
    public static final int update_now_tv = 2131559085;
    public static final int update_version_tv = 2131559083;
    public static final int updated_at = 2131558909;
    public static final int useLogo = 2131558442;
    public static final int user_name = 2131558794;
    public static final int user_sex = 2131558793;
    public static final int user_v = 2131558834;
    public static final int usercenter_rl = 2131558892;
    public static final int userid_tv = 2131559280;
    public static final int vPager = 2131558659;
    public static final int v_pic = 2131558809;
    public static final int v_point_select = 2131558635;
    public static final int vertical = 2131558448;
    public static final int video_container_layout = 2131558855;
    public static final int video_play_btn = 2131558856;
    public static final int video_play_complete = 2131558859;
    public static final int video_replay = 2131558860;
    public static final int video_share = 2131558862;
    public static final int video_view = 2131558623;
    public static final int view_pager = 2131558761;
    public static final int view_report = 2131558604;
    public static final int view_show_alert = 2131558886;
    public static final int vp_guide = 2131558632;
    /**
     * wall_item_description, wall_item_icon and wall_item_title (2131558425 to 2131558427) close
     * the name-ordered run that begins at action_bar_activity_content with 2131558400;
     * alwaysScroll at 428 starts a new group.
     */
    public static final int wall_item_description = 2131558425;
    public static final int wall_item_icon = 2131558426;
    public static final int wall_item_title = 2131558427;
    public static final int web_addtop = 2131558998;
    public static final int web_error_iv = 2131559295;
    public static final int web_error_tv = 2131559294;
    public static final int web_progressbar = 2131559292;
    public static final int web_retry_btn = 2131559296;
    public static final int web_retry_layout = 2131559293;
    public static final int web_view = 2131558779;
    public static final int webview = 2131559291;
    public static final int weixin_icon = 2131558692;
    public static final int weixin_pay_method = 2131558691;
    public static final int wifi_control = 2131559414;
    public static final int wifi_diagnose = 2131559490;
    /**
     * The wifi_fragment_ fields share a run from wifi_fragment_close_wifi (2131559489) with
     * wifi_diagnose at 490, then icon 491, tip 492, button 493 and the three disable_ fields at
     * 494 to 496.
     */
    public static final int wifi_fragment_button = 2131559493;
    public static final int wifi_fragment_close_wifi = 2131559489;
    public static final int wifi_fragment_disable_button = 2131559496;
    public static final int wifi_fragment_disable_icon = 2131559495;
    public static final int wifi_fragment_disable_layout = 2131559494;
    public static final int wifi_fragment_icon = 2131559491;
    public static final int wifi_fragment_tip = 2131559492;
    /**
     * wifi_head_layout (2131559732) opens a run through textView_wifi, imageView_refresh,
     * imageView_line, checkBox_wifi, wifi_listview, test_speed and disconnect to action_aboutus
     * (740), action_settings (741) and score_action_rule (742).
     */
    public static final int wifi_head_layout = 2131559732;
    public static final int wifi_listview = 2131559737;
    public static final int wifi_progress = 2131559412;
    public static final int wifi_slider = 2131559301;
    public static final int withText = 2131558478;
    public static final int word_num = 2131559218;
    public static final int word_tv = 2131559217;
    public static final int words_tv = 2131559278;
    public static final int wrap_content = 2131558453;
    public static final int writerName = 2131558836;
    public static final int writerProfile = 2131558833;
    public static final int writerProfile_layout = 2131558832;
    /**
     * The xlistview_footer_ fields take 2131558867, 869 and 870 with footer_content_layout at 868;
     * icon_product (871) separates them from the header fields at 872 to 879, where time_layout
     * (875) sits between header_hint_textview (874) and header_time_text (876).
     */
    public static final int xlistview_footer_content = 2131558867;
    public static final int xlistview_footer_hint_textview = 2131558869;
    public static final int xlistview_footer_progressbar = 2131558870;
    public static final int xlistview_header_arrow = 2131558878;
    public static final int xlistview_header_content = 2131558872;
    public static final int xlistview_header_hint_textview = 2131558874;
    public static final int xlistview_header_progressbar = 2131558879;
    public static final int xlistview_header_text = 2131558873;
    public static final int xlistview_header_time = 2131558877;
    public static final int xlistview_header_time_text = 2131558876;
    /**
     * zoomin (2131558469) and zoomout (470) are listed last but close a twelve-field run starting
     * at accordion (459) in which values rise in name order through cubein, cubeout,
     * fliphorizontal, flipvertical, rotatedown, rotateup, stack, standard and tablet.
     */
    public static final int zoomin = 2131558469;
    public static final int zoomout = 2131558470;
}
