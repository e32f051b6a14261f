/*
 * Holds 85 named int colour constants, all in the upper half 0x7f0c. Eighty of them run without
 * gaps from 0x7f0c0045 to 0x7f0c0094 in name order. read_chapter_sheep and a block of four from
 * 0x7f0c0153 to 0x7f0c0156 sit outside that run. Every value is a compile-time constant, so
 * classes that read one carry their own copy of the number and must be recompiled when it changes.
 */
package com.wellevio;

/**
 * Final with no instance fields, so the class serves only as a namespace; objects made with the
 * implicit public constructor hold nothing.
 */
public final class R$color {
		public static final int boe_blue=0x7f0c0045;
		public static final int boe_btn_hong=0x7f0c0046;
		public static final int boe_gold=0x7f0c0047;
		public static final int boe_pink=0x7f0c0048;
		public static final int boe_red=0x7f0c0049;
		public static final int boe_search_pressed=0x7f0c004a;
		public static final int boe_transparent=0x7f0c004b;
		public static final int boe_white=0x7f0c004c;
		public static final int boe_yellow=0x7f0c004d;
		public static final int boe_zhi=0x7f0c004e;
		public static final int boyi_activity_bg=0x7f0c004f;
		public static final int boyi_black=0x7f0c0050;
		public static final int boyi_black_touming=0x7f0c0051;
		public static final int boyi_black_touming2=0x7f0c0052;
		public static final int boyi_black_touming3=0x7f0c0053;
		public static final int boyi_bottom_bg_yes=0x7f0c0054;
		public static final int boyi_dark_alpa=0x7f0c0055;
		public static final int boyi_dark_black=0x7f0c0056;
		public static final int boyi_dark_blue=0x7f0c0057;
		public static final int boyi_dark_gray=0x7f0c0058;
		public static final int boyi_dark_red=0x7f0c0059;
		public static final int boyi_directory_all_yes=0x7f0c005a;
		public static final int boyi_discount_bg=0x7f0c005b;
		public static final int boyi_gray=0x7f0c005c;
		public static final int boyi_green_tiao=0x7f0c005d;
		public static final int boyi_light_blue=0x7f0c005e;
		/**
		 *Stork 背景渐变颜色
		 */
		public static final int boyi_light_gray=0x7f0c005f;
		public static final int boyi_light_orange=0x7f0c0060;
		public static final int boyi_light_red=0x7f0c0061;
		public static final int boyi_main_background=0x7f0c0062;
		public static final int boyi_main_center_bar=0x7f0c0063;
		/**
		 * boyi_main_tab_text_color is 0x7f0c0153, outside the main run, while its neighbours
		 * boyi_main_center_bar and boyi_main_top_bar are 0x7f0c0063 and 0x7f0c0064, so sorting by
		 * value does not keep names that sit together here next to each other.
		 */
		public static final int boyi_main_tab_text_color=0x7f0c0153;
		public static final int boyi_main_top_bar=0x7f0c0064;
		public static final int boyi_progress_bar=0x7f0c0065;
		public static final int boyi_progress_bar_jindu=0x7f0c0066;
		public static final int boyi_progress_gray=0x7f0c0067;
		/**
		 * The read_* groups (chapter, extra, text, title) carry different sets of suffixes. Only
		 * chapter and text have boy2 and girl2, and only text has sheep2. Chapter's sheep entry is
		 * the separate read_chapter_sheep at the end, so check every group when adding a variant.
		 */
		public static final int boyi_read_chapter_boy=0x7f0c0068;
		public static final int boyi_read_chapter_boy2=0x7f0c0069;
		public static final int boyi_read_chapter_girl=0x7f0c006a;
		public static final int boyi_read_chapter_girl2=0x7f0c006b;
		public static final int boyi_read_chapter_ink=0x7f0c006c;
		/**
		 *shuk 目录背景颜色
		 */
		public static final int boyi_read_chapter_night=0x7f0c006d;
		public static final int boyi_read_extra_boy=0x7f0c006e;
		public static final int boyi_read_extra_girl=0x7f0c006f;
		public static final int boyi_read_extra_ink=0x7f0c0070;
		public static final int boyi_read_extra_night=0x7f0c0071;
		public static final int boyi_read_extra_sheep=0x7f0c0072;
		public static final int boyi_read_text_boy=0x7f0c0073;
		public static final int boyi_read_text_boy2=0x7f0c0074;
		public static final int boyi_read_text_girl=0x7f0c0075;
		public static final int boyi_read_text_girl2=0x7f0c0076;
		public static final int boyi_read_text_ink=0x7f0c0077;
		public static final int boyi_read_text_night=0x7f0c0078;
		public static final int boyi_read_text_sheep=0x7f0c0079;
		public static final int boyi_read_text_sheep2=0x7f0c007a;
		public static final int boyi_read_title_boy=0x7f0c007b;
		public static final int boyi_read_title_girl=0x7f0c007c;
		public static final int boyi_read_title_ink=0x7f0c007d;
		public static final int boyi_read_title_night=0x7f0c007e;
		public static final int boyi_read_title_sheep=0x7f0c007f;
		public static final int boyi_reader_backgorund=0x7f0c0080;
		public static final int boyi_reader_gray=0x7f0c0081;
		public static final int boyi_reader_page_title=0x7f0c0082;
		public static final int boyi_search_biaoqian_blue=0x7f0c0083;
		public static final int boyi_search_biaoqian_red=0x7f0c0084;
		public static final int boyi_splash_back=0x7f0c0085;
		public static final int boyi_text_about=0x7f0c0086;
		/**
		 * This value and the two selector names below take 0x7f0c0154 to 0x7f0c0156, so the
		 * surrounding sequence 0x7f0c0086, 0x7f0c0087, 0x7f0c0088 steps over these three names.
		 */
		public static final int boyi_text_back_white_to_blue_selector=0x7f0c0154;
		public static final int boyi_text_black=0x7f0c0087;
		public static final int boyi_text_color_black_blue_selector=0x7f0c0155;
		public static final int boyi_text_color_menu_blue_selecotr=0x7f0c0156;
		public static final int boyi_text_gray=0x7f0c0088;
		public static final int boyi_text_grey=0x7f0c0089;
		public static final int boyi_text_light=0x7f0c008a;
		public static final int boyi_text_light_gray=0x7f0c008b;
		/**
		 *特殊 文字
		 */
		public static final int boyi_textview_grad=0x7f0c008c;
		public static final int boyi_textview_gray_color=0x7f0c008d;
		public static final int boyi_textview_green_color=0x7f0c008e;
		public static final int boyi_translucence=0x7f0c008f;
		public static final int boyi_transparent=0x7f0c0090;
		public static final int boyi_white=0x7f0c0091;
		public static final int boyi_white1=0x7f0c0092;
		public static final int boyi_white_color_disable=0x7f0c0093;
		public static final int boyi_white_translucence=0x7f0c0094;
		/**
		 * read_chapter_sheep has no boyi_ prefix, and its value 0x7f0c0103 lies far from
		 * boyi_read_chapter_* (0x7f0c0068 to 0x7f0c006d). A search by that prefix or that value
		 * range will not find it next to its siblings.
		 */
		public static final int read_chapter_sheep=0x7f0c0103;
	}
