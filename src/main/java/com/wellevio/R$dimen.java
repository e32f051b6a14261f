/*
 * Holds 64 named int dimension constants, all in the upper half 0x7f07. Fifty run without gaps
 * from 0x7f070016 to 0x7f070047. Thirteen form a second gapless run from 0x7f0700a4 to 0x7f0700b0,
 * interleaved among the first by name. boe_activity_horizontal_margin stands alone at 0x7f070013.
 * Each is a compile-time constant copied into the classes that use it.
 */
package com.wellevio;

/**
 * Being final and holding only static constants, the class cannot be extended, and its instances
 * carry no state.
 */
public final class R$dimen {
		/**
		 * 0x7f070013 leaves 0x7f070014 and 0x7f070015 unused between the two activity margin
		 * constants, so neighbouring names need not have neighbouring values.
		 */
		public static final int boe_activity_horizontal_margin=0x7f070013;
		public static final int boe_activity_vertical_margin=0x7f070016;
		public static final int boe_bind_button_height=0x7f070017;
		public static final int boe_bind_number_height=0x7f070018;
		public static final int boe_bind_number_ll_marginlr=0x7f070019;
		public static final int boe_bind_number_ll_margintop=0x7f07001a;
		public static final int boe_bind_number_rl_marginright=0x7f07001b;
		public static final int boe_bind_parent_margin=0x7f07001c;
		public static final int boe_bind_textsize=0x7f07001d;
		public static final int boe_bind_view_height=0x7f07001e;
		public static final int boe_bind_view_martop=0x7f07001f;
		public static final int boe_bookdetail_title=0x7f070020;
		public static final int boe_button_height=0x7f070021;
		public static final int boe_button_margin=0x7f070022;
		public static final int boe_button_padding=0x7f070023;
		/**
		 * boe_button_quxiao opens the 0x7f0700a4 block; the next name, boe_button_scan_margintop,
		 * drops back to 0x7f070024, one after boe_button_padding.
		 */
		public static final int boe_button_quxiao=0x7f0700a4;
		public static final int boe_button_scan_margintop=0x7f070024;
		public static final int boe_button_seeHeight=0x7f0700a5;
		public static final int boe_button_seeWidth=0x7f0700a6;
		/**
		 * boe_button_textSize (0x7f0700a7) and boe_button_text_size on the next line (0x7f070025)
		 * are separate constants that differ only in spelling, so using one in place of the other
		 * compiles without complaint but yields a different value.
		 */
		public static final int boe_button_textSize=0x7f0700a7;
		public static final int boe_button_text_size=0x7f070025;
		public static final int boe_button_width=0x7f070026;
		public static final int boe_detail_title_tv=0x7f070027;
		public static final int boe_edit_ll_height=0x7f070028;
		public static final int boe_height_header=0x7f070029;
		public static final int boe_image_paddingBottom=0x7f0700a8;
		public static final int boe_image_paddingRight=0x7f0700a9;
		public static final int boe_image_paddingTop=0x7f0700aa;
		public static final int boe_imageview_height=0x7f07002a;
		public static final int boe_imageview_margin=0x7f07002b;
		public static final int boe_imageview_margin_others=0x7f07002c;
		public static final int boe_imageview_marginbottom=0x7f07002d;
		public static final int boe_imageview_width=0x7f07002e;
		public static final int boe_jianjie_textSize=0x7f0700ab;
		public static final int boe_login_button_height=0x7f07002f;
		public static final int boe_margin_top=0x7f070030;
		public static final int boe_menu_textView_maxWidth=0x7f070031;
		public static final int boe_pay_item_height=0x7f070032;
		public static final int boe_read_action_top_height=0x7f070033;
		public static final int boe_reconment_textSize=0x7f0700ac;
		public static final int boe_rl_height=0x7f070034;
		public static final int boe_scan_ll_marginbottom=0x7f070035;
		public static final int boe_scan_ll_margintop=0x7f070036;
		public static final int boe_scan_rl_margintop=0x7f070037;
		public static final int boe_scan_text_size=0x7f070038;
		public static final int boe_scaning_text_size=0x7f070039;
		/**
		 * The _b variants of shelf cover height and width are separate values, each one above its
		 * plain entry: 0x7f07003a to 0x7f07003b, and 0x7f07003c to 0x7f07003d.
		 */
		public static final int boe_shelf_cover_height=0x7f07003a;
		public static final int boe_shelf_cover_height_b=0x7f07003b;
		public static final int boe_shelf_cover_width=0x7f07003c;
		public static final int boe_shelf_cover_width_b=0x7f07003d;
		public static final int boe_sycle_view=0x7f07003e;
		public static final int boe_textsize_bigger=0x7f07003f;
		public static final int boe_textsize_main_disable=0x7f070040;
		public static final int boe_textsize_main_selected=0x7f070041;
		public static final int boe_textsize_normal=0x7f070042;
		public static final int boe_textsize_sbigger=0x7f070043;
		public static final int boe_textsize_small=0x7f070044;
		public static final int boe_textview_margin_top=0x7f070045;
		/**
		 * The four boe_title_* constants take 0x7f0700ad to 0x7f0700b0, the end of the second run,
		 * while the boe_user_photo_* entries after them return to 0x7f070046 and 0x7f070047.
		 */
		public static final int boe_title_marginBottom=0x7f0700ad;
		public static final int boe_title_marginLeft=0x7f0700ae;
		public static final int boe_title_marginTop=0x7f0700af;
		public static final int boe_title_textSize=0x7f0700b0;
		public static final int boe_user_photo_height=0x7f070046;
		public static final int boe_user_photo_width=0x7f070047;
	}
