/*
 * Holds a flat table of named int constants in the com.zentetix.wificlient package, one for each
 * color name, so other code can use a name where it would otherwise write a bare number. Each
 * member is a static final int set from a hex literal, which makes it a compile-time constant that
 * Java copies into any class reading it, and lets it serve as a switch case label. Each value here
 * shares the upper half 0x7f0c and differs only in its lower 16 bits. Those lower halves form two
 * blocks: most names count upward from 0x0000 to 0x0146 in listing order, while a smaller set
 * mixed into the same alphabetical listing takes 0x0147 to 0x015d. Nothing is assigned after class
 * initialization, so there is no shared mutable state and no call order to respect.
 */
package com.zentetix.wificlient;

/**
 * Declared final, so no class can extend it. With no constructor written, Java supplies a public
 * no-argument one, and since every member below is static, such an instance would carry no data of
 * its own. Code reads the values as R$color.name, or through a qualified name of the enclosing
 * type where one exists.
 */
public final class R$color {
    /**
     * Opens the upper block even though its name sorts first. Its lower half, 0x0147, is 327 in
     * decimal, one past the 0x0000 to 0x0146 range used by the plain run. Here the listing is
     * alphabetical by name, but the values are not ordered that way. Code that loops from one
     * value to another, or compares values, must not assume that the order of the names matches
     * the order of the numbers.
     */
    public static final int abc_background_cache_hint_selector_material_dark  = 0x7f0c0147;
    /**
     * The dark and light pair take neighbouring lower halves, 0x0147 and 0x0148. The high byte
     * 0x7f keeps each literal in this file below 0x7fffffff, which is Integer.MAX_VALUE. As a
     * result every value is a positive int, and code that uses a negative number or zero as a "no
     * value" marker cannot clash with any of them.
     */
    public static final int abc_background_cache_hint_selector_material_light  = 0x7f0c0148;
    /**
     * Lowest value in the table. 0x7f0c0000 equals 0x7f0c shifted left by 16, that is 32524 ×
     * 65536 = 2131492864. The lower block counts up from here one step at a time, so the next name
     * in that block, on the line below the three at 0x0001 to 0x0003, lands on 2131492865.
     */
    public static final int abc_input_method_navigation_guard  = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark  = 0x7f0c0149;
    public static final int abc_primary_text_disable_only_material_light  = 0x7f0c014a;
    public static final int abc_primary_text_material_dark  = 0x7f0c014b;
    public static final int abc_primary_text_material_light  = 0x7f0c014c;
    /**
     * Lies in the upper block at 0x014d, while the three names that share its prefix, on the lines
     * below, take 0x0001 to 0x0003 in the lower block. Sharing a name prefix therefore does not
     * decide which block a value falls in or whether the values sit side by side.
     */
    public static final int abc_search_url_text  = 0x7f0c014d;
    public static final int abc_search_url_text_normal  = 0x7f0c0001;
    public static final int abc_search_url_text_pressed  = 0x7f0c0002;
    public static final int abc_search_url_text_selected  = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark  = 0x7f0c014e;
    public static final int abc_secondary_text_material_light  = 0x7f0c014f;
    /**
     * The lower run picks up at 0x0004, straight after 0x0003 on the line above. It skips the
     * upper-block names listed between them, which take 0x014e and 0x014f. The dark and light pair
     * again differ by one, 0x0004 and 0x0005.
     */
    public static final int accent_material_dark  = 0x7f0c0004;
    public static final int accent_material_light  = 0x7f0c0005;
    public static final int all_list_background  = 0x7f0c0006;
    public static final int app_background  = 0x7f0c0007;
    public static final int app_bottom_bar_button_background  = 0x7f0c0008;
    public static final int app_colorAccent  = 0x7f0c0009;
    public static final int app_colorPrimary  = 0x7f0c000a;
    public static final int app_colorPrimaryDark  = 0x7f0c000b;
    public static final int app_common_dark_disable  = 0x7f0c000c;
    public static final int app_common_dark_divider  = 0x7f0c000d;
    public static final int app_common_dark_hit_or_second_text  = 0x7f0c000e;
    public static final int app_common_dark_text  = 0x7f0c000f;
    public static final int app_common_white_disable  = 0x7f0c0010;
    public static final int app_common_white_divider  = 0x7f0c0011;
    public static final int app_common_white_hit_or_second_text  = 0x7f0c0012;
    public static final int app_common_white_text  = 0x7f0c0013;
    public static final int app_install_score  = 0x7f0c0014;
    public static final int app_install_score_tip  = 0x7f0c0015;
    public static final int app_main_green  = 0x7f0c0016;
    public static final int app_main_grey  = 0x7f0c0017;
    public static final int app_score_already_gained  = 0x7f0c0018;
    public static final int app_title_bar_title_color  = 0x7f0c0019;
    public static final int background_floating_material_dark  = 0x7f0c001a;
    public static final int background_floating_material_light  = 0x7f0c001b;
    public static final int background_green  = 0x7f0c001c;
    public static final int background_material_dark  = 0x7f0c001d;
    public static final int background_material_light  = 0x7f0c001e;
    public static final int bdj_circle_progressbar_bg_color  = 0x7f0c001f;
    public static final int bdj_circle_progressbar_color  = 0x7f0c0020;
    public static final int bdj_comment_list_content_text_color  = 0x7f0c0021;
    public static final int bdj_common_press_color  = 0x7f0c0022;
    /**
     * Upper-block value 0x0150 sits between bdj_common_press_color at 0x0022 and bdj_divider_color
     * at 0x0023. The lower run steps straight from one to the other across this entry, so adding
     * or removing an upper-block name here leaves the numbers of its lower-block neighbours as
     * they are.
     */
    public static final int bdj_common_press_selector  = 0x7f0c0150;
    /**
     * The next two upper-block names, this one and bdj_title_left_back_font_style, take 0x0151 and
     * 0x0152 in order of listing. So within the upper block the values also rise as the names go
     * down, just as they do in the lower block.
     */
    public static final int bdj_ding_font_style  = 0x7f0c0151;
    public static final int bdj_divider_color  = 0x7f0c0023;
    public static final int bdj_event_label_bg_color_night  = 0x7f0c0024;
    public static final int bdj_hot_cmd_fond_color  = 0x7f0c0025;
    public static final int bdj_hot_comment_prompt_text_color_bg  = 0x7f0c0026;
    public static final int bdj_item_content_text_color  = 0x7f0c0027;
    public static final int bdj_item_forward_bg  = 0x7f0c0028;
    public static final int bdj_item_title_name_color  = 0x7f0c0029;
    public static final int bdj_item_title_name_time_color  = 0x7f0c002a;
    public static final int bdj_main_red  = 0x7f0c002b;
    public static final int bdj_parse_tag_text_color  = 0x7f0c002c;
    public static final int bdj_post_item_label_text_color_black  = 0x7f0c002d;
    public static final int bdj_title_back_text_color_press  = 0x7f0c002e;
    public static final int bdj_title_bar_bg_color  = 0x7f0c002f;
    public static final int bdj_title_left_back_font_style  = 0x7f0c0152;
    public static final int bdj_title_text_color  = 0x7f0c0030;
    public static final int bdj_toast_text  = 0x7f0c0031;
    public static final int bdj_toast_text_bg  = 0x7f0c0032;
    public static final int bdj_top_navigation_bar  = 0x7f0c0033;
    public static final int bdj_translucence2  = 0x7f0c0034;
    public static final int bdj_video_bottom_controller_bg  = 0x7f0c0035;
    public static final int bdj_video_bottom_controller_bg_divide  = 0x7f0c0036;
    public static final int bdj_video_current_time_color  = 0x7f0c0037;
    public static final int bdj_video_play_complete_bg  = 0x7f0c0038;
    public static final int bdj_video_play_complete_divide  = 0x7f0c0039;
    public static final int bdj_video_seek_bar_bg  = 0x7f0c003a;
    public static final int bdj_video_seek_bar_progress  = 0x7f0c003b;
    public static final int bdj_video_seek_bar_second_progress  = 0x7f0c003c;
    public static final int bdj_video_total_time_color  = 0x7f0c003d;
    public static final int bdj_window_background  = 0x7f0c003e;
    public static final int bdj_xlistview_text_color  = 0x7f0c003f;
    public static final int big_title_color  = 0x7f0c0040;
    public static final int big_txt_color  = 0x7f0c0041;
    /**
     * Like every field here, black is a constant variable, so a class that reads it gets
     * 0x7f0c0042 compiled into its own code. If this literal changes, a class built against the
     * old value keeps using 0x7f0c0042 until it is compiled again.
     */
    public static final int black  = 0x7f0c0042;
    public static final int blue_btn_normal  = 0x7f0c0043;
    public static final int blue_btn_select  = 0x7f0c0044;
    public static final int boe_blue  = 0x7f0c0045;
    public static final int boe_btn_hong  = 0x7f0c0046;
    public static final int boe_gold  = 0x7f0c0047;
    public static final int boe_pink  = 0x7f0c0048;
    public static final int boe_red  = 0x7f0c0049;
    public static final int boe_search_pressed  = 0x7f0c004a;
    public static final int boe_transparent  = 0x7f0c004b;
    public static final int boe_white  = 0x7f0c004c;
    public static final int boe_yellow  = 0x7f0c004d;
    public static final int boe_zhi  = 0x7f0c004e;
    public static final int boyi_activity_bg  = 0x7f0c004f;
    public static final int boyi_black  = 0x7f0c0050;
    public static final int boyi_black_touming  = 0x7f0c0051;
    public static final int boyi_black_touming2  = 0x7f0c0052;
    public static final int boyi_black_touming3  = 0x7f0c0053;
    public static final int boyi_bottom_bg_yes  = 0x7f0c0054;
    public static final int boyi_dark_alpa  = 0x7f0c0055;
    public static final int boyi_dark_black  = 0x7f0c0056;
    public static final int boyi_dark_blue  = 0x7f0c0057;
    public static final int boyi_dark_gray  = 0x7f0c0058;
    public static final int boyi_dark_red  = 0x7f0c0059;
    public static final int boyi_directory_all_yes  = 0x7f0c005a;
    public static final int boyi_discount_bg  = 0x7f0c005b;
    public static final int boyi_gray  = 0x7f0c005c;
    public static final int boyi_green_tiao  = 0x7f0c005d;
    public static final int boyi_light_blue  = 0x7f0c005e;
    public static final int boyi_light_gray  = 0x7f0c005f;
    public static final int boyi_light_orange  = 0x7f0c0060;
    public static final int boyi_light_red  = 0x7f0c0061;
    public static final int boyi_main_background  = 0x7f0c0062;
    public static final int boyi_main_center_bar  = 0x7f0c0063;
    /**
     * Takes upper-block value 0x0153. The lower run skips it: boyi_main_center_bar above is 0x0063
     * and boyi_main_top_bar below is 0x0064.
     */
    public static final int boyi_main_tab_text_color  = 0x7f0c0153;


    public static final int boyi_main_top_bar  = 0x7f0c0064;
    public static final int boyi_progress_bar  = 0x7f0c0065;
    public static final int boyi_progress_bar_jindu  = 0x7f0c0066;
    public static final int boyi_progress_gray  = 0x7f0c0067;
    public static final int boyi_read_chapter_boy  = 0x7f0c0068;
    public static final int boyi_read_chapter_boy2  = 0x7f0c0069;
    public static final int boyi_read_chapter_girl  = 0x7f0c006a;
    public static final int boyi_read_chapter_girl2  = 0x7f0c006b;
    public static final int boyi_read_chapter_ink  = 0x7f0c006c;
    public static final int boyi_read_chapter_night  = 0x7f0c006d;
    public static final int boyi_read_extra_boy  = 0x7f0c006e;
    public static final int boyi_read_extra_girl  = 0x7f0c006f;
    public static final int boyi_read_extra_ink  = 0x7f0c0070;
    public static final int boyi_read_extra_night  = 0x7f0c0071;
    public static final int boyi_read_extra_sheep  = 0x7f0c0072;
    public static final int boyi_read_text_boy  = 0x7f0c0073;
    public static final int boyi_read_text_boy2  = 0x7f0c0074;
    public static final int boyi_read_text_girl  = 0x7f0c0075;
    public static final int boyi_read_text_girl2  = 0x7f0c0076;
    public static final int boyi_read_text_ink  = 0x7f0c0077;
    public static final int boyi_read_text_night  = 0x7f0c0078;
    public static final int boyi_read_text_sheep  = 0x7f0c0079;
    public static final int boyi_read_text_sheep2  = 0x7f0c007a;
    public static final int boyi_read_title_boy  = 0x7f0c007b;
    public static final int boyi_read_title_girl  = 0x7f0c007c;
    public static final int boyi_read_title_ink  = 0x7f0c007d;
    public static final int boyi_read_title_night  = 0x7f0c007e;
    public static final int boyi_read_title_sheep  = 0x7f0c007f;
    public static final int boyi_reader_backgorund  = 0x7f0c0080;
    public static final int boyi_reader_gray  = 0x7f0c0081;
    public static final int boyi_reader_page_title  = 0x7f0c0082;
    public static final int boyi_search_biaoqian_blue  = 0x7f0c0083;
    public static final int boyi_search_biaoqian_red  = 0x7f0c0084;
    public static final int boyi_splash_back  = 0x7f0c0085;
    public static final int boyi_text_about  = 0x7f0c0086;
    /**
     * These three upper-block names, 0x0154, 0x0155 and 0x0156, run on from 0x0153 without a gap.
     * Meanwhile boyi_text_black, listed between them, carries on the lower run at 0x0087. The two
     * sequences advance independently as the listing goes down.
     */
    public static final int boyi_text_back_white_to_blue_selector  = 0x7f0c0154;


    public static final int boyi_text_black  = 0x7f0c0087;
    public static final int boyi_text_color_black_blue_selector  = 0x7f0c0155;


    public static final int boyi_text_color_menu_blue_selecotr  = 0x7f0c0156;


    public static final int boyi_text_gray  = 0x7f0c0088;
    public static final int boyi_text_grey  = 0x7f0c0089;
    public static final int boyi_text_light  = 0x7f0c008a;
    public static final int boyi_text_light_gray  = 0x7f0c008b;
    public static final int boyi_textview_grad  = 0x7f0c008c;
    public static final int boyi_textview_gray_color  = 0x7f0c008d;
    public static final int boyi_textview_green_color  = 0x7f0c008e;
    public static final int boyi_translucence  = 0x7f0c008f;
    public static final int boyi_transparent  = 0x7f0c0090;
    public static final int boyi_white  = 0x7f0c0091;
    public static final int boyi_white1  = 0x7f0c0092;
    public static final int boyi_white_color_disable  = 0x7f0c0093;
    public static final int boyi_white_translucence  = 0x7f0c0094;
    public static final int bright_foreground_disabled_material_dark  = 0x7f0c0095;
    public static final int bright_foreground_disabled_material_light  = 0x7f0c0096;
    public static final int bright_foreground_inverse_material_dark  = 0x7f0c0097;
    public static final int bright_foreground_inverse_material_light  = 0x7f0c0098;
    public static final int bright_foreground_material_dark  = 0x7f0c0099;
    public static final int bright_foreground_material_light  = 0x7f0c009a;
    /**
     * The four btn_textcolor_* names take 0x0157 to 0x015a in a row. button_color_yellow then
     * resumes the lower run at 0x009b, one past bright_foreground_material_light at 0x009a.
     */
    public static final int btn_textcolor_add_sub  = 0x7f0c0157;


    public static final int btn_textcolor_guide  = 0x7f0c0158;


    public static final int btn_textcolor_login  = 0x7f0c0159;


    public static final int btn_textcolor_login_more  = 0x7f0c015a;


    public static final int button_color_yellow  = 0x7f0c009b;
    public static final int button_green_text_color  = 0x7f0c009c;
    public static final int button_guide_bg  = 0x7f0c009d;
    public static final int button_guide_text  = 0x7f0c009e;
    public static final int button_material_dark  = 0x7f0c009f;
    public static final int button_material_light  = 0x7f0c00a0;
    public static final int button_qq_login  = 0x7f0c00a1;
    public static final int button_weibo_login  = 0x7f0c00a2;
    public static final int button_weixin_login  = 0x7f0c00a3;
    public static final int cardview_dark_background  = 0x7f0c00a4;
    public static final int cardview_light_background  = 0x7f0c00a5;
    public static final int cardview_shadow_end_color  = 0x7f0c00a6;
    public static final int cardview_shadow_start_color  = 0x7f0c00a7;
    public static final int collection_text_color  = 0x7f0c00a8;
    public static final int color_yellow  = 0x7f0c00a9;
    public static final int contact_us_text_color  = 0x7f0c00aa;
    public static final int cut_line_color  = 0x7f0c00ab;
    public static final int cut_line_color_dark  = 0x7f0c00ac;
    public static final int detail_download_btn_normal  = 0x7f0c00ad;
    public static final int detail_download_btn_pressed  = 0x7f0c00ae;
    public static final int detail_play_btn_normal  = 0x7f0c00af;
    public static final int detail_play_btn_pressed  = 0x7f0c00b0;
    public static final int dialog_tiltle_blue  = 0x7f0c00b1;
    public static final int dim_foreground_disabled_material_dark  = 0x7f0c00b2;
    public static final int dim_foreground_disabled_material_light  = 0x7f0c00b3;
    public static final int dim_foreground_material_dark  = 0x7f0c00b4;
    public static final int dim_foreground_material_light  = 0x7f0c00b5;
    public static final int divider_grey  = 0x7f0c00b6;
    public static final int exchange_time_green  = 0x7f0c00b7;
    public static final int fifty_percent_black  = 0x7f0c00b8;
    public static final int game_item_download_common  = 0x7f0c00b9;
    public static final int game_item_download_press  = 0x7f0c00ba;
    public static final int game_item_small_color  = 0x7f0c00bb;
    public static final int game_tab_textview_common  = 0x7f0c00bc;
    public static final int game_tab_textview_select  = 0x7f0c00bd;
    public static final int gif_bkgcolor  = 0x7f0c00be;
    public static final int global_bg_color  = 0x7f0c00bf;
    public static final int gray  = 0x7f0c00c0;
    public static final int green  = 0x7f0c00c1;
    public static final int grey  = 0x7f0c00c2;
    /**
     * Upper-block value 0x015b, which is 347 in decimal. The lower run goes straight from grey at
     * 0x00c2 to guide_button_background at 0x00c3.
     */
    public static final int grid_view_button_text_selector  = 0x7f0c015b;


    public static final int guide_button_background  = 0x7f0c00c3;
    public static final int highlighted_text_material_dark  = 0x7f0c00c4;
    public static final int highlighted_text_material_light  = 0x7f0c00c5;
    public static final int hint_foreground_material_dark  = 0x7f0c00c6;
    public static final int hint_foreground_material_light  = 0x7f0c00c7;
    public static final int holo_blue  = 0x7f0c00c8;
    public static final int holo_blue_bright  = 0x7f0c00c9;
    public static final int holo_blue_dark  = 0x7f0c00ca;
    public static final int holo_blue_light  = 0x7f0c00cb;
    public static final int holo_gray_bright  = 0x7f0c00cc;
    public static final int holo_gray_light  = 0x7f0c00cd;
    public static final int holo_green_dark  = 0x7f0c00ce;
    public static final int holo_green_light  = 0x7f0c00cf;
    public static final int holo_orange  = 0x7f0c00d0;
    public static final int holo_orange_dark  = 0x7f0c00d1;
    /**
     * Holds 0x00d2, one more than holo_orange_dark at 0x00d1. The _1 suffix makes this a separate
     * constant with its own value, so code testing for one of the two does not match the other.
     */
    public static final int holo_orange_dark_1  = 0x7f0c00d2;
    public static final int holo_orange_light  = 0x7f0c00d3;
    public static final int holo_purple  = 0x7f0c00d4;
    public static final int holo_red_dark  = 0x7f0c00d5;
    public static final int holo_red_light  = 0x7f0c00d6;
    public static final int home_blur_color  = 0x7f0c00d7;
    public static final int home_cut_title_tab_color  = 0x7f0c00d8;
    public static final int home_tab_bg_select_color  = 0x7f0c00d9;
    public static final int home_tab_select_color  = 0x7f0c00da;
    public static final int layout_dark_gray  = 0x7f0c00db;
    public static final int light_grey  = 0x7f0c00dc;
    public static final int light_yellow  = 0x7f0c00dd;
    public static final int link_text_material_dark  = 0x7f0c00de;
    public static final int link_text_material_light  = 0x7f0c00df;
    public static final int list_item_select  = 0x7f0c00e0;
    public static final int list_line  = 0x7f0c00e1;
    public static final int list_title_text_color  = 0x7f0c00e2;
    public static final int local_space_gv_item_progress_bg  = 0x7f0c00e3;
    public static final int local_space_gv_item_progress_front  = 0x7f0c00e4;
    public static final int login_desc_text_color  = 0x7f0c00e5;
    public static final int material_blue_grey_800  = 0x7f0c00e6;
    public static final int material_blue_grey_900  = 0x7f0c00e7;
    public static final int material_blue_grey_950  = 0x7f0c00e8;
    public static final int material_deep_teal_200  = 0x7f0c00e9;
    public static final int material_deep_teal_500  = 0x7f0c00ea;
    public static final int menu_edit_bg_color  = 0x7f0c00eb;
    public static final int menu_edit_color  = 0x7f0c00ec;
    public static final int message_text_color  = 0x7f0c00ed;
    public static final int mid_txt_color  = 0x7f0c00ee;
    public static final int movie_choose_bg  = 0x7f0c00ef;
    public static final int movie_choose_button_bg_normal  = 0x7f0c00f0;
    public static final int movie_choose_button_bg_pressed  = 0x7f0c00f1;
    public static final int movie_choose_text_bg  = 0x7f0c00f2;
    public static final int multi_delete_menu_seletor_pressed  = 0x7f0c00f3;
    public static final int personal_logined_button_background_color  = 0x7f0c00f4;
    public static final int personal_logined_name_text_color  = 0x7f0c00f5;
    public static final int personal_logined_score_text_color  = 0x7f0c00f6;
    public static final int personal_unlogin_text_big_color  = 0x7f0c00f7;
    public static final int personal_unlogin_text_small_color  = 0x7f0c00f8;
    public static final int player_actionbar_bg  = 0x7f0c00f9;
    public static final int primary_dark_material_dark  = 0x7f0c00fa;
    public static final int primary_dark_material_light  = 0x7f0c00fb;
    public static final int primary_material_dark  = 0x7f0c00fc;
    public static final int primary_material_light  = 0x7f0c00fd;
    public static final int primary_text_default_material_dark  = 0x7f0c00fe;
    public static final int primary_text_default_material_light  = 0x7f0c00ff;
    public static final int primary_text_disabled_material_dark  = 0x7f0c0100;
    public static final int primary_text_disabled_material_light  = 0x7f0c0101;
    public static final int progress_bar_green  = 0x7f0c0102;
    public static final int read_chapter_sheep  = 0x7f0c0103;
    public static final int recharge_default_layout_background  = 0x7f0c0104;
    public static final int recharge_default_line_color  = 0x7f0c0105;
    public static final int recharge_default_text_color  = 0x7f0c0106;
    public static final int recharge_record_item_border  = 0x7f0c0107;
    public static final int recharge_record_time_background  = 0x7f0c0108;
    /**
     * Because these fields are constant expressions, red, black, white and the rest can all label
     * cases in one switch statement. javac rejects a switch whose case labels repeat a value. That
     * gives a quick compile-time check for a clash when a literal in this table is edited.
     */
    public static final int red  = 0x7f0c0109;
    public static final int red_btn_normal  = 0x7f0c010a;
    public static final int red_btn_select  = 0x7f0c010b;
    public static final int resolution_not_supported  = 0x7f0c010c;
    public static final int resolution_selected  = 0x7f0c010d;
    public static final int resolution_supported  = 0x7f0c010e;
    public static final int ripple_material_dark  = 0x7f0c010f;
    public static final int ripple_material_light  = 0x7f0c0110;
    public static final int score_color  = 0x7f0c0111;
    public static final int secondary_text_default_material_dark  = 0x7f0c0112;
    public static final int secondary_text_default_material_light  = 0x7f0c0113;
    public static final int secondary_text_disabled_material_dark  = 0x7f0c0114;
    public static final int secondary_text_disabled_material_light  = 0x7f0c0115;
    public static final int setting_item_pressed  = 0x7f0c0116;
    public static final int share_text_color  = 0x7f0c0117;
    public static final int switch_thumb_disabled_material_dark  = 0x7f0c0118;
    public static final int switch_thumb_disabled_material_light  = 0x7f0c0119;


    /**
     * The last two upper-block values are 0x015c and 0x015d, and 0x015d is 349 in decimal.
     * Together with the lower block, the lower halves span 0 to 349, which is 350 slots.
     */
    public static final int switch_thumb_material_dark  = 0x7f0c015c;


    public static final int switch_thumb_material_light  = 0x7f0c015d;


    /**
     * The lower run resumes at 0x011a, one past switch_thumb_disabled_material_light at 0x0119
     * above. The two upper-block switch_thumb entries are skipped.
     */
    public static final int switch_thumb_normal_material_dark  = 0x7f0c011a;
    public static final int switch_thumb_normal_material_light  = 0x7f0c011b;
    public static final int tab_text  = 0x7f0c011c;
    public static final int tab_txt_unselect  = 0x7f0c011d;
    public static final int task_color  = 0x7f0c011e;
    public static final int task_text_red  = 0x7f0c011f;
    public static final int tb_munion_item_force  = 0x7f0c0120;
    public static final int text_color_bg_default  = 0x7f0c0121;
    public static final int text_grey  = 0x7f0c0122;
    public static final int text_normal_color  = 0x7f0c0123;
    public static final int text_small_color  = 0x7f0c0124;
    public static final int thin_blue  = 0x7f0c0125;
    public static final int title_color  = 0x7f0c0126;
    public static final int transparent  = 0x7f0c0127;
    public static final int transparent_background  = 0x7f0c0128;
    public static final int transparent_bg  = 0x7f0c0129;
    public static final int umeng_fb_audo_dialog_bg  = 0x7f0c012a;
    public static final int umeng_fb_background  = 0x7f0c012b;
    public static final int umeng_fb_gray  = 0x7f0c012c;
    public static final int umeng_fb_lightblue  = 0x7f0c012d;
    public static final int umeng_fb_line  = 0x7f0c012e;
    public static final int umeng_fb_secondary_text_light  = 0x7f0c012f;
    public static final int umeng_fb_tab_bg_pressed  = 0x7f0c0130;
    public static final int umeng_fb_white  = 0x7f0c0131;
    public static final int vod_info_txt_color  = 0x7f0c0132;
    public static final int wall_divider  = 0x7f0c0133;
    public static final int warning_text_red  = 0x7f0c0134;
    public static final int white  = 0x7f0c0135;
    public static final int white_grey  = 0x7f0c0136;
    /**
     * The three wifi_fragment_background_* names take 0x0137, 0x0138 and 0x0139 in a row, in the
     * order the names sort. Values next to each other in the lower block follow the listing, not
     * any grouping of names by meaning.
     */
    public static final int wifi_fragment_background_authorize  = 0x7f0c0137;
    public static final int wifi_fragment_background_authorize_ok  = 0x7f0c0138;
    public static final int wifi_fragment_background_no_connected  = 0x7f0c0139;
    public static final int wifi_fragment_ssid  = 0x7f0c013a;
    public static final int wifi_fragment_tip  = 0x7f0c013b;
    public static final int wifi_home_grid_button_text  = 0x7f0c013c;
    public static final int wifi_home_grid_button_text_focus  = 0x7f0c013d;
    public static final int wifi_home_score  = 0x7f0c013e;
    public static final int wifi_home_sign  = 0x7f0c013f;
    public static final int wifi_home_sign_ok  = 0x7f0c0140;
    public static final int wifi_list_background  = 0x7f0c0141;
    public static final int wifi_list_divider  = 0x7f0c0142;
    public static final int wifilist_connection_name  = 0x7f0c0143;
    public static final int wifilist_no_connection_name  = 0x7f0c0144;
    public static final int xiaomi_guide_bg  = 0x7f0c0145;
    /**
     * Last value in the lower block. 0x0146 is 326, one below 0x0147, where the upper block
     * starts. The two ranges therefore meet with no gap and no overlap. A new name given a
     * lower-block value past 0x0146 would collide with the upper block unless that block moves up
     * as well.
     */
    public static final int yellow  = 0x7f0c0146;
}
