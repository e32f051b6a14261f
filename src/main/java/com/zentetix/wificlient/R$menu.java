/*
 * Holds integer identifiers for the app's menu resources, one constant per menu, numbered
 * consecutively.
 */
package com.zentetix.wificlient;

public final class R$menu {
    public static final int actions=0x7f0e0000;
    public static final int menu_diagnose=0x7f0e0001;
    public static final int menu_diagnose_report=0x7f0e0002;
    public static final int menu_guide=0x7f0e0003;
    public static final int score_record_action=0x7f0e0004;
}
