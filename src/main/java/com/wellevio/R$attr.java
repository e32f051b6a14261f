/*
 * Holds named int attribute constants sharing the upper half 0x7f01; the values are distinct but
 * not in declaration order.
 */
package com.wellevio;

public final class R$attr {
		/**
		 * border_color is 0x7f010049, one above border_width on the next line, so declaration
		 * order does not follow numeric order.
		 */
		public static final int border_color=0x7f010049;
		public static final int border_width=0x7f010048;
		/**
		 *情景对话适配器属性------------Start
		 */
		public static final int circleBackground=0x7f010044;
		public static final int firstChildPosition=0x7f010045;
		public static final int rotateToCenter=0x7f010046;
		/**
		 *情景对话适配器属性------------End
		 */
		public static final int horizontalSpacing=0x7f01004a;
		public static final int verticalSpacing=0x7f01004b;
		/**
		 *PieView属性--Start
		 */
		public static final int isRotating=0x7f010047;
		public static final int iscenter=0x7f01004c;
	}
