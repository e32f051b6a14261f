/*
 * Holds integer identifiers for the app's drawable resources as public static final int constants,
 * one per name, so other code can refer to an image, shape or selector by a constant rather than
 * by a string. The class has no methods and no state beyond these constants. Each value is a
 * compile-time constant that Java copies into any class reading it, so a changed value reaches
 * that class only once it is rebuilt. Names appear in name order and values rise with them, one
 * apart, except for a step of two between bookshelf and boy_book_over.
 */
package com.wellevio;

/**
 * Marked final so it cannot be extended; it declares no constructor, so Java still supplies a
 * default public one, but nothing here needs an instance since every field is static.
 */
public final class R$drawable
{

    /**
     * Smallest value in this class; with boyi_xysc_logo at 2130837854 as the largest, the 195
     * fields cover 196 integers and no two share a value, so any value maps back to a single name.
     */
    public static final int boe_ab_akpay_cicle_bg = 2130837659;
    public static final int boe_akpay_lot_download_cicle = 2130837660;
    public static final int boe_akpay_lot_download_cicle1 = 2130837661;
    public static final int boe_arrow_xia = 2130837662;
    public static final int boe_back = 2130837663;
    public static final int boe_back_button = 2130837664;
    public static final int boe_bar_corner_bg = 2130837665;
    public static final int boe_blue_button = 2130837666;
    public static final int boe_bt_weidu_bg = 2130837667;
    /**
     * Entries stay in name order, so the three boe_btn_ selector names sit together at 2130837668
     * to 2130837670, directly after boe_blue_button.
     */
    public static final int boe_btn_gray_selector = 2130837668;
    public static final int boe_btn_white_to_blue_selector = 2130837669;
    public static final int boe_btn_white_to_red_selector = 2130837670;
    public static final int boe_buy_button_shape = 2130837671;
    public static final int boe_by_menu_title = 2130837672;
    public static final int boe_corner_bg = 2130837673;
    public static final int boe_corner_bg2 = 2130837674;
    public static final int boe_corner_bg3 = 2130837675;
    public static final int boe_detail_click_like = 2130837676;
    public static final int boe_detail_left_orange = 2130837677;
    public static final int boe_detail_left_read = 2130837678;
    public static final int boe_enter_boostore = 2130837679;
    public static final int boe_free_book_pos = 2130837680;
    public static final int boe_gray_tiao = 2130837681;
    public static final int boe_green = 2130837682;
    public static final int boe_green_tiao = 2130837683;
    public static final int boe_hong = 2130837684;
    public static final int boe_ic_text_frame_gray_normal = 2130837685;
    public static final int boe_jiantou = 2130837686;
    public static final int boe_listview_selector = 2130837687;
    public static final int boe_manger_book = 2130837688;
    public static final int boe_meigou_kuan = 2130837689;
    public static final int boe_menu = 2130837690;
    /**
     * A base name and its _yes form sit side by side because the suffixed name sorts right after
     * its base, giving values one apart, here 2130837691 and 2130837692; the same holds for
     * bottom_detil, dictory_bar, post_error and setting_bar below.
     */
    public static final int boe_read_auto_buy = 2130837691;
    public static final int boe_read_auto_buy_yes = 2130837692;
    public static final int boe_read_bigsun = 2130837693;
    public static final int boe_read_bottom_detil = 2130837694;
    public static final int boe_read_bottom_detil_yes = 2130837695;
    /**
     * Names ending in _selector, like the three bottom ones at 2130837696 to 2130837698, are plain
     * int constants like the rest; nothing in this class ties them to the images listed near them.
     */
    public static final int boe_read_bottomdictory_selector = 2130837696;
    public static final int boe_read_bottomerror_selector = 2130837697;
    public static final int boe_read_bottomsett_selector = 2130837698;
    public static final int boe_read_buy_button = 2130837699;
    public static final int boe_read_change = 2130837700;
    public static final int boe_read_day = 2130837701;
    public static final int boe_read_dictory_bar = 2130837702;
    public static final int boe_read_dictory_bar_yes = 2130837703;
    public static final int boe_read_discountbt_selector = 2130837704;
    public static final int boe_read_littlesun = 2130837705;
    public static final int boe_read_night = 2130837706;
    public static final int boe_read_post_error = 2130837707;
    public static final int boe_read_post_error_yes = 2130837708;
    public static final int boe_read_set_menu = 2130837709;
    /**
     * The _no form sorts before _yes, so boe_read_sett_download_no takes 2130837710 and its
     * partner 2130837711, and boe_set_add_no and boe_set_aj_no follow the same order further down.
     */
    public static final int boe_read_sett_download_no = 2130837710;
    public static final int boe_read_sett_download_yes = 2130837711;
    public static final int boe_read_setting_bar = 2130837712;
    public static final int boe_read_setting_bar_yes = 2130837713;
    public static final int boe_red = 2130837714;
    public static final int boe_search = 2130837715;
    public static final int boe_search_kuang_selector = 2130837716;
    public static final int boe_search_search = 2130837717;
    public static final int boe_set_add_no = 2130837718;
    public static final int boe_set_add_yes = 2130837719;
    public static final int boe_set_aj_no = 2130837720;
    public static final int boe_set_aj_yes = 2130837721;
    public static final int boe_sousuokuang = 2130837722;
    public static final int boe_textsize_down_selector = 2130837723;
    public static final int boe_textsize_up_selector = 2130837724;
    public static final int boe_this_book_comment = 2130837725;
    public static final int boe_this_book_pople_look = 2130837726;
    public static final int boe_this_pople_like = 2130837727;
    public static final int boe_user_go = 2130837728;
    public static final int boe_user_nenu_ww = 2130837729;
    public static final int boe_user_user = 2130837730;
    /**
     * Last boe_ entry; the 73 boe_ names fill 2130837659 through 2130837731 with no gap.
     */
    public static final int boe_xuxian = 2130837731;
    /**
     * bookshelf falls between the boe_ and boy_ groups in name order; its value 2130837732 is
     * followed by boy_book_over at 2130837734, the only place in this class where neighbouring
     * values differ by two rather than one.
     */
    public static final int bookshelf = 2130837732;
    public static final int boy_book_over = 2130837734;
    public static final int boy_book_serial = 2130837735;
    public static final int boy_bt_green_ages = 2130837736;
    public static final int boy_bt_pink = 2130837737;
    public static final int boy_bt_write_ages = 2130837738;
    /**
     * Normal and pressed variants stay adjacent, 2130837739 and 2130837740, because normal sorts
     * before press.
     */
    public static final int boy_btn_green_normal = 2130837739;
    public static final int boy_btn_green_press = 2130837740;
    public static final int boy_dirctory_spinner = 2130837741;
    public static final int boy_dirctory_spinner_up = 2130837742;
    public static final int boy_discount_bt_no = 2130837743;
    public static final int boy_discount_bt_yes = 2130837744;
    public static final int boy_guanbi = 2130837745;
    public static final int boy_jiazai = 2130837746;
    public static final int boy_listview_selector = 2130837747;
    /**
     * In all four clicked/unclick pairs (new_book, ranked, recomment and sort), clicked sorts
     * first, so the clicked id is one less than its unclick partner, for example 2130837748 and
     * 2130837749.
     */
    public static final int boy_new_book_clicked = 2130837748;
    public static final int boy_new_book_unclick = 2130837749;
    /**
     * The trailing underscore is part of the name, and code must reference it exactly as
     * boy_nodiscount_bt_, since Java matches field names literally.
     */
    public static final int boy_nodiscount_bt_ = 2130837750;
    public static final int boy_posterror_no = 2130837751;
    public static final int boy_posterror_yes = 2130837752;
    public static final int boy_ranked_clicked = 2130837753;
    public static final int boy_ranked_unclick = 2130837754;
    public static final int boy_recomment_clicked = 2130837755;
    public static final int boy_recomment_unclick = 2130837756;
    public static final int boy_shape_round_blue = 2130837757;
    public static final int boy_shape_round_gray = 2130837758;
    public static final int boy_shape_round_green = 2130837759;
    public static final int boy_shape_round_pink = 2130837760;
    public static final int boy_sort_clicked = 2130837761;
    /**
     * Ends the boy_ group, whose 29 entries run from 2130837734 to 2130837762; the boyi_ group
     * follows because an underscore sorts before the letter i.
     */
    public static final int boy_sort_unclick = 2130837762;
    public static final int boyi_addbook = 2130837763;
    public static final int boyi_arrow = 2130837764;
    public static final int boyi_back_blue_selector = 2130837765;
    public static final int boyi_bai_bg = 2130837766;
    public static final int boyi_black_night = 2130837767;
    public static final int boyi_book_background = 2130837768;
    public static final int boyi_book_des_go_icon = 2130837769;
    public static final int boyi_bookshelf_layer_center = 2130837770;
    public static final int boyi_btn_green_selector = 2130837771;
    public static final int boyi_btn_opinion_no_selector = 2130837772;
    public static final int boyi_btn_red_selector = 2130837773;
    public static final int boyi_btn_white_to_blue_selector = 2130837774;
    public static final int boyi_by_ic_book = 2130837775;
    public static final int boyi_chosed = 2130837776;
    public static final int boyi_cicle_gray_shape = 2130837777;
    public static final int boyi_cicle_red_shape = 2130837778;
    public static final int boyi_cicle_shape = 2130837779;
    public static final int boyi_corner_bg = 2130837780;
    public static final int boyi_cricle_blue_linearlayout = 2130837781;
    public static final int boyi_cricle_linearlayout = 2130837782;
    public static final int boyi_edittext_bg_selector = 2130837783;
    public static final int boyi_finishpw = 2130837784;
    public static final int boyi_gb = 2130837785;
    public static final int boyi_gg_bg = 2130837786;
    public static final int boyi_gift = 2130837787;
    public static final int boyi_gou_buy = 2130837788;
    public static final int boyi_gou_buy_yes = 2130837789;
    public static final int boyi_grey_button = 2130837790;
    public static final int boyi_hui_bg = 2130837791;
    public static final int boyi_ic_back_black = 2130837792;
    public static final int boyi_ic_chapter_pos = 2130837793;
    public static final int boyi_ic_cover_default = 2130837794;
    /**
     * The four line-spacing icons and their _selected forms interleave, so for n from 0 to 3 the
     * plain id is 2130837795 + 2n and the selected id is one more; n = 2 gives 2130837799 and
     * 2130837800. The read_bg icons below repeat this pattern from 2130837803, and this arithmetic
     * holds only for the values as listed here.
     */
    public static final int boyi_ic_linespacing0 = 2130837795;
    public static final int boyi_ic_linespacing0_selected = 2130837796;
    public static final int boyi_ic_linespacing1 = 2130837797;
    public static final int boyi_ic_linespacing1_selected = 2130837798;
    public static final int boyi_ic_linespacing2 = 2130837799;
    public static final int boyi_ic_linespacing2_selected = 2130837800;
    public static final int boyi_ic_linespacing3 = 2130837801;
    public static final int boyi_ic_linespacing3_selected = 2130837802;
    public static final int boyi_ic_read_bg_0 = 2130837803;
    public static final int boyi_ic_read_bg_0_selected = 2130837804;
    public static final int boyi_ic_read_bg_1 = 2130837805;
    public static final int boyi_ic_read_bg_1_selected = 2130837806;
    public static final int boyi_ic_read_bg_2 = 2130837807;
    public static final int boyi_ic_read_bg_2_selected = 2130837808;
    public static final int boyi_ic_read_bg_3 = 2130837809;
    public static final int boyi_ic_read_bg_3_selected = 2130837810;
    public static final int boyi_ic_read_light_down = 2130837811;
    public static final int boyi_ic_read_light_up = 2130837812;
    public static final int boyi_ic_search = 2130837813;
    public static final int boyi_ic_text_frame_gray_small = 2130837814;
    public static final int boyi_ic_vip = 2130837815;
    public static final int boyi_input_bar_bg_active = 2130837816;
    public static final int boyi_input_bar_bg_normal = 2130837817;
    public static final int boyi_laba = 2130837818;
    public static final int boyi_listview_selector = 2130837819;
    public static final int boyi_listview_selector2 = 2130837820;
    public static final int boyi_logo = 2130837821;
    public static final int boyi_main_tab = 2130837822;
    public static final int boyi_new_book_recom_close = 2130837823;
    public static final int boyi_no_net_wifi = 2130837824;
    /**
     * The three boyi_progress_ names take 2130837825 to 2130837827, just before
     * boyi_progressbar_style at 2130837828, since an underscore sorts before b.
     */
    public static final int boyi_progress_back = 2130837825;
    public static final int boyi_progress_done = 2130837826;
    public static final int boyi_progress_web = 2130837827;
    public static final int boyi_progressbar_style = 2130837828;
    public static final int boyi_read_button = 2130837829;
    public static final int boyi_read_download = 2130837830;
    public static final int boyi_read_gotobt = 2130837831;
    public static final int boyi_readsett_download_selector = 2130837832;
    public static final int boyi_search_bar_edit_normal = 2130837833;
    public static final int boyi_search_bg = 2130837834;
    public static final int boyi_search_btn_bg = 2130837835;
    public static final int boyi_search_order = 2130837836;
    public static final int boyi_search_order_type_background = 2130837837;
    /**
     * A base name and its _hover form are adjacent, 2130837838 and 2130837839, just as
     * boyi_input_bar_bg_active and its normal form are above, where active precedes normal by
     * name.
     */
    public static final int boyi_search_popup_btn = 2130837838;
    public static final int boyi_search_popup_btn_hover = 2130837839;
    public static final int boyi_search_spiner2 = 2130837840;
    public static final int boyi_search_tag_bg = 2130837841;
    public static final int boyi_seekbar_image = 2130837842;
    public static final int boyi_seekbar_progress = 2130837843;
    public static final int boyi_share_content_cancle_pressed = 2130837844;
    public static final int boyi_skyblue_actionbar_ok_btn = 2130837845;
    /**
     * Three skyblue platform list names run consecutively from 2130837846: the item, its _selected
     * form, then the list selector.
     */
    public static final int boyi_skyblue_platform_list_item = 2130837846;
    public static final int boyi_skyblue_platform_list_item_selected = 2130837847;
    public static final int boyi_skyblue_platform_list_selector = 2130837848;
    public static final int boyi_unchose = 2130837849;
    public static final int boyi_update_tubiao = 2130837850;
    public static final int boyi_user_center = 2130837851;
    public static final int boyi_xiala_bg = 2130837852;
    public static final int boyi_xu_line_shape = 2130837853;
    /**
     * The highest drawable value, 2130837854, is still below the smallest value in R$layout,
     * 2130903142, so a drawable id and a layout id never compare equal.
     */
    public static final int boyi_xysc_logo = 2130837854;

}
