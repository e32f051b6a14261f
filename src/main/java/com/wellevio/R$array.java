/*
 * Holds one named int constant, spinner_degress, as a compile-time constant.
 */
package com.wellevio;

public final class R$array {
		public static final int spinner_degress=0x7f0b0003;
	}
