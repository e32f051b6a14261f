/*
 * Maps five integer resource names to identifiers for Resources.getInteger; javac copies each
 * compile-time constant into every class that reads it.
 */
package com.zentetix.wificlient;

public final class R$integer {
	public static final int abc_config_activityDefaultDur = 0x7f0a0001;
	public static final int abc_config_activityShortDur = 0x7f0a0002;
	public static final int abc_max_action_buttons = 0x7f0a0000;
	public static final int cancel_button_image_alpha = 0x7f0a0003;
	public static final int status_bar_notification_info_maxnum = 0x7f0a0004;
}
