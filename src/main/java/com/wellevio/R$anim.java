/*
 * Holds named int constants for animation entries, all sharing the upper half 0x7f04, so none can
 * equal a value in the other constant classes here; each is a compile-time constant, so Java
 * copies the number into any class that reads it.
 */
package com.wellevio;

public final class R$anim {
		/**
		 *等待时的动画
		 */
		public static final int boy_jiazai_2=0x7f040012;
		/**
		 *自定义动画
		 */
		public static final int boyi_dirlog_jiazai_in=0x7f040013;
		/**
		 *自定义动画弹出myDialog  跳转页面所需动画
		 */
		public static final int boyi_left_activity_scale=0x7f040014;
		public static final int boyi_move_down=0x7f040015;
		public static final int boyi_move_left_in=0x7f040016;
		public static final int boyi_move_left_out=0x7f040017;
		public static final int boyi_move_left_to_left=0x7f040018;
		public static final int boyi_move_pop_hide=0x7f040019;
		public static final int boyi_move_pop_show=0x7f04001a;
		public static final int boyi_move_right_in=0x7f04001b;
		public static final int boyi_move_right_out=0x7f04001c;
		public static final int boyi_move_right_to_left=0x7f04001d;
		public static final int boyi_move_up=0x7f04001e;
		public static final int boyi_trim_pop_show=0x7f04001f;
		/**
		 *自定义退出时的popupWindow动画
		 */
		public static final int popupwindow_animation_hide=0x7f040025;
		/**
		 *自定义弹出时的popupWindow动画
		 */
		public static final int popupwindow_animation_show=0x7f040026;
		/**
		 * tip is 0x7f040029, three past popupwindow_animation_show, so 0x7f040027 and 0x7f040028
		 * are skipped and the values here are not consecutive.
		 */
		public static final int tip=0x7f040029;
	}
