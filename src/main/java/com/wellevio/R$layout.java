/*
 * Holds integer identifiers for the app's layout resources as public static final int constants,
 * one per layout name, with no methods or state. Values rise in name order and stay clear of the
 * drawable ids in R$drawable, so the two sets never collide. As compile-time constants they are
 * copied into any class that reads them, so a changed value reaches that class only once it is
 * rebuilt.
 */
package com.wellevio;

/**
 * Final, with only static fields, so code reads the ids through the class name without creating an
 * instance.
 */
public final class R$layout
{

    /**
     * First of 81 entries; in this class each value is exactly one above the previous, so an
     * entry's value is 2130903142 plus its position counted from zero. For example,
     * boy_add_to_bookshelf_dialog is at position 8, which gives 2130903150.
     */
    public static final int boe_akpay_login_sms = 2130903142;
    public static final int boe_bookshelf_menu2 = 2130903143;
    public static final int boe_bookshelf_menu3 = 2130903144;
    public static final int boe_delete_all = 2130903145;
    public static final int boe_head = 2130903146;
    public static final int boe_list_deshedline = 2130903147;
    public static final int boe_main = 2130903148;
    /**
     * The eight boe_ layouts end here at 2130903149, and the boy_ names follow because e sorts
     * before y.
     */
    public static final int boe_pull_to_refresh = 2130903149;
    public static final int boy_add_to_bookshelf_dialog = 2130903150;
    public static final int boy_bookstore_bottom = 2130903151;
    public static final int boy_djs_dialog = 2130903152;
    public static final int boy_float_frame = 2130903153;
    public static final int boy_float_frame_download = 2130903154;
    public static final int boy_freeback_dialog = 2130903155;
    public static final int boy_loginagain_dialog = 2130903156;
    public static final int boy_notice = 2130903157;
    public static final int boy_order_isorno = 2130903158;
    public static final int boy_reading_online = 2130903159;
    /**
     * Last of the eleven boy_ layouts, which run from 2130903150 to 2130903160; the boyi_ names
     * come next because an underscore sorts before i.
     */
    public static final int boy_zdy_dialog = 2130903160;
    public static final int boyi_bookdetail_flowtv = 2130903161;
    public static final int boyi_bookdetail_order_enter = 2130903162;
    public static final int boyi_bookdetail_web = 2130903163;
    public static final int boyi_bookshelf_grid_item = 2130903164;
    public static final int boyi_bookshelf_main = 2130903165;
    public static final int boyi_bookshelf_main2 = 2130903166;
    public static final int boyi_bookstore_main = 2130903167;
    public static final int boyi_bookstore_main_top = 2130903168;
    public static final int boyi_bookstore_main_top2 = 2130903169;
    public static final int boyi_bookstore_search_item = 2130903170;
    public static final int boyi_chose_page = 2130903171;
    public static final int boyi_cm_charge_view = 2130903172;
    public static final int boyi_comment_item = 2130903173;
    public static final int boyi_common_text_section = 2130903174;
    public static final int boyi_common_top_title = 2130903175;
    public static final int boyi_delete_book = 2130903176;
    public static final int boyi_detail_top_title = 2130903177;
    public static final int boyi_direction_all = 2130903178;
    public static final int boyi_directory_item = 2130903179;
    public static final int boyi_end_page = 2130903180;
    public static final int boyi_exit_book = 2130903181;
    public static final int boyi_file_browser_browser = 2130903182;
    public static final int boyi_gift_webview = 2130903183;
    public static final int boyi_grid_addbook = 2130903184;
    public static final int boyi_gridview_head = 2130903185;
    public static final int boyi_keybook_search = 2130903186;
    public static final int boyi_listview_fooer = 2130903187;
    public static final int boyi_local_content = 2130903188;
    public static final int boyi_local_contents_item = 2130903189;
    public static final int boyi_menu_popup_selector = 2130903190;
    public static final int boyi_online_contents = 2130903191;
    public static final int boyi_online_contents_item = 2130903192;
    public static final int boyi_pop_app_update = 2130903193;
    public static final int boyi_pop_main_exit = 2130903194;
    public static final int boyi_read_action = 2130903195;
    public static final int boyi_read_action_bottom = 2130903196;
    public static final int boyi_read_action_progress = 2130903197;
    public static final int boyi_read_action_set = 2130903198;
    public static final int boyi_read_bg_item = 2130903199;
    public static final int boyi_readbook_buy_pw = 2130903200;
    public static final int boyi_search = 2130903201;
    /**
     * A digit sorts before an underscore, so boyi_search2 at 2130903202 comes before
     * boyi_search_activity at 2130903203.
     */
    public static final int boyi_search2 = 2130903202;
    public static final int boyi_search_activity = 2130903203;
    public static final int boyi_search_biaoqian = 2130903204;
    public static final int boyi_search_list_item = 2130903205;
    public static final int boyi_shelf_every_day = 2130903206;
    public static final int boyi_shelf_grid_action = 2130903207;
    public static final int boyi_shelf_help = 2130903208;
    public static final int boyi_spinner_layout = 2130903209;
    public static final int boyi_store_bookdetail = 2130903210;
    /**
     * Sorting goes by spelling, not meaning: boyi_stroe_main and boyi_stroe_main2 come after
     * boyi_store_bookdetail because r follows o as the third letter of that word.
     */
    public static final int boyi_stroe_main = 2130903211;
    public static final int boyi_stroe_main2 = 2130903212;
    public static final int boyi_user_attention_detail_article_item = 2130903213;
    public static final int boyi_user_attention_item = 2130903214;
    public static final int boyi_user_consume_buy_item = 2130903215;
    public static final int boyi_user_consume_recharge_item = 2130903216;
    public static final int boyi_user_fans_detail_book_item = 2130903217;
    public static final int boyi_user_fans_item = 2130903218;
    public static final int boyi_user_message_system = 2130903219;
    public static final int boyi_user_recharge_detail_item = 2130903220;
    public static final int boyi_user_recharge_item = 2130903221;
    /**
     * Largest layout value, 2130903222, which is 80 above the first entry, matching 81 consecutive
     * constants.
     */
    public static final int boyi_webview_layout = 2130903222;

}
