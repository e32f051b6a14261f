/*
 * Maps each dimension resource name to an int identifier that callers hand to an Android Resources
 * lookup, such as getDimensionPixelSize, to fetch a size for the current screen. The class holds
 * only public static final int fields and no methods, so it has no shared state and needs no call
 * order: a caller reads a field and passes its value on. Every field is a compile-time constant,
 * so javac copies the number into each class that reads it. If a value here is edited, any class
 * that reads it and is not recompiled keeps the old number.
 */
package com.zentetix.wificlient;

/**
 * Fields are ordered by name, not by value, so the identifiers do not rise down the list. For
 * example, abc_action_bar_content_inset_material holds 0x7f070010 while the next field holds
 * 0x7f070005. A new entry needs a value that no other field here holds, since two names sharing
 * one identifier would make a lookup by either name reach the same resource.
 */
public final class R$dimen {
	/**
	 * The abc_ entries keep the same name ordering as the rest, and their values are scattered
	 * between 0x7f070000 and 0x7f070077 rather than packed together. Several other groups fill
	 * gaps inside that span.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f070010;
	public static final int abc_action_bar_default_height_material = 0x7f070005;
	public static final int abc_action_bar_default_padding_material = 0x7f070006;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070048;
	public static final int abc_action_bar_navigation_padding_start_material = 0x7f070011;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f070012;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f070049;
	public static final int abc_action_bar_progress_bar_size = 0x7f070007;
	public static final int abc_action_bar_stacked_max_height = 0x7f07004a;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f07004b;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07004c;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07004d;
	public static final int abc_action_button_min_height_material = 0x7f07004e;
	public static final int abc_action_button_min_width_material = 0x7f07004f;
	public static final int abc_action_button_min_width_overflow_material = 0x7f070050;
	/**
	 * This field holds the lowest value in the class, 0x7f070000, although it sorts fourteenth by
	 * name. That shows again that position in the list says nothing about the number.
	 */
	public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
	public static final int abc_button_inset_horizontal_material = 0x7f070051;
	public static final int abc_button_inset_vertical_material = 0x7f070052;
	public static final int abc_button_padding_horizontal_material = 0x7f070053;
	public static final int abc_button_padding_vertical_material = 0x7f070054;
	public static final int abc_config_prefDialogWidth = 0x7f07000a;
	public static final int abc_control_corner_material = 0x7f070055;
	public static final int abc_control_inset_material = 0x7f070056;
	public static final int abc_control_padding_material = 0x7f070057;
	public static final int abc_dialog_list_padding_vertical_material = 0x7f070058;
	public static final int abc_dialog_min_width_major = 0x7f070059;
	public static final int abc_dialog_min_width_minor = 0x7f07005a;
	public static final int abc_dialog_padding_material = 0x7f07005b;
	public static final int abc_dialog_padding_top_material = 0x7f07005c;
	public static final int abc_disabled_alpha_material_dark = 0x7f07005d;
	public static final int abc_disabled_alpha_material_light = 0x7f07005e;
	public static final int abc_dropdownitem_icon_width = 0x7f07005f;
	public static final int abc_dropdownitem_text_padding_left = 0x7f070060;
	public static final int abc_dropdownitem_text_padding_right = 0x7f070061;
	public static final int abc_edit_text_inset_bottom_material = 0x7f070062;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f070063;
	public static final int abc_edit_text_inset_top_material = 0x7f070064;
	public static final int abc_floating_window_z = 0x7f070065;
	public static final int abc_list_item_padding_horizontal_material = 0x7f070066;
	public static final int abc_panel_menu_list_width = 0x7f070067;
	public static final int abc_search_view_preferred_width = 0x7f070068;
	public static final int abc_search_view_text_min_width = 0x7f07000b;
	public static final int abc_switch_padding = 0x7f070014;
	public static final int abc_text_size_body_1_material = 0x7f070069;
	public static final int abc_text_size_body_2_material = 0x7f07006a;
	public static final int abc_text_size_button_material = 0x7f07006b;
	public static final int abc_text_size_caption_material = 0x7f07006c;
	public static final int abc_text_size_display_1_material = 0x7f07006d;
	public static final int abc_text_size_display_2_material = 0x7f07006e;
	public static final int abc_text_size_display_3_material = 0x7f07006f;
	public static final int abc_text_size_display_4_material = 0x7f070070;
	public static final int abc_text_size_headline_material = 0x7f070071;
	public static final int abc_text_size_large_material = 0x7f070072;
	public static final int abc_text_size_medium_material = 0x7f070073;
	public static final int abc_text_size_menu_material = 0x7f070074;
	public static final int abc_text_size_small_material = 0x7f070075;
	public static final int abc_text_size_subhead_material = 0x7f070076;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f070008;
	public static final int abc_text_size_title_material = 0x7f070077;
	public static final int abc_text_size_title_material_toolbar = 0x7f070009;
	/**
	 * These two names differ only in one word, yet their values lie far apart: 0x7f070015 and
	 * 0x7f070078. Code that steps from one identifier to the next by arithmetic would therefore
	 * not reach a related entry.
	 */
	public static final int activity_horizontal_margin = 0x7f070015;
	public static final int activity_vertical_margin = 0x7f070078;
	public static final int app_bottom_bar_height = 0x7f070079;
	public static final int app_bottom_bar_padding = 0x7f07007a;
	public static final int app_common_margin_h = 0x7f07007b;
	public static final int app_common_margin_v = 0x7f07007c;
	public static final int app_download_button_height = 0x7f07007d;
	public static final int app_download_button_width = 0x7f07007e;
	public static final int app_font_body = 0x7f07007f;
	public static final int app_font_button = 0x7f070080;
	public static final int app_font_caption = 0x7f070081;
	public static final int app_font_display_1 = 0x7f070082;
	public static final int app_font_display_2 = 0x7f070083;
	public static final int app_font_display_3 = 0x7f070084;
	public static final int app_font_display_4 = 0x7f070085;
	public static final int app_font_headline = 0x7f070086;
	public static final int app_font_menu = 0x7f070087;
	public static final int app_font_small = 0x7f070088;
	public static final int app_font_sub_head = 0x7f070089;
	public static final int app_font_title = 0x7f07008a;
	public static final int app_icon_height = 0x7f07008b;
	public static final int app_icon_width = 0x7f07008c;
	public static final int app_title_bar_height = 0x7f07008d;
	public static final int app_title_bar_title_font = 0x7f07008e;
	public static final int bdj_activity_label_fillet_radius = 0x7f07008f;
	public static final int bdj_activity_margin = 0x7f070090;
	public static final int bdj_audio_layout_width = 0x7f070091;
	public static final int bdj_circle_progress_bar_Thickness = 0x7f070092;
	public static final int bdj_circle_progress_bar_width = 0x7f070093;
	public static final int bdj_divide_line_height = 0x7f070094;
	public static final int bdj_font_13 = 0x7f070095;
	public static final int bdj_font_14 = 0x7f070096;
	public static final int bdj_grid_spacing = 0x7f070097;
	public static final int bdj_grid_text_height = 0x7f070098;
	public static final int bdj_list_load_progress_width = 0x7f070099;
	public static final int bdj_margin_10 = 0x7f07009a;
	public static final int bdj_margin_4 = 0x7f07009b;
	public static final int bdj_margin_5 = 0x7f07009c;
	public static final int bdj_navigation_height = 0x7f07009d;
	public static final int bdj_post_item_operation_divide_line_height = 0x7f07009e;
	public static final int bdj_post_item_operation_padding_top = 0x7f07009f;
	public static final int bdj_post_loading_layout_top_magin = 0x7f0700a0;
	public static final int bdj_post_margin = 0x7f0700a1;
	public static final int bdj_post_margin_left = 0x7f0700a2;
	public static final int bdj_title_left_right_font_size = 0x7f0700a3;
	/**
	 * The boe_ values fall in three runs: a single 0x7f070013, then 0x7f070016 to 0x7f070047, then
	 * 0x7f0700a4 to 0x7f0700b0. Entries from each run sit next to one another under the name
	 * ordering.
	 */
	public static final int boe_activity_horizontal_margin = 0x7f070013;
	public static final int boe_activity_vertical_margin = 0x7f070016;
	public static final int boe_bind_button_height = 0x7f070017;
	public static final int boe_bind_number_height = 0x7f070018;
	public static final int boe_bind_number_ll_marginlr = 0x7f070019;
	public static final int boe_bind_number_ll_margintop = 0x7f07001a;
	public static final int boe_bind_number_rl_marginright = 0x7f07001b;
	public static final int boe_bind_parent_margin = 0x7f07001c;
	public static final int boe_bind_textsize = 0x7f07001d;
	public static final int boe_bind_view_height = 0x7f07001e;
	public static final int boe_bind_view_martop = 0x7f07001f;
	public static final int boe_bookdetail_title = 0x7f070020;
	public static final int boe_button_height = 0x7f070021;
	public static final int boe_button_margin = 0x7f070022;
	public static final int boe_button_padding = 0x7f070023;
	public static final int boe_button_quxiao = 0x7f0700a4;
	public static final int boe_button_scan_margintop = 0x7f070024;
	public static final int boe_button_seeHeight = 0x7f0700a5;
	public static final int boe_button_seeWidth = 0x7f0700a6;
	public static final int boe_button_textSize = 0x7f0700a7;
	public static final int boe_button_text_size = 0x7f070025;
	public static final int boe_button_width = 0x7f070026;
	public static final int boe_detail_title_tv = 0x7f070027;
	public static final int boe_edit_ll_height = 0x7f070028;
	public static final int boe_height_header = 0x7f070029;
	public static final int boe_image_paddingBottom = 0x7f0700a8;
	public static final int boe_image_paddingRight = 0x7f0700a9;
	public static final int boe_image_paddingTop = 0x7f0700aa;
	public static final int boe_imageview_height = 0x7f07002a;
	public static final int boe_imageview_margin = 0x7f07002b;
	public static final int boe_imageview_margin_others = 0x7f07002c;
	public static final int boe_imageview_marginbottom = 0x7f07002d;
	public static final int boe_imageview_width = 0x7f07002e;
	public static final int boe_jianjie_textSize = 0x7f0700ab;
	public static final int boe_login_button_height = 0x7f07002f;
	public static final int boe_margin_top = 0x7f070030;
	public static final int boe_menu_textView_maxWidth = 0x7f070031;
	public static final int boe_pay_item_height = 0x7f070032;
	public static final int boe_read_action_top_height = 0x7f070033;
	public static final int boe_reconment_textSize = 0x7f0700ac;
	public static final int boe_rl_height = 0x7f070034;
	public static final int boe_scan_ll_marginbottom = 0x7f070035;
	public static final int boe_scan_ll_margintop = 0x7f070036;
	public static final int boe_scan_rl_margintop = 0x7f070037;
	public static final int boe_scan_text_size = 0x7f070038;
	public static final int boe_scaning_text_size = 0x7f070039;
	public static final int boe_shelf_cover_height = 0x7f07003a;
	public static final int boe_shelf_cover_height_b = 0x7f07003b;
	public static final int boe_shelf_cover_width = 0x7f07003c;
	public static final int boe_shelf_cover_width_b = 0x7f07003d;
	public static final int boe_sycle_view = 0x7f07003e;
	public static final int boe_textsize_bigger = 0x7f07003f;
	public static final int boe_textsize_main_disable = 0x7f070040;
	public static final int boe_textsize_main_selected = 0x7f070041;
	public static final int boe_textsize_normal = 0x7f070042;
	public static final int boe_textsize_sbigger = 0x7f070043;
	public static final int boe_textsize_small = 0x7f070044;
	public static final int boe_textview_margin_top = 0x7f070045;
	public static final int boe_title_marginBottom = 0x7f0700ad;
	public static final int boe_title_marginLeft = 0x7f0700ae;
	public static final int boe_title_marginTop = 0x7f0700af;
	public static final int boe_title_textSize = 0x7f0700b0;
	public static final int boe_user_photo_height = 0x7f070046;
	public static final int boe_user_photo_width = 0x7f070047;
	public static final int button_margin = 0x7f0700b1;
	public static final int cardview_compat_inset_shadow = 0x7f0700b2;
	public static final int cardview_default_elevation = 0x7f0700b3;
	public static final int cardview_default_radius = 0x7f0700b4;
	public static final int contact_us_item_gravity_margin = 0x7f0700b5;
	public static final int contact_us_item_icon_margin = 0x7f0700b6;
	public static final int contact_us_item_layout_conner = 0x7f0700b7;
	public static final int contact_us_item_layout_height = 0x7f0700b8;
	public static final int contact_us_item_layout_margin_top = 0x7f0700b9;
	public static final int contact_us_item_text_margin = 0x7f0700ba;
	public static final int default_button_height = 0x7f0700bb;
	public static final int default_dialog_layout_height = 0x7f0700bc;
	public static final int default_dialog_width = 0x7f0700bd;
	public static final int default_margin = 0x7f0700be;
	public static final int dialog_big_text_size = 0x7f0700bf;
	/**
	 * These four names sort together and also hold consecutive values, 0x7f07000c to 0x7f07000f.
	 * That match is not kept elsewhere in the class.
	 */
	public static final int dialog_fixed_height_major = 0x7f07000c;
	public static final int dialog_fixed_height_minor = 0x7f07000d;
	public static final int dialog_fixed_width_major = 0x7f07000e;
	public static final int dialog_fixed_width_minor = 0x7f07000f;
	public static final int disabled_alpha_material_dark = 0x7f0700c0;
	public static final int disabled_alpha_material_light = 0x7f0700c1;
	public static final int discover_radio_button_padding = 0x7f0700c2;
	public static final int discover_radio_group_margin = 0x7f0700c3;
	public static final int feedback_image_border = 0x7f0700c4;
	public static final int feedback_text_other_height = 0x7f0700c5;
	public static final int feedback_text_suggest_height = 0x7f0700c6;
	public static final int feedback_textarea_padding_vertical = 0x7f0700c7;
	public static final int grab_score_time_h = 0x7f0700c8;
	public static final int grab_score_time_padding = 0x7f0700c9;
	public static final int grab_score_time_w = 0x7f0700ca;
	public static final int guide_button_corner = 0x7f0700cb;
	public static final int guide_button_height = 0x7f0700cc;
	public static final int guide_button_margin_bottom = 0x7f0700cd;
	public static final int guide_button_width = 0x7f0700ce;
	public static final int guide_distance_between_point = 0x7f0700cf;
	public static final int guide_point_height = 0x7f0700d0;
	public static final int guide_point_margin_bottom = 0x7f0700d1;
	public static final int guide_point_width = 0x7f0700d2;
	public static final int home_small_circle_padding = 0x7f0700d3;
	public static final int information_head_default_size = 0x7f0700d4;
	public static final int information_layout_head_height = 0x7f0700d5;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700d6;
	public static final int layout_default_height = 0x7f0700d7;
	public static final int list_item_height = 0x7f0700d8;
	public static final int list_item_margin = 0x7f0700d9;
	public static final int list_item_spacing = 0x7f0700da;
	public static final int main_button_corner = 0x7f0700db;
	public static final int more_help_button_height = 0x7f0700dc;
	public static final int more_help_layout_height = 0x7f0700dd;
	public static final int more_help_smooth_progress_bar_height = 0x7f0700de;
	public static final int network_speed_button_height = 0x7f0700df;
	public static final int network_speed_button_width = 0x7f0700e0;
	public static final int network_speed_text_size = 0x7f0700e1;
	public static final int notification_large_icon_height = 0x7f0700e2;
	public static final int notification_large_icon_width = 0x7f0700e3;
	public static final int notification_subtext_size = 0x7f0700e4;
	public static final int park_introduction_view_pager_height = 0x7f0700e5;
	public static final int personal_logined_big_margin = 0x7f0700e6;
	public static final int personal_logined_button_height = 0x7f0700e7;
	public static final int personal_logined_button_width = 0x7f0700e8;
	public static final int personal_logined_image_default = 0x7f0700e9;
	public static final int personal_logined_score_layout_height = 0x7f0700ea;
	public static final int personal_status_layout_height = 0x7f0700eb;
	public static final int personal_unlogin_button_width = 0x7f0700ec;
	public static final int personal_unlogin_margin = 0x7f0700ed;
	public static final int personal_unlogin_textsize_big = 0x7f0700ee;
	public static final int popular_fragment_point_corner = 0x7f0700ef;
	public static final int popular_fragment_score_title_height = 0x7f0700f0;
	public static final int pull_to_refresh_content_width = 0x7f0700f1;
	public static final int pull_to_refresh_height = 0x7f0700f2;
	public static final int receive_layout_address_height = 0x7f0700f3;
	public static final int receive_layout_default_height = 0x7f0700f4;
	public static final int recharge_icon_margin = 0x7f0700f5;
	public static final int recharge_plan_item_height = 0x7f0700f6;
	public static final int recharge_plan_item_margin = 0x7f0700f7;
	public static final int recharge_recommend_item_margin = 0x7f0700f8;
	public static final int recharge_recommend_margin_1 = 0x7f0700f9;
	public static final int recharge_recommend_margin_2 = 0x7f0700fa;
	public static final int recharge_recommend_margin_3 = 0x7f0700fb;
	public static final int recharge_target_item_height = 0x7f0700fc;
	public static final int score_market_award_card_height = 0x7f0700fd;
	public static final int score_market_award_card_width = 0x7f0700fe;
	public static final int score_market_award_submit_height = 0x7f0700ff;
	public static final int score_market_award_submit_margin = 0x7f070100;
	public static final int score_market_goods_button_font = 0x7f070101;
	public static final int score_market_goods_button_height = 0x7f070102;
	public static final int score_market_goods_button_width = 0x7f070103;
	public static final int score_market_goods_icon_height = 0x7f070104;
	public static final int score_market_goods_icon_width = 0x7f070105;
	public static final int score_market_goods_image_height = 0x7f070106;
	public static final int score_market_goods_image_width = 0x7f070107;
	public static final int score_market_goods_name_font = 0x7f070108;
	public static final int score_market_goods_score_font = 0x7f070109;
	public static final int score_record_list_item_height = 0x7f07010a;
	public static final int score_record_window_title_height = 0x7f07010b;
	public static final int score_record_window_title_margin_h = 0x7f07010c;
	public static final int score_record_window_title_margin_v = 0x7f07010d;
	public static final int small_margin = 0x7f07010e;
	public static final int text_size_large = 0x7f07010f;
	public static final int text_size_medium = 0x7f070110;
	public static final int text_size_recharge_large = 0x7f070111;
	public static final int text_size_small = 0x7f070112;
	public static final int ticket_bottom_layout_height = 0x7f070113;
	public static final int ticket_toggle_button_default_height = 0x7f070114;
	public static final int umeng_fb_item_content_size = 0x7f070115;
	public static final int umeng_fb_item_height = 0x7f070116;
	public static final int umeng_fb_item_line_height = 0x7f070117;
	public static final int umeng_fb_item_time_size = 0x7f070118;
	public static final int umeng_fb_normal_size = 0x7f070119;
	public static final int umeng_fb_record_btn_text_size = 0x7f07011a;
	public static final int umeng_fb_spinner_padding_left = 0x7f07011b;
	public static final int wifi_fragment_icon_wh = 0x7f07011c;
	public static final int wifi_fragment_score_tip_font = 0x7f07011d;
	public static final int wifi_fragment_ssid_font = 0x7f07011e;
	public static final int wifi_fragment_wifi_list_icon_wh = 0x7f07011f;
	public static final int wifi_fragment_wifi_list_select_wh = 0x7f070120;
	/**
	 * The wifi_home_ fields sort last by name but hold some of the smallest values, 0x7f070001 to
	 * 0x7f070004, just above the 0x7f070000 held by abc_alert_dialog_button_bar_height.
	 */
	public static final int wifi_home_connect_button_width = 0x7f070001;
	public static final int wifi_home_font_size_big = 0x7f070002;
	public static final int wifi_home_font_size_normal = 0x7f070003;
	public static final int wifi_home_font_size_small = 0x7f070004;
}
